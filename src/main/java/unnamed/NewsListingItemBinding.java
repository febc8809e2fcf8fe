/*
 * Data-binding class for a news listing row. Each setter stores one value, sets its own bit in
 * dirtyFlags under the object lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears those bits and writes only the changed values into the views. Bit 8192
 * means everything is stale: invalidateAll sets it at construction, and every mask in
 * executeBindings includes it. The title gets an inline icon chosen from the prime, slideshow,
 * video and web-story flags, while the show flags map to VISIBLE or GONE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class NewsListingItemBinding extends DataBindingBase2 {

    /**
     * Maps ids of views that have no binding field to slots 9, 10 and 11 of the 12-slot array that
     * mapBindings fills in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView descriptionView;
    public final LinearLayout sectionLayout;
    public final FaustinaMediumTextView titleView;
    public final LottieAnimationView liveAnimation;
    public final LinearLayout liveLayout;
    public final MontserratRegularTextView badgeView;
    public final MontserratBoldTextView subtitleView;
    /**
     * One bit per property (webStory 1, title 2, video 4, showContainer 8, prime 32, showLive 64,
     * description 128, slideshow 256, showIcon 512, badgeText 1024, showSection 2048, subtitle
     * 4096), plus 8192 for a full rebind; guarded by synchronized (this).
     */
    public long dirtyFlags;
    public Boolean isWebStory;
    public String title;
    public Boolean isVideo;
    public Boolean isPrime;
    public Boolean isSlideshow;
    public Boolean showIcon;
    public String subtitle;
    public String badgeText;
    public Boolean showSection;
    public Boolean showContainer;
    public Boolean showLive;
    public String description;
    public final ConstraintLayout containerLayout;
    static {
        viewIdMap.put(R.id.small_news_container, 9);
        viewIdMap.put(R.id.lb_gif, 10);
        viewIdMap.put(R.id.lbLabelLive, 11);
    }
    public NewsListingItemBinding(final DataBindingComponent dataBindingComponent, final View root) {
        super(root, 0, dataBindingComponent);
        // Each cast below relies on the view stored at that index of the returned array; indexes 9
        // to 11 come from viewIdMap.
        final Object[] data = DataBindingBase2.mapBindings(dataBindingComponent, root, 12, null, NewsListingItemBinding.viewIdMap);
        // All ones only until invalidateAll replaces it with 8192 at the end of construction.
        this.dirtyFlags = -1L;
        this.iconView = (AppCompatImageView)data[6];
        this.iconView.setTag((Object)null);
        this.descriptionView = (MontserratBoldTextView)data[7];
        this.descriptionView.setTag((Object)null);
        this.sectionLayout = (LinearLayout)data[1];
        this.sectionLayout.setTag((Object)null);
        this.titleView = (FaustinaMediumTextView)data[4];
        this.titleView.setTag((Object)null);
        this.liveAnimation = (LottieAnimationView)data[10];
        final MontserratSemiBoldTextView liveLabel = (MontserratSemiBoldTextView)data[11];
        this.liveLayout = (LinearLayout)data[5];
        this.liveLayout.setTag((Object)null);
        final RelativeLayout newsContainer = (RelativeLayout)data[9];
        ((RelativeLayout)data[0]).setTag((Object)null);
        this.containerLayout = (ConstraintLayout)data[3];
        this.containerLayout.setTag((Object)null);
        this.badgeView = (MontserratRegularTextView)data[8];
        this.badgeView.setTag((Object)null);
        this.subtitleView = (MontserratBoldTextView)data[2];
        this.subtitleView.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything stale so the first executeBindings pass writes every view.
        this.invalidateAll();
    }
    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify its
     * property id, then schedule a rebind. Bit 128 (0x80) feeds only the description branch.
     */
    public void setDescription(final String overwrittenProp) {
        this.description = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A setter that runs while the views are
        // being written sets a fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the lock is released, so a value can be newer than the bit
        // snapshot; the later pass writes it again.
        final Boolean webStory = this.isWebStory;
        final String title = this.title;
        final Boolean video = this.isVideo;
        final Boolean showContainer = this.showContainer;
        final Boolean prime = this.isPrime;
        final Boolean showLive = this.showLive;
        final String description = this.description;
        final Boolean slideshow = this.isSlideshow;
        final Boolean showIcon = this.showIcon;
        final String badgeText = this.badgeText;
        final Boolean showSection = this.showSection;
        final String subtitle = this.subtitle;
        boolean videoValue;
        boolean primeValue;
        boolean slideshowValue;
        boolean webStoryValue;
        // 0x2127 covers full rebind, slideshow, prime, video, title and webStory, since any of
        // them changes the title text. When none of them changed, these stay false and the title
        // branch is skipped.
        if ((dirtyFlags & 0x2127L) != 0L) {
            webStoryValue = DataBindingBase2.safeUnbox(webStory);
            videoValue = DataBindingBase2.safeUnbox(video);
            primeValue = DataBindingBase2.safeUnbox(prime);
            slideshowValue = DataBindingBase2.safeUnbox(slideshow);
        }
        else {
            webStoryValue = false;
            videoValue = false;
            primeValue = false;
            slideshowValue = false;
        }
        // 0x2008 is showContainer or a full rebind. The View constant 0 is VISIBLE and 8 is GONE.
        final long containerChanged = dirtyFlags & 0x2008L;
        final int containerVisibility;
        if (containerChanged != 0L) {
            final boolean showContainerValue = DataBindingBase2.safeUnbox(showContainer);
            if (containerChanged != 0L) {
                dirtyFlags |= showContainerValue ? 131072L : 65536L;
            }
            containerVisibility = showContainerValue ? 0 : 8;
        }
        else {
            // This VISIBLE default is never applied, because setVisibility below is guarded by the
            // same mask.
            containerVisibility = 0;
        }
        final long liveChanged = dirtyFlags & 0x2040L;
        final int liveVisibility;
        if (liveChanged != 0L) {
            final boolean showLiveValue = DataBindingBase2.safeUnbox(showLive);
            if (liveChanged != 0L) {
                dirtyFlags |= showLiveValue ? 32768L : 16384L;
            }
            liveVisibility = showLiveValue ? 0 : 8;
        }
        else {
            liveVisibility = 0;
        }
        // 0x2200 is showIcon or a full rebind, and showIconValue is read only under that same
        // mask.
        final boolean showIconValue = (dirtyFlags & 0x2200L) != 0L ? DataBindingBase2.safeUnbox(showIcon) : false;
        final long badgeChanged = dirtyFlags & 0x2400L;
        final int badgeVisibility;
        if (badgeChanged != 0L) {
            // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
            // badge.
            final boolean badgeEmpty = TextUtils.isEmpty(badgeText);
            if (badgeChanged != 0L) {
                dirtyFlags |= badgeEmpty ? 2097152L : 1048576L;
            }
            badgeVisibility = badgeEmpty ? 8 : 0;
        }
        else {
            badgeVisibility = 0;
        }
        final long sectionChanged = dirtyFlags & 0x2800L;
        final int sectionVisibility;
        if (sectionChanged != 0L) {
            final boolean showSectionValue = DataBindingBase2.safeUnbox(showSection);
            if (sectionChanged != 0L) {
                dirtyFlags |= showSectionValue ? 524288L : 262144L;
            }
            sectionVisibility = showSectionValue ? 0 : 8;
        }
        else {
            sectionVisibility = 0;
        }
        final long subtitleChanged = dirtyFlags & 0x3000L;
        if ((dirtyFlags & 0x2200L) != 0L) {
            final AppCompatImageView iconView = this.iconView;
            // Both drawables are loaded each time this branch runs; setImageByFlag receives
            // showIconValue and decides which one to use.
            UiHelpers.setImageByFlag(iconView, showIconValue, AppUtils.getDrawable(iconView.getContext(), R.drawable.ic_podcast_pause_red),
                    AppUtils.getDrawable(this.iconView.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x2080L) != 0L) {
            TextStyleUtils.setLazyText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.sectionLayout.setVisibility(sectionVisibility);
        }
        if ((dirtyFlags & 0x2127L) != 0L) {
            final FaustinaMediumTextView titleView = this.titleView;
            // A null title leaves the title view's previous text in place.
            if (title != null) {
                // Three trailing spaces make room for the icon. For "Hi" the text becomes "Hi"
                // plus three spaces, and the span covers index 3, the middle space.
                SpannableStringBuilder append = new SpannableStringBuilder(title.concat("   "));
                // The content-type icon is placed after the title; prime takes precedence over the others
                Drawable drawable;
                if (primeValue) {
                    drawable = titleView.getContext().getDrawable(R.drawable.ic_prime_icon_news_listing);
                }
                else if (slideshowValue) {
                    drawable = titleView.getContext().getDrawable(R.drawable.ic_slideshow_listing);
                }
                else if (videoValue) {
                    drawable = titleView.getContext().getDrawable(R.drawable.icon_play_video);
                }
                else if (webStoryValue) {
                    drawable = titleView.getContext().getDrawable(R.drawable.icon_web_stories);
                }
                else {
                    drawable = null;
                }
                if (drawable != null) {
                    // 14 dp rounded to whole pixels. A density of 2.625 gives 36.75 + 0.5 = 37.25,
                    // truncated to 37 for both width and height.
                    final int n7 = (int)(titleView.getContext().getResources().getDisplayMetrics().density * 14.0f + 0.5f);
                    drawable.setBounds(0, 0, n7, n7);
                    // Alignment 1 is ImageSpan.ALIGN_BASELINE; flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    append.setSpan((Object)new ImageSpan(drawable, 1), title.length() + 1, title.length() + 2, 17);
                    titleView.setText((CharSequence)append);
                }
                else {
                    // With no icon, the plain title is shown without the padding spaces.
                    titleView.setText((CharSequence)title);
                }
            }
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            this.liveLayout.setVisibility(liveVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.badgeView.setVisibility(badgeVisibility);
            TextStyleUtils.setLazyText(this.badgeView, badgeText);
        }
        if (subtitleChanged != 0L) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
    }

    /**
     * Bit 1024 (0x400) drives both the badge visibility and its text.
     */
    public void setBadgeText(final String overwrittenProp) {
        this.badgeText = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(137);
        this.requestRebind();
    }

    /**
     * Bit 2 is one of the bits in 0x2127, so a title change also recomputes the icon.
     */
    public void setTitle(final String overwrittenProp) {
        this.title = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(225);
        this.requestRebind();
    }

    /**
     * Bit 512 (0x200) runs the icon drawable branch.
     */
    public void setShowIcon(final Boolean overwrittenProp) {
        this.showIcon = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(326);
        this.requestRebind();
    }

    /**
     * True while any bit remains set, including the 8192 full-rebind bit before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 4096 (0x1000) is read only through the 0x3000 subtitle mask.
     */
    public void setSubtitle(final String overwrittenProp) {
        this.subtitle = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(361);
        this.requestRebind();
    }

    /**
     * Assigns rather than ORs: 8192 is part of every mask, so it alone makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Bit 64 (0x40) controls only the live layout's visibility.
     */
    public void setShowLive(final Boolean overwrittenProp) {
        this.showLive = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(561);
        this.requestRebind();
    }

    /**
     * Bit 8 controls only the container layout's visibility.
     */
    public void setShowContainer(final Boolean overwrittenProp) {
        this.showContainer = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(588);
        this.requestRebind();
    }

    /**
     * Bit 2048 (0x800) controls only the section layout's visibility.
     */
    public void setShowSection(final Boolean overwrittenProp) {
        this.showSection = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(598);
        this.requestRebind();
    }

    /**
     * Bit 32; prime outranks slideshow, video and web story when the title icon is picked.
     */
    public void setPrime(final Boolean overwrittenProp) {
        this.isPrime = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(608);
        this.requestRebind();
    }

    /**
     * Bit 256 (0x100), part of the title mask.
     */
    public void setSlideshow(final Boolean overwrittenProp) {
        this.isSlideshow = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(624);
        this.requestRebind();
    }

    /**
     * Bit 4, part of the title mask.
     */
    public void setVideo(final Boolean overwrittenProp) {
        this.isVideo = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(635);
        this.requestRebind();
    }

    /**
     * Bit 1, part of the title mask.
     */
    public void setWebStory(final Boolean overwrittenProp) {
        this.isWebStory = overwrittenProp;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(636);
        this.requestRebind();
    }

    /**
     * Dispatches by property id to the matching setter and returns true when the id is handled;
     * unknown ids return false. Id 267 returns true after only casting the value to String, so it
     * changes no state and sets no bit.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (636 == n) {
            this.setWebStory((Boolean)o);
            return true;
        }
        else if (225 == n) {
            this.setTitle((String)o);
            return true;
        }
        else if (635 == n) {
            this.setVideo((Boolean)o);
            return true;
        }
        else if (588 == n) {
            this.setShowContainer((Boolean)o);
            return true;
        }
        else if (267 == n) {
            final String s = (String)o;
            return true;
        }
        else if (608 == n) {
            this.setPrime((Boolean)o);
            return true;
        }
        else if (561 == n) {
            this.setShowLive((Boolean)o);
            return true;
        }
        else if (17 == n) {
            this.setDescription((String)o);
            return true;
        }
        else if (624 == n) {
            this.setSlideshow((Boolean)o);
            return true;
        }
        else if (326 == n) {
            this.setShowIcon((Boolean)o);
            return true;
        }
        else if (137 == n) {
            this.setBadgeText((String)o);
            return true;
        }
        else if (598 == n) {
            this.setShowSection((Boolean)o);
            return true;
        }
        else if (361 == n) {
            this.setSubtitle((String)o);
            return true;
        }
        return false;
    }
}
