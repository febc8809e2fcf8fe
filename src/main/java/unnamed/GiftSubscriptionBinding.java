/*
 * Data binding that maps the layout's views into typed fields once, then copies seven bound values
 * into views on each rebind. Every setter stores its value, sets one dirty bit under the object
 * lock, notifies its property id and requests a rebind. executeBindings takes and clears the bits,
 * then updates only the views whose bit, or the full-rebind bit 0x100, is set. setVariable routes
 * numeric variable ids to the matching setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

// Data binding for the gift subscription sheet: binds several texts, an image and the link section's visibility.
public final class GiftSubscriptionBinding extends DataBindingBase2 {
    /**
     * Maps layout view ids to slots 8 to 24 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView btnClose;
    public final MontserratMediumTextView btnLinkCopy;
    public final ConstraintLayout clCopyLink;
    public final ConstraintLayout clGiftMessage;
    public final ConstraintLayout clLinkSection;
    public final ConstraintLayout clShare;
    public final ImageView ivGiftIcon;
    /**
     * One bit per value: 0x1 gift title, 0x2 subtitle, 0x4 copy link text, 0x8 link section flag,
     * 0x10 total months, 0x20 share text, 0x40 icon URL, and 0x100 for a full rebind.
     */
    public long dirtyFlags;
    /**
     * Boxed, so it can be null before its setter is called.
     */
    public Boolean showLinkSection;
    public final MontserratRegularTextView tvSubtitle;
    public final FaustinaBoldTextView tvGiftTitle;
    public final MontserratRegularTextView tvTotalGiftMonth;
    public final MontserratMediumTextView tvCopyLink;
    public final MontserratSemiBoldTextView tvShareLabel;
    public final MontserratBoldTextView tvLeftGiftCount;
    public final MontserratMediumTextView tvOrText;

    public String giftTitle;
    public String subtitle;
    public String copyLinkText;
    public String totalGiftMonth;
    public String shareText;
    public String iconUrl;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnClose, 8);
        sparseIntArray.put(R.id.ivGiftIcon, 9);
        sparseIntArray.put(R.id.tvGiftTitle, 10);
        sparseIntArray.put(R.id.clCopyLink, 11);
        sparseIntArray.put(R.id.ivCopy, 12);
        sparseIntArray.put(R.id.btnLinkCopy, 13);
        sparseIntArray.put(R.id.guideline, 14);
        sparseIntArray.put(R.id.clShare, 15);
        sparseIntArray.put(R.id.ivShare, 16);
        sparseIntArray.put(R.id.btnShare, 17);
        sparseIntArray.put(R.id.tvLeftGiftCount, 18);
        sparseIntArray.put(R.id.tvTotalGiftMonth, 19);
        sparseIntArray.put(R.id.tvOrText, 20);
        sparseIntArray.put(R.id.ivDottedLineLeft, 21);
        sparseIntArray.put(R.id.ivDottedLineRight, 22);
        sparseIntArray.put(R.id.clGiftSubscriptionMessage, 23);
        sparseIntArray.put(R.id.ivGiftBottom, 24);
    }

    public GiftSubscriptionBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Fills 25 slots; slots 0 to 7 are the views whose tags are cleared below, and slots 8 to
        // 24 come from sViewsWithIds.
        Object[] objArr = DataBindingBase2.mapBindings(dataBindingComponent, view, 25, null, sViewsWithIds);
        ImageView ivClose = (ImageView) objArr[8];
        MontserratMediumTextView tvLinkCopy = (MontserratMediumTextView) objArr[13];
        MontserratMediumTextView tvShareLabel = (MontserratMediumTextView) objArr[17];
        ConstraintLayout clLinkSection = (ConstraintLayout) objArr[6];
        ConstraintLayout clCopyLink = (ConstraintLayout) objArr[11];
        ConstraintLayout clGiftSub = (ConstraintLayout) objArr[23];
        ConstraintLayout clShareMain = (ConstraintLayout) objArr[15];
        Guideline guidelineMid = (Guideline) objArr[14];
        AppCompatImageView ivCopy = (AppCompatImageView) objArr[12];
        AppCompatImageView ivDottedLineLeft = (AppCompatImageView) objArr[21];
        AppCompatImageView ivDottedLineRight = (AppCompatImageView) objArr[22];
        AppCompatImageView ivShareLabel = (AppCompatImageView) objArr[24];
        ImageView ivGiftIcon = (ImageView) objArr[9];
        ImageView ivShareIcon = (ImageView) objArr[1];
        AppCompatImageView ivCopiedShare = (AppCompatImageView) objArr[16];
        MontserratRegularTextView tvSubtitle = (MontserratRegularTextView) objArr[2];
        FaustinaBoldTextView tvGiftTitle = (FaustinaBoldTextView) objArr[4];
        MontserratRegularTextView tvTotalGiftMonth = (MontserratRegularTextView) objArr[5];
        MontserratMediumTextView tvCopyLink = (MontserratMediumTextView) objArr[7];
        MontserratBoldTextView tvLeftGiftCount = (MontserratBoldTextView) objArr[10];
        MontserratSemiBoldTextView tvShareAmount = (MontserratSemiBoldTextView) objArr[3];
        MontserratBoldTextView tvMonthsLeft = (MontserratBoldTextView) objArr[18];
        MontserratMediumTextView tvOrEmail = (MontserratMediumTextView) objArr[20];
        MontserratMediumTextView tvEmailRow = (MontserratMediumTextView) objArr[19];
        this.btnClose = ivClose;
        this.btnLinkCopy = tvLinkCopy;
        this.clCopyLink = clCopyLink;
        this.clLinkSection = clLinkSection;
        this.clGiftMessage = clGiftSub;
        this.clShare = clShareMain;
        // ivGiftIcon is bound to the view in slot 1.
        this.ivGiftIcon = ivShareIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvGiftTitle = tvGiftTitle;
        this.tvTotalGiftMonth = tvTotalGiftMonth;
        this.tvCopyLink = tvCopyLink;
        this.tvShareLabel = tvShareAmount;
        this.tvLeftGiftCount = tvMonthsLeft;
        this.tvOrText = tvEmailRow;
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x100.
        this.dirtyFlags = -1L;

        // Tags are cleared on each view in slots 0 to 7, including the root from slot 0.
        this.clLinkSection.setTag((Object) null);
        this.ivGiftIcon.setTag((Object) null);

        NestedScrollView rootScrollView = (NestedScrollView) objArr[0];
        rootScrollView.setTag((Object) null);

        this.tvSubtitle.setTag((Object) null);
        this.tvGiftTitle.setTag((Object) null);
        this.tvTotalGiftMonth.setTag((Object) null);
        this.tvCopyLink.setTag((Object) null);
        this.tvShareLabel.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings writes every value into its view.
        invalidateAll();
    }

    public final void setShareText(String shareText) {
        this.shareText = shareText;
        // The bit is set under the same lock that executeBindings uses, so a change made during a
        // binding pass is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Each block below runs when its own bit or 0x100 is set. Example: after only setIconUrl, the
     * flags are 0x40, so 0x40 & 0x140 loads the image, while 0x40 & 0x108 is 0 and the visibility
     * is left alone.
     */
    @Override
    public final void executeBindings() {
        long bitFlags;
        // Snapshot and clear together, so later setter calls start a fresh set of bits.
        synchronized (this) {
            bitFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String str = this.giftTitle;
        String str2 = this.subtitle;
        String str3 = this.copyLinkText;
        Boolean o2 = this.showLinkSection;
        String str4 = this.totalGiftMonth;
        String str5 = this.shareText;
        String str6 = this.iconUrl;
        long b = bitFlags & 0x108;
        int i = 0;
        if (b != 0) {
            // A false value gives visibility 8 (View.GONE); a true value keeps 0 (View.VISIBLE).
            boolean b2 = DataBindingBase2.safeUnbox(o2);
            if (b != 0) {
                // Records which branch was taken in the local flags; the checks below do not test
                // these bits.
                bitFlags |= b2 ? 1024 : 512;
            }
            if (!b2) {
                i = 8;
            }
        }

        long b3 = bitFlags & 0x110;
        long b4 = bitFlags & 0x120;
        long b5 = bitFlags & 0x140;

        if ((bitFlags & 0x108) != 0) {
            this.clLinkSection.setVisibility(i);
        }

        // The icon URL is loaded into the view held in ivGiftIcon.
        if (b5 != 0) {
            ImageBindingAdapters.loadImage(this.ivGiftIcon, str6);
        }

        // The share text goes into tvSubtitle.
        if (b4 != 0) {
            TextBindingAdapters.bindText(this.tvSubtitle, str5);
        }

        if ((bitFlags & 0x101) != 0) {
            TextBindingAdapters.bindText(this.tvGiftTitle, str);
        }

        if (b3 != 0) {
            TextBindingAdapters.bindText(this.tvTotalGiftMonth, str4);
        }

        // The copy link text goes into tvCopyLink through the strike-through adapter.
        if ((bitFlags & 0x104) != 0) {
            TextBindingAdapters.setStrikeThroughText(this.tvCopyLink, str3);
        }

        // The subtitle goes into tvShareLabel.
        if ((bitFlags & 0x102) != 0) {
            TextBindingAdapters.bindText(this.tvShareLabel, str2);
        }
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public final void setCopyLinkText(String copyLinkText) {
        this.copyLinkText = copyLinkText;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    public final void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * True while any dirty bit, including 0x100, waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, since 0x100 already makes every block
            // run.
            this.dirtyFlags = 0x100;
        }
        requestRebind();
    }

    public final void setTotalGiftMonth(String totalGiftMonth) {
        this.totalGiftMonth = totalGiftMonth;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    public final void setShowLinkSection(Boolean showLinkSection) {
        this.showLinkSection = showLinkSection;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no change is treated as one that needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true when the id is recognised and false otherwise; obj is cast to the setter's
     * type, so a wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each id here is the one that the matching setter passes to notifyPropertyChanged.
        if (222 == i) {
            setGiftTitle((String) obj);
        } else if (200 == i) {
            setSubtitle((String) obj);
        } else if (205 == i) {
            setCopyLinkText((String) obj);
        } else if (585 == i) {
            setShowLinkSection((Boolean) obj);
        } else if (386 == i) {
            setTotalGiftMonth((String) obj);
        } else if (9 == i) {
            setShareText((String) obj);
        } else if (267 == i) {
            setIconUrl((String) obj);
        } else if (94 == i) {
            // Accepted but not bound to any view.
            String description = (String) obj;
        } else {
            return false;
        }
        // Id 94 also reaches here, so it counts as handled even though nothing is stored.
        return true;
    }
}
