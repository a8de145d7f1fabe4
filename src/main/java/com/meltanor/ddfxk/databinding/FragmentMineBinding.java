/*
 * Gives typed access to the views of the fragment_mine layout and to one bindable view model, M.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The view fields are
 * set once by the constructor from arguments a subclass supplies. setM is abstract, so a subclass
 * decides whether storing the model causes a rebind.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

/**
 * Holds typed references to the id'd views of fragment_mine. The rl* rows are RelativeLayouts, the ll* rows LinearLayouts.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Backing field for getM, protected so a subclass's setM can write it; it starts as null until
   * setM is called.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view argument must be the view with
   * the matching id, since the fields are final and nothing reassigns them.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, LinearLayout llCleanCache, LinearLayout llPermissions,
      LinearLayout llUpdate, RelativeLayout rlAbout, RelativeLayout rlClean,
      RelativeLayout rlMessage, RelativeLayout rlPrivacy, TextView tvCacheSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.llCleanCache = llCleanCache;
    this.llPermissions = llPermissions;
    this.llUpdate = llUpdate;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlMessage = rlMessage;
    this.rlPrivacy = rlPrivacy;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root; with
   * true, the tree is also added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine rather than inflating a new one.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentMineBinding, so the view must have been inflated from
    // fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
