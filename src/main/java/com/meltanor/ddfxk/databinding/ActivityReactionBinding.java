/*
 * Gives a screen typed access to the four id'd views of the activity_reaction layout and to one
 * BaseViewModel variable held in mM. A caller gets an instance in one of two ways: inflate the
 * layout with one of the static inflate overloads, or attach to an already inflated view with
 * bind. Both paths hand off to ViewDataBinding, which builds the concrete subclass. The view
 * fields are set once in the constructor and never change. mM is written only by the subclass's
 * setM and read back through getM.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds typed references to the id'd views of activity_reaction.
 */
public abstract class ActivityReactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTestArea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  /**
   * Declared here but stored only by the subclass's setM; getM returns whatever was last stored,
   * or null before any call.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The view arguments arrive already resolved and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTestArea, ImageView ivBack, TextView tvMainText, TextView tvSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTestArea = flTestArea;
    this.ivBack = ivBack;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; when attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReactionBinding>inflateInternal(inflater, R.layout.activity_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent and no layout parameters from
    // one, so the caller must attach binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityReactionBinding>inflateInternal(inflater, R.layout.activity_reaction, null, false, component);
  }

  @NonNull
  public static ActivityReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast back to this type, so view must be the root of an activity_reaction tree.
    return (ActivityReactionBinding)bind(component, view, R.layout.activity_reaction);
  }
}
