/*
 * Declares eighteen typed view fields and the m variable for activity_horoscope, among them star
 * rows, lucky-value texts, sign texts and four period tabs. Static entry points inflate the layout
 * or bind an existing tree through ViewDataBinding, and the app's mapper builds the concrete class
 * that fills the final fields once. The binding itself changes no view, so whatever is shown in
 * these views is set by the code that holds it.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds typed references to the id'd views of activity_horoscope. Each stars* row is a LinearLayout of five ImageViews.
 */
public abstract class ActivityHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLuckHeader;

  /**
   * The binding exposes only the row; its images are reached as the row's children, and nothing
   * here changes them.
   */
  @NonNull
  public final LinearLayout starsCareer;

  @NonNull
  public final LinearLayout starsLove;

  @NonNull
  public final LinearLayout starsOverall;

  @NonNull
  public final LinearLayout starsWealth;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvLuckyPair;

  @NonNull
  public final TextView tvLuckyTime;

  @NonNull
  public final TextView tvQuoteContent;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignName;

  /**
   * The four tab texts are separate fields with no grouping, and the binding keeps no selected
   * state for them.
   */
  @NonNull
  public final TextView tvTabMonth;

  @NonNull
  public final TextView tvTabToday;

  @NonNull
  public final TextView tvTabTomorrow;

  @NonNull
  public final TextView tvTabWeek;

  /**
   * Stored here so getM works on any instance; only the subclass's setM writes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Eighteen view parameters in alphabetical field order, from ivBack to tvTabWeek; a subclass
   * must pass its views in exactly this order, as they are matched by position only.
   */
  protected ActivityHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llLuckHeader, LinearLayout starsCareer, LinearLayout starsLove,
      LinearLayout starsOverall, LinearLayout starsWealth, TextView tvAnalysisContent,
      TextView tvLuckyColor, TextView tvLuckyNum, TextView tvLuckyPair, TextView tvLuckyTime,
      TextView tvQuoteContent, TextView tvSignDate, TextView tvSignName, TextView tvTabMonth,
      TextView tvTabToday, TextView tvTabTomorrow, TextView tvTabWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llLuckHeader = llLuckHeader;
    this.starsCareer = starsCareer;
    this.starsLove = starsLove;
    this.starsOverall = starsOverall;
    this.starsWealth = starsWealth;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNum = tvLuckyNum;
    this.tvLuckyPair = tvLuckyPair;
    this.tvLuckyTime = tvLuckyTime;
    this.tvQuoteContent = tvQuoteContent;
    this.tvSignDate = tvSignDate;
    this.tvSignName = tvSignName;
    this.tvTabMonth = tvTabMonth;
    this.tvTabToday = tvTabToday;
    this.tvTabTomorrow = tvTabTomorrow;
    this.tvTabWeek = tvTabWeek;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, null if the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ActivityHoroscopeBinding>inflateInternal(inflater, R.layout.activity_horoscope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params on the layout's root element are not applied until the view
    // is added to one.
    return ViewDataBinding.<ActivityHoroscopeBinding>inflateInternal(inflater, R.layout.activity_horoscope, null, false, component);
  }

  @NonNull
  public static ActivityHoroscopeBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHoroscopeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_horoscope; the cast relies on the
    // mapper building this type's subclass for that layout.
    return (ActivityHoroscopeBinding)bind(component, view, R.layout.activity_horoscope);
  }
}
