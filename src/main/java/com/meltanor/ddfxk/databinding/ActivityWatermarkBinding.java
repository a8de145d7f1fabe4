/*
 * Declares the typed binding for activity_watermark: seven final view references and the bindable
 * BaseViewModel variable mM that a subclass assigns through setM. The view fields are set once in
 * the constructor from the subclass's slot array. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_watermark, and the bind overloads route
 * to ViewDataBinding.bind. They use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds typed references to the id'd views of activity_watermark.
 */
public abstract class ActivityWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * Typed ConstraintLayout, so the subclass's cast of its slot throws ClassCastException if the
   * layout gives that view a different class.
   */
  @NonNull
  public final ConstraintLayout clWatermarkContainer;

  @NonNull
  public final EditText etWatermarkText;

  /**
   * ivBack and ivImage share the ImageView type, so swapped constructor arguments would compile
   * and only show up at run time.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Protected so the subclass's setM can assign it; getM returns it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow alphabetical field order. The subclass fills them from slots 7, 2, 6, 1, 3,
   * 5 and 4 in turn, so a reordering here must be mirrored there.
   */
  protected ActivityWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout clWatermarkContainer, EditText etWatermarkText,
      ImageView ivBack, ImageView ivImage, LinearLayout llUpload, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clWatermarkContainer = clWatermarkContainer;
    this.etWatermarkText = etWatermarkText;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llUpload = llUpload;
    this.tvWatermark = tvWatermark;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view stays detached; with
    // true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatermarkBinding>inflateInternal(inflater, R.layout.activity_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityWatermarkBinding>inflateInternal(inflater, R.layout.activity_watermark, null, false, component);
  }

  @NonNull
  public static ActivityWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_watermark layout, as that layout id selects
    // the binding class.
    return (ActivityWatermarkBinding)bind(component, view, R.layout.activity_watermark);
  }
}
