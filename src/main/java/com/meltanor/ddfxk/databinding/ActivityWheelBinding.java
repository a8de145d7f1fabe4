/*
 * Declares typed handles to eight views of the activity_wheel layout, plus a bindable
 * BaseViewModel slot. Static methods return an instance either by inflating that layout or by
 * binding a view already inflated from it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_wheel, and each bind overload ends in the library's bind with the same layout
 * id. The data binding library, not this class, picks the concrete subclass that fills the fields.
 * The view fields are final and assigned once in the constructor.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;
import com.meltanor.ddfxk.ratio.WheelView;

public abstract class ActivityWheelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnSpin;
    @NonNull
    public final ConstraintLayout clWheelContainer;
    @NonNull
    public final EditText etNewOption;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final WheelView wheelView;

  /**
   * Read back unchanged by getM, and null until a subclass stores a model through setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in its own position. If two TextViews are given in swapped positions, the code still
   * compiles but tvAdd quietly points at tvResult's view and vice versa.
   */
  protected ActivityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSpin, ConstraintLayout clWheelContainer, EditText etNewOption,
      ImageView ivBack, RecyclerView rvOptions, TextView tvAdd, TextView tvResult,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpin = btnSpin;
    this.clWheelContainer = clWheelContainer;
    this.etNewOption = etNewOption;
    this.ivBack = ivBack;
    this.rvOptions = rvOptions;
    this.tvAdd = tvAdd;
    this.tvResult = tvResult;
    this.wheelView = wheelView;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload. With attachToRoot
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left unattached for
    // the caller to place.
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, null, false, component);
  }

  public static ActivityWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWheelBinding)bind(component, view, R.layout.activity_wheel);
  }
}
