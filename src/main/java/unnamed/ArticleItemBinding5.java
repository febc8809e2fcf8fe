/*
 * Binds one article row: nine nullable values (title, subtitle, author, image URL, badge text,
 * timestamp and three Boolean switches) arrive through the setters or setVariable. Each setter ORs
 * its own bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected text, image and visibility updates
 * onto the views located in the constructor. Bit 0x400 is included in every update mask, so
 * invalidateAll refreshes the whole row. Most visibilities follow a single value, while the
 * chevron depends on three.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class ArticleItemBinding5 extends DataBindingBase2 {

    public final MontserratBoldTextView headlineText;
    public final ImageView bookmarkIcon;
    public final MontserratMediumTextView subtitleText;
    public final FaustinaSemiBoldTextView titleText;
    public final ImageView thumbnailImage;
    public final ImageView dividerTop;
    public final ImageView dividerBottom;
    public final ImageView badgeIcon;
    public final ConstraintLayout mainContainer;
    public final MontserratRegularTextView authorText;
    public final MontserratSemiBoldTextView timeText;

    public String subtitle;
    public String title;
    public String author;
    public String imageUrl;
    public String badgeText;
    public Boolean showPremium;
    public String timestamp;
    public Boolean showBadge;
    public Boolean showLead;
    public final AppCompatImageView chevronIcon;

    /**
     * Pending-change bits: 0x1 title, 0x2 showLead, 0x4 subtitle, 0x8 author, 0x20 imageUrl, 0x40
     * badgeText, 0x80 showPremium, 0x100 timestamp, 0x200 showBadge, 0x400 everything; higher bits
     * are only ORed into the local copy inside executeBindings to record which branch a derived
     * value took.
     */
    public long mDirtyFlags;

    /**
     * Maps the three views looked up by layout id to slots 11, 12 and 13 of the 14-entry bindings
     * array; the constructor reads the other views from slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 11);
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.bookmark_iv, 13);
    }

    public ArticleItemBinding5(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);

        // Each cast below relies on its slot holding exactly the view type the layout places
        // there; a mismatch fails with ClassCastException during construction.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);

        this.headlineText = (MontserratBoldTextView) bindings[8];
        this.bookmarkIcon = (ImageView) bindings[13];
        this.subtitleText = (MontserratMediumTextView) bindings[1];
        this.titleText = (FaustinaSemiBoldTextView) bindings[6];
        this.thumbnailImage = (ImageView) bindings[7];
        this.dividerTop = (ImageView) bindings[3];
        this.dividerBottom = (ImageView) bindings[4];
        this.badgeIcon = (ImageView) bindings[5];
        LinearLayout slugContainer = (LinearLayout) bindings[12];
        this.mainContainer = (ConstraintLayout) bindings[11];
        this.authorText = (MontserratRegularTextView) bindings[9];
        this.timeText = (MontserratSemiBoldTextView) bindings[10];

        // invalidateAll at the end of the constructor replaces this with the single 0x400 bit,
        // which every mask in executeBindings includes, so the first pass updates every view.
        this.mDirtyFlags = -1L;
        this.headlineText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.badgeIcon.setTag(null);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.chevronIcon = (AppCompatImageView) bindings[2];
        this.chevronIcon.setTag(null);
        this.authorText.setTag(null);
        this.timeText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step, so a setter that runs during the
        // bind leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Copies every field into locals once, so all view updates in this pass use one consistent
        // set of values.
        String txtTitle = title;
        Boolean boolShowLead = showLead;
        String txtSubtitle = subtitle;
        String txtAuthor = author;
        String urlImage = imageUrl;
        String strBadgTxt = badgeText;
        Boolean boolShowPremium = showPremium;
        String strTime = timestamp;
        Boolean boolBadge = showBadge;

        // Mask 0x402 means showLead or everything changed; true makes dividerTop VISIBLE and false
        // makes it GONE.
        long uiDiff = dirtyFlags & 0x402L;
        int uiLeadVisibility = 0;
        boolean flagLead = false;

        if (uiDiff != 0L) {
            flagLead = ViewDataBinding2.safeUnbox(boolShowLead);
            if (uiDiff != 0L) {
                dirtyFlags |= flagLead ?
                        0x10000000L : 0x8000000L;
            }
            uiLeadVisibility = flagLead ? View.VISIBLE : View.GONE;
        }

        long dirtyDiff = dirtyFlags & 0x404L;
        boolean flagSubtitlePresence = false;
        int uiSubtitleVisibility = 0;

        // TextUtils.isEmpty is true for null or zero length; after the negation,
        // flagSubtitlePresence means "has text" and also drives the icon margins further down.
        if (dirtyDiff != 0L) {
            flagSubtitlePresence = TextUtils.isEmpty(txtSubtitle);
            if (dirtyDiff != 0L) {
                dirtyFlags |= flagSubtitlePresence ?
                        0x1000 : 0x800;
            }
            flagSubtitlePresence = !flagSubtitlePresence;
            uiSubtitleVisibility = flagSubtitlePresence ? View.VISIBLE : View.GONE;
        }

        int uiImageVisibility = 0;
        boolean flagImageEmpty;
        if ((dirtyFlags & 0x420) != 0) {
            flagImageEmpty = TextUtils.isEmpty(urlImage);
            if ((dirtyFlags & 0x420) != 0) {
                dirtyFlags |= flagImageEmpty ?
                        0x8000 : 0x10000;
            }
            uiImageVisibility = flagImageEmpty ? View.GONE : View.VISIBLE;
        }

        int uiBadgeVisibility = 0;
        boolean flagBadgeLabelVisibility;
        if ((dirtyFlags & 0x440) != 0) {
            flagBadgeLabelVisibility = TextUtils.isEmpty(strBadgTxt);
            uiBadgeVisibility = flagBadgeLabelVisibility ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x440) != 0) {
                dirtyFlags |= flagBadgeLabelVisibility ?
                        0x2000000L : 0x4000000L;
            }
        }

        // 1158 is 0x486, meaning showLead, subtitle, showPremium or everything; these are the
        // chevron's inputs, while dividerBottom's own visibility only needs 0x480.
        long premiumDiff = dirtyFlags & 1158L;
        boolean boolIconVisible = false;
        int uiPremiumVisibility = 0;

        if (premiumDiff != 0L) {
            boolIconVisible = ViewDataBinding2.safeUnbox(boolShowPremium);
            if (premiumDiff != 0L) {
                // Bit 0x2000 in the local copy records that showPremium is false, which lets the
                // block below fetch showLead when the lead block was skipped.
                dirtyFlags |= boolIconVisible ?
                        0x4000 : 0x2000;
            }
            if ((dirtyFlags & 0x480) != 0L) {
                dirtyFlags |= boolIconVisible ?
                        0x40000 : 0x20000;
            }
            if ((dirtyFlags & 0x480) != 0) {
                uiPremiumVisibility = boolIconVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Mask 0x600 means showBadge or everything; badgeIcon visibility follows showBadge
        // directly.
        int badgeIconVisibility = 0;
        if ((dirtyFlags & 0x600) != 0L) {
            boolean imposedImageVisibility = ViewDataBinding2.safeUnbox(boolBadge);
            if ((dirtyFlags & 0x600) != 0) {
                dirtyFlags |= imposedImageVisibility ?
                        0x1000000L : 0x800000L;
            }
            badgeIconVisibility = imposedImageVisibility ? View.VISIBLE : View.GONE;
        }

        // When premium is off, showLead decides the chevron, so it is unboxed here even when only
        // showPremium or subtitle changed.
        if ((dirtyFlags & 0x2000) != 0) {
            flagLead = ViewDataBinding2.safeUnbox(boolShowLead);
            if ((dirtyFlags & 0x402) != 0 && flagLead) {
                dirtyFlags |= 0x10000000L;
            } else if ((dirtyFlags & 0x402) != 0) {
                dirtyFlags |= 0x8000000L;
            }
        }

        long composeDiff = dirtyFlags & 1158L;
        boolean flagComposePremium = false;

        if (composeDiff != 0L) {
            // The first chevron condition is premium or lead; for example, showPremium=false and
            // showLead=true gives true.
            flagComposePremium = boolIconVisible || flagLead;
            if (composeDiff != 0L) {
                dirtyFlags |= flagComposePremium ?
                        0x400000L : 0x200000L;
            }
        }

        // Bit 0x400000 marks that the first condition holds, so subtitle presence is computed here
        // even if the subtitle block was skipped because only showPremium or showLead changed.
        if ((dirtyFlags & 0x400000L) != 0) {
            flagSubtitlePresence = TextUtils.isEmpty(txtSubtitle);
            if ((dirtyFlags & 0x404) != 0) {
                dirtyFlags |= flagSubtitlePresence ?
                        0x1000 : 0x800;
            }
            flagSubtitlePresence = !flagSubtitlePresence;
        }

        int uiChevronVisibility = 0;
        long chevronFlag = dirtyFlags & 1158L;
        if (chevronFlag != 0) {
            // Trace with showPremium=false, showLead=true and a non-empty subtitle: 0x2000 is set,
            // flagLead is true, the first condition is true, 0x400000 is set, presence is true, so
            // the chevron is VISIBLE; with an empty subtitle it is GONE.
            boolean flagChevronState = flagComposePremium && flagSubtitlePresence;
            if (chevronFlag != 0) {
                dirtyFlags |= flagChevronState ?
                        0x100000L : 0x80000L;
            }
            uiChevronVisibility = flagChevronState ? View.VISIBLE : View.GONE;
        }

        // 1088 is 0x440, meaning badgeText or everything changed; headlineText shows the badge
        // text.
        if ((dirtyFlags & 1088L) != 0) {
            headlineText.setVisibility(uiBadgeVisibility);
            TextBinder.setLazyText(headlineText, strBadgTxt);
        }

        if ((dirtyFlags & 0x404L) != 0) {
            subtitleText.setVisibility(uiSubtitleVisibility);
            TextBinder.setLazyText(subtitleText, txtSubtitle);

            // The margins of both dividers and the chevron follow subtitle presence and are
            // reapplied only when subtitle or everything is dirty.
            UiHelpers.setIconMargin(dividerTop, flagSubtitlePresence);
            UiHelpers.setIconMargin(dividerBottom, flagSubtitlePresence);
            UiHelpers.setIconMargin(chevronIcon, flagSubtitlePresence);
        }

        if ((dirtyFlags & 0x401L) != 0) {
            TextBinder.setLazyText(titleText, txtTitle);
        }

        // 1056 is 0x420; an empty URL makes the thumbnail GONE, but loadImage16x9 still receives
        // the value.
        if ((dirtyFlags & 1056L) != 0) {
            thumbnailImage.setVisibility(uiImageVisibility);
            UiHelpers.loadImage16x9(thumbnailImage, urlImage);
        }

        if ((dirtyFlags & 0x402L) != 0) {
            dividerTop.setVisibility(uiLeadVisibility);
        }

        if ((dirtyFlags & 0x480L) != 0) {
            dividerBottom.setVisibility(uiPremiumVisibility);
        }

        // 1536 is 0x600, meaning showBadge or everything changed.
        if ((dirtyFlags & 1536L) != 0) {
            badgeIcon.setVisibility(badgeIconVisibility);
        }

        if ((dirtyFlags & 1158L) != 0) {
            chevronIcon.setVisibility(uiChevronVisibility);
        }

        // 1032 is 0x408, meaning author or everything changed.
        if ((dirtyFlags & 1032L) != 0) {
            TextBinder.setLazyText(authorText, txtAuthor);
        }

        // 1280 is 0x500, meaning timestamp or everything changed.
        if ((dirtyFlags & 1280L) != 0) {
            TextBinder.setLazyText(timeText, strTime);
        }
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, announce
     * the change with the id setVariable uses for that value (220 here), and request a rebind.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so pending bits are replaced by 0x400; that is enough
        // because every update mask contains it.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setAuthor(String author) {
        this.author = author;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind; updates
        // arrive only through the setters and setVariable.
        return false;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // An unknown id returns false so the caller can tell the value was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (220 == variableId) {
            setTitle((String) value);
        } else if (329 == variableId) {
            setShowLead((Boolean) value);
        } else if (59 == variableId) {
            setSubtitle((String) value);
        } else if (413 == variableId) {
            setAuthor((String) value);
        } else if (753 == variableId) {
            PrimeHomeListingDivider dividerData = (PrimeHomeListingDivider) value;
        } else if (267 == variableId) {
            setImageUrl((String) value);
        } else if (17 == variableId) {
            // badgeText is set inline, with bit 0x40 and id 17, following the same steps as the
            // setters.
            badgeText = (String) value;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (327 == variableId) {
            setShowPremium((Boolean) value);
        } else if (773 == variableId) {
            setTimestamp((String) value);
        } else if (307 == variableId) {
            setShowBadge((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setShowPremium(Boolean showPremium) {
        this.showPremium = showPremium;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public final void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    public final void setShowLead(Boolean showLead) {
        this.showLead = showLead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
}
