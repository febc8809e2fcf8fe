/*
 * Declares the view references for the master-class card layout, including three included
 * icon-and-text rows for date, time and location. It also provides static factories that inflate
 * the layout or bind an existing view. No bindable variables are declared here, so subclasses only
 * map views into these fields. The overloads without a component delegate to those that take one,
 * passing DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

import in.slike.player.ui.views.PlayerView;

public abstract class ItemMasterClassCardBinding extends ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratBoldTextView btnRegister;
    @NonNull
    public final LinearLayout btnRegisterContainer;
    @NonNull
    public final LinearLayout ctaContainer;
    /**
     * A nested binding rather than a view; its text and icon are reached through the nested
     * binding's own fields, as for timeRow and locationRow.
     */
    @NonNull
    public final ViewIconTextBinding dateRow;
    @NonNull
    public final LinearLayout dateTimeLocationContainer;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView freeText;
    /**
     * Icon shown next to the price figures inside priceSection.
     */
    @NonNull
    public final AppCompatImageView iconCurrency;
    @NonNull
    public final AppCompatImageView imageViewThumbnail;
    @NonNull
    public final ViewIconTextBinding locationRow;
    /**
     * The card view, held separately from rootContainer.
     */
    @NonNull
    public final MaterialCardView masterClassCard;
    /**
     * Holds the media area; the thumbnail image and the player view are separate fields.
     */
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final LinearLayout priceSection;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView textBottomTag;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView textFinalPrice;
    /**
     * Text view for the pre-cut price, alongside the final price and the price label.
     */
    @NonNull
    public final com.et.fonts.MontserratMediumTextView textPriceCut;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView textPriceLabel;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView textTitle;
    @NonNull
    public final ViewIconTextBinding timeRow;
    /**
     * A player view from the slike player library, exposed so callers can attach playback to the
     * card.
     */
    @NonNull
    public final PlayerView videoPlayerView;

    public ItemMasterClassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.et.fonts.MontserratBoldTextView btnRegister, LinearLayout btnRegisterContainer,
            LinearLayout ctaContainer, ViewIconTextBinding dateRow, LinearLayout dateTimeLocationContainer,
            com.et.fonts.MontserratBoldTextView freeText, AppCompatImageView iconCurrency,
            AppCompatImageView imageViewThumbnail, ViewIconTextBinding locationRow,
            MaterialCardView masterClassCard, FrameLayout mediaContainer, LinearLayout priceSection,
            LinearLayout rootContainer,
            com.et.fonts.MontserratSemiBoldTextView textBottomTag,
            com.et.fonts.MontserratMediumTextView textFinalPrice,
            com.et.fonts.MontserratMediumTextView textPriceCut,
            com.et.fonts.MontserratMediumTextView textPriceLabel,
            com.et.fonts.MontserratBoldTextView textTitle, ViewIconTextBinding timeRow,
            PlayerView videoPlayerView) {
        // The fields are final, so each view is fixed when the binding is built; nothing here
        // checks the arguments for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.btnRegisterContainer = btnRegisterContainer;
        this.ctaContainer = ctaContainer;
        this.dateRow = dateRow;
        this.dateTimeLocationContainer = dateTimeLocationContainer;
        this.freeText = freeText;
        this.iconCurrency = iconCurrency;
        this.imageViewThumbnail = imageViewThumbnail;
        this.locationRow = locationRow;
        this.masterClassCard = masterClassCard;
        this.mediaContainer = mediaContainer;
        this.priceSection = priceSection;
        this.rootContainer = rootContainer;
        this.textBottomTag = textBottomTag;
        this.textFinalPrice = textFinalPrice;
        this.textPriceCut = textPriceCut;
        this.textPriceLabel = textPriceLabel;
        this.textTitle = textTitle;
        this.timeRow = timeRow;
        this.videoPlayerView = videoPlayerView;
    }

    @NonNull
    public static ItemMasterClassCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so custom binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMasterClassCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the master-class card layout resource under the given parent and casts the
        // result to this binding type.
        return (ItemMasterClassCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_master_class_card, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemMasterClassCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMasterClassCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent and false means the caller must add the returned root to a view
        // tree.
        return (ItemMasterClassCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_master_class_card, null, false, bindingComponent);
    }

    public static ItemMasterClassCardBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMasterClassCardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for the view.
        return (ItemMasterClassCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_master_class_card);
    }
}
