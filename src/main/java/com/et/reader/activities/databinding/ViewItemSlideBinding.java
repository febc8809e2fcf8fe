/*
 * Declares the binding for the slide list item layout. It holds fifteen view references assigned
 * once in the constructor and seven bindable values: a headline, a time, an image URL, bookmark
 * and theme flags, a divider type and view-all text. The setters are left abstract for a subclass,
 * while the getters return the stored fields directly. The static inflate and bind methods create
 * or attach the binding for R.layout.view_item_slide through ViewDataBinding, falling back to
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewItemSlideBinding extends ViewDataBinding {

    /**
     * View fields are final and are assigned once from constructor arguments, so a binding keeps
     * the same views for its whole life.
     */
    @NonNull
    public final ImageView bookmarkIv;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imgViewContainer;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final ImageView slideShowIcon;
    @NonNull
    public final android.widget.LinearLayout slideshowIconContainer;
    @NonNull
    public final android.view.View thickDivider;
    @NonNull
    public final MontserratRegularTextView timeLine;
    @NonNull
    public final FaustinaBoldTextView tvHeadline;
    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;
    @NonNull
    public final android.widget.LinearLayout viewAllTvContainer;
    @NonNull
    public final MontserratBoldTextView viewSlideShow;
/**
 * The bindable fields are protected so a subclass setter can write them, and each stays null until
 * its setter runs.
 */
@Bindable
    protected Boolean mEnableBookmark;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mHeadlineTime;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected Boolean mIsMarketsTheme;
    /**
     * Divider style of the item; getType returns it as stored, or null if never set.
     */
    @Bindable
    protected PrimeHomeListingDivider mType;    @Bindable
    protected String mViewAllText;
    /**
     * Arguments are stored in the order given, with no null check, so a caller must pass the views
     * in this exact parameter order.
     */
    public ViewItemSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView bookmarkIv, RelativeLayout container,
                                android.view.View divider, androidx.appcompat.widget.AppCompatImageView imgView,
                                androidx.constraintlayout.widget.ConstraintLayout imgViewContainer,
                                ImageView ivShare, android.view.View separatorView,
                                ImageView slideShowIcon, android.widget.LinearLayout slideshowIconContainer,
                                android.view.View thickDivider, MontserratRegularTextView timeLine,
                                FaustinaBoldTextView tvHeadline, MontserratSemiBoldTextView viewAllTv,
                                android.widget.LinearLayout viewAllTvContainer,
                                MontserratBoldTextView viewSlideShow) {
        // Registers the root and the observable field count with ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIv = bookmarkIv;
        this.container = container;
        this.divider = divider;
        this.imgView = imgView;
        this.imgViewContainer = imgViewContainer;
        this.ivShare = ivShare;
        this.separatorView = separatorView;
        this.slideShowIcon = slideShowIcon;
        this.slideshowIconContainer = slideshowIconContainer;
        this.thickDivider = thickDivider;
        this.timeLine = timeLine;
        this.tvHeadline = tvHeadline;
        this.viewAllTv = viewAllTv;
        this.viewAllTvContainer = viewAllTvContainer;
        this.viewSlideShow = viewSlideShow;
    }

    /**
     * Abstract, so how a headline change reaches the views is decided by the subclass.
     */
    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setHeadlineTime(@Nullable String HeadlineTime);

    @Nullable
    public String getHeadlineTime() {
        return mHeadlineTime;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    public abstract void setEnableBookmark(@Nullable Boolean EnableBookmark);

    @Nullable
    public Boolean getEnableBookmark() {
        return mEnableBookmark;
    }

    public abstract void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme);

    @Nullable
    public Boolean getIsMarketsTheme() {
        return mIsMarketsTheme;
    }

    public abstract void setType(@Nullable PrimeHomeListingDivider Type);

    @Nullable
    public PrimeHomeListingDivider getType() {
        return mType;
    }

    public abstract void setViewAllText(@Nullable String ViewAllText);

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    @NonNull
    public static ViewItemSlideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the item is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_slide, null, false, component);
    }

    @NonNull
    public static ViewItemSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_slide, root, attachToRoot, component);
    }

    public static ViewItemSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from R.layout.view_item_slide and casts the result to this
        // binding type.
        return (ViewItemSlideBinding)ViewDataBinding.bind(component, view, R.layout.view_item_slide);
    }
}
