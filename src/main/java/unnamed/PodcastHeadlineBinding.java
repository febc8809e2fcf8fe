/*
 * Binds ten model fields of a list card to its views. Each setter stores a value, sets one dirty
 * bit and requests a rebind; executeBindings later applies only the view updates whose bit is set.
 * Bits 2 to 1024 belong one each to subtitle, backgroundColor, kicker, title, divider, imageUrl,
 * expanded, caption, label and headline, and 2048 forces every update. Empty text fields hide
 * their views, the divider enum picks which separator views show, and label restyles several views
 * at once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;
import com.google.android.material.card.MaterialCardView;

public final class PodcastHeadlineBinding extends DataBindingBase2 {
    /**
     * Gives the views found by id the slots 18 to 25 in the array that mapBindings returns; the
     * constructor also reads slots 0 to 17 from that array.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.ll_slug_container, 18);
        VIEW_INDEX_MAP.put(R.id.ll_lb_title, 19);
        VIEW_INDEX_MAP.put(R.id.lb_gif, 20);
        VIEW_INDEX_MAP.put(R.id.lbLabelLive, 21);
        VIEW_INDEX_MAP.put(R.id.headlinePodcast, 22);
        VIEW_INDEX_MAP.put(R.id.headline_container, 23);
        VIEW_INDEX_MAP.put(R.id.listen_button, 24);
        VIEW_INDEX_MAP.put(R.id.timeLeft, 25);
    }

    public String backgroundColor;
    public String headline;
    public String subtitle;
    public String imageUrl;
    public PrimeHomeListingDivider divider;
    public String label;
    public String caption;
    public String title;
    public String kicker;
    public Boolean expanded;
    public final MaterialCardView card;
    public final FaustinaMediumTextView kickerText;
    public final View dividerTopView;
    public final View dividerBottomView;
    public final FaustinaSemiBoldTextView subtitleText;
    public final ImageView imageView;
    public final ImageView labelIcon;
    public final ImageView overlayIcon;
    public final MontserratBoldTextView titleText;
    public final MontserratSemiBoldTextView badgeText;
    public final LinearLayout labelContainer;
    public final View colorBar;
    /**
     * Pending-change mask. It is read and written only inside synchronized(this), so a setter on
     * another thread cannot lose a bit while executeBindings clears the mask.
     */
    public long dirtyFlags;
    public final View dividerEnd;
    public final MontserratMediumTextView captionText;
    public final View dividerStart;
    public final MontserratSemiBoldTextView headlineText;
    public final LinearLayout expandContainer;
    public final RelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    public final View dividerMiddle;
    public final View dividerExtra;

    public PodcastHeadlineBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Fills a 26-slot array with the root's views. Each cast below depends on its slot holding
        // a view of that type, and a view of another type throws ClassCastException.
        Object[] result = DataBindingBase2.mapBindings(
                bindingComponent,
                root,
                26,
                null,
                VIEW_INDEX_MAP
        );
        kickerText = (FaustinaMediumTextView) result[8];
        dividerTopView = (View) result[15];
        dividerBottomView = (View) result[17];
        subtitleText = (FaustinaSemiBoldTextView) result[9];
        imageView = (ImageView) result[11];
        labelIcon = (ImageView) result[7];
        overlayIcon = (ImageView) result[20];
        titleText = (MontserratBoldTextView) result[6];
        badgeText = (MontserratSemiBoldTextView) result[21];
        labelContainer = (LinearLayout) result[5];
        card = (MaterialCardView) result[19];
        captionText = (MontserratMediumTextView) result[10];
        expandContainer = (LinearLayout) result[0];
        contentLayout = (RelativeLayout) result[4];
        headlineText = (MontserratSemiBoldTextView) result[13];
        footerLayout = (LinearLayout) result[12];
        // All bits are set first, and then invalidateAll replaces the mask with 2048. Every update
        // mask in executeBindings includes 2048, so the first pass writes every view.
        dirtyFlags = -1L;
        // Clears the tag on each bound view once its reference has been taken.
        kickerText.setTag(null);
        dividerTopView.setTag(null);
        dividerBottomView.setTag(null);
        subtitleText.setTag(null);
        imageView.setTag(null);
        labelIcon.setTag(null);
        titleText.setTag(null);
        labelContainer.setTag(null);
        dividerStart = (View) result[1];
        dividerStart.setTag(null);
        colorBar = (View) result[14];
        colorBar.setTag(null);
        dividerEnd = (View) result[16];
        dividerEnd.setTag(null);
        dividerMiddle = (View) result[2];
        dividerMiddle.setTag(null);
        dividerExtra = (View) result[3];
        dividerExtra.setTag(null);
        captionText.setTag(null);
        expandContainer.setTag(null);
        contentLayout.setTag(null);
        headlineText.setTag(null);
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Label drives eight view updates, all guarded together by mask 0xa00, which is its bit 512
     * plus 2048. Property id 47 is also the id that setVariable routes to this setter.
     */
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the mask in one locked step. A setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Copies the fields to locals so that every view in this pass sees the same value, even if
        // a setter changes a field meanwhile.
        String subtitle = this.subtitle;
        String backgroundColor = this.backgroundColor;
        String kicker = this.kicker;
        String title = this.title;
        PrimeHomeListingDivider divider = this.divider;
        String imageUrl = this.imageUrl;
        Boolean expanded = this.expanded;
        String caption = this.caption;
        String label = this.label;
        String headline = this.headline;
        // Each mask below is a field's own bit ORed with 2048; for example, 0x802 is subtitle bit
        // 2 plus 2048. So a value is recomputed when its field changed or on a full rebind.
        long subtitleDirty = flags & 0x802L;
        // Throughout this method, 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            boolean empty = TextUtils.isEmpty(subtitle);
            if (subtitleDirty != 0L) {
                flags |= !empty ? 33554432L : 16777216L;
            }
            // A null or empty subtitle gives 8, which hides the view; any other text gives 0.
            subtitleVisibility = !empty ? 0 : 8;
        } else {
            // The 0 defaults in the else branches never reach a view, because each value is
            // applied only under the same mask that computed it.
            subtitleVisibility = 0;
        }
        long kickerDirty = flags & 0x808L;
        int kickerVisibility;
        if (kickerDirty != 0L) {
            boolean empty = TextUtils.isEmpty(kicker);
            if (kickerDirty != 0L) {
                flags |= !empty ? 536870912L : 268435456L;
            }
            if (empty) {
                kickerVisibility = 8;
            } else {
                kickerVisibility = 0;
            }
        } else {
            kickerVisibility = 0;
        }
        long dividerDirty = flags & 0x820L;
        int showBottomDivider = 1;
        int topDividerVisibility;
        int isSectionOrViewAll;
        int itemDividerVisibility;
        int viewAllVisibility;
        int isSectionDivider;
        if (dividerDirty != 0L) {
            int isDividerTop;
            // Each flag is 1 for exactly one enum constant. A null divider leaves all four flags
            // at 0, so every separator view and the footer go GONE.
            if (divider == PrimeHomeListingDivider.DIVIDER_TOP) {
                isDividerTop = 1;
            } else {
                isDividerTop = 0;
            }
            int isItemDivider = divider == PrimeHomeListingDivider.ITEM_DIVIDER ? 1 : 0;
            if (divider == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER) {
                isSectionOrViewAll = 1;
            } else {
                isSectionOrViewAll = 0;
            }
            if (divider == PrimeHomeListingDivider.SECTION_DIVIDER) {
                isSectionDivider = 1;
            } else {
                isSectionDivider = 0;
            }
            if (dividerDirty != 0L) {
                flags |= isDividerTop != 0 ? 2097152L : 1048576L;
            }
            if ((flags & 0x820L) != 0L) {
                flags |= isItemDivider != 0 ? 2147483648L : 1073741824L;
            }
            if ((flags & 0x820L) != 0L) {
                flags |= isSectionOrViewAll != 0 ? 8589934592L : 4294967296L;
            }
            if ((flags & 0x820L) != 0L) {
                flags |= isSectionDivider != 0 ? 134217728L : 67108864L;
            }
            // The top separators show only for DIVIDER_TOP, colorBar only for ITEM_DIVIDER, and
            // footerLayout only for VIEW_ALL_SECTION_DIVIDER.
            topDividerVisibility = isDividerTop != 0 ? 0 : 8;
            itemDividerVisibility = isItemDivider != 0 ? 0 : 8;
            viewAllVisibility = isSectionOrViewAll != 0 ? 0 : 8;
        } else {
            topDividerVisibility = 0;
            itemDividerVisibility = 0;
            viewAllVisibility = 0;
            isSectionDivider = 0;
            isSectionOrViewAll = 0;
        }
        long imageDirty = flags & 0x840L;
        int imageVisibility;
        if (imageDirty != 0L) {
            boolean empty = TextUtils.isEmpty(imageUrl);
            if (imageDirty != 0L) {
                flags |= !empty ? 131072L : 65536L;
            }
            imageVisibility = !empty ? 0 : 8;
        } else {
            imageVisibility = 0;
        }
        boolean expandedValue;
        if ((flags & 0x880L) != 0L) {
            expandedValue = DataBindingBase2.safeUnbox(expanded);
        } else {
            expandedValue = false;
        }
        long labelDirty = flags & 0xa00L;
        float contentMargin;
        int labelVisibility;
        if (labelDirty != 0L) {
            boolean empty = TextUtils.isEmpty(label);
            if (labelDirty != 0L) {
                flags |= !empty ? 8421376L : 4210688L;
            }
            labelVisibility = !empty ? 0 : 8;
            View layout = this.contentLayout;
            Resources resources;
            int dimenId;
            // A non-empty label shows the label row and caption and sets the content top padding
            // to dimen_1dp. An empty or null label hides both and uses dimen_9dp.
            if (!empty) {
                resources = layout.getResources();
                dimenId = R.dimen.dimen_1dp;
            } else {
                resources = layout.getResources();
                dimenId = R.dimen.dimen_9dp;
            }
            contentMargin = resources.getDimension(dimenId);
        } else {
            contentMargin = 0.0F;
            labelVisibility = 0;
        }
        // SECTION_DIVIDER is folded into isSectionOrViewAll here, so from this point the flag
        // means either section kind. Bit 0x80000 or 0x40000 records which branch was taken.
        long sectionDirty = flags & 0x820L;
        if (sectionDirty != 0L) {
            if (isSectionDivider != 0) {
                isSectionOrViewAll = 1;
            }
            if (sectionDirty != 0L) {
                if (isSectionOrViewAll != 0) {
                    flags |= 0x80000L;
                } else {
                    flags |= 0x40000L;
                }
            }
        } else {
            isSectionOrViewAll = 0;
        }
        int isDividerBottom;
        // DIVIDER_BOTTOM is checked only when the divider is neither section kind, which bit
        // 0x40000 marks.
        if ((flags & 0x40000L) != 0L && divider == PrimeHomeListingDivider.DIVIDER_BOTTOM) {
            isDividerBottom = 1;
        } else {
            isDividerBottom = 0;
        }
        long bottomDirty = flags & 0x820L;
        int bottomDividerVisibility;
        // Bottom separators show for SECTION_DIVIDER, VIEW_ALL_SECTION_DIVIDER or DIVIDER_BOTTOM.
        // For example, ITEM_DIVIDER gives isSectionOrViewAll 0 and isDividerBottom 0, so
        // showBottomDivider becomes 0 and the visibility becomes 8.
        if (bottomDirty != 0L) {
            if (isSectionOrViewAll == 0) {
                showBottomDivider = isDividerBottom;
            }
            if (bottomDirty != 0L) {
                flags |= showBottomDivider != 0 ? 8192L : 4096L;
            }
            bottomDividerVisibility = showBottomDivider != 0 ? 0 : gone;
        } else {
            bottomDividerVisibility = 0;
        }
        if ((flags & 0x808L) != 0L) {
            kickerText.setVisibility(kickerVisibility);
            TextStyleUtils.setLazyText(kickerText, kicker);
        }
        // dividerTopView, dividerBottomView and dividerEnd follow the bottom rule, while
        // dividerStart, dividerMiddle and dividerExtra follow the top rule.
        if ((flags & 0x820L) != 0L) {
            dividerTopView.setVisibility(bottomDividerVisibility);
            dividerBottomView.setVisibility(bottomDividerVisibility);
            dividerStart.setVisibility(topDividerVisibility);
            colorBar.setVisibility(itemDividerVisibility);
            dividerEnd.setVisibility(bottomDividerVisibility);
            dividerMiddle.setVisibility(topDividerVisibility);
            dividerExtra.setVisibility(topDividerVisibility);
            footerLayout.setVisibility(viewAllVisibility);
        }
        if ((flags & 0x802L) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
            TextStyleUtils.setLazyText(subtitleText, subtitle);
        }
        // A label change also resets the subtitle colour to color_textView. It passes the label to
        // helpers that set labelIcon, the title colour, the label row background, the caption
        // style and contentLayout. The padding is set before applyBriefLayout, which runs last on
        // contentLayout.
        if ((flags & 0xa00L) != 0L) {
            FaustinaSemiBoldTextView subtitleView = subtitleText;
            subtitleView.setTextColor(subtitleView.getContext().getColor(R.color.color_textView));
            UiHelpers.setTimeOfDayIcon(labelIcon, label);
            TextStyleUtils.setEditionTextColor(titleText, label);
            labelContainer.setVisibility(labelVisibility);
            UiHelpers.applyBriefBackground(labelContainer, label);
            captionText.setVisibility(labelVisibility);
            TextStyleUtils.setEditionStyle(captionText, label);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(contentLayout, contentMargin);
            UiHelpers.applyBriefLayout(contentLayout, label);
        }
        if ((flags & 0x840L) != 0L) {
            imageView.setVisibility(imageVisibility);
            ImageView image = imageView;
            // Loads imageUrl into imageView with a target size of dimen_99dp by dimen_75dp, read
            // from the view's resources.
            UiHelpers.loadImageResized(image, imageUrl, image.getResources().getDimension(R.dimen.dimen_99dp),
                    imageView.getResources().getDimension(R.dimen.dimen_75dp));
        }
        if ((flags & 0x810L) != 0L) {
            TextStyleUtils.setLazyText(titleText, title);
        }
        if ((flags & 0x804L) != 0L) {
            View bar = colorBar;
            // A null or empty colour leaves colorBar's previous background. Any other value goes
            // to Color.parseColor, which throws IllegalArgumentException for a string it cannot
            // parse.
            if (backgroundColor != null && backgroundColor.length() != 0) {
                bar.setBackgroundColor(Color.parseColor(backgroundColor));
            }
        }
        if ((flags & 0x900L) != 0L) {
            TextStyleUtils.setLazyText(captionText, caption);
        }
        if ((flags & 0x880L) != 0L) {
            // expandedValue was computed under this same 0x880 mask, so its false default is never
            // applied here.
            UiHelpers.setTouchBackground(expandContainer, expandedValue);
        }
        if ((flags & 0xc00L) != 0L) {
            TextStyleUtils.setLazyText(headlineText, headline);
        }
    }

    /**
     * Every setter follows this order: store the field, set its bit under the lock, notify
     * property 130, then request a rebind. The field is written first so that the pass triggered
     * by the bit reads the new value.
     */
    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * Bit 64 makes the next pass reload the image and reset its visibility under mask 0x840.
     */
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 8 makes the next pass reapply the kicker text and its empty-check visibility.
     */
    public final void setKicker(String kicker) {
        this.kicker = kicker;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        super.requestRebind();
    }

    /**
     * Bit 128 makes the next pass pass the unboxed value to setTouchBackground on expandContainer.
     */
    public final void setExpanded(Boolean expand) {
        expanded = expand;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    /**
     * Bit 16 updates only titleText's text; the title colour follows the label instead.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * Bit 256 updates only captionText's text; its visibility and style follow the label.
     */
    public final void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    /**
     * Bit 32 makes the next pass recompute every separator visibility and the footer visibility.
     */
    public final void setDivider(PrimeHomeListingDivider divider) {
        this.divider = divider;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    /**
     * Bit 1024 updates only headlineText's text, with no visibility change.
     */
    public final void setHeadline(String headline) {
        this.headline = headline;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object ob, int field2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (293 == variableId) {
            // Accepted but not bound to any view
            Boolean unusedFlag = (Boolean) variable;
            return true;
        }
        if (222 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (130 == variableId) {
            setBackgroundColor((String) variable);
            return true;
        }
        if (273 == variableId) {
            setKicker((String) variable);
            return true;
        }
        if (381 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (753 == variableId) {
            setDivider((PrimeHomeListingDivider) variable);
            return true;
        }
        if (267 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        if (323 == variableId) {
            setExpanded((Boolean) variable);
            return true;
        }
        if (415 == variableId) {
            setCaption((String) variable);
            return true;
        }
        if (47 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (773 == variableId) {
            setHeadline((String) variable);
            return true;
        }
        return false;
    }
}
