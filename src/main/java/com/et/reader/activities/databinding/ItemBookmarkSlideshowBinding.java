/*
 * Binds the bookmark slideshow item layout. It holds final references to the layout's views and
 * four nullable values: the bookmark flag, headline, image URL and divider type. The setters are
 * abstract, so a subclass decides how a new value reaches the views. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_bookmark_slideshow; the overloads without a component use DataBindingUtil's
 * default component. A getter returns null until its setter has been called.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ItemBookmarkSlideshowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bookmarkIv;
    @NonNull
    public final FaustinaBoldTextView headline;
    @NonNull
    public final AppCompatImageView imgView;
    @NonNull
    public final ConstraintLayout imgViewContainer;
    /**
     * Boxed so it can be null; ItemBookmarkSlideshowBindingImpl unboxes null as false, which hides
     * the bookmark icon.
     */
    @Bindable
    protected Boolean mEnableBookmark;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImgUrl;
    /**
     * ItemBookmarkSlideshowBindingImpl compares this by reference with
     * PrimeHomeListingDivider.ITEM_DIVIDER and shows its extra layout view only on a match, so
     * null counts as no match.
     */
    @Bindable
    protected PrimeHomeListingDivider mType;
    @NonNull
    public final RelativeLayout rlBookmarkSlideShow;
    @NonNull
    public final ImageView slideShowIcon;
    @NonNull
    public final MontserratBoldTextView viewSlideShow;

    /**
     * Only stores the view references the subclass pulls from its mapped bindings array;
     * _localFieldCount tells the base class how many observable fields to track, and
     * ItemBookmarkSlideshowBindingImpl passes 0.
     */
    public ItemBookmarkSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookmarkIv, FaustinaBoldTextView headline, AppCompatImageView imgView, ConstraintLayout imgViewContainer, RelativeLayout rlBookmarkSlideShow, ImageView slideShowIcon, MontserratBoldTextView viewSlideShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIv = bookmarkIv;
        this.headline = headline;
        this.imgView = imgView;
        this.imgViewContainer = imgViewContainer;
        this.rlBookmarkSlideShow = rlBookmarkSlideShow;
        this.slideShowIcon = slideShowIcon;
        this.viewSlideShow = viewSlideShow;
    }

    /**
     * Binds an already inflated view with the shared default component from
     * DataBindingUtil, so callers need not pass one.
     */
    public static ItemBookmarkSlideshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given parent; when root is null, LayoutInflater ignores the layout params
     * of the layout's root element.
     */
    @NonNull
    public static ItemBookmarkSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
     * selects which binding is built for the view.
     */
    @Deprecated
    public static ItemBookmarkSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBookmarkSlideshowBinding) bind(component, view, R.layout.item_bookmark_slideshow);
    }

    @NonNull
    @Deprecated
    public static ItemBookmarkSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBookmarkSlideshowBinding) inflateInternal(inflater, R.layout.item_bookmark_slideshow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBookmarkSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemBookmarkSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBookmarkSlideshowBinding) inflateInternal(inflater, R.layout.item_bookmark_slideshow, null, false, component);
    }

    @Nullable
    public Boolean getEnableBookmark() {
        return this.mEnableBookmark;
    }

    @Nullable
    public String getHeadline() {
        return this.mHeadline;
    }

    @Nullable
    public String getImgUrl() {
        return this.mImgUrl;
    }

    @Nullable
    public PrimeHomeListingDivider getType() {
        return this.mType;
    }

    /**
     * In ItemBookmarkSlideshowBindingImpl each setter stores the value, sets a dirty bit and
     * requests a rebind, so the views change on the next binding pass and not inside the call.
     */
    public abstract void setEnableBookmark(@Nullable Boolean bool);

    public abstract void setHeadline(@Nullable String str);

    public abstract void setImgUrl(@Nullable String str);

    public abstract void setType(@Nullable PrimeHomeListingDivider primeHomeListingDivider);
}
