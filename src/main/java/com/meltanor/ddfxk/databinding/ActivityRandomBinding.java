/*
 * Declares the view fields of activity_random: the etMin, etMax and etCount input fields, the
 * btnGenerate and btnCopy buttons, tvResult and the back icon. It also holds the model variable
 * and the static ways to get a binding. The inflate overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal with R.layout.activity_random.
 * bind wraps a tree that was already inflated. Subclasses provide the resolved views through the
 * protected constructor and implement setM.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds typed references to the id'd views of activity_random.
 */
public abstract class ActivityRandomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvResult;

  /**
   * Model slot that the subclass's setM fills; getM returns it as stored, null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * All seven views arrive already resolved and stay fixed in final fields; _localFieldCount is
   * the number of observable fields the base class will watch.
   */
  protected ActivityRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, TextView btnGenerate, EditText etCount, EditText etMax, EditText etMin,
      ImageView ivBack, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.etCount = etCount;
    this.etMax = etMax;
    this.etMin = etMin;
    this.ivBack = ivBack;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root also supplies the layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomBinding>inflateInternal(inflater, R.layout.activity_random, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a free-standing tree that the caller must place
    // in a container.
    return ViewDataBinding.<ActivityRandomBinding>inflateInternal(inflater, R.layout.activity_random, null, false, component);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a tree inflated from activity_random.
    return (ActivityRandomBinding)bind(component, view, R.layout.activity_random);
  }
}
