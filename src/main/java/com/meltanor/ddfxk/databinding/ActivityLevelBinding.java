/*
 * Declares the view fields for activity_level, including the custom LevelView and the tvX, tvY and
 * tvStatus text views, plus the model variable and the static ways to obtain a binding. Each
 * inflate overload without a component uses DataBindingUtil's default component and ends in
 * inflateInternal with R.layout.activity_level. bind wraps a view tree that is already inflated.
 * Subclasses pass the resolved views to the protected constructor and implement setM.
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
import com.meltanor.ddfxk.ratio.LevelView;

/**
 * Holds typed references to the id'd views of activity_level.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  /**
   * Model slot written by the subclass's setM; getM hands back the last stored value, or null if
   * none has been stored.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * All five views come in already resolved and are fixed for the binding's lifetime;
   * _localFieldCount is passed to the base class as the number of observable fields to watch.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LevelView levelView, TextView tvStatus, TextView tvX, TextView tvY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.levelView = levelView;
    this.tvStatus = tvStatus;
    this.tvX = tvX;
    this.tvY = tvY;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; root also supplies the layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a tree inflated from activity_level.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
