/*
 * Exposes the views of the home_live_tv_item_view layout, plus two bindable values: a
 * NewsClickListener and a string slike id. The setters are abstract. In
 * HomeLiveTvItemViewBindingImpl they store the value, set a dirty bit, notify observers and
 * request a rebind, and a click on the row passes the stored id to the listener's openLiveTv.
 * Callers get instances from the static inflate or bind methods, which resolve the layout through
 * its fixed resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class HomeLiveTvItemViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView etCommentery;

  @NonNull
  public final MontserratRegularTextView etNowText;

  @NonNull
  public final LinearLayout etnowRadioTextContainer;

  @NonNull
  public final View etnowSeperator;

  @NonNull
  public final MontserratBoldTextView homeLiveTvLable;

  /**
   * getClickListener reads this field, which stays null until set. The implementing class treats a
   * null listener as a click that does nothing.
   */
  @Bindable
  protected NewsClickListener mClickListener;

  /**
   * Passed as given, null included, to openLiveTv when the row is clicked.
   */
  @Bindable
  protected String mSlikeId;

  /**
   * The subclass supplies the view arguments from fixed slots of its mapped bindings array. They
   * are stored once and never reassigned.
   */
  public HomeLiveTvItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView etCommentery, MontserratRegularTextView etNowText,
      LinearLayout etnowRadioTextContainer, View etnowSeperator,
      MontserratBoldTextView homeLiveTvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentery = etCommentery;
    this.etNowText = etNowText;
    this.etnowRadioTextContainer = etnowRadioTextContainer;
    this.etnowSeperator = etnowSeperator;
    this.homeLiveTvLable = homeLiveTvLable;
  }

  /**
   * Abstract. The implementing class notifies under the same variable id that its setVariable
   * accepts for a listener, so the two paths stay interchangeable.
   */
  public abstract void setClickListener(@Nullable NewsClickListener ClickListener);

  @Nullable
  public NewsClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract. Setting the id does not change any view, because the implementing class only reads
   * it when a click happens.
   */
  public abstract void setSlikeId(@Nullable String SlikeId);

  @Nullable
  public String getSlikeId() {
    return mSlikeId;
  }

  @NonNull
  public static HomeLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so its binding adapters apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal returns for home_live_tv_item_view, so the cast
    // relies on that layout binding to a subclass of this type.
    return ((HomeLiveTvItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_live_tv_item_view, root, attachToRoot, component));
  }

  @NonNull
  public static HomeLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no root, so the caller must attach the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view detached and without parent layout
    // params.
    return ((HomeLiveTvItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_live_tv_item_view, null, false, component));
  }

  /**
   * Wraps views that already exist from this layout instead of inflating new ones.
   */
  public static HomeLiveTvItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #bind(View)}.
   */
  @Deprecated
  public static HomeLiveTvItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the inherited static bind and the fixed layout id. The cast fails if the view was
    // inflated from another layout.
    return (HomeLiveTvItemViewBinding)bind(component, view, R.layout.home_live_tv_item_view);
  }
}
