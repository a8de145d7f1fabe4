/*
 * Gives typed access to the nine id'd views of activity_shell_screenshot, plus one BaseViewModel
 * variable in mM. The views are a phone container ConstraintLayout, two ImageViews, an upload
 * LinearLayout, a TextView named btnExport and four plain Views. The static factories load or
 * attach the layout through ViewDataBinding, which creates the concrete subclass. That subclass
 * resolves each view and passes it to the constructor here, after which the references never
 * change. mM is written only by the subclass's setM and read by getM.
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

/**
 * Holds typed references to the id'd views of activity_shell_screenshot.
 */
public abstract class ActivityShellScreenshotBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ConstraintLayout clPhoneContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llUploadScreenshot;

  /**
   * The vColor and vNotch fields are typed as plain View, so any subclass-specific method needs a
   * cast by the caller.
   */
  @NonNull
  public final View vColorBlack;

  @NonNull
  public final View vColorGold;

  @NonNull
  public final View vColorSilver;

  @NonNull
  public final View vNotch;

  /**
   * Holds the value last passed to setM; null by default.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come in alphabetical field order while the subclass maps each view to a numbered
   * slot, so adding a view means changing both lists together.
   */
  protected ActivityShellScreenshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExport, ConstraintLayout clPhoneContainer, ImageView ivBack,
      ImageView ivScreenshot, LinearLayout llUploadScreenshot, View vColorBlack, View vColorGold,
      View vColorSilver, View vNotch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.clPhoneContainer = clPhoneContainer;
    this.ivBack = ivBack;
    this.ivScreenshot = ivScreenshot;
    this.llUploadScreenshot = llUploadScreenshot;
    this.vColorBlack = vColorBlack;
    this.vColorGold = vColorGold;
    this.vColorSilver = vColorSilver;
    this.vNotch = vNotch;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityShellScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and the tree is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShellScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShellScreenshotBinding>inflateInternal(inflater, R.layout.activity_shell_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShellScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShellScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller attaches the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityShellScreenshotBinding>inflateInternal(inflater, R.layout.activity_shell_screenshot, null, false, component);
  }

  @NonNull
  public static ActivityShellScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShellScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated activity_shell_screenshot tree and casts it to
    // this type.
    return (ActivityShellScreenshotBinding)bind(component, view, R.layout.activity_shell_screenshot);
  }
}
