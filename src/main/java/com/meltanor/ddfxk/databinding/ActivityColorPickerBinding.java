/*
 * Exposes the views of R.layout.activity_color_picker as final fields: a back image, an upload
 * layout, an image inside a ConstraintLayout container, a pointer view, a colour preview view, hex
 * and RGB texts, and a copy button. It also holds a bindable BaseViewModel slot. Instances come
 * from the static inflate and bind methods. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The others give R.layout.activity_color_picker to
 * ViewDataBinding, which builds the concrete subclass and supplies the located views in
 * constructor order.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.base.BaseViewModel;

public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvRgb;

  @NonNull
  public final View vColorPreview;

  @NonNull
  public final View vPointer;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in alphabetical field order; several share a type (two ImageViews, two
   * TextViews, two Views), so a caller that swaps, for example, vColorPreview and vPointer would
   * compile but bind the wrong views.
   */
  protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, ConstraintLayout clImageContainer, ImageView ivBack, ImageView ivImage,
      LinearLayout llUpload, TextView tvHex, TextView tvRgb, View vColorPreview, View vPointer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.clImageContainer = clImageContainer;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llUpload = llUpload;
    this.tvHex = tvHex;
    this.tvRgb = tvRgb;
    this.vColorPreview = vColorPreview;
    this.vPointer = vPointer;
  }

  /**
   * Left to the subclass, which decides how storing the model relates to dirty tracking and
   * rebinds.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_color_picker, making the binding
    // found for it this type.
    return (ActivityColorPickerBinding)bind(component, view, R.layout.activity_color_picker);
  }
}
