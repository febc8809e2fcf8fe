/*
 * Binds a card of seven views (card root, caption, title, description, action, hint and icon) to
 * seventeen settable values. Each setter stores its value, ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the mask and refreshes only the views
 * whose bits are set. Bit 0x20000, set by invalidateAll, forces every view to refresh. Caption and
 * hint visibility also depend on GeneralHelper.getIsUserLoggedIn(), which is read during binding.
 * The action view gets clickListener, which is built around this binding, and
 * _internalCallbackOnClick hands the click-time values to the action handler.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

public final class CardItemBinding6
extends DataBindingBase2
implements ClickHandler {

    public final AppCompatImageView iconView;

    /**
     * Built with this binding and source id 1. It is attached to actionView only on a full rebind
     * (bit 0x20000), and the constructor's invalidateAll guarantees one for the first pass.
     */
    public final ClickPositionListener clickListener;

    public final MontserratRegularTextView captionView;

    public final MontserratBoldTextView titleView;

    public final MontserratRegularTextView descriptionView;

    public final MontserratBoldTextView actionView;

    public final MontserratRegularTextView hintView;

    /**
     * primaryText, together with secondaryText, actionHandler and startIcon, is rendered into
     * hintView as link text and refreshed under mask 0x26084.
     */
    public String primaryText;

    public String secondaryText;

    /**
     * Text of actionView; its bit 0x8000 is tested together with the full-rebind bit as mask
     * 0x28000.
     */
    public String highlightText;

    public String titleText;

    public String descriptionText;

    public ArticleShowPaywallHandler actionHandler;

    public Map extras;

    /**
     * actionUrl, extras, trackingId, analyticsBundle and extraBundle are read only when the action
     * view is clicked, never during binding. Changing them therefore affects the next click rather
     * than any view.
     */
    public String actionUrl;

    /**
     * startIcon feeds the hint link text, while endIcon feeds the caption link text.
     */
    public GaModel startIcon;

    public GaModel endIcon;

    public String label;

    public String subLabel;

    /**
     * Boxed, so it can be null; it is unboxed through safeUnbox before use and, together with the
     * login state, decides caption visibility.
     */
    public Boolean enabled;

    public String subtitle;

    public String trackingId;

    public Bundle analyticsBundle;

    public Bundle extraBundle;

    /**
     * Holds one bit per variable, from 0x1 (titleText) up to 0x10000 (extraBundle), plus 0x20000
     * for a full rebind. Outside the constructor it is read and written only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public CardItemBinding6(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Maps seven views from the root: index 0 is the card root, and indexes 1 to 6 are
        // caption, title, description, action, hint and icon.
        Object[] tmpBindings =  DataBindingBase2.mapBindings(bindingComponent, root, 7, null, null);

        this.captionView =  (MontserratRegularTextView) tmpBindings[1];

        // Starts with every bit set; invalidateAll at the end narrows the mask to 0x20000 before
        // the first binding pass.
        this.dirtyFlags = -1L;

        this.clickListener = new ClickPositionListener(this, 1);

        this.iconView =  (AppCompatImageView) tmpBindings[6];
        this.iconView.setTag(null);

        ((MaterialCardView) tmpBindings[0]).setTag(null);
        this.titleView =  (MontserratBoldTextView) tmpBindings[2];
        this.titleView.setTag(null);
        this.descriptionView =  (MontserratRegularTextView) tmpBindings[3];
        this.descriptionView.setTag(null);
        this.actionView =  (MontserratBoldTextView) tmpBindings[4];
        this.actionView.setTag(null);
        this.hintView =  (MontserratRegularTextView) tmpBindings[5];
        this.hintView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);

        // Schedules the first binding pass, so every view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing into it: 0x20000 alone already selects every
            // block in executeBindings, because each block's mask includes it.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast. A null value passes
     * every cast and is stored as it is.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (213 == variableId) {
            setTitleText((String) variable);
        }
        else if (193 == variableId) {
            setAnalyticsBundle((Bundle) variable);
        }
        else if (643 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (506 == variableId) {
            setLabel((String) variable);
        }
        else if (688 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (504 == variableId) {
            setEndIcon((GaModel) variable);
        }
        else if (505 == variableId) {
            setSubLabel((String) variable);
        }
        else if (408 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (27 == variableId) {
            setSubtitle((String) variable);
        }
        else if (351 == variableId) {
            setActionUrl((String) variable);
        }
        else if (702 == variableId) {
            setTrackingId((String) variable);
        }
        else if (488 == variableId) {
            setExtras((Map) variable);
        }
        else if (503 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (641 == variableId) {
            setStartIcon((GaModel) variable);
        }
        else if (66 == variableId) {
            setActionHandler((ArticleShowPaywallHandler) variable);
        }
        else if (659 == variableId) {
            setHighlightText((String) variable);
        }
        else if (192 == variableId) {
            setExtraBundle((Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * observers of the property id, then request a rebind, so the pass that follows sees both the
     * new value and its bit. titleText uses bit 0x1 and property 213.
     */
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public final void setAnalyticsBundle(Bundle analyticsBundle) {
        this.analyticsBundle = analyticsBundle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }
    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    public final void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }
    public final void setEndIcon(GaModel endIcon) {
        this.endIcon = endIcon;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }
    public final void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    /**
     * Bit 0x100: the subtitle string is both the image source loaded into iconView and, when
     * empty, the reason iconView is hidden.
     */
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public final void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    public final void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }
    public final void setExtras(Map extras) {
        this.extras = extras;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 re-reads the login state and recomputes both caption visibility and the caption
     * link text.
     */
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    public final void setStartIcon(GaModel startIcon) {
        this.startIcon = startIcon;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 rebuilds both the hint and the caption link texts, because both receive the
     * handler.
     */
    public final void setActionHandler(ArticleShowPaywallHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public final void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    public final void setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    /**
     * Always reports no change, so field-change callbacks never schedule a rebind from this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets its bit again and triggers another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String label = this.label;
        java.lang.String descriptionText = this.descriptionText;
        GaModel endIcon = this.endIcon;
        java.lang.String subLabel = this.subLabel;
        java.lang.String primaryText = this.primaryText;
        java.lang.String subtitle = this.subtitle;
        boolean enabledSafeUnbox = false;
        java.lang.Boolean enabled = this.enabled;
        GaModel startIcon = this.startIcon;
        boolean isUserLoggedInBoolean = false;
        int isUserLoggedInViewGONEViewVISIBLE = 0;
        ArticleShowPaywallHandler actionHandler = this.actionHandler;
        java.lang.String highlightText = this.highlightText;
        int subtitleEmptyViewGONEViewVISIBLE = 0;
        int showCaptionViewVISIBLEViewGONE = 0;

        // Mask 0x25068 covers the full rebind, actionHandler, enabled, subLabel, endIcon and
        // label, which are all the inputs of the caption link text. It contains 0x21000, so
        // enabledSafeUnbox is also fresh whenever caption visibility is computed below.
        if ((dirtyFlags & 0x25068L) != 0) {

                // read safeUnbox(enabled)
                enabledSafeUnbox = DataBindingBase2.safeUnbox(enabled);
        }
        // The login state is read only on a full rebind or when enabled changes (mask 0x21000). A
        // login change on its own refreshes neither the caption nor the hint.
        if ((dirtyFlags & 0x21000L) != 0) {
                SharedPreferences prefs = CommonUtils.prefs;

                // read GeneralHelper.getIsUserLoggedIn()
                isUserLoggedInBoolean = GeneralHelper.getIsUserLoggedIn();
            if((dirtyFlags & 0x21000L) != 0) {
                if(isUserLoggedInBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(isUserLoggedInBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // the hint is hidden for logged-in users
                isUserLoggedInViewGONEViewVISIBLE = (((dirtyFlags & 0x20000L) != 0 && isUserLoggedInBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, a null subtitle makes TextUtils.isEmpty true, so the icon becomes GONE; any
        // non-empty subtitle makes it VISIBLE.
        if ((dirtyFlags & 0x20100L) != 0) {

                // read TextUtils.isEmpty(subtitle)
                boolean subtitleEmptyBoolean = TextUtils.isEmpty(subtitle);

            if((dirtyFlags & 0x20100L) != 0) {
                if(subtitleEmptyBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE
                subtitleEmptyViewGONEViewVISIBLE = ((subtitleEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The caption is VISIBLE only when the user is logged in and enabled unboxes to true.
        // Logged in with enabled false gives GONE, and so does logged out with enabled true.
        if ((dirtyFlags & 0x21000L) != 0) {

                // read GeneralHelper.getIsUserLoggedIn() && safeUnbox(enabled)
                boolean showCaptionBoolean = isUserLoggedInBoolean ? enabledSafeUnbox : false;

            if((dirtyFlags & 0x21000L) != 0) {
                if(showCaptionBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                showCaptionViewVISIBLEViewGONE = ((showCaptionBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            this.iconView.setVisibility(subtitleEmptyViewGONEViewVISIBLE);
            HomeWidgetsBindingAdapter.loadImage16x9(this.iconView, subtitle);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            TextStyleUtils.setLazyText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            TextStyleUtils.setLazyText(this.descriptionView, descriptionText);
        }
        // The click listener and the hint visibility are applied only on a full rebind, so the
        // hint follows the login state as of the last invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.actionView.setOnClickListener(this.clickListener);
            this.hintView.setVisibility(isUserLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            TextStyleUtils.setLazyText(this.actionView, highlightText);
        }
        // Refreshed when primaryText, secondaryText, actionHandler or startIcon changes.
        if ((dirtyFlags & 0x26084L) != 0) {

            TextStyleUtils.setRedLinkText(this.hintView, primaryText, secondaryText, actionHandler, startIcon);
        }
        if ((dirtyFlags & 0x21000L) != 0) {

            this.captionView.setVisibility(showCaptionViewVISIBLEViewGONE);
        }
        // Gated by the same mask that computed enabledSafeUnbox, so the flag passed here is never
        // stale.
        if ((dirtyFlags & 0x25068L) != 0) {

            TextStyleUtils.setVisibleLinkText(this.captionView, label, subLabel, actionHandler, enabledSafeUnbox, endIcon);
        }
    }

    /**
     * Reads the click-time values straight from the fields, so values set since the last binding
     * pass are already used. Nothing happens when no action handler is set, and sourceId is not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        ArticleShowPaywallHandler actionHandler = this.actionHandler;
        java.lang.String trackingId = this.trackingId;
        Map extras = this.extras;
        Bundle analyticsBundle = this.analyticsBundle;
        java.lang.String actionUrl = this.actionUrl;
        Bundle extraBundle = this.extraBundle;

        if (actionHandler != null) {

            actionHandler.showArticleBlocker(callbackArg_0, actionUrl, extras, trackingId, analyticsBundle, extraBundle);
        }
    }
}
