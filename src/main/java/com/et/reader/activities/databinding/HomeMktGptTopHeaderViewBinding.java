/*
 * Abstract binding for a header layout with a shimmer banner, an icon, a root ConstraintLayout and
 * a RecyclerView, exposed as public final fields that are set once in the constructor. It declares
 * no bindable variables, so callers use it only to reach these views. The static inflate and bind
 * overloads target R.layout.home_mkt_gpt_top_header_view, and the short forms delegate to the
 * deprecated forms that take an explicit component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeMktGptTopHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout bannermktgpt;

  @NonNull
  public final AppCompatImageView gptIcon;

  /**
   * This field is set from its own constructor argument, separate from the _root passed to the
   * superclass; the concrete binding fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView topMktGptListview;

  /**
   * The parameter order differs from the slot order: the concrete binding passes slots 2, 3, 0 and
   * 1.
   */
  public HomeMktGptTopHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout bannermktgpt, AppCompatImageView gptIcon,
      ConstraintLayout root, RecyclerView topMktGptListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannermktgpt = bannermktgpt;
    this.gptIcon = gptIcon;
    this.root = root;
    this.topMktGptListview = topMktGptListview;
  }

  @NonNull
  public static HomeMktGptTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the project's default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMktGptTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMktGptTopHeaderViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMktGptTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeMktGptTopHeaderViewBinding>inflateInternal(inflater, R.layout.home_mkt_gpt_top_header_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeMktGptTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<HomeMktGptTopHeaderViewBinding>inflateInternal(inflater, R.layout.home_mkt_gpt_top_header_view, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeMktGptTopHeaderViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (HomeMktGptTopHeaderViewBinding)bind(bindingComponent, view, R.layout.home_mkt_gpt_top_header_view);
  }
}
