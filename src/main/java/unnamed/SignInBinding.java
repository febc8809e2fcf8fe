/*
 * Binds a sign-in card layout to values supplied through setters. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. invalidateAll sets
 * the single bit 0x20000000, which every update block also tests, so the next pass is a full one;
 * only that pass sets primaryTextView visibility from the login state and attaches the two click
 * listeners. Clicks return through onListenerClick, which forwards the stored URLs, text and
 * bundles to the ArticleShowPaywallHandler when one is set.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.util.Utils;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

public final class SignInBinding extends DataBindingBase2 implements ClickHandler
{
    /**
     * Maps the ll_signIn view id to slot 15 of the array returned by mapBindings; the constructor
     * reads that slot as signInLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(com.et.reader.activities.R.id.ll_signIn, 15);
    }

    /**
     * Built with id 2 and attached to signInButton during a full rebind; onListenerClick handles
     * that id as case 2.
     */
    public final ClickPositionListener clickListenerPrimary;
    /**
     * Built with id 1 and attached to actionView during a full rebind; onListenerClick handles it
     * as case 1.
     */
    public final ClickPositionListener clickListenerSecondary;
    /**
     * Holds one bit per setter plus 0x20000000 for a full rebind. Setters, executeBindings,
     * hasPendingBindings and invalidateAll read or write it only inside synchronized(this).
     */
    public long mDirtyFlags;
    public String headerText;
    public String ctaText;
    public String clickText;
    public String title;
    public GaModel imageModel;
    /**
     * Target of both clicks, and also passed to the text helpers in executeBindings; while it is
     * null, clicks do nothing.
     */
    public ArticleShowPaywallHandler clickHandler;
    public String actionLabel;
    public String tagLine;
    public String badgeText;
    public String buttonLabel;
    public Boolean showDivider;
    public String badgeColor;
    public String caption;
    public Boolean enabled;
    public String backgroundImage;
    public String description;
    public String iconUrl;
    public String footerText;
    public GaModel badgeModel;
    /**
     * onListenerClick reads this, clickExtras, secondaryExtras, secondaryUrl and primaryUrl
     * directly when a click arrives, rather than through executeBindings.
     */
    public Map extraParams;
    public Bundle clickExtras;
    public String heading;
    public Bundle secondaryExtras;
    public String secondaryUrl;
    public String subtitle;
    public String iconImage;
    public String primaryUrl;

    /**
     * Resolves the layout's views, clears their tags and ends by requesting a full first binding.
     */
    public SignInBinding(DataBindingComponent bindingComponent, View root)
    {
        super(root, 0, bindingComponent);
        // mapBindings fills a 16-slot array; slot 15 is found through the id registered in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 16, null, SignInBinding.sViewsWithIds);
        this.primaryTextView = ((MontserratRegularTextView) bindings[5]);
        this.iconView = ((AppCompatImageView) bindings[14]);
        // This view is kept only as a local variable and never reaches a field, so no binding
        // block updates it.
        LinearLayout signInLayout = ((LinearLayout) bindings[15]);
        this.captionView = ((MontserratBoldTextView) bindings[2]);
        this.badgeView = ((MontserratRegularTextView) bindings[6]);
        this.descriptionView = ((MontserratRegularTextView) bindings[3]);
        this.actionView = ((MontserratBoldTextView) bindings[4]);
        // All bits are set at first, but invalidateAll runs last and replaces them with the
        // full-rebind bit alone.
        mDirtyFlags = -1L;
        primaryTextView.setTag(null);
        iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        backgroundLayout = ((RelativeLayout) bindings[1]);
        backgroundLayout.setTag(null);
        headingView = ((MontserratBoldTextView) bindings[10]);
        headingView.setTag(null);
        signInButton = ((MontserratSemiBoldTextView) bindings[11]);
        signInButton.setTag(null);
        leftIconView = ((AppCompatImageView) bindings[12]);
        leftIconView.setTag(null);
        rightIconView = ((AppCompatImageView) bindings[13]);
        rightIconView.setTag(null);
        actionRow = ((LinearLayout) bindings[7]);
        actionRow.setTag(null);
        footerView = ((MontserratBoldTextView) bindings[8]);
        footerView.setTag(null);
        linkView = ((MontserratBoldTextView) bindings[9]);
        linkView.setTag(null);
        captionView.setTag(null);
        badgeView.setTag(null);
        descriptionView.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the rebind it requests finds both
        // fields assigned.
        clickListenerPrimary = new ClickPositionListener(this, 2);
        clickListenerSecondary = new ClickPositionListener(this, 1);
        invalidateAll();
    }
    /**
     * Stores the value, sets bit 0x800 under the lock, reports property 641 and then asks for a
     * rebind; the bit triggers the setRedLinkText block. Every setter below follows these same
     * steps with its own bit and id.
     */
    public void setImageModel(GaModel imageModel)
    {
        this.imageModel = imageModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of the setRedLinkText mask, so a new subtitle redraws primaryTextView.
     */
    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
        synchronized(this)
        {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 matches mask 0x28000000, which sets actionView's text.
     */
    public void setFooterText(String footerText)
    {
        this.footerText = footerText;
        synchronized(this)
        {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 matches mask 0x20020000, which sets descriptionView's text.
     */
    public void setButtonLabel(String buttonLabel)
    {
        this.buttonLabel = buttonLabel;
        synchronized(this)
        {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x200. The new text reaches the handler through
     * onListenerClick on the next click.
     */
    public void setClickText(String clickText)
    {
        this.clickText = clickText;
        synchronized(this)
        {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }
    /**
     * Gathers the current field values and passes them to showArticleBlocker. Case 2 sends
     * secondaryUrl and case 1 sends primaryUrl, and both also send clickText, extraParams and both
     * bundles. If the handler is null or which has any other value, nothing happens.
     */
    @Override
    public final void onListenerClick(final View view, final int which)
    {
        String url;
        String buttonLabel;
        Map extraParams;
        String title;
        Bundle clickExtras;
        Bundle secondaryBundle;
        ArticleShowPaywallHandler articleShowPaywallHandler;
        switch (which)
        {
            case 2:
                url = secondaryUrl;
                title = clickText;
                extraParams = this.extraParams;
                clickExtras = this.clickExtras;
                secondaryBundle = secondaryExtras;
                articleShowPaywallHandler = clickHandler;
                if(!(articleShowPaywallHandler == null))
                {
                    articleShowPaywallHandler.showArticleBlocker(view, url, extraParams, title, clickExtras, secondaryBundle);
                    break;
                }
                break;
            case 1:
                articleShowPaywallHandler = clickHandler;
                buttonLabel = clickText;
                extraParams = this.extraParams;
                clickExtras = this.clickExtras;
                url = primaryUrl;
                secondaryBundle = secondaryExtras;
                if(!(articleShowPaywallHandler == null))
                {
                    articleShowPaywallHandler.showArticleBlocker(view, url, extraParams, buttonLabel, clickExtras, secondaryBundle);
                }
                break;
        }
    }
    /**
     * Bit 0x10 updates actionRow's background color through setBackgroundColorSafe.
     */
    public void setHeaderText(String headerText)
    {
        this.headerText = headerText;
        synchronized(this)
        {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Takes and clears the dirty bits, then runs each update block whose mask shares a bit with
     * them. Every mask includes 0x20000000, so after invalidateAll every block runs.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter called during this pass
        // marks a bit for the next pass, so the change is not lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block works from the same snapshot even if a
        // setter runs meanwhile.
        String heading = this.heading;
        String subtitle = this.subtitle;
        String headerText = this.headerText;
        String iconImage = this.iconImage;
        GaModel badgeModel = this.badgeModel;
        String title = this.title;
        String ctaText = this.ctaText;
        GaModel imageModel = this.imageModel;
        ArticleShowPaywallHandler clickHandler = this.clickHandler;
        String actionLabel = this.actionLabel;
        String tagLine = this.tagLine;
        String badgeText = this.badgeText;
        String buttonLabel = this.buttonLabel;
        Boolean showDivider = this.showDivider;
        String badgeColor = this.badgeColor;
        String caption = this.caption;
        Boolean enabled = this.enabled;
        String backgroundImage = this.backgroundImage;
        String description = this.description;
        String iconUrl = this.iconUrl;
        String footerText = this.footerText;

        // These defaults (0 is View.VISIBLE) apply when the block that computes a value is
        // skipped. Each value is read only under a mask whose bits all lie within the mask of the
        // block that computes it.
        int iconViewCtaVisibility = 0;
        int primaryTextVisibility = 0;
        boolean isLoggedIn = false;
        boolean isEnabled = false;

        // Runs when enabled (0x800000) changes or on a full rebind. The login state read here
        // drives both primaryTextView visibility and badge visibility further down.
        if ((dirtyFlags & 0x20800000) != 0)
        {
            SharedPreferences preferences = Utils.getmSettings();
            isLoggedIn = UserSession.isUserLoggedIn();
            if ((dirtyFlags & 0x20800000) != 0)
            {
                if (isLoggedIn)
                {
                    dirtyFlags |= 0x80000000L;
                }
                else
                {
                    dirtyFlags |= 0x40000000L;
                }

            }
            if ((dirtyFlags & 0x20000000) != 0)
            {
                if (isLoggedIn)
                {
                    dirtyFlags |= 0x2000000000L;
                }
                else
                {
                    dirtyFlags |= 0x1000000000L;
                }
            }

            if ((dirtyFlags & 0x20000000) != 0)
            {
                // 8 is View.GONE, so isLoggedIn true gives 8 and hides primaryTextView, while
                // false gives 0 and shows it.
                primaryTextVisibility = isLoggedIn ? 8 : 0;
            }
        }
        // This mask is the same as the setVisibleLinkText mask and contains the 0x20800000 bits,
        // so isEnabled is ready for both uses. safeUnbox turns a null enabled into false.
        if ((dirtyFlags & 0x20891040) != 0)
        {
            isEnabled = ViewDataBinding2.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x20000100) != 0)
        {
            // TextUtils.isEmpty treats null and "" alike, so either value hides iconView with 8.
            boolean emptyCtaText = TextUtils.isEmpty(ctaText);
            if ((dirtyFlags & 0x20000100) != 0)
            {
                if (emptyCtaText)
                {
                    dirtyFlags |= 0x8000000000L;
                }
                else
                {
                    dirtyFlags |= 0x4000000000L;
                }
            }

            iconViewCtaVisibility = emptyCtaText ? 8 : 0;
        }
        int dividerVisibility = 0;
        boolean isShowDivider = false;

        if ((dirtyFlags & 0x20040000) != 0)
        {
            // A null showDivider unboxes to false, which gives 8 for both icons and actionRow.
            isShowDivider = ViewDataBinding2.safeUnbox(showDivider);
            if ((dirtyFlags & 0x20040000) != 0)
            {
                if (isShowDivider)
                {
                    dirtyFlags |= 0x800000000L;
                }
                else
                {
                    dirtyFlags |= 0x400000000L;
                }
            }

            dividerVisibility = isShowDivider ? 0 : 8;
        }
        int badgeViewVisibility = 0;
        boolean visibleLinkText = false;

        if ((dirtyFlags & 0x20800000) != 0)
        {
            // The badge shows only when the user is logged in and enabled is true. For example,
            // logged in with enabled null gives isEnabled false, so badgeViewVisibility is 8.
            if (isLoggedIn)
            {
                visibleLinkText = isEnabled;
            }
            if ((dirtyFlags & 0x20800000) != 0)
            {
                if (visibleLinkText)
                {
                    dirtyFlags |= 0x200000000L;
                }
                else
                {
                    dirtyFlags |= 0x100000000L;
                }
            }

            badgeViewVisibility = visibleLinkText ? 0 : 8;
        }
        // No setter sets bit 0x20000000, so listeners and primaryTextView visibility change only
        // on a full rebind and keep their values through later passes.
        if ((dirtyFlags & 0x20000000) != 0)
        {
            this.primaryTextView.setVisibility(primaryTextVisibility);
            this.signInButton.setOnClickListener(clickListenerPrimary);
            this.actionView.setOnClickListener(clickListenerSecondary);
        }

        // Mask 0x20001888 combines the bits of title (0x80), subtitle (0x8), imageModel (0x800)
        // and clickHandler (0x1000), so a change to any one redraws primaryTextView with all four
        // values.
        if ((dirtyFlags & 0x20001888) != 0)
        {
            TextStyleUtils.setRedLinkText(this.primaryTextView, title, subtitle, clickHandler, imageModel);
        }

        // ctaText sets iconView's visibility and is also the image source loaded into it.
        if ((dirtyFlags & 0x20000100) != 0)
        {
            this.iconView.setVisibility(iconViewCtaVisibility);
            UiHelpers.loadImage16x9(this.iconView, ctaText);
        }


        // Each single-input block below combines one setter bit with 0x20000000; here, 0x21000000
        // responds to bit 0x1000000 from setBackgroundImage.
        if ((dirtyFlags & 0x21000000) != 0)
        {
            UiHelpers.setStrokeColor(this.backgroundLayout, backgroundImage);
        }

        if ((dirtyFlags & 0x22000000) != 0)
        {
            // description is rendered as HTML into headingView, whose name does not match the
            // value it shows.
            TextStyleUtils.setHtmlSpanned(this.headingView, description);
        }

        if ((dirtyFlags & 0x20002000) != 0)
        {
            TextStyleUtils.setLazyText(this.signInButton, actionLabel);
        }

        // One flag drives all three views, so both icons and actionRow appear or disappear
        // together.
        if ((dirtyFlags & 0x20040000) != 0)
        {
            this.leftIconView.setVisibility(dividerVisibility);
            this.rightIconView.setVisibility(dividerVisibility);
            this.actionRow.setVisibility(dividerVisibility);
        }

        if ((dirtyFlags & 0x24000000L) != 0L)
        {
            UiHelpers.loadImageOrHide(this.leftIconView,iconUrl);

        }


        if ((dirtyFlags & 0x20000020) != 0)
        {
            UiHelpers.loadImageOrHide(this.rightIconView, iconImage);
        }
        if ((dirtyFlags & 0x20000010) != 0)
        {
            UiHelpers.setBackgroundColorSafe(this.actionRow, headerText);
        }

        if ((dirtyFlags & 0x20200000) != 0)
        {
            TextStyleUtils.setLazyText(this.footerView, caption);
        }
        if ((dirtyFlags & 0x20000004) != 0)
        {
            TextStyleUtils.setLazyText(this.linkView, heading);
        }
        if ((dirtyFlags & 0x20004000) != 0)
        {
            TextStyleUtils.setLazyText(this.captionView, tagLine);
        }

        // Runs on the same bits that computed badgeViewVisibility; on other passes the view keeps
        // the visibility set by an earlier pass.
        if ((dirtyFlags & 0x20800000) != 0)
        {
            this.badgeView.setVisibility(badgeViewVisibility);
        }

        // Mask 0x20891040 combines the bits of badgeText (0x10000), badgeColor (0x80000),
        // clickHandler (0x1000), enabled (0x800000) and badgeModel (0x40) with the full-rebind
        // bit.
        if ((dirtyFlags & 0x20891040) != 0L)
        {

            TextStyleUtils.setVisibleLinkText(this.badgeView, badgeText,
                    badgeColor,
                    clickHandler,
                    isEnabled, badgeModel);

        }

        if ((dirtyFlags & 0x20020000) != 0L)
        {

            TextStyleUtils.setLazyText(this.descriptionView, buttonLabel);

        }

        if ((dirtyFlags & 0x28000000L) != 0L)
        {
            TextStyleUtils.setLazyText(this.actionView, footerText);

        }
    }

    /**
     * View references read once in the constructor from the mapBindings array and tagged null
     * there.
     */
    public final MontserratRegularTextView primaryTextView;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView captionView;
    public final MontserratRegularTextView badgeView;
    public final MontserratRegularTextView descriptionView;
    public final MontserratBoldTextView actionView;
    public final RelativeLayout backgroundLayout;
    public final MontserratBoldTextView headingView;
    public final MontserratSemiBoldTextView signInButton;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final LinearLayout actionRow;
    public final MontserratBoldTextView footerView;
    public final MontserratBoldTextView linkView;
    /**
     * Bit 0x100 sets both iconView visibility and the image loaded into it.
     */
    public void setCtaText(String ctaText)
    {
        this.ctaText = ctaText;
        synchronized(this)
        {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setBackgroundImage(String backgroundImage)
    {
        this.backgroundImage = backgroundImage;
        synchronized(this)
        {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in both the setRedLinkText mask and the setVisibleLinkText mask, so a new
     * handler rebinds primaryTextView and badgeView. Clicks read the field directly.
     */
    public void setClickHandler(ArticleShowPaywallHandler clickHandler)
    {
        this.clickHandler = clickHandler;
        synchronized(this)
        {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll marks a bit until executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * No update block tests bit 0x10000000; onListenerClick reads the bundle on the next click.
     */
    public void setSecondaryExtras(Bundle secondaryExtras)
    {
        this.secondaryExtras = secondaryExtras;
        synchronized(this)
        {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Assigns rather than ORs, so any pending setter bits are dropped. Their blocks still run
     * because every mask includes 0x20000000.
     */
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }
    public void setClickExtras(Bundle clickExtras)
    {
        this.clickExtras = clickExtras;
        synchronized(this)
        {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Sent by case 2 of onListenerClick; no update block tests bit 0x400000.
     */
    public void setSecondaryUrl(String secondaryUrl)
    {
        this.secondaryUrl = secondaryUrl;
        synchronized(this)
        {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 sets captionView's text.
     */
    public void setTagLine(String tagLine)
    {
        this.tagLine = tagLine;
        synchronized(this)
        {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    /**
     * Sent by case 1 of onListenerClick; no update block tests bit 0x100000.
     */
    public void setPrimaryUrl(String primaryUrl)
    {
        this.primaryUrl = primaryUrl;
        synchronized(this)
        {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the setRedLinkText mask, so primaryTextView is redrawn.
     */
    public void setTitle(String title)
    {
        this.title = title;
        synchronized(this)
        {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    public void setExtraParams(Map extraParams)
    {
        this.extraParams = extraParams;
        synchronized(this)
        {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    /**
     * Returns false for every field change, so no rebind is started from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
    /**
     * Bit 0x800000 re-runs the login check, isEnabled and both badge steps.
     */
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        synchronized(this)
        {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of the setVisibleLinkText mask for badgeView.
     */
    public void setBadgeModel(GaModel badgeModel)
    {
        this.badgeModel = badgeModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is part of the setVisibleLinkText mask for badgeView.
     */
    public void setBadgeColor(String badgeColor)
    {
        this.badgeColor = badgeColor;
        synchronized(this)
        {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    public void setBadgeText(String badgeText)
    {
        this.badgeText = badgeText;
        synchronized(this)
        {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    /**
     * Dispatches on the same property ids the setters report, returning true for a known id and
     * false otherwise. A value of the wrong type makes the cast throw ClassCastException, while
     * null passes any cast.
     */
    @Override
    public boolean setVariable(int variableId, Object object)
    {
        switch(variableId)
        {
            case 308 :
            {
                // Accepted but not stored by this layout.
                Boolean visible = (Boolean) object;
                return true;
            }
            case 193 :
                setClickExtras((Bundle) object);
                return true;
            case 529 :
                setHeading((String) object);
                return true;
            case 643 :
                setSubtitle((String) object);
                return true;
            case 26 :
                setHeaderText((String) object);
                return true;
            case 528 :
                setIconImage((String) object);
                return true;
            case 504 :
                setBadgeModel((GaModel) object);
                return true;
            case 408 :
                setTitle((String) object);
                return true;
            case 27 :
                setCtaText((String) object);
                return true;
            case 702 :
                setClickText((String) object);
                return true;
            case 488 :
                setExtraParams((Map) object);
                return true;
            case 641 :
                setImageModel((GaModel) object);
                return true;
            case 66 :
                setClickHandler((ArticleShowPaywallHandler) object);
                return true;
            case 525 :
                setActionLabel((String) object);
                return true;
            case 213 :
                setTagLine((String) object);
                return true;
            case 592 :
            {
                // Accepted but not stored by this layout.
                Boolean enableNestedScroll = (Boolean) object;
                return true;
            }
            case 506 :
                setBadgeText((String) object);
                return true;
            case 688 :
                setButtonLabel((String) object);
                return true;
            case 617 :
                setShowDivider((Boolean) object);
                return true;
            case 505 :
                setBadgeColor((String) object);
                return true;
            case 351 :
                setPrimaryUrl((String) object);
                return true;
            case 526 :
                setCaption((String) object);
                return true;
            case 197 :
                setSecondaryUrl((String) object);
                return true;
            case 503 :
                setEnabled((Boolean) object);
                return true;
            case 44 :
                setBackgroundImage((String) object);
                return true;
            case 530 :
                setDescription((String) object);
                return true;
            case 527 :
                setIconUrl((String) object);
                return true;
            case 659 :
                setFooterText((String) object);
                return true;
            case 192 :
                setSecondaryExtras((Bundle) object);
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 sets signInButton's text.
     */
    public void setActionLabel(String actionLabel)
    {
        this.actionLabel = actionLabel;
        synchronized(this)
        {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 sets footerView's text.
     */
    public void setCaption(String caption)
    {
        this.caption = caption;
        synchronized(this)
        {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 loads the image into leftIconView through loadImageOrHide.
     */
    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
        synchronized(this)
        {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }
    /**
     * Bit 0x20 loads the image into rightIconView through loadImageOrHide.
     */
    public void setIconImage(String iconImage)
    {
        this.iconImage = iconImage;
        synchronized(this)
        {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    /**
     * Bit 0x4 sets linkView's text.
     */
    public void setHeading(String heading)
    {
        this.heading = heading;
        synchronized(this)
        {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 renders the value as HTML into headingView.
     */
    public void setDescription(String description)
    {
        this.description = description;
        synchronized(this)
        {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 recomputes visibility for leftIconView, rightIconView and actionRow together.
     */
    public void setShowDivider(Boolean showDivider)
    {
        this.showDivider = showDivider;
        synchronized(this)
        {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
}
