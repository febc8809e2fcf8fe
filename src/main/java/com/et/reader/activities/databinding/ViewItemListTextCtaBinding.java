/*
 * Typed holder for a text call-to-action item that exposes the parent LinearLayout and the text
 * view, and declares four bindable values: the CTA text, a headline, a markets-theme flag and a
 * NewsClickListener. Each value has an abstract setter and a getter that reads a protected field,
 * so the concrete binding decides how these reach the views. All static bind and inflate methods
 * go through ViewDataBinding with view_item_list_text_cta and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewItemListTextCtaBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llParentTextCta;

  @NonNull
  public final FaustinaMediumTextView tvTextCta;

  /**
   * Both view fields are final and set once from the mapped layout slots.
   */
  public ViewItemListTextCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParentTextCta, FaustinaMediumTextView tvTextCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParentTextCta = llParentTextCta;
    this.tvTextCta = tvTextCta;
  }

  /**
   * Subclasses implement this; getCtaText returns mCtaText, which stays null unless the
   * implementation writes it.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  @Bindable
  protected String mCtaText;

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @Bindable
  protected String mHeadline;

  /**
   * Boxed Boolean, so null is a possible value as well as true and false.
   */
  public abstract void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme);

  @Nullable
  public Boolean getIsMarketsTheme() {
    return mIsMarketsTheme;
  }

  @Bindable
  protected Boolean mIsMarketsTheme;

  /**
   * Accepts null; getNewsClickListner returns whatever mNewsClickListner holds.
   */
  public abstract void setNewsClickListner(@Nullable NewsClickListener newsClickListner);

  @Nullable
  public NewsClickListener getNewsClickListner() {
    return mNewsClickListner;
  }

  @Bindable
  protected NewsClickListener mNewsClickListner;

  public static ViewItemListTextCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemListTextCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemListTextCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for an already inflated view, checked against this layout id.
    return (ViewItemListTextCtaBinding)bind(component, view, R.layout.view_item_list_text_cta);
  }

  @Deprecated
  @NonNull
  public static ViewItemListTextCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true.
    return (ViewItemListTextCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_list_text_cta, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemListTextCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemListTextCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must add it to a container.
    return (ViewItemListTextCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_list_text_cta, null, false, component);
  }
}
