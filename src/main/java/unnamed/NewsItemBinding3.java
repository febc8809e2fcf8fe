/*
 * Data binding for a news list item. Each setter stores one value, sets its dirty bit and requests
 * a rebind. executeBindings then turns the current values into text, visibility, image, color and
 * span updates, but only for views whose inputs changed. The bits are: 1 showThumbnail, 2
 * headline, 4 title, 8 subtitle, 16 backgroundColor, 64 image, 128 author, 256 showPrime, 512
 * showOverlay, 1024 category, 2048 showLabel, 4096 showBadge, and 8192 for a full invalidation.
 * Every mask tested in executeBindings includes 8192. Some views combine several inputs: badgeView
 * depends on showThumbnail, showLabel and title together.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class NewsItemBinding3 extends DataBindingBase2 {
    /**
     * Views that mapBindings locates but no binding updates: image_container goes to slot 12 and
     * ll_slug_container to slot 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView badgeView;
    public final View colorBar;
    public final FaustinaBoldTextView headlineView;
    public final ImageView liveIcon;
    public final ImageView bookmarkIcon;
    public final ImageView shareIcon;
    public final ImageView overlay;
    public final AppCompatImageView thumbnail;
    public final MontserratMediumTextView titleView;
    public final FaustinaMediumTextView authorView;
    public final MontserratRegularTextView subtitleView;
    public String title;
    public String headline;
    public String category;
    public String backgroundColor;
    public String subtitle;
    public String author;
    public Boolean showThumbnail;
    public Boolean showBadge;
    public Boolean showPrime;
    public Boolean showOverlay;
    public Boolean showLabel;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_container, 12);
        sViewsWithIds.put(R.id.ll_slug_container, 13);
    }

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 11 are the bound views and 12 and 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null,
                sViewsWithIds));
    }

    private NewsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        thumbnail = (AppCompatImageView) bindings[1];
        overlay = (ImageView) bindings[10];
        titleView = (MontserratMediumTextView) bindings[3];
        authorView = (FaustinaMediumTextView) bindings[2];
        colorBar = (View) bindings[11];
        headlineView = (FaustinaBoldTextView) bindings[8];
        // The image and slug containers are looked up but never bound.
        ConstraintLayout imageContainer = (ConstraintLayout) bindings[12];
        liveIcon = (ImageView) bindings[5];
        bookmarkIcon = (ImageView) bindings[6];
        shareIcon = (ImageView) bindings[7];
        LinearLayout slugContainer = (LinearLayout) bindings[13];
        subtitleView = (MontserratRegularTextView) bindings[9];
        // -1 marks every bit pending until invalidateAll replaces it with 8192.
        this.mDirtyFlags = -1L;
        // The tags that mapBindings used to find each view are cleared once the view is mapped.
        this.thumbnail.setTag(null);
        this.overlay.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.colorBar.setTag(null);
        this.headlineView.setTag(null);
        this.liveIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.shareIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.badgeView = (AppCompatImageView) bindings[4];
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showThumbnail = this.showThumbnail;
        String headline = this.headline;
        String title = this.title;
        String subtitle = this.subtitle;
        String backgroundColor = this.backgroundColor;
        String author = this.author;
        Boolean showPrime = this.showPrime;
        Boolean showOverlay = this.showOverlay;
        String category = this.category;
        Boolean showLabel = this.showLabel;
        Boolean showBadge = this.showBadge;
        // 8193 is showThumbnail bit 1 plus 8192. liveIcon is VISIBLE when showThumbnail is true
        // and GONE otherwise.
        long temp0 = dirtyFlags & 8193L;
        boolean safeShowThumb = false;

        int liveIconVisibility = 0;
        if (temp0 != 0L) {
            safeShowThumb = ViewDataBinding2.safeUnbox(showThumbnail);
            if (temp0 != 0L) {
                dirtyFlags |= (safeShowThumb ? 0x800000000L : 0x400000000L);
            }
            liveIconVisibility = safeShowThumb ? View.VISIBLE : View.GONE;
        }
        boolean safePrime = false;

        // 8450 covers headline 2, showPrime 256 and 8192, because the prime flag is needed
        // whenever the headline text is rebuilt.
        if ((dirtyFlags & 8450L) != 0L) {
            safePrime = ViewDataBinding2.safeUnbox(showPrime);
        }
        int titleVisibility = View.VISIBLE;

        boolean hasTitle = false;

        // 8196 is title bit 4 plus 8192. TextUtils.isEmpty treats null as empty, so a null or ""
        // title hides titleView and clears hasTitle.
        if ((dirtyFlags & 8196L) != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 8196L) != 0L) {
                dirtyFlags |= (titleEmpty ? 0x80000L : 0x40000L);
            }
            hasTitle = !titleEmpty;
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        }
        int subtitleVisibility = View.VISIBLE;

        // 8200 is subtitle bit 8 plus 8192. An empty subtitle hides subtitleView.
        if ((dirtyFlags & 8200L) != 0L) {
            boolean subTitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 8200L) != 0L) {
                dirtyFlags |= (subTitleEmpty ? 0x4000L : 0x8000L);
            }
            subtitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        }
        int authorVisibility = View.VISIBLE;

        // 8320 is author bit 128 plus 8192. An empty author hides authorView.
        if ((dirtyFlags & 8320L) != 0L) {
            boolean authorEmpty = TextUtils.isEmpty(author);
            if ((dirtyFlags & 8320L) != 0L) {
                dirtyFlags |= (authorEmpty ? 0x100000000L : 0x200000000L);
            }
            authorVisibility = authorEmpty ? View.GONE : View.VISIBLE;
        }
        int overlayVisibility = View.VISIBLE;

        // 8704 is showOverlay bit 512 plus 8192.
        if ((dirtyFlags & 8704L) != 0L) {
            boolean isOverlay = true == ViewDataBinding2.safeUnbox(showOverlay);
            if ((dirtyFlags & 8704L) != 0L) {
                dirtyFlags |= (isOverlay ? 0x20000L : 0x10000L);
            }
            overlayVisibility = isOverlay ? View.VISIBLE : View.GONE;
        }
        int categoryVisibility = View.VISIBLE;

        boolean categoryEmpty = false;

        // 9216 is category bit 1024 plus 8192. The category string drives the thumbnail, which is
        // hidden when the string is empty.
        if ((dirtyFlags & 9216L) != 0L) {
            categoryEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 9216L) != 0L) {
                dirtyFlags |= (categoryEmpty ? 0x40000000L : 0x80000000L);
            }
            categoryVisibility = categoryEmpty ? View.GONE : View.VISIBLE;
        }
        boolean safeLabel = false;

        int bookmarkIconVisibility = View.VISIBLE;
        // 10245 is showLabel 2048, title 4, showThumbnail 1 and 8192, which are the inputs of
        // badgeView. The narrower 10240 (showLabel plus 8192) is used for bookmarkIcon.
        if ((dirtyFlags & 10245L) != 0L) {
            safeLabel = ViewDataBinding2.safeUnbox(showLabel);
            if ((dirtyFlags & 10245L) != 0L) {
                dirtyFlags |= (safeLabel ? 0x200000L : 0x100000L);
            }
            if ((dirtyFlags & 10240L) != 0L) {
                dirtyFlags |= (safeLabel ? 0x800000L : 0x400000L);
            }
            // When only showThumbnail or title changed, this value is left at 0 but is never
            // applied, because the bookmark update is guarded by 10240.
            bookmarkIconVisibility = (dirtyFlags & 10240L) != 0L ? (safeLabel ? View.VISIBLE : View.GONE) : 0;
        }
        int primeIconVisibility = View.GONE;

        // 12288 is showBadge bit 4096 plus 8192. The result is applied to shareIcon.
        if ((dirtyFlags & 12288L) != 0L) {
            boolean isPrime = ViewDataBinding2.safeUnbox(showBadge);
            if ((dirtyFlags & 12288L) != 0L) {
                dirtyFlags |= (isPrime ? 0x20000000L : 0x10000000L);
            }
            primeIconVisibility = isPrime ? View.VISIBLE : View.GONE;
        }
        int liveIconMargin = View.GONE;
        // Bit 0x100000 is set above when showLabel is false. showThumbnail is then read again, so
        // the OR below uses its current value even when only showLabel or title changed and the
        // 8193 block was skipped.
        if ((dirtyFlags & 0x100000L) != 0L) {
            safeShowThumb = ViewDataBinding2.safeUnbox(showThumbnail);
            if ((dirtyFlags & 8193L) != 0L) {
                dirtyFlags |= (safeShowThumb ? 0x800000000L : 0x400000000L);
            }
        }
        boolean isThumb = false;
        if ((dirtyFlags & 10245L) != 0L) {
            // When showLabel is true the OR is already true, so no second read of showThumbnail is
            // needed.
            isThumb = safeShowThumb || safeLabel;
            if ((dirtyFlags & 10245L) != 0L) {
                dirtyFlags |= (isThumb ? 0x8000000L : 0x4000000L);
            }
        }
        // Bit 0x8000000 is set when the OR is true. The title is re-checked so that hasTitle is
        // current even when the title bit is clean, for example when only showLabel changed.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            boolean temp1 = TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x2004L) != 0L) {
                dirtyFlags |= (temp1 ? 0x80000L : 0x40000L);
            }
            hasTitle = !temp1;
        }
        // badgeView is shown only when showThumbnail or showLabel is true and the title is
        // non-empty. With thumbnail true, label false and title "Markets" it is VISIBLE; the same
        // inputs with an empty title give GONE.
        if ((dirtyFlags & 10245L) != 0L) {
            boolean isMarginPresent = isThumb;
            if (isThumb) {
                isMarginPresent = hasTitle;
            }
            if ((dirtyFlags & 10245L) != 0L) {
                dirtyFlags |= isMarginPresent ? 0x2000000L : 0x1000000L;
            }
            liveIconMargin = isMarginPresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 9216L) != 0L) {
            this.thumbnail.setVisibility(categoryVisibility);
            // The image load is keyed on the category string.
            UiHelpers.loadImage4x3(this.thumbnail, category);
        }
        if ((dirtyFlags & 8704L) != 0L) {
            this.overlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 8196L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleView, title);

            // Icon margins follow whether a title is present, and they are reapplied only when
            // title (or a full invalidation) is dirty.
            UiHelpers.setIconMargin(this.liveIcon, hasTitle);
            UiHelpers.setIconMargin(this.bookmarkIcon, hasTitle);
            UiHelpers.setIconMargin(this.badgeView, hasTitle);
        }
        if ((dirtyFlags & 8320L) != 0L) {
            this.authorView.setVisibility(authorVisibility);
            TextStyleUtils.setLazyText(this.authorView, author);
        }
        if ((dirtyFlags & 8208L) != 0L) {
            // A null or empty colour leaves the previous background in place. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse, such as "blue-ish".
            if (backgroundColor != null && backgroundColor.length() != 0) {
                this.colorBar.setBackgroundColor(Color.parseColor(backgroundColor));
            }
        }
        if ((dirtyFlags & 8450L) != 0L) {
            // Without the prime flag, or when the headline is null, the headline is set as plain
            // text.
            if (!safePrime || headline == null) {
                this.headlineView.setText(headline);
            } else {
                // trailing spaces leave room for the prime icon span
                SpannableStringBuilder text = new SpannableStringBuilder(CompatHelpers.concatPair(headline, "   "));
                Drawable drawable = this.headlineView.getContext().getDrawable(R.drawable.ic_prime_icon_news_listing_large);
                // Converts 17dp to pixels with rounding: at density 2.0, 17 * 2 + 0.5 = 34.5,
                // which casts to 34 px, so the icon is 34 by 34.
                int drawableSize = (int) (17f * this.headlineView.getContext().getResources().getDisplayMetrics().density + 0.5f);
                drawable.setBounds(0, 0, drawableSize, drawableSize);
                // ImageSpan draws the icon in place of the second character after the headline.
                // For a 6-character headline the span covers index 7 to 8 and is aligned to the
                // text baseline.
                text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), headline.length() + 1, headline.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                this.headlineView.setText(text);
            }
        }
        if ((dirtyFlags & 8193L) != 0L) {
            // liveIcon follows showThumbnail alone.
            this.liveIcon.setVisibility(liveIconVisibility);
        }
        if ((dirtyFlags & 10240L) != 0L) {
            this.bookmarkIcon.setVisibility(bookmarkIconVisibility);
        }
        if ((dirtyFlags & 12288L) != 0L) {
            // shareIcon follows showBadge.
            this.shareIcon.setVisibility(primeIconVisibility);
        }
        if ((dirtyFlags & 10245L) != 0L) {
            // badgeView uses the combined value from showThumbnail, showLabel and title.
            this.badgeView.setVisibility(liveIconMargin);
        }
        if ((dirtyFlags & 8200L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(222);
        // Every setter follows this pattern: store the value, set its bit under the lock, notify
        // its property id and request a rebind.
        super.requestRebind();
    }

    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    public final void setImage(ArticleTier image) {
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(389);
        super.requestRebind();
    }

    public final void setCategory(String category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setShowOverlay(Boolean showOverlay) {
        this.showOverlay = showOverlay;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }

    public final void setAuthor(String author) {
        this.author = author;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    public final void setShowThumbnail(Boolean showThumbnail) {
        this.showThumbnail = showThumbnail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(329);
        super.requestRebind();
    }

    public final void setShowPrime(Boolean showPrime) {
        this.showPrime = showPrime;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }

    public final void setShowLabel(Boolean showLabel) {
        this.showLabel = showLabel;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // Always returns false because this binding registers no observable fields, so field
        // changes never trigger a rebind here.
        return false;
    }

    public final void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8192 alone is enough because every mask checked in executeBindings contains it.
            this.mDirtyFlags = 8192L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        boolean variableSet = true;
        // These ids match the ones each setter sends to notifyPropertyChanged. An unmatched id
        // leaves variableSet false.
        if (329 == fieldId) {
            this.setShowThumbnail((Boolean) object);
        } else if (222 == fieldId) {
            this.setHeadline((String) object);
        } else if (59 == fieldId) {
            this.setTitle((String) object);
        } else if (413 == fieldId) {
            this.setSubtitle((String) object);
        } else if (130 == fieldId) {
            this.setBackgroundColor((String) object);
        } else if (22 == fieldId) {
            String article = (String) object;
        } else if (389 == fieldId) {
            this.setImage((ArticleTier) object);
        } else if (273 == fieldId) {
            this.setAuthor((String) object);
        } else if (608 == fieldId) {
            this.setShowPrime((Boolean) object);
        } else if (564 == fieldId) {
            this.setShowOverlay((Boolean) object);
        } else if (263 == fieldId) {
            this.setCategory((String) object);
        } else if (327 == fieldId) {
            this.setShowLabel((Boolean) object);
        } else if (307 == fieldId) {
            this.setShowBadge((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
