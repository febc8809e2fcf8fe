/*
 * Binds ten values onto the views of one inflated layout. Each setter stores its value, sets one
 * bit in pendingFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bit is present, or all of them when the
 * full-refresh bit 0x400 set by invalidateAll is present. setVariable routes numeric variable ids
 * to the same setters. The three flags choose VISIBLE, INVISIBLE or GONE, and an empty message is
 * replaced by a string resource.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class GiftStoryBinding extends DataBindingBase2 {
    public final ImageView icon;
    public final MontserratMediumTextView linkCopyButton;
    public final ConstraintLayout copyLinkLayout;
    public final ConstraintLayout storyLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout shareLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView storyImage;
    public final AppCompatImageView secondaryImage;
    public final MontserratBoldTextView titleText;
    public final MontserratRegularTextView subtitleText;
    public final MontserratRegularTextView linkText;
    public final MontserratBoldTextView messageText;
    public final MontserratBoldTextView captionText;
    public final FaustinaRegularTextView footerText;
    /**
     * These hold the last values passed to the setters. executeBindings reads them without the
     * lock, so each pass uses whatever they hold at that moment.
     */
    public String headline;
    public Boolean storyVisible;
    public Boolean iconVisible;
    public String linkUrl;
    public String message;
    public String description;
    public String imageUrl;
    public String caption;
    public Boolean secondaryVisible;
    public String subtitle;
    /**
     * Bits: 0x1 headline, 0x2 storyVisible, 0x4 description, 0x8 message, 0x10 iconVisible, 0x20
     * caption, 0x40 imageUrl, 0x80 subtitle, 0x100 secondaryVisible, 0x200 linkUrl, 0x400
     * everything. Always read and written inside synchronized(this).
     */
    public long pendingFlags;
    /**
     * The view at binding index 6, shown or hidden together with secondaryImage.
     */
    public final ConstraintLayout tickLayout;

    /**
     * Maps layout view ids to binding indices 13 to 27, for the views that mapBindings locates by
     * id; it is filled in the static block.
     */
    public static final SparseIntArray viewIndexMap;

    public GiftStoryBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 28 views into one array, and the private constructor then reads
        // each of them by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }

    private GiftStoryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(view, 0, bindingComponent);
        // Starts with all bits set until invalidateAll at the end narrows it to 0x400; either way
        // the first executeBindings pass refreshes every bound view.
        this.pendingFlags = -1L;
        // Each cast fixes the view type expected at that index; if the view at an index has
        // another type, the constructor throws ClassCastException.
        final ImageView icon = (ImageView)array[1];
        final MontserratMediumTextView linkCopyButton = (MontserratMediumTextView)array[20];
        final MontserratMediumTextView shareButton = (MontserratMediumTextView)array[24];
        final ConstraintLayout copyLinkLayout = (ConstraintLayout)array[18];
        final ConstraintLayout storyLayout = (ConstraintLayout)array[12];
        final ConstraintLayout rootLayout = (ConstraintLayout)array[13];
        final ConstraintLayout shareLayout = (ConstraintLayout)array[22];
        final ConstraintLayout clStoryImg = (ConstraintLayout)array[17];
        final ConstraintLayout copyLinkLayout2 = (ConstraintLayout)array[2];
        final Guideline guideline = (Guideline)array[21];
        final AppCompatImageView storyImage = (AppCompatImageView)array[8];
        final AppCompatImageView copyIcon = (AppCompatImageView)array[19];
        final AppCompatImageView secondaryImage = (AppCompatImageView)array[5];
        final ImageView ivGiftIcon = (ImageView)array[25];
        final AppCompatImageView ivGiftTick = (AppCompatImageView)array[26];
        final AppCompatImageView shareIcon = (AppCompatImageView)array[23];
        final AppCompatImageView ivStar = (AppCompatImageView)array[14];
        final AppCompatImageView imageView3 = (AppCompatImageView)array[16];
        final MontserratBoldTextView tvEtPrimeInfluencer = (MontserratBoldTextView)array[27];
        final MontserratBoldTextView titleText = (MontserratBoldTextView)array[10];
        final MontserratRegularTextView subtitleText = (MontserratRegularTextView)array[4];
        final MontserratRegularTextView linkText = (MontserratRegularTextView)array[11];
        final MontserratBoldTextView messageText = (MontserratBoldTextView)array[7];
        final MontserratBoldTextView captionText = (MontserratBoldTextView)array[3];
        final FaustinaRegularTextView footerText = (FaustinaRegularTextView)array[9];
        final MontserratBoldTextView tvYouHaveSpecialPrivelege = (MontserratBoldTextView)array[15];
        this.icon = icon;
        this.linkCopyButton = linkCopyButton;
        this.copyLinkLayout = copyLinkLayout;
        this.storyLayout = storyLayout;
        this.rootLayout = rootLayout;
        this.shareLayout = shareLayout;
        // contentLayout is the view at index 2, a different view from copyLinkLayout at index 18.
        this.contentLayout = copyLinkLayout2;
        this.storyImage = storyImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.messageText = messageText;
        this.captionText = captionText;
        this.footerText = footerText;
        // The bound views at indices 0 to 12 have their tags reset to null once they are captured.
        this.icon.setTag((Object)null);
        this.storyLayout.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.storyImage.setTag((Object)null);
        this.secondaryImage.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.tickLayout = (ConstraintLayout)array[6];
        this.tickLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.linkText.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.captionText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.setRootTag(view);
        // Requests the first full rebind only after every final field has been assigned.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 alone matches every mask in executeBindings, so the next pass rewrites all
            // views.
            this.pendingFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while a setter change or an invalidation has not yet been consumed by
            // executeBindings.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // An unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException from the cast in its case.
        switch (variableId) {
            case 201:
                this.setHeadline((String)variable);
                break;
            case 313:
                this.setStoryVisible((Boolean)variable);
                break;
            case 679:
                this.setDescription((String)variable);
                break;
            case 204:
                this.setMessage((String)variable);
                break;
            case 570:
                this.setIconVisible((Boolean)variable);
                break;
            case 213:
                this.setCaption((String)variable);
                break;
            case 263:
                this.setImageUrl((String)variable);
                break;
            case 688:
                this.setSubtitle((String)variable);
                break;
            case 584:
                this.setSecondaryVisible((Boolean)variable);
                break;
            case 207:
                this.setLinkUrl((String)variable);
                break;
            default:
                b = false;
                break;
        }
        return b;
    }

    /**
     * Every setter follows the same steps: store the value, set its own bit under the lock,
     * announce its variable id, then schedule a rebind. No view is touched until executeBindings
     * runs.
     */
    public final void setHeadline(final String headline) {
        this.headline = headline;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass finds it.
            this.pendingFlags |= 0x1;
        }
        this.notifyPropertyChanged(201);
        super.requestRebind();
    }

    public final void setStoryVisible(final Boolean storyVisible) {
        this.storyVisible = storyVisible;
        synchronized (this) {
            this.pendingFlags |= 0x2;
        }
        this.notifyPropertyChanged(313);
        super.requestRebind();
    }

    public final void setIconVisible(final Boolean iconVisible) {
        this.iconVisible = iconVisible;
        synchronized (this) {
            // Bit 0x10, which executeBindings checks together with 0x400 as the mask 0x410.
            this.pendingFlags |= 0x10;
        }
        this.notifyPropertyChanged(570);
        super.requestRebind();
    }

    public final void setLinkUrl(final String linkUrl) {
        this.linkUrl = linkUrl;
        synchronized (this) {
            this.pendingFlags |= 0x200;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.pendingFlags |= 0x8;
        }
        this.notifyPropertyChanged(204);
        super.requestRebind();
    }

    public final void setDescription(final String description) {
        this.description = description;
        synchronized (this) {
            this.pendingFlags |= 0x4;
        }
        this.notifyPropertyChanged(679);
        super.requestRebind();
    }

    public final void setCaption(final String caption) {
        this.caption = caption;
        synchronized (this) {
            this.pendingFlags |= 0x20;
        }
        this.notifyPropertyChanged(213);
        super.requestRebind();
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.pendingFlags |= 0x40;
        }
        this.notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setSecondaryVisible(final Boolean secondaryVisible) {
        this.secondaryVisible = secondaryVisible;
        synchronized (this) {
            this.pendingFlags |= 0x100;
        }
        this.notifyPropertyChanged(584);
        super.requestRebind();
    }

    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.pendingFlags |= 0x80;
        }
        this.notifyPropertyChanged(688);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long n = 0L;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A setter that runs after this point
            // sets a fresh bit, which the next pass handles, so its change is not lost.
            n = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final String headline = this.headline;
        final Boolean storyVisible = this.storyVisible;
        final String description = this.description;
        final String message = this.message;
        final Boolean iconVisible = this.iconVisible;
        final String caption = this.caption;
        final String imageUrl = this.imageUrl;
        final String subtitle = this.subtitle;
        final Boolean secondaryVisible = this.secondaryVisible;
        final String linkUrl = this.linkUrl;
        // For storyVisible (0x2) or a full refresh, a true flag maps to View.VISIBLE (0); any
        // other result maps to GONE (8), which also takes the layouts out of measurement.
        final long n2 = n & 0x402L;
        int visibility2 = 0;
        int visibility4 = 0;
        if (n2 != 0L) {
            final boolean safeUnbox = DataBindingBase2.safeUnbox(storyVisible);
            if (n2 != 0L) {
                if (safeUnbox) {
                    n |= 0x10000L;
                }
                else {
                    n |= 0x8000L;
                }
            }
            visibility2 = safeUnbox ? 0 : 8;
        }
        // For message (0x8), emptiness is decided here; TextUtils.isEmpty treats null and ""
        // alike. The result picks the text further down.
        final long n3 = n & 0x408L;
        boolean empty = false;
        String string = null;
        if (n3 != 0L) {
            empty = TextUtils.isEmpty((CharSequence)message);
            if (n3 != 0L) {
                if (empty) {
                    n |= 0x4000L;
                }
                else {
                    n |= 0x2000L;
                }
            }
        }
        // For iconVisible (0x10), false maps to INVISIBLE (4), so the icon keeps its space, unlike
        // the GONE used for the other two flags.
        final long n4 = n & 0x410L;
        int visibility3 = 0;
        if (n4 != 0L) {
            final boolean safeUnbox2 = DataBindingBase2.safeUnbox(iconVisible);
            if (n4 != 0L) {
                if (safeUnbox2) {
                    n |= 0x40000L;
                }
                else {
                    n |= 0x20000L;
                }
            }
            if (safeUnbox2) {
                visibility3 = 0;
            }
            else {
                visibility3 = 4;
            }
        }
        // For secondaryVisible (0x100), true gives VISIBLE (0) and anything else gives GONE (8);
        // both secondaryImage and tickLayout use the result.
        final long n5 = n & 0x500L;
        if (n5 != 0L) {
            final boolean safeUnbox3 = DataBindingBase2.safeUnbox(secondaryVisible);
            if (n5 != 0L) {
                if (safeUnbox3) {
                    n |= 0x1000L;
                }
                else {
                    n |= 0x800L;
                }
            }
            if (safeUnbox3) {
                visibility4 = 0;
            }
            else {
                visibility4 = 8;
            }
        }
        // n6 tracks linkUrl (0x200), while n7 repeats the message mask used for n3.
        final long n6 = n & 0x600L;
        final long n7 = n & 0x408L;
        // For example, after setMessage(null) alone n is 0x8, so n7 is non-zero, empty is true and
        // messageText shows the resource string; after setMessage("Hi") it shows "Hi".
        if (n7 != 0L) {
            // an empty message falls back to the default text
            if (empty) {
                string = this.messageText.getResources().getString(R.string.gift_this_story_instead);
            }
            else {
                string = message;
            }
        }
        if ((n & 0x410L) != 0x0L) {
            this.icon.setVisibility(visibility3);
        }
        if ((n & 0x402L) != 0x0L) {
            // storyLayout and contentLayout always receive the same visibility value.
            this.storyLayout.setVisibility(visibility2);
            this.contentLayout.setVisibility(visibility2);
        }
        if ((n & 0x440L) != 0x0L) {
            // imageUrl (0x40) is passed to loadImage4x3 on every change, including when it is
            // null.
            UiHelpers.loadImage4x3(this.storyImage, imageUrl);
        }
        if ((n & 0x500L) != 0x0L) {
            this.secondaryImage.setVisibility(visibility4);
            this.tickLayout.setVisibility(visibility4);
        }
        // Each text view is written only when its own bit or 0x400 is set. For example, after
        // setHeadline alone n is 0x1, so only titleText is touched.
        if ((n & 0x401L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleText, headline);
        }
        if ((n & 0x480L) != 0x0L) {
            TextStyleUtils.setLazyText(this.subtitleText, subtitle);
        }
        if (n6 != 0L) {
            TextStyleUtils.setLazyText(this.linkText, linkUrl);
        }
        if (n7 != 0L) {
            TextStyleUtils.setLazyText(this.messageText, string);
        }
        if ((n & 0x420L) != 0x0L) {
            TextStyleUtils.setLazyText(this.captionText, caption);
        }
        if ((n & 0x404L) != 0x0L) {
            // description (0x4) goes through setHtmlSpanned, so footerText renders it as HTML
            // rather than as literal markup.
            TextStyleUtils.setHtmlSpanned(this.footerText, description);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field-change source is handled here; every change arrives through the setters, so
        // this method always returns false.
        return false;
    }

    static {
        (viewIndexMap = new SparseIntArray()).put(R.id.clRootGift, 13);
        // These ids complete indices 13 to 27 for the casts in the private constructor; for
        // example, clRootGift at 13 becomes rootLayout, and ivStar at 14 is cast but not stored.
        GiftStoryBinding.viewIndexMap.put(R.id.ivStar, 14);
        GiftStoryBinding.viewIndexMap.put(R.id.tvYouHaveSpecialPrivelege, 15);
        GiftStoryBinding.viewIndexMap.put(R.id.ivStarRight, 16);
        GiftStoryBinding.viewIndexMap.put(R.id.clStoryImage, 17);
        GiftStoryBinding.viewIndexMap.put(R.id.clCopyLink, 18);
        GiftStoryBinding.viewIndexMap.put(R.id.ivCopy, 19);
        GiftStoryBinding.viewIndexMap.put(R.id.btnLinkCopy, 20);
        GiftStoryBinding.viewIndexMap.put(R.id.guideline, 21);
        GiftStoryBinding.viewIndexMap.put(R.id.clShare, 22);
        GiftStoryBinding.viewIndexMap.put(R.id.ivShare, 23);
        GiftStoryBinding.viewIndexMap.put(R.id.btnShare, 24);
        GiftStoryBinding.viewIndexMap.put(R.id.ivGiftIcon, 25);
        GiftStoryBinding.viewIndexMap.put(R.id.ivGiftTick, 26);
        GiftStoryBinding.viewIndexMap.put(R.id.tvEtPrimeInfluencer, 27);
    }
}
