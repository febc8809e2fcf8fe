/*
 * Abstract data-binding base for the highlights popup layout. It exposes the layout's edit text
 * and its delete and share rows, plus six bindable variables. Each variable is stored in a
 * protected field that a subclass's abstract setter writes and the getter here returns. The static
 * inflate and bind factories all resolve to R.layout.highlights_popup_window through
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.et.prime.R;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.listener.MyLibClickListener;

/**
 * Subclasses must implement the setters and are given the already-located views in the
 * constructor.
 */
public abstract class HighlightsPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView edit;
    @NonNull
    public final LinearLayout highlightDelete;
    @NonNull
    public final LinearLayout highlightShare;
  /**
   * Backing fields for the bindable variables; each stays null until its setter runs, and the
   * getters below only read them.
   */
  protected HighlightsFragment mHighlightFragment;
  protected News mNews;
  protected Highlights mHighlightData;
  protected PopupWindow mPopUpWindow;
  protected MyLibClickListener mMyLibClickListener;
  protected LinearLayout mContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already pulled out of the inflated hierarchy.
   */
  protected HighlightsPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, LinearLayout highlightDelete, LinearLayout highlightShare) {
    // The component is typed as Object here, so anything other than a DataBindingComponent or null
    // fails with a ClassCastException at this cast.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.highlightDelete = highlightDelete;
    this.highlightShare = highlightShare;
  }

  public abstract void setHighlightFragment(@Nullable HighlightsFragment highlightFragment);

  @Nullable
  public HighlightsFragment getHighlightFragment() {
    return mHighlightFragment;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public abstract void setHighlightData(@Nullable Highlights highlightData);

  @Nullable
  public Highlights getHighlightData() {
    return mHighlightData;
  }

  public abstract void setPopUpWindow(@Nullable PopupWindow popUpWindow);

  @Nullable
  public PopupWindow getPopUpWindow() {
    return mPopUpWindow;
  }

  public abstract void setMyLibClickListener(@Nullable MyLibClickListener myLibClickListener);

  @Nullable
  public MyLibClickListener getMyLibClickListener() {
    return mMyLibClickListener;
  }

  public abstract void setContainer(@Nullable LinearLayout container);

  @Nullable
  public LinearLayout getContainer() {
    return mContainer;
  }

  @NonNull
  public static HighlightsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, optionally
    // attached to root.
    return ViewDataBinding.<HighlightsPopupWindowBinding>inflateInternal(inflater, R.layout.highlights_popup_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HighlightsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<HighlightsPopupWindowBinding>inflateInternal(inflater, R.layout.highlights_popup_window, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout.
   */
  public static HighlightsPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightsPopupWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's binding type.
    return (HighlightsPopupWindowBinding)bind(component, view, R.layout.highlights_popup_window);
  }
}
