/*
 * Exposes the back ImageView and the custom RulerView of activity_ruler as final fields, alongside
 * one nullable BaseViewModel held in mM. Instances come only from the static factories, which pass
 * the layout id to ViewDataBinding so the library can construct the matching concrete class. The
 * overloads that take a component are deprecated; the others supply
 * DataBindingUtil.getDefaultComponent(). The subclass must implement setM, which is the only
 * writer of mM.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;
import com.meltanor.ddfxk.ratio.RulerView;

/**
 * Holds typed references to the id'd views of activity_ruler.
 */
public abstract class ActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's own RulerView, so the subclass casts the matching array slot to that class;
   * if the view's type in the layout changes, that cast throws ClassCastException at bind time.
   */
  @NonNull
  public final RulerView rulerView;

  /**
   * Null until setM stores a model; getM just returns it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Called only from the subclass after it has cast each view; the fields are then fixed for the
   * binding's lifetime.
   */
  protected ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rulerView = rulerView;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point; it differs from the deprecated overload only in choosing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRulerBinding>inflateInternal(inflater, R.layout.activity_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityRulerBinding>inflateInternal(inflater, R.layout.activity_ruler, null, false, component);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_ruler; the library picks the binding class
    // from the layout id, and the result is cast to this type.
    return (ActivityRulerBinding)bind(component, view, R.layout.activity_ruler);
  }
}
