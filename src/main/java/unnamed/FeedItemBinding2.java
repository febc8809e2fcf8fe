/*
 * Binds one feed item view from any of 24 values, given through separate setters or through
 * setVariable by id. The values go onto text, image and layout views and into two included
 * bindings, header menu and action. Each setter stores its value, raises its own bit in dirtyFlags
 * under the object lock, announces the change and requests a rebind. executeBindings takes and
 * clears the flags, then updates only the views whose mask overlaps them. Bit 67108864, set by
 * invalidateAll, is in every mask and forces a full refresh. Values meant for the includes are
 * handed to them, and their own pending work runs at the end of each pass.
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

import java.util.regex.Pattern;

public final class FeedItemBinding2 extends DataBindingBase2 {
    /**
     * Describes the two included layouts; it is built in the static block and passed to
     * mapBindings.
     */
    public static final ypd includedLayouts;
    /**
     * Maps view ids to binding slots for views found by id; it holds only bottom_divider, at slot
     * 16.
     */
    public static final SparseIntArray viewsWithIds;
    public final AppCompatImageView arrowIcon;
    public final MontserratSemiBoldTextView captionView;
    /**
     * Included action layout. executeBindings gives it authorName, actionItem, headerItem,
     * isMenuVisible and isRead.
     */
    public final ViewItemFeedActionBinding actionBinding;
    public Boolean isCollapsed;
    public String authorName;
    public String arrowDirection;
    public final MontserratRegularTextView footerView;
    public String menuTitle;
    public final MontserratRegularTextView leftLabelView;
    /**
     * Holds one bit per bound value, plus values 1 and 2 for changes inside the header and action
     * bindings; 67108864 means refresh everything. Setters and executeBindings change it under the
     * object lock.
     */
    public long dirtyFlags;
    public String headerTitle;
    public String summaryText;
    public String footerText;
    public String primaryText;
    public String secondaryText;
    public ClickHandler headerItem;
    public ActionData actionItem;
    public final AppCompatImageView playIcon;
    public final MontserratBoldTextView headerView;
    public final ConstraintLayout rootLayout;
    public final ShowMoreTextView summaryView;
    public final FaustinaSemiBoldTextView titleView;
    public final AppCompatImageView imageView;
    /**
     * Included header menu layout. It receives item, insight, isSelected, feedState, isExpanded,
     * menuTitle and menuSubtitle.
     */
    public final ViewItemFeedHeaderMenuBinding headerBinding;
    public Boolean isPlaying;

    public String title;

    public Boolean isRead;

    public Boolean isExpanded;
    public String caption;
    public Boolean isMenuVisible;

    public String menuSubtitle;

    public Boolean isSelected;

    public String imageUrl;

    public final LinearLayout actionsLayout;
    public final ConstraintLayout collapsibleLayout;

    public InsightClickCallback item;

    public Boolean isActionsVisible;

    public Insight insight;
    /**
     * Assigned only through setVariable with id 426, since it has no separate setter; it marks bit
     * 33554432.
     */
    public TrialStartClickListener feedState;

    public FeedItemBinding2(View root) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(root, 2, null);
        // Collects the layout's 17 views into an array indexed by binding slot. Each field below
        // reads a fixed slot, so the slot numbers must stay in step with the static tables.
        Object[] view = mapBindings(
                null,
                root,
                17,
                FeedItemBinding2.includedLayouts,
                FeedItemBinding2.viewsWithIds
        );
        this.playIcon = (AppCompatImageView) view[6];
        this.headerView = (MontserratBoldTextView) view[7];
        this.rootLayout = (ConstraintLayout) view[2];
        this.summaryView = (ShowMoreTextView) view[4];
        this.titleView = (FaustinaSemiBoldTextView) view[3];
        this.imageView = (AppCompatImageView) view[13];
        this.headerBinding = (ViewItemFeedHeaderMenuBinding) view[14];
        this.setContainedBinding(this.headerBinding);
        this.actionsLayout = (LinearLayout) view[5];
        this.collapsibleLayout = (ConstraintLayout) view[9];
        this.arrowIcon = (AppCompatImageView) view[10];
        this.captionView = (MontserratSemiBoldTextView) view[11];
        this.actionBinding = (ViewItemFeedActionBinding) view[15];
        this.setContainedBinding(this.actionBinding);
        this.footerView = (MontserratRegularTextView) view[8];
        // Temporary value; invalidateAll at the end replaces it with the full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate the views. Slots 0 and 1 only have their tags
        // cleared and are not kept as fields.
        this.playIcon.setTag(null);
        this.headerView.setTag(null);
        this.rootLayout.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.actionsLayout.setTag(null);
        ((ConstraintLayout) view[1]).setTag(null);
        ((ConstraintLayout) view[0]).setTag(null);
        this.leftLabelView = (MontserratRegularTextView) view[12];
        this.leftLabelView.setTag(null);
        this.collapsibleLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        // Attaches this binding to the root view, then schedules the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The header menu include is registered at slot 14 and the action include at slot 15, the
        // slots the constructor casts them from.
        String[] includedLayoutNames = {"view_item_feed_header_menu"};
        int[] includeAlias1 = {14};
        int[] layoutResources1 = {R.layout.view_item_feed_header_menu};
        includedLayouts = new ypd(17);
        includedLayouts.a(1, includeAlias1, layoutResources1, includedLayoutNames);
        String[] includedLayoutNames1 = {"view_item_feed_action"};
        int[] includeAlias2 = {15};
        int[] layoutResources2 = {R.layout.view_item_feed_action};
        includedLayouts.a(2, includeAlias2, layoutResources2, includedLayoutNames1);
        viewsWithIds = new SparseIntArray();
        // bottom_divider lands in slot 16, which no field keeps.
        viewsWithIds.put(R.id.bottom_divider, 16);
    }

    /**
     * Every setter follows this pattern: store the value, raise its bit under the lock, notify
     * with the same property id that setVariable maps to it, then request a rebind. Bit 64 feeds
     * the action binding's author name.
     */
    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass marks the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Values are read after the flags are cleared, so a value changed meanwhile shows now and
        // is redrawn again next pass.
        ClickHandler headerItem = this.headerItem;
        String title = this.title;
        String arrowDirection = this.arrowDirection;
        InsightClickCallback item = this.item;
        String authorName = this.authorName;
        Boolean isCollapsed = this.isCollapsed;
        String menuSubtitle = this.menuSubtitle;
        String menuTitle = this.menuTitle;
        String caption = this.caption;
        Boolean isActionsVisible = this.isActionsVisible;
        Boolean isExpanded = this.isExpanded;
        ActionData actionItem = this.actionItem;
        String primaryText = this.primaryText;
        Boolean isMenuVisible = this.isMenuVisible;
        String headerTitle = this.headerTitle;
        Boolean isRead = this.isRead;
        String secondaryText = this.secondaryText;
        String imageUrl = this.imageUrl;
        Boolean isSelected = this.isSelected;
        Insight insight = this.insight;
        Boolean isPlaying = this.isPlaying;
        String footerText = this.footerText;
        String summaryText = this.summaryText;
        TrialStartClickListener feedState = this.feedState;

        // Visibility is worked out only when its input changed; 0 is VISIBLE and 8 is GONE.
        // safeUnbox turns a null isCollapsed into false, so null or false hides the collapsible
        // layout and true shows it.
        long collapsibleDirty = dirtyFlags & 0x4000080L;
        int collapsibleVisibility;
        if (collapsibleDirty != 0L) {
            boolean collapsibleShown = safeUnbox(isCollapsed);
            if (collapsibleDirty != 0L) {
                dirtyFlags |= collapsibleShown ? 1073741824L : 536870912L;
            }
            collapsibleVisibility = collapsibleShown ? 0 : 8;
        } else {
            collapsibleVisibility = 0;
        }

        // The actions row follows the same rule: a null or false isActionsVisible gives 8.
        long actionsDirty = dirtyFlags & 0x4000800L;
        int actionsVisibility;
        if (actionsDirty != 0L) {
            boolean actionsShown = safeUnbox(isActionsVisible);
            if (actionsDirty != 0L) {
                dirtyFlags |= actionsShown ? 268435456L : 134217728L;
            }
            actionsVisibility = actionsShown ? 0 : 8;
        } else {
            actionsVisibility = 0;
        }

        // TextUtils.isEmpty treats null and zero length alike, so a missing image url gives 8 and
        // hides the image view.
        long imageDirty = dirtyFlags & 0x4080000L;
        int imageVisibility;
        if (imageDirty != 0L) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (imageDirty != 0L) {
                dirtyFlags |= !imageUrlEmpty ? 17179869184L : 8589934592L;
            }
            imageVisibility = !imageUrlEmpty ? 0 : 8;
        } else {
            imageVisibility = 0;
        }

        boolean playing;
        // playing stays false when isPlaying did not change; it is read only under this same mask
        // below.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            playing = safeUnbox(isPlaying);
        } else {
            playing = false;
        }

        // Empty footer text hides the footer view, but the text is still set below.
        long footerDirty = dirtyFlags & 0x4800000L;
        int footerVisibility;
        if (footerDirty != 0L) {
            boolean footerEmpty = TextUtils.isEmpty(footerText);
            if (footerDirty != 0L) {
                dirtyFlags |= footerEmpty ? 4294967296L : 2147483648L;
            }
            footerVisibility = !footerEmpty ? 0 : 8;
        } else {
            footerVisibility = 0;
        }

        long summaryDirty = dirtyFlags & 0x5000000L;
        long feedStateDirty = dirtyFlags & 0x6000000L;

        if ((dirtyFlags & 0x4400000L) != 0L) {
            AppCompatImageView playIconView = this.playIcon;
            // Hands the pause drawable, the headphone drawable and the playing flag to
            // RemoteConfig.setStateDrawable. Both drawables are loaded on every pass that touches
            // the icon.
            RemoteConfig.setStateDrawable(playIconView, playing,
                    AppCompatResources.getDrawable(playIconView.getContext(), R.drawable.ic_podcast_pause_red),
                    AppCompatResources.getDrawable(this.playIcon.getContext(), R.drawable.ic_headphone_light_red));
        }

        if ((dirtyFlags & 0x4010000L) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, headerTitle);
        }

        // Only non-empty summary text is applied: it is parsed as HTML, collapsed, and a
        // CollapseRunnable is posted to the view's queue. Empty text leaves the previous summary
        // in place.
        if (summaryDirty != 0L) {
            ShowMoreTextView summary = this.summaryView;
            Pattern pattern = EmbeddedWidget.pattern;
            summary.getClass();
            if (!TextUtils.isEmpty(summaryText)) {
                summary.setText(Html.fromHtml(summaryText));
                summary.setCollapse(true);
                summary.post(new CollapseRunnable(summary, 2));
            }
        }

        if ((dirtyFlags & 0x4000008L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x4080000L) != 0L) {
            // Visibility is set before loading, and loadImage is still called when the url is
            // empty.
            this.imageView.setVisibility(imageVisibility);
            RemoteConfig.loadImage(this.imageView, imageUrl);
        }

        // Header values are only handed over here; the include renders them when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x4000020L) != 0L) {
            this.headerBinding.setItem(item);
        }

        if ((dirtyFlags & 0x4200000L) != 0L) {
            this.headerBinding.setInsight(insight);
        }

        if ((dirtyFlags & 0x4100000L) != 0L) {
            this.headerBinding.setIsSelected(isSelected);
        }

        if (feedStateDirty != 0L) {
            this.headerBinding.setFeedState(feedState);
        }

        if ((dirtyFlags & 0x4001000L) != 0L) {
            this.headerBinding.setIsExpanded(isExpanded);
        }

        if ((dirtyFlags & 0x4000200L) != 0L) {
            this.headerBinding.setMenuTitle(menuTitle);
        }

        if ((dirtyFlags & 0x4000100L) != 0L) {
            this.headerBinding.setMenuSubtitle(menuSubtitle);
        }

        if ((dirtyFlags & 0x4000800L) != 0L) {
            this.actionsLayout.setVisibility(actionsVisibility);
        }

        // The left label depends on three values, so a change to primaryText, secondaryText or
        // arrowDirection redraws it.
        if ((dirtyFlags & 0x4044010L) != 0L) {
            TextBindingAdapter.setChangeText(this.leftLabelView, primaryText, secondaryText, arrowDirection);
        }

        if ((dirtyFlags & 0x4000080L) != 0L) {
            this.collapsibleLayout.setVisibility(collapsibleVisibility);
        }

        if ((dirtyFlags & 0x4000010L) != 0L) {
            AppCompatImageView arrow = this.arrowIcon;
            // A null direction leaves the arrow icon as it was.
            if (arrowDirection != null) {
                if (arrowDirection.equalsIgnoreCase("")) {
                    arrow.setImageResource(R.drawable.ic_up_arrow_green);
                } else if (arrowDirection.equalsIgnoreCase("down")) {
                    arrow.setImageResource(R.drawable.ic_down_arrow_red);
                }
            }
        }

        if ((dirtyFlags & 0x4000400L) != 0L) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }

        // Action values are handed over the same way as the header values.
        if ((dirtyFlags & 0x4000040L) != 0L) {
            this.actionBinding.setAuthorName(authorName);
        }

        if ((dirtyFlags & 0x4002000L) != 0L) {
            this.actionBinding.setItemAction(actionItem);
        }

        if ((dirtyFlags & 0x4000004L) != 0L) {
            this.actionBinding.setHeaderItem(headerItem);
        }

        if ((dirtyFlags & 0x4008000L) != 0L) {
            this.actionBinding.setIsMenuVisible(isMenuVisible);
        }

        if ((dirtyFlags & 0x4020000L) != 0L) {
            this.actionBinding.setIsRead(isRead);
        }

        if ((dirtyFlags & 0x4800000L) != 0L) {
            this.footerView.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }

        // Runs both includes' pending work once all forwarded values are in place, on every pass
        // whatever the flags.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
    }

    /**
     * Bit 8192; forwarded to the action binding as its item action.
     */
    public final void setActionItem(ActionData actionItem) {
        this.actionItem = actionItem;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(533);
        super.requestRebind();
    }

    /**
     * Bit 2097152; forwarded to the header binding.
     */
    public final void setInsight(Insight insight) {
        this.insight = insight;
        synchronized (this) {
            this.dirtyFlags |= 2097152L;
        }

        this.notifyPropertyChanged(276);
        super.requestRebind();
    }

    /**
     * Bit 256; forwarded to the header binding.
     */
    public final void setMenuSubtitle(String menuSubtitle) {
        this.menuSubtitle = menuSubtitle;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(739);
        super.requestRebind();
    }

    /**
     * Bit 1048576; forwarded to the header binding.
     */
    public final void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 1048576L;
        }

        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Bit 16384; one of the three inputs of the left label.
     */
    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(399);
        super.requestRebind();
    }

    /**
     * Bit 262144; also feeds the left label.
     */
    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(422);
        super.requestRebind();
    }

    /**
     * Bit 32768; forwarded to the action binding.
     */
    public final void setIsMenuVisible(Boolean isMenuVisible) {
        this.isMenuVisible = isMenuVisible;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(565);
        super.requestRebind();
    }

    /**
     * Bit 4194304; changes the play icon's drawable state.
     */
    public final void setIsPlaying(Boolean isPlaying) {
        this.isPlaying = isPlaying;
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }

        this.notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Bit 32; this callback is forwarded to the header binding.
     */
    public final void setItem(InsightClickCallback item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Bit 524288; drives both the image view's visibility and the image it loads.
     */
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }

        this.notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Bit 16; read by the arrow icon and by the left label, whose masks both contain it.
     */
    public final void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(748);
        super.requestRebind();
    }

    /**
     * Bit 1024; text of the caption view.
     */
    public final void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 131072; forwarded to the action binding.
     */
    public final void setIsRead(Boolean isRead) {
        this.isRead = isRead;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(624);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes, so all three bindings share it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 512; forwarded to the header binding.
     */
    public final void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(708);
        super.requestRebind();
    }

    /**
     * Bit 16777216; a non-empty value replaces the summary view's HTML text.
     */
    public final void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
        synchronized (this) {
            this.dirtyFlags |= 16777216L;
        }

        this.notifyPropertyChanged(713);
        super.requestRebind();
    }

    /**
     * Bit 8388608; sets the footer text and hides the footer when the text is empty.
     */
    public final void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }

        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Bit 4096; forwarded to the header binding.
     */
    public final void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(596);
        super.requestRebind();
    }

    /**
     * Bit 4; forwarded to the action binding as its header item.
     */
    public final void setHeaderItem(ClickHandler headerItem) {
        this.headerItem = headerItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(558);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns true, or returns false for an id this layout
     * does not bind. A value of the wrong type throws ClassCastException. For example, id 713 with
     * a String calls setSummaryText.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (558 == variableId) {
            setHeaderItem((ClickHandler) variable);
            return true;
        }
        if (222 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (748 == variableId) {
            setArrowDirection((String) variable);
            return true;
        }
        if (170 == variableId) {
            setItem((InsightClickCallback) variable);
            return true;
        }
        if (428 == variableId) {
            setAuthorName((String) variable);
            return true;
        }
        if (627 == variableId) {
            setIsCollapsed((Boolean) variable);
            return true;
        }
        if (739 == variableId) {
            setMenuSubtitle((String) variable);
            return true;
        }
        if (708 == variableId) {
            setMenuTitle((String) variable);
            return true;
        }
        if (78 == variableId) {
            setCaption((String) variable);
            return true;
        }
        if (562 == variableId) {
            setIsActionsVisible((Boolean) variable);
            return true;
        }
        if (596 == variableId) {
            setIsExpanded((Boolean) variable);
            return true;
        }
        if (533 == variableId) {
            setActionItem((ActionData) variable);
            return true;
        }
        if (399 == variableId) {
            setPrimaryText((String) variable);
            return true;
        }
        if (565 == variableId) {
            setIsMenuVisible((Boolean) variable);
            return true;
        }
        if (17 == variableId) {
            setHeaderTitle((String) variable);
            return true;
        }
        if (624 == variableId) {
            setIsRead((Boolean) variable);
            return true;
        }
        if (422 == variableId) {
            setSecondaryText((String) variable);
            return true;
        }
        if (263 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        if (327 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        if (276 == variableId) {
            setInsight((Insight) variable);
            return true;
        }
        if (326 == variableId) {
            setIsPlaying((Boolean) variable);
            return true;
        }
        if (137 == variableId) {
            setFooterText((String) variable);
            return true;
        }
        if (713 == variableId) {
            setSummaryText((String) variable);
            return true;
        }
        // feedState has no setter, so the same four steps run inline with bit 33554432.
        if (426 == variableId) {
            this.feedState = (TrialStartClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 33554432L;
            }

            this.notifyPropertyChanged(426);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Bit 8; text of the title view.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * Pending when any own flag is set, including the include-change values 1 and 2, or when
     * either include has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.actionBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 128; true shows the collapsible layout, while false or null hides it.
     */
    public final void setIsCollapsed(Boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(627);
        super.requestRebind();
    }

    /**
     * Bit 65536; text of the header view.
     */
    public final void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs. The lone 67108864 bit is in every mask in executeBindings, so the
     * next pass redraws every view, and both includes are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 67108864L;
        }

        this.headerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Bit 2048; true shows the actions row.
     */
    public final void setIsActionsVisible(Boolean isActionsVisible) {
        this.isActionsVisible = isActionsVisible;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(562);
        super.requestRebind();
    }

    /**
     * Local field 0 is the header binding and 1 is the action binding. Only change id 0 marks them
     * dirty, with value 1 or 2, and returns true; every other combination returns false and leaves
     * the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observedValue, int changeId) {

        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ViewItemFeedActionBinding changedActionBinding = (ViewItemFeedActionBinding) observedValue;
                if (changeId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            ViewItemFeedHeaderMenuBinding changedHeaderBinding = (ViewItemFeedHeaderMenuBinding) observedValue;
            if (changeId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }

            return false;
        }
    }
}
