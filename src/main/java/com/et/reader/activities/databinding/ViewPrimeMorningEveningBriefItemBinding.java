/*
 * Declares the views and bindable values for a morning or evening brief item: twelve final view
 * references and seven values. The values are brief type, headline, image URL, a markets-theme
 * flag, label, more-briefs text and a PrimeHomeListingDivider. The constructor only stores the
 * views a subclass passes in, and that subclass also implements each setter. Every getter just
 * returns the protected field the setter wrote. Static inflate and bind overloads all resolve to
 * view_prime_morning_evening_brief_item and differ only in parent, attach flag and component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewPrimeMorningEveningBriefItemBinding extends ViewDataBinding {

    /**
     * Final view fields are assigned once in the constructor; callers can use them directly but
     * cannot replace them.
     */
    @NonNull
    public final AppCompatImageView eveningBriefImage;

    @NonNull
    public final FaustinaMediumTextView headline;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ImageView lbBriefImage;

    @NonNull
    public final MontserratBoldTextView lbLabelBrief;

    @NonNull
    public final LinearLayout llBrief;

    @NonNull
    public final LinearLayout llSlugContainer;

    @NonNull
    public final MontserratMediumTextView moreStoriesTv;

    @NonNull
    public final AppCompatImageView morningBriefImage;

    @NonNull
    public final LinearLayout newItemContainer;

    @NonNull
    public final RelativeLayout newsContainer;

    @NonNull
    public final TextView timeLeft;

    /**
     * The bindable fields are protected so that subclass setters can write them; each one is null
     * until its setter runs.
     */
    @Bindable
    protected String mBriefType;

    @Bindable
    protected String mHeadline;

    @Bindable
    protected String mImgUrl;

    /**
     * A boxed Boolean, so it can be null as well as true or false; any code that unboxes it must
     * handle null.
     */
    @Bindable
    protected Boolean mIsMarketsTheme;

    @Bindable
    protected String mLabel;

    @Bindable
    protected String mMoreBriefsText;

    @Bindable
    protected PrimeHomeListingDivider mType;

    /**
     * The twelve views arrive in alphabetical order of field name and are stored as given, so a
     * subclass must pass them in that order. _localFieldCount goes straight to ViewDataBinding.
     */
    public ViewPrimeMorningEveningBriefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView eveningBriefImage, FaustinaMediumTextView headline, ImageView imgView,
            ImageView lbBriefImage, MontserratBoldTextView lbLabelBrief, LinearLayout llBrief,
            LinearLayout llSlugContainer, MontserratMediumTextView moreStoriesTv, AppCompatImageView morningBriefImage,
            LinearLayout newItemContainer, RelativeLayout newsContainer, TextView timeLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eveningBriefImage = eveningBriefImage;
        this.headline = headline;
        this.imgView = imgView;
        this.lbBriefImage = lbBriefImage;
        this.lbLabelBrief = lbLabelBrief;
        this.llBrief = llBrief;
        this.llSlugContainer = llSlugContainer;
        this.moreStoriesTv = moreStoriesTv;
        this.morningBriefImage = morningBriefImage;
        this.newItemContainer = newItemContainer;
        this.newsContainer = newsContainer;
        this.timeLeft = timeLeft;
    }

    /**
     * Each abstract setter is left to a subclass. The matching getter returns the protected field
     * directly, so it reflects only what a setter stored.
     */
    public abstract void setBriefType(@Nullable String BriefType);

    @Nullable
    public String getBriefType() {
        return mBriefType;
    }

    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Takes the boxed type, so null is an accepted value alongside true and false.
     */
    public abstract void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme);

    @Nullable
    public Boolean getIsMarketsTheme() {
        return mIsMarketsTheme;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setMoreBriefsText(@Nullable String MoreBriefsText);

    @Nullable
    public String getMoreBriefsText() {
        return mMoreBriefsText;
    }

    /**
     * PrimeHomeListingDivider is held by reference and returned unchanged by getType.
     */
    public abstract void setType(@Nullable PrimeHomeListingDivider Type);

    @Nullable
    public PrimeHomeListingDivider getType() {
        return mType;
    }

    @NonNull
    public static ViewPrimeMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return ViewDataBinding.<ViewPrimeMorningEveningBriefItemBinding>inflateInternal(inflater, R.layout.view_prime_morning_evening_brief_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrimeMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root in a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeMorningEveningBriefItemBinding>inflateInternal(inflater, R.layout.view_prime_morning_evening_brief_item, null, false, component);
    }

    public static ViewPrimeMorningEveningBriefItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeMorningEveningBriefItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_prime_morning_evening_brief_item.
        return (ViewPrimeMorningEveningBriefItemBinding)bind(component, view, R.layout.view_prime_morning_evening_brief_item);
    }
}
