/*
 * Declares the view fields of activity_md5: the etInput field, the btnCalc and btnCopy buttons,
 * tvResult and the back icon, plus the model variable and the static ways to get a binding. The
 * inflate overloads without a component use DataBindingUtil's default component and reach
 * inflateInternal with R.layout.activity_md5. bind wraps an existing view tree. Subclasses supply
 * the resolved views through the protected constructor and implement setM.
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
 * Holds typed references to the id'd views of activity_md5.
 */
public abstract class ActivityMd5Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvResult;

  /**
   * Model slot that the subclass's setM assigns; getM returns the last stored value, or null
   * before any assignment.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The five views arrive resolved and are kept in final fields; _localFieldCount tells the base
   * class how many observable fields need watching.
   */
  protected ActivityMd5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCalc, TextView btnCopy, EditText etInput, ImageView ivBack, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalc = btnCalc;
    this.btnCopy = btnCopy;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true adds the inflated tree to root; root also supplies the layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMd5Binding>inflateInternal(inflater, R.layout.activity_md5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree comes back detached and the caller must add it to
    // a container.
    return ViewDataBinding.<ActivityMd5Binding>inflateInternal(inflater, R.layout.activity_md5, null, false, component);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMd5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_md5.
    return (ActivityMd5Binding)bind(component, view, R.layout.activity_md5);
  }
}
