/*
 * Binds one insight feed card. It fills the description, display-name and entity-name texts and
 * the image from an Insight and shows or hides the premium icon. It also forwards a date, an
 * action, a share listener and bookmark and highlight flags to an included feed-action binding.
 * Setters store a value, OR a dirty bit under the lock and request a rebind; executeBindings takes
 * the bits and updates only the views whose mask is hit. Taps on the subscribe text reach onClick
 * through a ClickPositionListener, and onClick looks up the current clickListener.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewItemFeedActionBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

public final class InsightFeedItemBinding extends DataBindingBase2 implements OnClickCallback {
    /**
     * One include, view_item_feed_action, bound to slot 8 inside the content layout at slot 5.
     */
    public static final DataBindingBase2.LayoutIncludes includedLayouts;
    /**
     * Views found by id rather than by tag, filling slots 9 to 13.
     */
    public static final SparseIntArray viewsWithIds;
    public Insight insight;
    public View.OnClickListener clickListener;
    public String subtitle;
    public Boolean isBookmarked;
    public Boolean isHighlighted;
    public Boolean isPremium;
    public ActionData status;
    public com.et.reader.company.helper.Interfaces.OnShareArticleListener actionState;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout displayNameLayout;
    public final View dividerView;
    public final AppCompatImageView premiumIcon;
    public final FaustinaSemiBoldTextView descriptionText;
    public final MontserratMediumTextView displayNameText;
    public final AppCompatImageView insightImage;
    public final MontserratBoldTextView entityNameText;
    public final ViewItemFeedActionBinding feedActionView;
    public final MontserratMediumTextView subscribeTxt;
    // Low bits mark changed variables and the included binding; higher bits record evaluated branches.
    public long dirtyFlags = -1L;
    /**
     * Created once with this binding as its callback, and attached to the subscribe text on a full
     * refresh.
     */
    public final ClickPositionListener clickHandler;

    static {
        // Fourteen slots, matching the count passed to mapBindings.
        includedLayouts = new DataBindingBase2.LayoutIncludes(14);
        final String[] array = {"view_item_feed_action"};
        InsightFeedItemBinding.includedLayouts.setIncludes(5, array, new int[] { 8 }, new int[] { R.layout.view_item_feed_action });
        (viewsWithIds = new SparseIntArray()).put(R.id.main_view, 9);
        InsightFeedItemBinding.viewsWithIds.put(R.id.divider, 10);
        InsightFeedItemBinding.viewsWithIds.put(R.id.display_name_container, 11);
        InsightFeedItemBinding.viewsWithIds.put(R.id.arrow, 12);
        InsightFeedItemBinding.viewsWithIds.put(R.id.bottom_divider, 13);
    }

    public InsightFeedItemBinding(final View view) {
        super(view, 1, null);
        // Slots: 0 root, 1 premium icon, 2 image, 3 display name, 4 entity name, 5 content layout,
        // 6 description, 7 subscribe text, 8 feed-action include, 9 to 13 the id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 14, InsightFeedItemBinding.includedLayouts, InsightFeedItemBinding.viewsWithIds);
        final AppCompatImageView arrowView = (AppCompatImageView)mapBindings[12];
        final LinearLayout bottomDivider = (LinearLayout)mapBindings[13];
        final ConstraintLayout contentLayout = (ConstraintLayout)mapBindings[5];
        final ConstraintLayout displayNameLayout = (ConstraintLayout)mapBindings[11];
        final View dividerView = (View)mapBindings[10];
        final ConstraintLayout mainView = (ConstraintLayout)mapBindings[9];
        final AppCompatImageView premiumIcon = (AppCompatImageView)mapBindings[1];
        final FaustinaSemiBoldTextView descriptionText = (FaustinaSemiBoldTextView)mapBindings[6];
        final MontserratMediumTextView displayNameText = (MontserratMediumTextView)mapBindings[3];
        final AppCompatImageView insightImage = (AppCompatImageView)mapBindings[2];
        final MontserratBoldTextView entityNameText = (MontserratBoldTextView)mapBindings[4];
        final ViewItemFeedActionBinding feedActionView = (ViewItemFeedActionBinding)mapBindings[8];
        final MontserratMediumTextView subscribeTxt = (MontserratMediumTextView)mapBindings[7];
        this.contentLayout = contentLayout;
        this.displayNameLayout = displayNameLayout;
        this.dividerView = dividerView;
        this.premiumIcon = premiumIcon;
        this.descriptionText = descriptionText;
        this.displayNameText = displayNameText;
        this.insightImage = insightImage;
        this.entityNameText = entityNameText;
        this.feedActionView = feedActionView;
        this.subscribeTxt = subscribeTxt;
        // Clears the tags mapBindings used to find the bound views.
        this.contentLayout.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.premiumIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.displayNameText.setTag(null);
        this.insightImage.setTag(null);
        this.entityNameText.setTag(null);
        this.setContainedBinding(this.feedActionView);
        this.subscribeTxt.setTag(null);
        this.setRootTag(view);
        // Built before invalidateAll so the first bind can attach it to the subscribe text.
        this.clickHandler = new ClickPositionListener(this, 1);
        // Replaces the initial -1 flags with only the full-refresh bit 0x200 and requests the
        // first bind.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        final View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public final void setInsight(final Insight insight) {
        this.insight = insight;
        synchronized (this) {
            // Bit 0x10 selects the four insight-derived updates under mask 0x210.
            this.dirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(344);
        super.requestRebind();
    }

    public final void setSubtitleText(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 0x80 only re-sends the date text to the feed-action binding.
            this.dirtyFlags |= 0x80L;
        }
        super.notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock so bits set during the bind
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean isPremium = this.isPremium;
        final ActionData status = this.status;
        final Boolean isBookmarked = this.isBookmarked;
        final Insight insight = this.insight;
        final Boolean isHighlighted = this.isHighlighted;
        final com.et.reader.company.helper.Interfaces.OnShareArticleListener actionState = this.actionState;
        final String subtitle = this.subtitle;
        // Mask 0x202 is isPremium plus full refresh.
        final long premiumFlags = dirtyFlags & 0x202L;
        int premiumVisibility = 0;
        if (premiumFlags != 0L) {
            final boolean premium = ViewDataBinding.safeUnbox(isPremium);
            if (premiumFlags != 0L) {
                dirtyFlags |= premium ? 2048L : 1024L;
            }
            if (!premium) {
                // 4 is View.INVISIBLE, so a null or false isPremium hides the icon but keeps its
                // space; true leaves 0, VISIBLE.
                premiumVisibility = 4;
            }
        }
        final long statusFlags = dirtyFlags & 0x204L;
        // statusFlags is masked and never negative, so this is 0 when neither 0x4 nor 0x200 is set
        // and 1 otherwise.
        final int statusChanged = statusFlags < 0L ? -1 : statusFlags == 0L ? 0 : 1;
        final long bookmarkedFlags = dirtyFlags & 0x208L;
        final long insightFlags = dirtyFlags & 0x210L;
        String dpName;
        String entityNm;
        String insightDesc;
        // A null insight leaves all three strings null, and on an insight update the text views
        // are then set to null instead of keeping their old text.
        if (insightFlags != 0L && insight != null) {
            entityNm = insight.getEntityNm();
            insightDesc = insight.getDesc();
            dpName = insight.getDpName();
        }
        else {
            entityNm = null;
            insightDesc = null;
            dpName = null;
        }
        final long highlightedFlags = dirtyFlags & 0x220L;
        final long actionStateFlags = dirtyFlags & 0x240L;
        final long subtitleFlags = dirtyFlags & 0x280L;
        if ((dirtyFlags & 0x202L) != 0L) {
            this.premiumIcon.setVisibility(premiumVisibility);
        }
        if (insightFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, insightDesc);
            TextViewBindingAdapter.setText(this.displayNameText, dpName);
            // The whole Insight, possibly null, goes to the image helper.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.insightImage, insight);
            TextViewBindingAdapter.setText(this.entityNameText, entityNm);
        }
        if (subtitleFlags != 0L) {
            // Each forward to the feed-action binding runs only when its own bit or the
            // full-refresh bit is set: subtitle 0x80, status 0x4, action state 0x40, bookmark 0x8,
            // highlight 0x20.
            this.feedActionView.setNewsDate(subtitle);
        }
        if (statusChanged != 0) {
            this.feedActionView.setItemAction(status);
        }
        if (actionStateFlags != 0L) {
            this.feedActionView.setShareArticleListener(actionState);
        }
        if (bookmarkedFlags != 0L) {
            this.feedActionView.setShowBookmarkIcon(isBookmarked);
        }
        if (highlightedFlags != 0L) {
            this.feedActionView.setShowShareIcon(isHighlighted);
        }
        // The click handler is attached only on a full refresh, since the same handler serves
        // every later click.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.subscribeTxt.setOnClickListener(this.clickHandler);
        }
        // Runs the included binding's pending updates after the new values have been pushed into
        // it.
        ViewDataBinding.executeBindingsOn(this.feedActionView);
    }

    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        super.notifyPropertyChanged(470);
        super.requestRebind();
    }

    public final void setStatus(final ActionData status) {
        this.status = status;
        synchronized (this) {
            // Bit 0x4 reaches executeBindings through statusChanged.
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(533);
        super.requestRebind();
    }

    public final void setActionState(final com.et.reader.company.helper.Interfaces.OnShareArticleListener actionState) {
        this.actionState = actionState;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        super.notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no dirty bits here, pending work depends on the included feed-action binding alone.
        return feedActionView.hasPendingBindings();
    }

    public final void setIsPremiumFlag(final Boolean isPremium) {
        this.isPremium = isPremium;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(596);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is in every update mask, so the next bind refreshes
            // all views.
            this.dirtyFlags = 512L;
        }
        feedActionView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only field 0 from local id 0, the feed-action include, marks bit 0x1; every other case
        // returns false to report no change.
        if (localFieldId != 0) {
            return false;
        }
        final ViewItemFeedActionBinding viewItemFeedActionBinding = (ViewItemFeedActionBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        feedActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Ids map to setters, except 565 (isBookmarked) and 624 (isHighlighted), which are stored
        // inline with bits 0x8 and 0x20. Unknown ids return false.
        if (596 == variableId) {
            this.setIsPremiumFlag((Boolean)variable);
            return true;
        }
        if (533 == variableId) {
            this.setStatus((ActionData)variable);
            return true;
        }
        if (565 == variableId) {
            this.isBookmarked = (Boolean)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            super.notifyPropertyChanged(565);
            super.requestRebind();
            return true;
        }
        if (344 == variableId) {
            this.setInsight((Insight)variable);
            return true;
        }
        if (624 == variableId) {
            this.isHighlighted = (Boolean)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            super.notifyPropertyChanged(624);
            super.requestRebind();
            return true;
        }
        if (558 == variableId) {
            this.setActionState((com.et.reader.company.helper.Interfaces.OnShareArticleListener)variable);
            return true;
        }
        if (428 == variableId) {
            this.setSubtitleText((String)variable);
            return true;
        }
        if (470 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
            return true;
        }
        return false;
    }
}
