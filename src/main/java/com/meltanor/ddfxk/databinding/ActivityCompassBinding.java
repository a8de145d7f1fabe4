/*
 * Declares the view fields and the m variable for activity_compass and gives static ways to obtain
 * an instance, either by inflating a new tree or by binding one already inflated. Each path goes
 * through ViewDataBinding and the app's mapper, which build the concrete class; the view fields
 * are final and set once in the constructor.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;
import com.meltanor.ddfxk.ratio.CompassView;

/**
 * Holds typed references to the id'd views of activity_compass.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDirection;

  /**
   * Held here so getM works on any instance; only the subclass's setM writes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is how many observables the binding watches; the concrete class passes 0.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassView compassView, ImageView ivBack, TextView tvAngle, TextView tvDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassView = compassView;
    this.ivBack = ivBack;
    this.tvAngle = tvAngle;
    this.tvDirection = tvDirection;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.setDefaultComponent, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_compass; the cast holds because the
    // mapper builds this type's subclass for that layout.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
