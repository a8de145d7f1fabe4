/*
 * Connects the activity_horoscope view tree to the ActivityHoroscopeBinding fields and keeps the
 * dirty-flag state behind its rebind cycle. The public constructor has mapBindings collect the
 * root into slot 0 and the eighteen id'd views into slots 1 to 18, as sViewsWithIds lists them.
 * The private constructor then casts each slot and hands it to the superclass. invalidateAll marks
 * the binding dirty and schedules a rebind, but executeBindings only clears the flags, so the
 * model held through setM or setVariable is never written to any view.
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

public class ActivityHoroscopeBindingImpl extends ActivityHoroscopeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must equal the bindings[] index read in the private constructor; for
    // example stars_career lands in slot 11, which is cast to LinearLayout and passed as the third
    // view argument.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ll_luck_header, 2);
    sViewsWithIds.put(R.id.tv_sign_name, 3);
    sViewsWithIds.put(R.id.tv_sign_date, 4);
    sViewsWithIds.put(R.id.tv_tab_today, 5);
    sViewsWithIds.put(R.id.tv_tab_tomorrow, 6);
    sViewsWithIds.put(R.id.tv_tab_week, 7);
    sViewsWithIds.put(R.id.tv_tab_month, 8);
    sViewsWithIds.put(R.id.stars_overall, 9);
    sViewsWithIds.put(R.id.stars_love, 10);
    sViewsWithIds.put(R.id.stars_career, 11);
    sViewsWithIds.put(R.id.stars_wealth, 12);
    sViewsWithIds.put(R.id.tv_lucky_color, 13);
    sViewsWithIds.put(R.id.tv_lucky_num, 14);
    sViewsWithIds.put(R.id.tv_lucky_pair, 15);
    sViewsWithIds.put(R.id.tv_lucky_time, 16);
    sViewsWithIds.put(R.id.tv_analysis_content, 17);
    sViewsWithIds.put(R.id.tv_quote_content, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size: index 0 for the root plus the 18 entries in sViewsWithIds; sIncludes
    // is null because no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not the slot order, so each
    // cast must agree with the view type at that slot or a ClassCastException is thrown here; the
    // 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding on root so it can be
    // looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones start value is replaced by 0x2 and a
    // first rebind is requested.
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
      // Stays true from construction until executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false, and a value that is not a BaseViewModel
    // throws ClassCastException in the cast.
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
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is copied to the views; clearing the flags is what turns hasPendingBindings
        // false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
