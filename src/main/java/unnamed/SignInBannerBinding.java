/*
 * Data-binding class for a sign-in banner layout. Each setter stores a value, sets its own bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears the bits and pushes
 * only the affected values into the views. Bit 0x20000000, set by invalidateAll, stands for a full
 * rebind and is part of every mask, so the first pass after construction applies every value. Two
 * click callbacks route taps to clickHandler with the primary or secondary action URL, reading
 * their other arguments from the fields at click time rather than through dirty bits.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

public final class SignInBannerBinding extends ViewDataBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ll_signIn view id to slot 15 of the array that mapBindings fills; it is the only
     * entry in this table.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @Nullable
    public String actionUrl;

    @NonNull
    public final MontserratRegularTextView bannerTextSignIn;

    @NonNull
    public final AppCompatImageView clBscIcons;

    @NonNull
    public final MontserratBoldTextView clearanceCertificate;

    @NonNull
    public final MontserratRegularTextView priceText1SpWeekly;

    @NonNull
    public final MontserratRegularTextView priceText1Sp;

    @NonNull
    public final MontserratBoldTextView rlDailyChartReportDetailText;

    @Nullable
    public String bannerText;

    /**
     * Click callback with source id 1, attached to rlDailyChartReportDetailText; it triggers the
     * primary action.
     */
    @NonNull
    public final com.et.reader.activities.generated.callback.OnClickListener mCallback2;

    /**
     * Click callback with source id 2, attached to mboundView11; it triggers the secondary action.
     */
    @NonNull
    public final com.et.reader.activities.generated.callback.OnClickListener mCallback3;

    @NonNull
    public final RelativeLayout mboundView0;

    @NonNull
    public final MontserratBoldTextView mboundView1;

    @NonNull
    public final MontserratSemiBoldTextView mboundView11;

    @NonNull
    public final AppCompatImageView mboundView12;

    @NonNull
    public final AppCompatImageView mboundView13;

    @NonNull
    public final LinearLayout mboundView7;

    @NonNull
    public final MontserratBoldTextView mboundView8;

    @NonNull
    public final MontserratBoldTextView mboundView9;

    @Nullable
    public String thumbnailUrl;

    @Nullable
    public String titleText;

    @Nullable
    public Boolean showIcons;

    @Nullable
    public ActionHandler clickHandler;

    @Nullable
    public Boolean highlighted;

    @Nullable
    public String backgroundUrl;

    @Nullable
    public String iconUrl;

    @Nullable
    public String footerText;

    @Nullable
    public Bundle extras;

    @Nullable
    public String titleLabel;

    @Nullable
    public String subtitleText;

    @Nullable
    public String primaryActionUrl;

    @Nullable
    public String descriptionText;

    @Nullable
    public Map trackingParams;

    @Nullable
    public String headerText;

    @Nullable
    public String dateText;

    @Nullable
    public String primaryTitle;

    @Nullable
    public String secondaryActionUrl;

    @Nullable
    public String shareText;

    @Nullable
    public String secondaryTitle;

    @Nullable
    public String tagText;

    @Nullable
    public Bundle secondaryExtras;

    @Nullable
    public GaEvent secondaryImage;

    @Nullable
    public String ctaLabel;

    @Nullable
    public GaEvent primaryImage;
    /**
     * One bit per bindable property (0x8 for ctaLabel, 0x100 for bannerText and so on) plus
     * 0x20000000 for a full rebind; every read and update of it happens under this object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(R.id.ll_signIn, 15);
    }

    public SignInBannerBinding(@NonNull View view) {
        super(null, view, 0);
        // Fills 16 slots with the layout's views; slot 15 comes from the id entry in
        // viewIdIndexes.
        Object[] objects = mapBindings(null, view, 16, null, viewIdIndexes);
        this.bannerTextSignIn = (MontserratRegularTextView) objects[5];
        this.clBscIcons = (AppCompatImageView) objects[14];
        LinearLayout llSignIn = (LinearLayout) objects[15];
        this.clearanceCertificate = (MontserratBoldTextView) objects[2];
        this.priceText1SpWeekly = (MontserratRegularTextView) objects[6];
        this.priceText1Sp = (MontserratRegularTextView) objects[3];
        this.rlDailyChartReportDetailText = (MontserratBoldTextView) objects[4];
        // This -1 is replaced by the full-rebind bit when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Each mapped view has its tag cleared; the view in slot 0 is cleared but not kept in a
        // field.
        this.bannerTextSignIn.setTag(null);
        this.clBscIcons.setTag(null);
        ((MaterialCardView) objects[0]).setTag(null);
        this.mboundView0 = (RelativeLayout) objects[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratBoldTextView) objects[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (MontserratSemiBoldTextView) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatImageView) objects[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatImageView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (LinearLayout) objects[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MontserratBoldTextView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MontserratBoldTextView) objects[9];
        this.mboundView9.setTag(null);
        this.clearanceCertificate.setTag(null);
        this.priceText1SpWeekly.setTag(null);
        this.priceText1Sp.setTag(null);
        this.rlDailyChartReportDetailText.setTag(null);
        setRootTag(view);
        // The callbacks carry the source id that _internalCallbackOnClick switches on: 2 for the
        // secondary action, 1 for the primary.
        this.mCallback3 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        this.mCallback2 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the full-rebind bit set.
        invalidateAll();
    }

    /**
     * Every setter follows this pattern: store the value, set its bit under the lock, notify
     * observers with the property id that setVariable maps back to this setter, then request a
     * rebind. Here bit 0x8 feeds the bindTitle call on bannerTextSignIn.
     */
    public final void setCtaLabel(@Nullable String ctaLabel) {
        this.ctaLabel = ctaLabel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 drives only the text of rlDailyChartReportDetailText.
     */
    public final void setFooterText(@Nullable String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 drives only the text of priceText1Sp.
     */
    public final void setDateText(@Nullable String dateText) {
        this.dateText = dateText;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(689);
        super.requestRebind();
    }

    /**
     * No binding mask reads bit 0x200; the new text is picked up by the next click, which reads
     * the field directly.
     */
    public final void setShareText(@Nullable String shareText) {
        this.shareText = shareText;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }

    /**
     * Source 1 calls the handler with primaryActionUrl and source 2 with secondaryActionUrl; both
     * pass the tapped view, trackingParams, shareText, extras and secondaryExtras, all read from
     * the fields at click time. A null clickHandler or any other source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            ActionHandler actionHandler = this.clickHandler;
            String primaryActionUrl = this.primaryActionUrl;
            String shareText = this.shareText;
            Map trackingParams = this.trackingParams;
            Bundle extras = this.extras;
            Bundle secondaryExtras = this.secondaryExtras;
            if (actionHandler != null) {
                actionHandler.handle(view, primaryActionUrl, trackingParams, shareText, extras, secondaryExtras);
                return;
            }
            return;
        }
        if (sourceId != 2) {
            return;
        }
        ActionHandler actionHandler2 = this.clickHandler;
        String secondaryActionUrl = this.secondaryActionUrl;
        String shareText2 = this.shareText;
        Map trackingParams2 = this.trackingParams;
        Bundle extras2 = this.extras;
        Bundle secondaryExtras2 = this.secondaryExtras;
        if (actionHandler2 != null) {
            actionHandler2.handle(view, secondaryActionUrl, trackingParams2, shareText2, extras2, secondaryExtras2);
        }
    }

    /**
     * Bit 0x10 passes the text to RemoteConfig.loadLayout for mboundView7.
     */
    public final void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x100 sets the visibility of clBscIcons from whether the text is empty, and also passes
     * the text to RemoteConfig.loadImage for that view.
     */
    public final void setBannerText(@Nullable String bannerText) {
        this.bannerText = bannerText;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit set for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        String titleLabel = this.titleLabel;
        String ctaLabel = this.ctaLabel;
        String titleText = this.titleText;
        String thumbnailUrl = this.thumbnailUrl;
        GaEvent secondaryImage = this.secondaryImage;
        String actionUrl = this.actionUrl;
        String bannerText = this.bannerText;
        GaEvent primaryImage = this.primaryImage;
        ActionHandler clickHandler = this.clickHandler;
        String descriptionText = this.descriptionText;
        String headerText = this.headerText;
        String primaryTitle = this.primaryTitle;
        String dateText = this.dateText;
        Boolean showIcons = this.showIcons;
        String secondaryTitle = this.secondaryTitle;
        String tagText = this.tagText;
        Boolean highlighted = this.highlighted;
        String backgroundUrl = this.backgroundUrl;
        String subtitleText = this.subtitleText;
        String iconUrl = this.iconUrl;
        String footerText = this.footerText;
        // AppUtils.isFeatureEnabled is consulted only on a full rebind or when highlighted changed
        // (bits 0x20000000 or 0x800000). Otherwise featureEnabled stays false, which no later step
        // reads, because both uses sit under that same mask.
        long featureDirty = dirtyFlags & 0x20800000L;
        int hiddenVisibility = 8;
        boolean featureEnabled;
        int ctaVisibility;
        if (featureDirty != 0L) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            featureEnabled = AppUtils.isFeatureEnabled();
            if (featureDirty != 0L) {
                dirtyFlags |= featureEnabled ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= featureEnabled ? 137438953472L : 68719476736L;
            }
            // bannerTextSignIn is hidden (View.GONE, 8) when the feature is on and shown
            // (View.VISIBLE, 0) when it is off; this value is applied only on a full rebind.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                ctaVisibility = featureEnabled ? 8 : 0;
            } else {
                ctaVisibility = 0;
            }
        } else {
            ctaVisibility = 0;
            featureEnabled = false;
        }
        boolean highlightedValue;
        // Mask 0x20891040 covers every input of bindPrimary: secondaryImage 0x40, clickHandler
        // 0x1000, primaryTitle 0x10000, secondaryTitle 0x80000, highlighted 0x800000 and the
        // full-rebind bit. safeUnbox turns a null highlighted into false.
        if ((dirtyFlags & 0x20891040L) != 0L) {
            highlightedValue = ViewDataBinding.safeUnbox(highlighted);
        } else {
            highlightedValue = false;
        }
        long bannerDirty = dirtyFlags & 0x20000100L;
        int bannerVisibility;
        if (bannerDirty != 0L) {
            boolean empty = TextUtils.isEmpty(bannerText);
            if (bannerDirty != 0L) {
                dirtyFlags |= empty ? 549755813888L : 274877906944L;
            }
            // An empty or null bannerText hides clBscIcons (8); any other text shows it (0).
            bannerVisibility = empty ? 8 : 0;
        } else {
            bannerVisibility = 0;
        }
        long iconsDirty = dirtyFlags & 0x20040000L;
        int iconsVisibility;
        if (iconsDirty != 0L) {
            boolean showIconsValue = ViewDataBinding.safeUnbox(showIcons);
            if (iconsDirty != 0L) {
                dirtyFlags |= showIconsValue ? 34359738368L : 17179869184L;
            }
            // The icon row is visible only when showIcons is true; false and null both hide it.
            iconsVisibility = showIconsValue ? 0 : 8;
        } else {
            iconsVisibility = 0;
        }
        long primaryTitleDirty = dirtyFlags & 0x20800000L;
        int primaryTitleVisibility;
        if (primaryTitleDirty != 0L) {
            boolean showPrimaryTitle;
            // priceText1SpWeekly is shown only when the feature is enabled and highlighted is
            // true; for example, the feature on with highlighted null gives GONE.
            if (featureEnabled) {
                showPrimaryTitle = highlightedValue;
            } else {
                showPrimaryTitle = false;
            }
            if (primaryTitleDirty != 0L) {
                dirtyFlags |= showPrimaryTitle ? 8589934592L : 4294967296L;
            }
            primaryTitleVisibility = showPrimaryTitle ? 0 : hiddenVisibility;
        } else {
            primaryTitleVisibility = 0;
        }
        // Click listeners are attached only on a full rebind, since both callback fields are final
        // and set once in the constructor.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            this.bannerTextSignIn.setVisibility(ctaVisibility);
            this.mboundView11.setOnClickListener(this.mCallback3);
            this.rlDailyChartReportDetailText.setOnClickListener(this.mCallback2);
        }
        // Mask 0x20001888 is ctaLabel 0x8, actionUrl 0x80, primaryImage 0x800 and clickHandler
        // 0x1000, the four inputs of bindTitle.
        if ((dirtyFlags & 0x20001888L) != 0L) {
            TextBindingAdapter.bindTitle(this.bannerTextSignIn, actionUrl, ctaLabel, clickHandler, primaryImage);
        }
        if ((dirtyFlags & 0x20000100L) != 0L) {
            this.clBscIcons.setVisibility(bannerVisibility);
            RemoteConfig.loadImage(this.clBscIcons, bannerText);
        }
        if ((dirtyFlags & 0x21000000L) != 0L) {
            RemoteConfig.loadBackground(this.mboundView0, backgroundUrl);
        }
        if ((dirtyFlags & 0x22000000L) != 0L) {
            TextBindingAdapter.bindText(this.mboundView1, subtitleText);
        }
        if ((dirtyFlags & 0x20002000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, descriptionText);
        }
        // mboundView12, mboundView13 and mboundView7 share one visibility derived from showIcons.
        if ((dirtyFlags & 0x20040000L) != 0L) {
            this.mboundView12.setVisibility(iconsVisibility);
            this.mboundView13.setVisibility(iconsVisibility);
            this.mboundView7.setVisibility(iconsVisibility);
        }
        if ((dirtyFlags & 0x24000000L) != 0L) {
            RemoteConfig.loadIcon(this.mboundView12, iconUrl);
        }
        if ((dirtyFlags & 0x20000020L) != 0L) {
            RemoteConfig.loadIcon(this.mboundView13, thumbnailUrl);
        }
        if ((dirtyFlags & 0x20000010L) != 0L) {
            RemoteConfig.loadLayout(this.mboundView7, titleText);
        }
        if ((dirtyFlags & 0x20200000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, tagText);
        }
        if ((dirtyFlags & 0x20000004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, titleLabel);
        }
        if ((dirtyFlags & 0x20004000L) != 0L) {
            TextViewBindingAdapter.setText(this.clearanceCertificate, headerText);
        }
        // The visibility and content of priceText1SpWeekly are set under different masks, so a
        // change to primaryTitle alone updates the content without recomputing visibility.
        if ((dirtyFlags & 0x20800000L) != 0L) {
            this.priceText1SpWeekly.setVisibility(primaryTitleVisibility);
        }
        if ((dirtyFlags & 0x20891040L) != 0L) {
            TextBindingAdapter.bindPrimary(this.priceText1SpWeekly, primaryTitle, secondaryTitle, clickHandler, highlightedValue, secondaryImage);
        }
        if ((dirtyFlags & 0x20020000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText1Sp, dateText);
        }
        if ((dirtyFlags & 0x28000000L) != 0L) {
            TextViewBindingAdapter.setText(this.rlDailyChartReportDetailText, footerText);
        }
    }

    /**
     * Bit 0x1000000 sends the URL to RemoteConfig.loadBackground for the root layout mboundView0.
     */
    public final void setBackgroundUrl(@Nullable String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 re-runs both bindTitle and bindPrimary, which receive the handler; clicks read
     * the field directly, so they see a new handler even before the rebind.
     */
    public final void setClickHandler(@Nullable ActionHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Like shareText, this is read only at click time.
     */
    public final void setSecondaryExtras(@Nullable Bundle secondaryExtras) {
        this.secondaryExtras = secondaryExtras;
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the full-rebind bit left by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Read only at click time; bit 0x2 affects no view.
     */
    public final void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Replaces the flags with the full-rebind bit rather than adding to them; since every mask in
     * executeBindings includes that bit, this alone refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 536870912L;
        }
        requestRebind();
    }

    /**
     * Used only by source 2 clicks; bit 0x400000 affects no view.
     */
    public final void setSecondaryActionUrl(@Nullable String secondaryActionUrl) {
        this.secondaryActionUrl = secondaryActionUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 sets the text of clearanceCertificate.
     */
    public final void setHeaderText(@Nullable String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    /**
     * Used only by source 1 clicks; bit 0x100000 affects no view.
     */
    public final void setPrimaryActionUrl(@Nullable String primaryActionUrl) {
        this.primaryActionUrl = primaryActionUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is one of the four inputs that re-run bindTitle.
     */
    public final void setActionUrl(@Nullable String actionUrl) {
        this.actionUrl = actionUrl;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    /**
     * Passed to the handler on either click; no view reads bit 0x400.
     */
    public final void setTrackingParams(@Nullable Map trackingParams) {
        this.trackingParams = trackingParams;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 re-evaluates isFeatureEnabled, the visibility of priceText1SpWeekly and
     * bindPrimary.
     */
    public final void setHighlighted(@Nullable Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    /**
     * The binding was built with zero observed local fields (the 0 passed to super), so there is
     * never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x40 re-runs bindPrimary, which receives this event.
     */
    public final void setSecondaryImage(@Nullable GaEvent secondaryImage) {
        this.secondaryImage = secondaryImage;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 re-runs bindPrimary.
     */
    public final void setSecondaryTitle(@Nullable String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 re-runs bindPrimary but does not recompute the visibility of priceText1SpWeekly.
     */
    public final void setPrimaryTitle(@Nullable String primaryTitle) {
        this.primaryTitle = primaryTitle;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 sets the text of mboundView11, the same view that carries the secondary click
     * callback.
     */
    public final void setDescriptionText(@Nullable String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }

    /**
     * Dispatches a variable id to its setter and returns true; an unknown id returns false and
     * changes nothing. Each value is cast to the setter's type, so a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (308 == variableId) {
            Boolean useBackgroundGradient = (Boolean) value;
            return true;
        }
        if (193 == variableId) {
            setExtras((Bundle) value);
            return true;
        }
        if (530 == variableId) {
            setTitleLabel((String) value);
            return true;
        }
        if (644 == variableId) {
            setCtaLabel((String) value);
            return true;
        }
        if (26 == variableId) {
            setTitleText((String) value);
            return true;
        }
        if (529 == variableId) {
            setThumbnailUrl((String) value);
            return true;
        }
        if (505 == variableId) {
            setSecondaryImage((GaEvent) value);
            return true;
        }
        if (408 == variableId) {
            setActionUrl((String) value);
            return true;
        }
        if (27 == variableId) {
            setBannerText((String) value);
            return true;
        }
        if (703 == variableId) {
            setShareText((String) value);
            return true;
        }
        if (489 == variableId) {
            setTrackingParams((Map) value);
            return true;
        }
        if (642 == variableId) {
            setPrimaryImage((GaEvent) value);
            return true;
        }
        if (66 == variableId) {
            setClickHandler((ActionHandler) value);
            return true;
        }
        if (526 == variableId) {
            setDescriptionText((String) value);
            return true;
        }
        if (213 == variableId) {
            setHeaderText((String) value);
            return true;
        }
        if (593 == variableId) {
            Boolean showClearanceCertificate = (Boolean) value;
            return true;
        }
        if (507 == variableId) {
            setPrimaryTitle((String) value);
            return true;
        }
        if (689 == variableId) {
            setDateText((String) value);
            return true;
        }
        if (618 == variableId) {
            setShowIcons((Boolean) value);
            return true;
        }
        if (506 == variableId) {
            setSecondaryTitle((String) value);
            return true;
        }
        if (351 == variableId) {
            setPrimaryActionUrl((String) value);
            return true;
        }
        if (527 == variableId) {
            setTagText((String) value);
            return true;
        }
        if (197 == variableId) {
            setSecondaryActionUrl((String) value);
            return true;
        }
        if (504 == variableId) {
            setHighlighted((Boolean) value);
            return true;
        }
        if (44 == variableId) {
            setBackgroundUrl((String) value);
            return true;
        }
        if (531 == variableId) {
            setSubtitleText((String) value);
            return true;
        }
        if (528 == variableId) {
            setIconUrl((String) value);
            return true;
        }
        if (660 == variableId) {
            setFooterText((String) value);
            return true;
        }
        if (192 != variableId) {
            return false;
        }
        setSecondaryExtras((Bundle) value);
        return true;
    }

    /**
     * Bit 0x200000 sets the text of mboundView8.
     */
    public final void setTagText(@Nullable String tagText) {
        this.tagText = tagText;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 loads the icon into mboundView12 through RemoteConfig.loadIcon.
     */
    public final void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    /**
     * Bit 0x20 loads into mboundView13 through the same loadIcon call.
     */
    public final void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }

    /**
     * Bit 0x4 sets the text of mboundView9.
     */
    public final void setTitleLabel(@Nullable String titleLabel) {
        this.titleLabel = titleLabel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }

    /**
     * Bit 0x2000000 sends the text to TextBindingAdapter.bindText for mboundView1.
     */
    public final void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 recomputes the shared visibility of the three icon-row views.
     */
    public final void setShowIcons(@Nullable Boolean showIcons) {
        this.showIcons = showIcons;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    /**
     * Bit 0x800 re-runs bindTitle, which receives this event.
     */
    public final void setPrimaryImage(@Nullable GaEvent primaryImage) {
        this.primaryImage = primaryImage;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }
}
