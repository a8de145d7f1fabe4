/*
 * Declares the typed binding for activity_value_calc: ten final view references and the bindable
 * BaseViewModel variable mM that a subclass writes through setM. The constructor is the only place
 * the view fields are assigned, and the subclass feeds it from its slot array. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.activity_value_calc, and the
 * bind overloads go through ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

/**
 * Holds typed references to the id'd views of activity_value_calc. llResult stays hidden until both unit prices are known.
 */
public abstract class ActivityValueCalcBinding extends ViewDataBinding {
  /**
   * The four EditText fields share one type, so swapping two of their constructor arguments still
   * compiles and would only show as text read from the wrong field.
   */
  @NonNull
  public final EditText etPriceA;

  @NonNull
  public final EditText etPriceB;

  @NonNull
  public final EditText etWeightA;

  @NonNull
  public final EditText etWeightB;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llResult;

  /**
   * tvResDetail is listed before tvResTip because the fields follow alphabetical order, while the
   * subclass fills them from slots 10 and 9.
   */
  @NonNull
  public final TextView tvResDetail;

  @NonNull
  public final TextView tvResTip;

  @NonNull
  public final TextView tvUnitPriceA;

  @NonNull
  public final TextView tvUnitPriceB;

  /**
   * Protected so the subclass's setM can write it; getM returns it, and it is null until a model
   * is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow alphabetical field order. The subclass supplies them from slots 2, 5, 3, 6,
   * 1, 8, 10, 9, 4 and 7 in turn, so both lists must change together.
   */
  protected ActivityValueCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPriceA, EditText etPriceB, EditText etWeightA, EditText etWeightB,
      ImageView ivBack, LinearLayout llResult, TextView tvResDetail, TextView tvResTip,
      TextView tvUnitPriceA, TextView tvUnitPriceB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPriceA = etPriceA;
    this.etPriceB = etPriceB;
    this.etWeightA = etWeightA;
    this.etWeightB = etWeightB;
    this.ivBack = ivBack;
    this.llResult = llResult;
    this.tvResDetail = tvResDetail;
    this.tvResTip = tvResTip;
    this.tvUnitPriceA = tvUnitPriceA;
    this.tvUnitPriceB = tvUnitPriceB;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityValueCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached; with
    // true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValueCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValueCalcBinding>inflateInternal(inflater, R.layout.activity_value_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValueCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValueCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityValueCalcBinding>inflateInternal(inflater, R.layout.activity_value_calc, null, false, component);
  }

  @NonNull
  public static ActivityValueCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValueCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_value_calc layout, since that layout id
    // picks the binding class returned.
    return (ActivityValueCalcBinding)bind(component, view, R.layout.activity_value_calc);
  }
}
