/*
 * Gives typed access to the views of R.layout.activity_base64: an input and an output EditText,
 * encode and decode TextViews, a copy layout and a back image. It also holds a bindable
 * BaseViewModel slot. The static inflate and bind methods produce instances. The component-less
 * overloads add DataBindingUtil.getDefaultComponent() and forward. The others pass
 * R.layout.activity_base64 to ViewDataBinding, which builds the concrete subclass and passes the
 * found views to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public abstract class ActivityBase64Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCopy;

  @NonNull
  public final TextView btnDecode;

  @NonNull
  public final TextView btnEncode;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etOutput;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Arguments follow alphabetical field order; the two EditTexts and the two TextViews share
   * types, so passing etInput and etOutput in swapped positions would compile yet bind the wrong
   * views.
   */
  protected ActivityBase64Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCopy, TextView btnDecode, TextView btnEncode, EditText etInput,
      EditText etOutput, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnDecode = btnDecode;
    this.btnEncode = btnEncode;
    this.etInput = etInput;
    this.etOutput = etOutput;
    this.ivBack = ivBack;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is appended to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityBase64Binding>inflateInternal(inflater, R.layout.activity_base64, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityBase64Binding>inflateInternal(inflater, R.layout.activity_base64, null, false, component);
  }

  @NonNull
  public static ActivityBase64Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBase64Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_base64.
    return (ActivityBase64Binding)bind(component, view, R.layout.activity_base64);
  }
}
