/*
 * Wraps R.layout.activity_barrage_show, whose one named view is a ScrollingTextView exposed as a
 * final field. The layout has no bindable variable. The static inflate and bind methods are the
 * entry points. The overloads without a component supply DataBindingUtil.getDefaultComponent(),
 * and the others pass the layout id to ViewDataBinding, which constructs the concrete subclass
 * with the located view.
 */
package com.meltanor.ddfxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.R;
import com.meltanor.ddfxk.view.ScrollingTextView;

public abstract class ActivityBarrageShowBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingTextView scrolling;

  /**
   * Invoked by the concrete subclass once the scrolling view has been found; _localFieldCount is
   * the number of observed fields ViewDataBinding tracks.
   */
  protected ActivityBarrageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingTextView scrolling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrolling = scrolling;
  }

  @NonNull
  public static ActivityBarrageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBarrageShowBinding>inflateInternal(inflater, R.layout.activity_barrage_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarrageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached with no parent layout parameters.
    return ViewDataBinding.<ActivityBarrageShowBinding>inflateInternal(inflater, R.layout.activity_barrage_show, null, false, component);
  }

  @NonNull
  public static ActivityBarrageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarrageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from activity_barrage_show, so that the returned binding
    // has this type.
    return (ActivityBarrageShowBinding)bind(component, view, R.layout.activity_barrage_show);
  }
}
