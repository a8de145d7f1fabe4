/*
 * Finds the ten id'd views and the NestedScrollView root of fragment_mine and passes them to the
 * parent binding. A dirty-flag long tracks whether a rebind is pending. The model is only stored:
 * executeBindings just clears the flags, and onFieldChange never reports a change. Construction
 * ends in invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which the
    // constructor reads as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_version, 1);
    sViewsWithIds.put(R.id.ll_clean_cache, 2);
    sViewsWithIds.put(R.id.tv_cache_size, 3);
    sViewsWithIds.put(R.id.ll_update, 4);
    sViewsWithIds.put(R.id.ll_permissions, 5);
    sViewsWithIds.put(R.id.rlAbout, 6);
    sViewsWithIds.put(R.id.rlMessage, 7);
    sViewsWithIds.put(R.id.rlPrivacy, 8);
    sViewsWithIds.put(R.id.rlClean, 9);
    sViewsWithIds.put(R.id.feed_container, 10);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten id'd views in slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, since no observable fields are watched. Each slot goes to
    // the parameter for its view; for example, slot 10, from R.id.feed_container, becomes
    // feedContainer.
    super(bindingComponent, root, 0
        , (RoundFrameLayout) bindings[10]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // The root's tag is cleared before setRootTag tags the root with this binding, so a later bind
    // on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending work, because hasPendingBindings only tests for
        // nonzero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setM((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable BaseViewModel M) {
    // Only stores the model: no flag is set and no rebind is requested, since executeBindings
    // writes nothing to the views.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all a rebind does, so hasPendingBindings turns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
