/*
 * Concrete binding for activity_base64. mapBindings fills a seven-entry array from the view tree
 * using the id-to-slot table. The constructor routes each slot to the matching parent parameter,
 * tags the root LinearLayout and calls invalidateAll. A long of dirty flags, guarded by the
 * instance lock, is the state shared by invalidateAll, hasPendingBindings and executeBindings.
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

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class ActivityBase64BindingImpl extends ActivityBase64Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run in layout order after the root's slot 0: iv_back is 1, et_input 2, btn_encode 3,
    // btn_decode 4, et_output 5 and btn_copy 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_input, 2);
    sViewsWithIds.put(R.id.btn_encode, 3);
    sViewsWithIds.put(R.id.btn_decode, 4);
    sViewsWithIds.put(R.id.et_output, 5);
    sViewsWithIds.put(R.id.btn_copy, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBase64BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus six views with ids, one past slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBase64BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot from sViewsWithIds: btnCopy gets 6, btnDecode 4, btnEncode 3,
    // etInput 2, etOutput 5 and ivBack 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Saves this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero mask makes hasPendingBindings report true, and it replaces the all-ones
        // initializer, which has already run by this point.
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
    // Only id 1 is handled, cast to BaseViewModel with ClassCastException for another type; other
    // ids return false and change nothing.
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
    // Assigns the field and does nothing else: no dirty bit, no rebind request.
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
