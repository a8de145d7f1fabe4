/*
 * Concrete binding for activity_barrage. A static table assigns each of the ten views with ids a
 * slot, and mapBindings fills an 11-entry array from the view tree. The constructor reorders that
 * array into the parent's alphabetical parameters, tags the root LinearLayout and calls
 * invalidateAll. A dirty-flag long, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class ActivityBarrageBindingImpl extends ActivityBarrageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the layout's view order starting at 1, because slot 0 belongs to the root; for
    // example iv_back is 1 and btn_start is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_text, 2);
    sViewsWithIds.put(R.id.feed_container, 3);
    sViewsWithIds.put(R.id.v_color_white, 4);
    sViewsWithIds.put(R.id.v_color_red, 5);
    sViewsWithIds.put(R.id.v_color_green, 6);
    sViewsWithIds.put(R.id.v_color_blue, 7);
    sViewsWithIds.put(R.id.v_color_yellow, 8);
    sViewsWithIds.put(R.id.tv_preview, 9);
    sViewsWithIds.put(R.id.btn_start, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten views with ids, one past the highest slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityBarrageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes come from sViewsWithIds, not from argument position: btnStart takes bindings[10],
    // etBack-free ordering means ivBack takes bindings[1], and the colour views take 7, 6, 5, 4
    // and 8 to match blue, green, red, white and yellow.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (EditText) bindings[2]
        , (RoundFrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (View) bindings[7]
        , (View) bindings[6]
        , (View) bindings[5]
        , (View) bindings[4]
        , (View) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so a later bind on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask makes hasPendingBindings true; it also overwrites the all-ones field
        // initializer, which ran before this constructor body.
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
    // Only id 1 is accepted and cast to BaseViewModel, throwing ClassCastException for another
    // type; any other id leaves state untouched and returns false.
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
    // Only stores the model; it neither marks a dirty bit nor requests a rebind.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
