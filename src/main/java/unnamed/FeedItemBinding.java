/*
 * Binds one feed item layout and its two included sub-layouts to twenty-three values, pushing them
 * into text views, icons and visibility. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock, notifies the property id and requests a rebind, and setVariable routes
 * generic variable ids to those same steps. executeBindings then takes and clears the bits in one
 * locked step and updates only the views whose mask matches, forwarding header and action values
 * to headerMenu and actionBar before running their bindings. Bit 0x2000000, set by invalidateAll,
 * is part of every mask, so a full invalidate rewrites every view.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewItemFeedHeaderMenuBinding;
import com.et.reader.activities.databinding.ViewItemFeedActionBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.views.ShowMoreTextView;

public final class FeedItemBinding extends DataBindingBase2 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView arrowIcon;
    public final FaustinaSemiBoldTextView bodyView;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView titleView;
    /**
     * One bit per variable from 0x4 (feed item) up to 0x1000000 (view model), in setter order,
     * plus 0x1 and 0x2 for changes reported by the included bindings and 0x2000000 for a full
     * invalidate; always read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public String mSubtitleText;
    public String mDateText;
    public final AppCompatImageView linkIcon;
    public InsightClickCallback mHeaderData;
    public String mSummaryText;
    public Insight mInsight;
    public Boolean mSaved;
    public Boolean mSummaryCollapsed;
    public ClickHandler mFeedItem;
    public Boolean mDisplayed;
    public String mDurationText;
    public final ViewItemFeedHeaderMenuBinding headerMenu;
    public String mLinkUrl;
    public final MontserratSemiBoldTextView subtitleView;
    public String mTitle;
    public Boolean mBookmarkEnabled;
    public final MontserratRegularTextView timeView;
    public String mShareText;
    public ActionData mActionData;
    public final ViewItemFeedActionBinding actionBar;
    public final MontserratRegularTextView badgeView;
    public String mBadgeLabel;
    public final ConstraintLayout footerLayout;
    public String mSectionName;
    public final ShowMoreTextView summaryView;
    public TrialStartClickListener mViewModel;
    /**
     * Compared case-insensitively with "up" and "down" to choose the arrow icon, and also passed
     * to the time text adapter.
     */
    public String mArrowDirection;
    public Boolean mVisibleFlag;
    public Boolean mPremium;
    public final ConstraintLayout headerLayout;
    public Boolean mLiveFlag;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout rootLayout;
    public String mBodyText;

    static {
        // header menu and action bar are included layouts at binding indexes 14 and 15
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_header_menu"}, new int[]{14},
                new int[]{R.layout.view_item_feed_header_menu});
        sIncludes.setIncludes(2, new String[]{"view_item_feed_action"}, new int[]{15},
                new int[]{R.layout.view_item_feed_action});
        // The divider view takes binding index 16, but no field keeps it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 16);
    }

    public FeedItemBinding(View root) {
        super(root, 2, null);
        // Maps the 17 indexed views of the tree, with the two included bindings at 14 and 15 taken
        // from sIncludes and the divider at 16 from sViewsWithIds.
        Object[] bindings = mapBindings(null, root, 17, sIncludes, sViewsWithIds);
        arrowIcon = (AppCompatImageView) bindings[10];
        bodyView = (FaustinaSemiBoldTextView) bindings[3];
        iconView = (AppCompatImageView) bindings[6];
        titleView = (MontserratBoldTextView) bindings[7];
        linkIcon = (AppCompatImageView) bindings[13];
        headerMenu = (ViewItemFeedHeaderMenuBinding) bindings[14];
        actionsLayout = (LinearLayout) bindings[5];
        // Registers the included header menu with this binding; the action bar is registered the
        // same way below.
        setContainedBinding(headerMenu);
        subtitleView = (MontserratSemiBoldTextView) bindings[11];
        timeView = (MontserratRegularTextView) bindings[12];
        actionBar = (ViewItemFeedActionBinding) bindings[15];
        setContainedBinding(actionBar);
        badgeView = (MontserratRegularTextView) bindings[8];
        footerLayout = (ConstraintLayout) bindings[9];
        summaryView = (ShowMoreTextView) bindings[4];
        headerLayout = (ConstraintLayout) bindings[0];
        rootLayout = (ConstraintLayout) bindings[2];
        // Index 1 is held only long enough to clear its tag; no field keeps it.
        View contentLayout = (ConstraintLayout) bindings[1];

        // All bits are set first, then invalidateAll replaces them with the single full-invalidate
        // bit and schedules the first bind.
        mDirtyFlags = -1L;
        // Clears the tags of all fourteen bound views in the tree.
        iconView.setTag(null);
        titleView.setTag(null);
        rootLayout.setTag(null);
        summaryView.setTag(null);
        bodyView.setTag(null);
        linkIcon.setTag(null);
        actionsLayout.setTag(null);
        contentLayout.setTag(null);
        headerLayout.setTag(null);
        timeView.setTag(null);
        footerLayout.setTag(null);
        arrowIcon.setTag(null);
        subtitleView.setTag(null);
        badgeView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from either included binding marks a bit, 0x1 for the header menu and
        // 0x2 for the action bar; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                // header menu binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // action bar binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a setter that runs during this pass sets its
        // bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each value is read once into a local so every view in this pass sees one snapshot;
        // several locals carry names unrelated to what they hold, such as mIsNighMode holding
        // mArrowDirection.
        ClickHandler clickHandler = mFeedItem;
        String mStateShowMore = mBodyText;
        String mIsNighMode = mArrowDirection;
        InsightClickCallback headerData = mHeaderData;
        String mIsReload = mShareText;
        Boolean visibleFlag = mVisibleFlag;
        String mIntuserSSOID = mSectionName;
        String mPayTypeFlag = mSubtitleText;
        Boolean summaryCollapsed = mSummaryCollapsed;
        Boolean saved = mSaved;
        ActionData actionData = mActionData;

        String paytmUniqueId = mDateText;
        Boolean bookmarkEnabled = mBookmarkEnabled;
        String mTHHRedirectionURL = mTitle;
        Boolean premium = mPremium;

        String mIsDeeplink = mDurationText;
        String mDomain = mLinkUrl;
        Boolean liveFlag = mLiveFlag;

        Insight insight = mInsight;
        Boolean displayed = mDisplayed;
        String badgeLabel = mBadgeLabel;
        String summaryText = mSummaryText;
        TrialStartClickListener viewModel = mViewModel;
        boolean footerLayoutVisible = false;
        boolean actionsLayoutVisible = false;

        int footerLayoutVisibleVSgone = 0;
        int actionsLayoutVisibleVSgone = 0;
        int linkIconVisibleVSgone = 0;
        boolean isNightMode = false;

        int badgeViewVisibleVSgone = 0;
        boolean mDomainEmpty = false;

        // Example: setVisibleFlag(FALSE) sets bit 0x80, so this block yields 8 (View.GONE) for the
        // footer, while TRUE yields 0 (View.VISIBLE).
        if ((dirtyFlags & 0x2000080L) != 0) {
            footerLayoutVisible = safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x2000080L) != 0) {
                if (footerLayoutVisible) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            footerLayoutVisibleVSgone = footerLayoutVisible ? 0 : 8;
        }
        // The actions row is shown only when mSummaryCollapsed is true, with the same 0 or 8
        // mapping as the footer.
        if ((dirtyFlags & 0x2000400L) != 0) {
            actionsLayoutVisible = safeUnbox(summaryCollapsed);
            if ((dirtyFlags & 0x2000400L) != 0) {
                if (actionsLayoutVisible) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            actionsLayoutVisibleVSgone = actionsLayoutVisible ? 0 : 8;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the link icon.
        if ((dirtyFlags & 0x2040000L) != 0) {
            mDomainEmpty = TextUtils.isEmpty(mDomain);
            if ((dirtyFlags & 0x2040000L) != 0) {
                if (!mDomainEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            linkIconVisibleVSgone = !mDomainEmpty ? 0 : 8;
        }

        boolean isPlayVideos = false;
        // isPlayVideos stays false unless the displayed bit or the full bit is set, and it is read
        // only under that same mask.
        if ((dirtyFlags & 0x2200000L) != 0) {
            isPlayVideos = safeUnbox(displayed);
        }


        // The local named isNightMode holds whether mBadgeLabel is null or empty; an empty label
        // hides the badge.
        if ((dirtyFlags & 0x2400000L) != 0) {
            isNightMode = TextUtils.isEmpty(badgeLabel);
            if ((dirtyFlags & 0x2400000L) != 0) {
                if (isNightMode) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            badgeViewVisibleVSgone = !isNightMode ? 0 : 8;
        }
        if ((dirtyFlags & 0x2000080L) != 0) {
            this.footerLayout.setVisibility(footerLayoutVisibleVSgone);
        }
        if ((dirtyFlags & 0x2000400L) != 0) {
            this.actionsLayout.setVisibility(actionsLayoutVisibleVSgone);
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            this.badgeView.setVisibility(badgeViewVisibleVSgone);
            // The text is written even when the badge is hidden, so an empty label also clears any
            // text left from an earlier bind.
            TextViewBindingAdapter.setText(this.badgeView, badgeLabel);
        }
        if ((dirtyFlags & 0x2040000L) != 0) {
            this.linkIcon.setVisibility(linkIconVisibleVSgone);
            // The image adapter receives the URL even when it is empty and the icon has just been
            // hidden.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.linkIcon, mDomain);
        }
        if ((dirtyFlags & 0x2000040L) != 0) {
            this.actionBar.setShareText(mIsReload);
        }
        if ((dirtyFlags & 0x2004000L) != 0) {
            this.actionBar.setShowBookmarkIcon(bookmarkEnabled);
        }
        if ((dirtyFlags & 0x2000020L) != 0) {
            this.headerMenu.setHeaderData(headerData);
        }
        if ((dirtyFlags & 0x2080000L) != 0) {
            this.headerMenu.setLiveFlag(liveFlag);
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            // pause icon while playing, headphone icon otherwise
            UiHelpers.setImageByFlag(this.iconView, isPlayVideos,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_podcast_pause_red),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x2100000L) != 0) {
            this.headerMenu.setInsight(insight);
        }

        if ((dirtyFlags & 0x2000100L) != 0) {
            this.headerMenu.setSectionName(mIntuserSSOID);
        }
        if ((dirtyFlags & 0x2010000L) != 0) {
            this.actionBar.setPremium(premium);
        }
        if ((dirtyFlags & 0x2000004L) != 0) {
            this.actionBar.setFeedItem(clickHandler);
        }
        if ((dirtyFlags & 0x2001000L) != 0) {
            this.actionBar.setItemAction(actionData);
        }
        // The mask joins the date (0x2000), duration (0x20000) and arrow direction (0x10) bits, so
        // a change to any one of them recomputes the time text from all three.
        if ((dirtyFlags & 0x2022010L) != 0) {
            TextBindingAdapters.setTimeText(this.timeView, paytmUniqueId, mIsDeeplink, mIsNighMode);
        }
        if ((dirtyFlags & 0x2000200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mPayTypeFlag);
        }
        if ((dirtyFlags & 0x2000010L) != 0) {
            // Any other value, including null, leaves the previous arrow image in place, which
            // carries over when a recycled view is rebound.
            if (mIsNighMode != null) {
                if (mIsNighMode.equalsIgnoreCase("up")) {
                    this.arrowIcon.setImageResource(R.drawable.ic_up_arrow_green);
                } else if (mIsNighMode.equalsIgnoreCase("down")) {
                    this.arrowIcon.setImageResource(R.drawable.ic_down_arrow_red);
                }
            }
        }
        if ((dirtyFlags & 0x2000008L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, mStateShowMore);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            // A null or empty summary skips the whole block, so the earlier summary stays;
            // otherwise the HTML is parsed, the view is collapsed, and ViewPostAction is queued on
            // the view's message queue to run after this pass.
            if (!TextUtils.isEmpty(summaryText)) {
                this.summaryView.setText(Html.fromHtml(summaryText));
                this.summaryView.setCollapse(true);
                this.summaryView.post(new ViewPostAction(this.summaryView, 2));
            }
        }
        if ((dirtyFlags & 0x2008000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTHHRedirectionURL);
        }
        if ((dirtyFlags & 0x2000800L) != 0) {
            this.headerMenu.setSaved(saved);
        }
        // Bit 0x1000000 comes only from setVariable with id 426, the one variable with no setter
        // of its own.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.headerMenu.setViewModel(viewModel);
        }
        // Runs last so both included bindings apply every value pushed to them earlier in this
        // same pass.
        executeBindingsOn(headerMenu);
        executeBindingsOn(actionBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings includes this one
            // bit, so it stands for all the others.
            mDirtyFlags = 0x2000000L;
        }
        headerMenu.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work counts here if this binding has any bit set or either included binding
        // reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerMenu.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and changes nothing; a value of the wrong type fails with
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (558 == variableId) {
            setFeedItem((ClickHandler) variable);
        } else if (222 == variableId) {
            setBodyText((String) variable);
        } else if (748 == variableId) {
            setArrowDirection((String) variable);
        } else if (170 == variableId) {
            setHeaderData((InsightClickCallback) variable);
        } else if (428 == variableId) {
            setShareText((String) variable);
        } else if (627 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (739 == variableId) {
            setSectionName((String) variable);
        } else if (78 == variableId) {
            setSubtitleText((String) variable);
        } else if (562 == variableId) {
            setSummaryCollapsed((Boolean) variable);
        } else if (596 == variableId) {
            setSaved((Boolean) variable);
        } else if (533 == variableId) {
            setActionData((ActionData) variable);
        } else if (399 == variableId) {
            setDateText((String) variable);
        } else if (565 == variableId) {
            setBookmarkEnabled((Boolean) variable);
        } else if (17 == variableId) {
            setTitle((String) variable);
        } else if (624 == variableId) {
            setPremium((Boolean) variable);
        } else if (422 == variableId) {
            setDurationText((String) variable);
        } else if (263 == variableId) {
            setLinkUrl((String) variable);
        } else if (327 == variableId) {
            setLiveFlag((Boolean) variable);
        } else if (276 == variableId) {
            setInsight((Insight) variable);
        } else if (326 == variableId) {
            setDisplayed((Boolean) variable);
        } else if (137 == variableId) {
            setBadgeLabel((String) variable);
        } else if (713 == variableId) {
            setSummaryText((String) variable);
        } else if (426 == variableId) {
            // Follows the same order as the setters: store, set bit under the lock, notify, then
            // request a rebind.
            mViewModel = (TrialStartClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            notifyPropertyChanged(426);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerMenu.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every setter keeps this order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind; bit 0x4 reaches only actionBar.setFeedItem.
     */
    public final void setFeedItem(ClickHandler FeedItem) {
        mFeedItem = FeedItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes only the body text.
     */
    public final void setBodyText(String BodyText) {
        mBodyText = BodyText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives both the arrow icon and the time text.
     */
    public final void setArrowDirection(String ArrowDirection) {
        mArrowDirection = ArrowDirection;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(748);
        super.requestRebind();
    }

    public final void setHeaderData(InsightClickCallback HeaderData) {
        mHeaderData = HeaderData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public final void setShareText(String ShareText) {
        mShareText = ShareText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    /**
     * Bit 0x80 recomputes only the footer's visibility.
     */
    public final void setVisibleFlag(Boolean VisibleFlag) {
        mVisibleFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }

    public final void setSectionName(String SectionName) {
        mSectionName = SectionName;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(739);
        super.requestRebind();
    }

    public final void setSubtitleText(String SubtitleText) {
        mSubtitleText = SubtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 0x400 recomputes only the actions row's visibility.
     */
    public final void setSummaryCollapsed(Boolean SummaryCollapsed) {
        mSummaryCollapsed = SummaryCollapsed;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    public final void setSaved(Boolean Saved) {
        mSaved = Saved;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }

    public final void setActionData(ActionData ActionData) {
        mActionData = ActionData;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 recomputes the time text along with the duration and arrow direction.
     */
    public final void setDateText(String DateText) {
        mDateText = DateText;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    public final void setBookmarkEnabled(Boolean BookmarkEnabled) {
        mBookmarkEnabled = BookmarkEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(565);
        super.requestRebind();
    }

    public final void setTitle(String Title) {
        mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final void setPremium(Boolean Premium) {
        mPremium = Premium;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(624);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 recomputes the time text along with the date and arrow direction.
     */
    public final void setDurationText(String DurationText) {
        mDurationText = DurationText;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 sets both the link icon's visibility and its image.
     */
    public final void setLinkUrl(String LinkUrl) {
        mLinkUrl = LinkUrl;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setLiveFlag(Boolean LiveFlag) {
        mLiveFlag = LiveFlag;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public final void setInsight(Insight Insight) {
        mInsight = Insight;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 switches the icon between the pause and headphone drawables.
     */
    public final void setDisplayed(Boolean Displayed) {
        mDisplayed = Displayed;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 sets both the badge's visibility and its text.
     */
    public final void setBadgeLabel(String BadgeLabel) {
        mBadgeLabel = BadgeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 reruns the summary block, which does nothing for an empty value.
     */
    public final void setSummaryText(String SummaryText) {
        mSummaryText = SummaryText;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(713);
        super.requestRebind();
    }
}
