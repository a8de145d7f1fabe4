/*
 * Gives typed access to the sixteen LinearLayout tiles of fragment_ratio and to one bindable view
 * model, M. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view tree. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. All sixteen tile fields are final and filled once by the
 * constructor from views a subclass hands in. setM is abstract, so how a stored model affects
 * rebinding is left to the subclass.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

/**
 * Holds the sixteen tool tiles of fragment_ratio, each a LinearLayout.
 */
public abstract class FragmentRatioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarrage;

  @NonNull
  public final LinearLayout llBase64;

  @NonNull
  public final LinearLayout llColorPicker;

  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llHoroscope;

  @NonNull
  public final LinearLayout llJoke;

  @NonNull
  public final LinearLayout llMd5;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final LinearLayout llReaction;

  @NonNull
  public final LinearLayout llShellScreenshot;

  @NonNull
  public final LinearLayout llSpeedTest;

  @NonNull
  public final LinearLayout llUnitConvert;

  @NonNull
  public final LinearLayout llValueCalc;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final LinearLayout llWheel;

  /**
   * Backing field for getM, protected so a subclass's setM can assign it; it is null until
   * something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * tile in the slot of its own name; the count goes to ViewDataBinding unchanged.
   */
  protected FragmentRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarrage, LinearLayout llBase64, LinearLayout llColorPicker,
      LinearLayout llExchangeRate, LinearLayout llFlashlight, LinearLayout llHoroscope,
      LinearLayout llJoke, LinearLayout llMd5, LinearLayout llRandom, LinearLayout llReaction,
      LinearLayout llShellScreenshot, LinearLayout llSpeedTest, LinearLayout llUnitConvert,
      LinearLayout llValueCalc, LinearLayout llWatermark, LinearLayout llWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarrage = llBarrage;
    this.llBase64 = llBase64;
    this.llColorPicker = llColorPicker;
    this.llExchangeRate = llExchangeRate;
    this.llFlashlight = llFlashlight;
    this.llHoroscope = llHoroscope;
    this.llJoke = llJoke;
    this.llMd5 = llMd5;
    this.llRandom = llRandom;
    this.llReaction = llReaction;
    this.llShellScreenshot = llShellScreenshot;
    this.llSpeedTest = llSpeedTest;
    this.llUnitConvert = llUnitConvert;
    this.llValueCalc = llValueCalc;
    this.llWatermark = llWatermark;
    this.llWheel = llWheel;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
   * added to root as well.
   */
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the non-deprecated
   * three-argument inflate routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the tree comes back detached and with no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  @NonNull
  public static FragmentRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentRatioBinding, so the view must come from fragment_ratio.
    return (FragmentRatioBinding)bind(component, view, R.layout.fragment_ratio);
  }
}
