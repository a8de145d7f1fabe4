/*
 * Declares the typed binding for activity_unit_convert: eight final view references assigned once
 * in the constructor, and the bindable BaseViewModel variable mM that a subclass writes through
 * setM. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_unit_convert, and the bind overloads route to ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Callers read the view
 * fields directly instead of calling findViewById.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

/**
 * Holds typed references to the id'd views of activity_unit_convert.
 */
public abstract class ActivityUnitConvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwap;

  /**
   * The three Spinner fields share one type, so mixing up their constructor arguments still
   * compiles and would only show as the wrong spinner at run time.
   */
  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spFromUnit;

  @NonNull
  public final Spinner spToUnit;

  @NonNull
  public final TextView tvResult;

  /**
   * Protected so the subclass's setM can assign it; getM returns this field, which is null until a
   * model is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the alphabetical field order, not the layout order. The subclass fills each
   * one from its own array slot, so a change here must be matched there.
   */
  protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, EditText etAmount, ImageView ivBack, ImageView ivSwap, Spinner spCategory,
      Spinner spFromUnit, Spinner spToUnit, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivSwap = ivSwap;
    this.spCategory = spCategory;
    this.spFromUnit = spFromUnit;
    this.spToUnit = spToUnit;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the view stays detached; with
    // true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitConvertBinding>inflateInternal(inflater, R.layout.activity_unit_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, so the caller must attach it, for example
    // with setContentView.
    return ViewDataBinding.<ActivityUnitConvertBinding>inflateInternal(inflater, R.layout.activity_unit_convert, null, false, component);
  }

  @NonNull
  public static ActivityUnitConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_unit_convert layout, since that layout id
    // selects the returned binding class.
    return (ActivityUnitConvertBinding)bind(component, view, R.layout.activity_unit_convert);
  }
}
