/*
 * Declares the typed view fields and the m variable for activity_flashlight, with static entry
 * points to inflate the layout or bind an existing tree. Both go through ViewDataBinding, and the
 * app's mapper builds the concrete class that fills the fields; being final, each keeps the view
 * found at construction.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds typed references to the id'd views of activity_flashlight.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSwitchContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final LinearLayout llSos;

  @NonNull
  public final TextView tvSos;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stored here so getM works; setM in the concrete class is the only writer.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in alphabetical field order; the concrete class passes, for example, slot 3 as
   * flSwitchContainer and slot 2 as tvStatus.
   */
  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSwitchContainer, ImageView ivBack, ImageView ivPowerIcon, LinearLayout llSos,
      TextView tvSos, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitchContainer = flSwitchContainer;
    this.ivBack = ivBack;
    this.ivPowerIcon = ivPowerIcon;
    this.llSos = llSos;
    this.tvSos = tvSos;
    this.tvStatus = tvStatus;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set on DataBindingUtil, null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is also added to root; either way root supplies its layout
    // params.
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, null, false, component);
  }

  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashlightBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_flashlight; the cast relies on the
    // mapper returning this type's subclass for that layout.
    return (ActivityFlashlightBinding)bind(component, view, R.layout.activity_flashlight);
  }
}
