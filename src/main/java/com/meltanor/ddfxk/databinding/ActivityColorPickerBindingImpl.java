/*
 * Builds the concrete binding for activity_color_picker from a view tree: it finds the root and
 * the nine id'd views, passes them up as typed fields, and tracks whether a rebind is pending. The
 * m variable is stored but read by no step, and executeBindings writes nothing to any view, so a
 * rebind only clears the dirty flags.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class ActivityColorPickerBindingImpl extends ActivityColorPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.cl_image_container, 2);
    sViewsWithIds.put(R.id.iv_image, 3);
    sViewsWithIds.put(R.id.v_pointer, 4);
    sViewsWithIds.put(R.id.ll_upload, 5);
    sViewsWithIds.put(R.id.v_color_preview, 6);
    sViewsWithIds.put(R.id.tv_hex, 7);
    sViewsWithIds.put(R.id.tv_rgb, 8);
    sViewsWithIds.put(R.id.btn_copy, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at 0 plus the nine ids at 1 to 9, so btn_copy lands in slot 9 and becomes
    // btnCopy.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityColorPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[6]
        , (View) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag the root was matched by; setRootTag then stores this binding on the
    // root so a later lookup of the view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty flags initializer has already run once super returned, so the value written here
    // is not overwritten.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is taken; false for any other tells the caller this binding has no such
    // variable.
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
