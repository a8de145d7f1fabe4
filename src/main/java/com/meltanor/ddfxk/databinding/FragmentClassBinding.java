/*
 * Declares typed handles to the twenty-two views of the fragment_class layout, along with a
 * bindable BaseViewModel slot. Static methods return an instance by inflating that layout or by
 * binding a view already inflated from it. Most handles are TextViews; one is a ProgressBar, one a
 * LinearLayout, one a RoundFrameLayout, and five are plain Views. The constructor fills every
 * handle once and the fields are final, so a handle always refers to the view supplied at
 * construction.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public abstract class FragmentClassBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnClean;
    /**
     * Typed as RoundFrameLayout from the roundview library rather than a platform layout, so this
     * class cannot load without that library.
     */
    @NonNull
    public final RoundFrameLayout feedContainer;
    /**
     * Like the four vStorage fields, this one is held as a bare View, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View headerBg;
    @NonNull
    public final ProgressBar pbCpu;
    @NonNull
    public final TextView tvAndroidVersion;
    @NonNull
    public final TextView tvBatteryPercent;
    @NonNull
    public final TextView tvBatteryStatus;
    @NonNull
    public final TextView tvCpuPercent;
    @NonNull
    public final TextView tvCpuTitle;
    @NonNull
    public final TextView tvDeviceModel;
    @NonNull
    public final TextView tvNetworkInfo;
    @NonNull
    public final TextView tvRamUsed;
    @NonNull
    public final TextView tvResolution;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvStorageApp;
    @NonNull
    public final TextView tvStorageMedia;
    @NonNull
    public final TextView tvStorageSystem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStorageApp;
    @NonNull
    public final View vStorageFree;
    @NonNull
    public final View vStorageMedia;
    @NonNull
    public final View vStorageSystem;

  /**
   * Returned unchanged by getM, and null until setM stores a model.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters run in alphabetical order of field name, from btnClean to vStorageSystem, and a
   * subclass must pass each view in its own position. With fourteen TextView parameters in a row,
   * a swap still compiles and silently points one handle at another view.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClean, RoundFrameLayout feedContainer, View headerBg, ProgressBar pbCpu,
      TextView tvAndroidVersion, TextView tvBatteryPercent, TextView tvBatteryStatus,
      TextView tvCpuPercent, TextView tvCpuTitle, TextView tvDeviceModel, TextView tvNetworkInfo,
      TextView tvRamUsed, TextView tvResolution, TextView tvStorage, TextView tvStorageApp,
      TextView tvStorageMedia, TextView tvStorageSystem, TextView tvTitle, View vStorageApp,
      View vStorageFree, View vStorageMedia, View vStorageSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.feedContainer = feedContainer;
    this.headerBg = headerBg;
    this.pbCpu = pbCpu;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCpuPercent = tvCpuPercent;
    this.tvCpuTitle = tvCpuTitle;
    this.tvDeviceModel = tvDeviceModel;
    this.tvNetworkInfo = tvNetworkInfo;
    this.tvRamUsed = tvRamUsed;
    this.tvResolution = tvResolution;
    this.tvStorage = tvStorage;
    this.tvStorageApp = tvStorageApp;
    this.tvStorageMedia = tvStorageMedia;
    this.tvStorageSystem = tvStorageSystem;
    this.tvTitle = tvTitle;
    this.vStorageApp = vStorageApp;
    this.vStorageFree = vStorageFree;
    this.vStorageMedia = vStorageMedia;
    this.vStorageSystem = vStorageSystem;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component through to inflateInternal with R.layout.fragment_class; the
    // annotation allows a null component.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller receives an unattached
    // root.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for R.layout.fragment_class to this type, so the view is expected
    // to come from that layout.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
