/*
 * Declares typed handles to the twenty views of the fragment_homepage layout plus a bindable
 * BaseViewModel slot. Static helpers return an instance by inflating that layout or by binding an
 * already inflated view. Eleven handles are LinearLayouts and five are TextViews. The rest are one
 * ConstraintLayout, one RoundFrameLayout, one RecyclerView and one plain View. The abstract setM
 * is left to a subclass, and getM only returns what was stored.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBento;
    /**
     * Shares the RoundFrameLayout type with the fragment_class binding, so this class also needs
     * the roundview library to load.
     */
    @NonNull
    public final RoundFrameLayout feedContainer;
    @NonNull
    public final View headerBg;
    @NonNull
    public final LinearLayout llClean;
    @NonNull
    public final LinearLayout llCompass;
    @NonNull
    public final LinearLayout llExchangeRate;
    @NonNull
    public final LinearLayout llGrid;
    @NonNull
    public final LinearLayout llLed;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llRuler;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSpeedTest;
    @NonNull
    public final LinearLayout llTorch;
    @NonNull
    public final LinearLayout llUnitConvert;
    @NonNull
    public final RecyclerView rvRecent;
    @NonNull
    public final TextView tvEmptyRecent;
    @NonNull
    public final TextView tvGridTitle;
    @NonNull
    public final TextView tvRecentTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

  /**
   * Null until a subclass stores a model through setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in alphabetical order of field name, from clBento to tvTitle, and a subclass
   * must pass each view in its own position. Eleven LinearLayout parameters sit in a row, so a
   * swap among them still compiles and silently points one handle at another view.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBento, RoundFrameLayout feedContainer, View headerBg, LinearLayout llClean,
      LinearLayout llCompass, LinearLayout llExchangeRate, LinearLayout llGrid, LinearLayout llLed,
      LinearLayout llLevel, LinearLayout llRuler, LinearLayout llSearch, LinearLayout llSpeedTest,
      LinearLayout llTorch, LinearLayout llUnitConvert, RecyclerView rvRecent,
      TextView tvEmptyRecent, TextView tvGridTitle, TextView tvRecentTitle, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBento = clBento;
    this.feedContainer = feedContainer;
    this.headerBg = headerBg;
    this.llClean = llClean;
    this.llCompass = llCompass;
    this.llExchangeRate = llExchangeRate;
    this.llGrid = llGrid;
    this.llLed = llLed;
    this.llLevel = llLevel;
    this.llRuler = llRuler;
    this.llSearch = llSearch;
    this.llSpeedTest = llSpeedTest;
    this.llTorch = llTorch;
    this.llUnitConvert = llUnitConvert;
    this.rvRecent = rvRecent;
    this.tvEmptyRecent = tvEmptyRecent;
    this.tvGridTitle = tvGridTitle;
    this.tvRecentTitle = tvRecentTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload. With
    // attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets back an unattached root.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view is expected to be the root of a
    // fragment_homepage inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library's bind returns for R.layout.fragment_homepage to this type.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
