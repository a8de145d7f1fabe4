/*
 * Picks the sixteen tile views and the NestedScrollView root out of an inflated fragment_ratio and
 * hands them to the parent binding. A dirty-flag long records whether a rebind is pending. setM
 * only stores the model, executeBindings only clears the flags, and onFieldChange never reports a
 * change. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class FragmentRatioBindingImpl extends FragmentRatioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each tile id its slot in the bindings array; slots run 1 to 16 in this order, with
    // slot 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_horoscope, 1);
    sViewsWithIds.put(R.id.ll_value_calc, 2);
    sViewsWithIds.put(R.id.ll_shell_screenshot, 3);
    sViewsWithIds.put(R.id.ll_barrage, 4);
    sViewsWithIds.put(R.id.ll_base64, 5);
    sViewsWithIds.put(R.id.ll_wheel, 6);
    sViewsWithIds.put(R.id.ll_joke, 7);
    sViewsWithIds.put(R.id.ll_md5, 8);
    sViewsWithIds.put(R.id.ll_watermark, 9);
    sViewsWithIds.put(R.id.ll_color_picker, 10);
    sViewsWithIds.put(R.id.ll_random, 11);
    sViewsWithIds.put(R.id.ll_reaction, 12);
    sViewsWithIds.put(R.id.ll_flashlight, 13);
    sViewsWithIds.put(R.id.ll_speed_test, 14);
    sViewsWithIds.put(R.id.ll_exchange_rate, 15);
    sViewsWithIds.put(R.id.ll_unit_convert, 16);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentRatioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root in slot 0 and the sixteen tiles in slots 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentRatioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
    // llBarrage comes first, from slot 4, and llHoroscope comes sixth, from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clearing the root's tag first lets setRootTag attach this binding to the root, where later
    // bind calls look for it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // Stores the model without flagging or requesting a rebind, since no view takes a value from
    // it.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole of a rebind here; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
