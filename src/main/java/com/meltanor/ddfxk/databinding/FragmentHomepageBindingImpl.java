/*
 * Implements FragmentHomepageBinding over a NestedScrollView root with twenty id'd views. The
 * constructor walks the tree once with mapBindings, which uses sViewsWithIds to put each id'd view
 * into a fixed slot of a 21-slot array. It then passes twenty slots to the superclass constructor
 * in its parameter order. After that it tags the root and marks the binding dirty, and
 * executeBindings only clears mDirtyFlags, so mM never reaches the views.
 */
package com.meltanor.ddfxk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered 1 to 20 in layout order, and slot 0 is the root. Each slot number must be
    // unique, or two ids would contend for one array position.
    sViewsWithIds.put(R.id.header_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.cl_bento, 5);
    sViewsWithIds.put(R.id.ll_led, 6);
    sViewsWithIds.put(R.id.ll_torch, 7);
    sViewsWithIds.put(R.id.ll_clean, 8);
    sViewsWithIds.put(R.id.tv_grid_title, 9);
    sViewsWithIds.put(R.id.ll_grid, 10);
    sViewsWithIds.put(R.id.ll_ruler, 11);
    sViewsWithIds.put(R.id.ll_compass, 12);
    sViewsWithIds.put(R.id.ll_speed_test, 13);
    sViewsWithIds.put(R.id.ll_exchange_rate, 14);
    sViewsWithIds.put(R.id.ll_unit_convert, 15);
    sViewsWithIds.put(R.id.ll_level, 16);
    sViewsWithIds.put(R.id.feed_container, 17);
    sViewsWithIds.put(R.id.tv_recent_title, 18);
    sViewsWithIds.put(R.id.rv_recent, 19);
    sViewsWithIds.put(R.id.tv_empty_recent, 20);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 sizes the array: the root slot plus the twenty ids mapped above; adding an id means a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must match the superclass parameters by position and type. The first comes from
    // slot 5, filled by R.id.cl_bento and cast to ConstraintLayout, and the RecyclerView comes
    // from slot 19, filled by R.id.rv_recent. Eleven LinearLayout arguments share a type, so a
    // swapped pair would still compile and would only surface as the wrong view at run time.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (RoundFrameLayout) bindings[17]
        , (View) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[15]
        , (RecyclerView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Slot 0 must be a NestedScrollView; any other root class makes this cast throw
    // ClassCastException.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, since it schedules a rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks under the same lock the writers hold, so a flag set on another thread is seen here.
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
      // A null variable passes the cast and clears mM, while any other type throws
      // ClassCastException. Ids other than 1 return false and leave mM unchanged.
      setM((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable BaseViewModel M) {
    // Only stores the model; it requests no rebind, and executeBindings never reads mM.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed to super is 0, so no observed field
    // exists.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flags and writes no view, so hasPendingBindings turns false as soon as the
        // pending rebind runs.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
