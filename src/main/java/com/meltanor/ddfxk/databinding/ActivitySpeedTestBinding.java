/*
 * Exposes the eight id'd views of activity_speed_test, together with one BaseViewModel variable.
 * The views are a start-button container, a back icon, and six TextViews for status, speed, ping,
 * download, upload and button text. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass. The subclass resolves the views and passes
 * them to this constructor, fixing the fields for the binding's life. mM is stored by the
 * subclass's setM and returned by getM.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds typed references to the id'd views of activity_speed_test. btnStart is a ConstraintLayout holding tvBtnText.
 */
public abstract class ActivitySpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtnText;

  /**
   * Like the other text fields, set once at construction; no binding expression writes this view,
   * so text changes go through the TextView itself.
   */
  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMainStatus;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvUpload;

  /**
   * Null until setM; the subclass stores it without refreshing any view.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Takes views in alphabetical order, while the subclass's slot table uses a different order, so
   * the two must be kept in step.
   */
  protected ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnStart, ImageView ivBack, TextView tvBtnText, TextView tvCurrentSpeed,
      TextView tvDownload, TextView tvMainStatus, TextView tvPing, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.tvBtnText = tvBtnText;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvDownload = tvDownload;
    this.tvMainStatus = tvMainStatus;
    this.tvPing = tvPing;
    this.tvUpload = tvUpload;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller is responsible for attaching the root.
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, null, false, component);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_speed_test and casts it to this type.
    return (ActivitySpeedTestBinding)bind(component, view, R.layout.activity_speed_test);
  }
}
