/*
 * Declares the typed view fields and the m variable for activity_exchange_rate, with static entry
 * points that either inflate the layout or bind an existing tree through ViewDataBinding. The
 * concrete class fills every field once from the views it finds; since its rebind writes no view,
 * the spinners, the amount field and the result texts are left entirely to the code that holds the
 * binding.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

/**
 * Holds typed references to the id'd views of activity_exchange_rate. btnConvert is a ConstraintLayout holding tvBtnText.
 */
public abstract class ActivityExchangeRateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnConvert;

  /**
   * Plain EditText with no two-way binding, so any entered value must be read from the view
   * itself.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwap;

  /**
   * Nothing in the binding sets an adapter, selection or listener on spFrom or spTo.
   */
  @NonNull
  public final Spinner spFrom;

  @NonNull
  public final Spinner spTo;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvRateInfo;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the field names in alphabetical order, not layout order: btnConvert comes
   * first here but is slot 6 in the concrete class.
   */
  protected ActivityExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnConvert, EditText etAmount, ImageView ivBack, ImageView ivSwap,
      Spinner spFrom, Spinner spTo, TextView tvBtnText, TextView tvRateInfo, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvert = btnConvert;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivSwap = ivSwap;
    this.spFrom = spFrom;
    this.spTo = spTo;
    this.tvBtnText = tvBtnText;
    this.tvRateInfo = tvRateInfo;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRateBinding>inflateInternal(inflater, R.layout.activity_exchange_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params on the layout's root element are dropped until the view is
    // added to one.
    return ViewDataBinding.<ActivityExchangeRateBinding>inflateInternal(inflater, R.layout.activity_exchange_rate, null, false, component);
  }

  @NonNull
  public static ActivityExchangeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_exchange_rate.
    return (ActivityExchangeRateBinding)bind(component, view, R.layout.activity_exchange_rate);
  }
}
