/*
 * Declares the view fields and the single model variable for activity_joke, together with the
 * static ways to obtain a binding for that layout. Each inflate overload that takes no component
 * fills in DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.activity_joke. The bind overloads wrap a view tree that already exists. Subclasses
 * supply the resolved views through the protected constructor and implement setM.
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

/**
 * Holds typed references to the id'd views of activity_joke.
 */
public abstract class ActivityJokeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJokeContent;

  /**
   * Model slot that subclasses assign in setM; getM returns whatever was last stored, or null
   * before any assignment.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The four views arrive already resolved from the inflated layout and are kept in final fields;
   * _localFieldCount tells the base class how many observable fields it has to watch.
   */
  protected ActivityJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, TextView btnNext, ImageView ivBack, TextView tvJokeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvJokeContent = tvJokeContent;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root also supplies the layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJokeBinding>inflateInternal(inflater, R.layout.activity_joke, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned tree stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityJokeBinding>inflateInternal(inflater, R.layout.activity_joke, null, false, component);
  }

  @NonNull
  public static ActivityJokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_joke.
    return (ActivityJokeBinding)bind(component, view, R.layout.activity_joke);
  }
}
