/*
 * Binds the activity_level view tree to the ActivityLevelBinding fields and holds the flag that
 * marks a rebind as pending. mapBindings returns six slots, with the root at 0 and the id'd views
 * at 1 to 5. The private constructor casts those slots into the superclass fields, including the
 * LevelView. Rebinding only clears the flags, so the model given to setM affects no view.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;
import com.meltanor.ddfxk.ratio.LevelView;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    // level_view takes slot 2, which is cast to LevelView below, so the view with this id must be
    // that class or construction fails with ClassCastException.
    sViewsWithIds.put(R.id.level_view, 2);
    sViewsWithIds.put(R.id.tv_x, 3);
    sViewsWithIds.put(R.id.tv_y, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 = the root plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order ivBack, levelView, tvStatus, tvX, tvY, so tvStatus is
    // read from slot 5 yet passed third.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LevelView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit, then asks for executeBindings to
        // be scheduled.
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
    // Only id 1 maps to setM; any other id yields false, and a value of another type throws
    // ClassCastException.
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
    // Assignment only; nothing is marked dirty and no rebind is requested.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The model is not read here; clearing the flags is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
