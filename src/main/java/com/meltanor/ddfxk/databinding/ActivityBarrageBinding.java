/*
 * Exposes the views of R.layout.activity_barrage as typed final fields: a back image, a text
 * input, a rounded container, a preview text, five colour views and a start layout. It also holds
 * a bindable BaseViewModel slot. Callers get an instance from the static inflate and bind methods.
 * The component-less overloads add DataBindingUtil.getDefaultComponent() and delegate. The rest
 * pass R.layout.activity_barrage to ViewDataBinding, which creates the concrete subclass and feeds
 * the located views into the constructor in the parameter order shown.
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

import com.csdn.roundview.RoundFrameLayout;
import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public abstract class ActivityBarrageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final View vColorBlue;

  @NonNull
  public final View vColorGreen;

  @NonNull
  public final View vColorRed;

  @NonNull
  public final View vColorWhite;

  @NonNull
  public final View vColorYellow;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must pass each
   * array slot into the matching position; swapping two View arguments such as vColorRed and
   * vColorBlue would still compile but attach the wrong views.
   */
  protected ActivityBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnStart, EditText etText, RoundFrameLayout feedContainer, ImageView ivBack,
      TextView tvPreview, View vColorBlue, View vColorGreen, View vColorRed, View vColorWhite,
      View vColorYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etText = etText;
    this.feedContainer = feedContainer;
    this.ivBack = ivBack;
    this.tvPreview = tvPreview;
    this.vColorBlue = vColorBlue;
    this.vColorGreen = vColorGreen;
    this.vColorRed = vColorRed;
    this.vColorWhite = vColorWhite;
    this.vColorYellow = vColorYellow;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityBarrageBinding>inflateInternal(inflater, R.layout.activity_barrage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityBarrageBinding>inflateInternal(inflater, R.layout.activity_barrage, null, false, component);
  }

  @NonNull
  public static ActivityBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_barrage, so that the binding ViewDataBinding
    // returns for it is of this type.
    return (ActivityBarrageBinding)bind(component, view, R.layout.activity_barrage);
  }
}
