/*
 * Binds a NewsItem, a click listener, a bookmark flag, an author and a title onto the views of one
 * listing row. Each setter stores its value, sets its dirty bit under the object lock and requests
 * a rebind. executeBindings then takes and clears those bits, computes visibilities, margins and
 * text only for the groups whose bits are set, and writes them to the views. The constructor ends
 * with invalidateAll, so the first pass writes every group, including the root click listener.
 * Clicks on the root go through mCallback3 to _internalCallbackOnClick, which forwards them to
 * whatever click listener is set at that moment.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeHomeListingDivider;

public final class NewsItemListingBinding extends ItemBindingBase implements TopicsClickHandler {
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 16 to 19 of the
     * bindings array; slots 18 and 19 are passed to the superclass as views, while 16 and 17 are
     * not.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Click listener with source id 1; it is attached to rootLayout only during a pass that has
     * the full-rebind bit set.
     */
    public final ClickPositionListener mCallback3;
    // Bits 0x1..0x10 mark changed variables, 0x20 requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_container, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.shadow, 19);
    }
    
    public NewsItemListingBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the 20 views of the row, using sViewsWithIds for the ones without expressions, and
        // hands the resulting array to the private constructor.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private NewsItemListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views by array index; slot 0 is the root and is kept here as
        // rootLayout.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (View) bindings[18], (LinearLayout) bindings[13],
                (AppCompatImageView) bindings[5], (ImageView) bindings[9], (View) bindings[15], (LinearLayout) bindings[14],
                (View) bindings[19], (ConstraintLayout) bindings[6], (MontserratMediumTextView) bindings[2],
                (MontserratMediumTextView) bindings[7], (FaustinaBoldTextView) bindings[3], (FaustinaSemiBoldTextView) bindings[8],
                (MontserratMediumTextView) bindings[4], (MontserratMediumTextView) bindings[10], (LinearLayout) bindings[11],
                (MontserratSemiBoldTextView) bindings[12]);
        // Clears the tags the view lookup relied on; rootLayout's tag is later reused to carry the
        // bound NewsItem.
        this.container.setTag(null);
        this.footerLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.icon.setTag(null);
        this.overlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionDividerLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.headline.setTag(null);
        this.summary.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.sourceText.setTag(null);
        this.tagsContainer.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickPositionListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit 0x20 and requests the first
        // binding pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock the setters use, so a bit set by another thread is
                // seen; any nonzero value means a pass is pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a generated variable id to its typed setter; the cast throws ClassCastException
        // if the value has the wrong type, and an unknown id returns false without changing
        // anything.
        if (431 == variableId) {
            setNewsItem((NewsItem) variable);
        } else if (427 == variableId) {
            setClickListener((NewsItemClickListener) variable);
        } else if (305 == variableId) {
            setBookmarked((Boolean) variable);
        } else if (773 == variableId) {
            setAuthor((String) variable);
        } else if (727 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(NewsItem NewsItem) {
        // Bit 0x1 makes the next pass recompute and rewrite every view derived from the news item;
        // the other setters follow the same store, mark, notify, rebind order with their own bits.
        this.newsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(Boolean Bookmarked) {
        this.bookmarked = Bookmarked;
        synchronized(this) {
            // Bit 0x4 affects only the rootLayout margin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setAuthor(String Author) {
        this.author = Author;
        synchronized(this) {
            // Bit 0x8 affects only badgeText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x10 affects only dateText and sourceText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(727);
        super.requestRebind();
    }
    @Override
    public void setClickListener(NewsItemClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No group in executeBindings tests bit 0x2; a new listener still takes effect because
            // the click callback reads this field when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewsItem newsItem = this.newsItem;
        Boolean bookmarked = this.bookmarked;
        String author = this.author;
        String title = this.title;
        // 0x21 combines the news item bit with the full-rebind bit; each later group uses the same
        // pattern, e.g. 0x24 for bookmark, 0x30 for title, 0x28 for author.
        long newsItemDirty = dirtyFlags & 0x21L;
        String newsItemIm = null;
        int sectionDividerVisibility = 0;
        boolean isSectionDivider;
        float containerMargin;
        int rootVisibility;
        int itemDividerVisibility;
        int cardVisibility;
        int imageVisibility;
        int catnameVisibility;
        int bigImageVisibility;
        int viewAllVisibility;
        boolean isViewAllDivider;
        String newsItemCatname;
        int hlVisibility;
        String newsItemHl;
        if (newsItemDirty != 0L) {
            PrimeHomeListingDivider newsItemDividerType;
            boolean newsItemBigImageEnabled;
            // A null news item yields null strings, no divider type and no big image, which later
            // hides the root, images, category, headline and section divider views.
            if (newsItem != null) {
                newsItemDividerType = newsItem.dividerType;
                newsItemIm = newsItem.getIm();
                newsItemBigImageEnabled = newsItem.isBigImageEnabled();
                newsItemCatname = newsItem.getCatname();
                newsItemHl = newsItem.getHl();
            } else {
                newsItemDividerType = null;
                newsItemCatname = null;
                newsItemHl = null;
                newsItemBigImageEnabled = false;
            }
            if (newsItemDirty != 0L) {
                // The bits ORed into the local copy here and below all lie above the low six bits,
                // so they never change which groups the apply step at the end writes.
                dirtyFlags |= newsItemBigImageEnabled ? 526336L : 263168L;
            }
            boolean hasNewsItem = newsItem != null;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasNewsItem ? 32768L : 16384L;
            }
            // The divider type is a single enum value, so at most one of these three flags is
            // true.
            isSectionDivider = newsItemDividerType == PrimeHomeListingDivider.SECTION_DIVIDER;
            isViewAllDivider = newsItemDividerType == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            boolean isItemDivider = newsItemDividerType == PrimeHomeListingDivider.ITEM_DIVIDER;
            // TextUtils.isEmpty is true for null or "", so a missing image URL hides both
            // thumbnail and icon.
            boolean newsItemImEmpty = TextUtils.isEmpty(newsItemIm);
            // container and cardLayout get opposite visibilities, so exactly one of them shows:
            // big image enabled gives container VISIBLE and cardLayout GONE.
            bigImageVisibility = newsItemBigImageEnabled ? View.VISIBLE : View.GONE;
            Resources footerResources = footerLayout.getResources();
            // The footer margin is 21dp with a big image and 7dp without, read from footerLayout's
            // resources.
            containerMargin = newsItemBigImageEnabled ? footerResources.getDimension(R.dimen.dimen_21dp) : footerResources.getDimension(R.dimen.dimen_7dp);
            boolean newsItemCatnameEmpty = TextUtils.isEmpty(newsItemCatname);
            boolean newsItemHlEmpty = TextUtils.isEmpty(newsItemHl);
            rootVisibility = hasNewsItem ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isSectionDivider ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isViewAllDivider ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isItemDivider ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= !newsItemBigImageEnabled ? 512L : 256L;
            }
            // viewAllVisibility uses the divider flag before it is widened below, so tagsContainer
            // shows only for VIEW_ALL_SECTION_DIVIDER.
            viewAllVisibility = isViewAllDivider ? View.VISIBLE : View.GONE;
            itemDividerVisibility = isItemDivider ? View.VISIBLE : View.GONE;
            cardVisibility = !newsItemBigImageEnabled ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= !newsItemImEmpty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= !newsItemCatnameEmpty ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= !newsItemHlEmpty ? 8192L : 4096L;
            }
            // Example: a category name of "" gives catnameVisibility GONE, hiding both headline
            // and summary, which are bound to the same text.
            imageVisibility = !newsItemImEmpty ? View.VISIBLE : View.GONE;
            catnameVisibility = !newsItemCatnameEmpty ? View.VISIBLE : View.GONE;
            hlVisibility = !newsItemHlEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, since the apply step for this group is
            // gated by the same 0x21 mask.
            newsItemIm = null;
            newsItemCatname = null;
            newsItemHl = null;
            itemDividerVisibility = 0;
            cardVisibility = 0;
            isSectionDivider = false;
            isViewAllDivider = false;
            rootVisibility = 0;
            imageVisibility = 0;
            catnameVisibility = 0;
            bigImageVisibility = 0;
            hlVisibility = 0;
            viewAllVisibility = 0;
            containerMargin = 0.0F;
        }
        long bookmarkedDirty = dirtyFlags & 0x24L;
        float rootLayoutMargin;
        if (bookmarkedDirty != 0L) {
            // Unboxes the bookmark flag; true selects a 25dp root margin, false selects 7dp.
            boolean bookmarkedSafeUnboxBookmarked = DataBindingBase.safeUnbox(bookmarked);
            if (bookmarkedDirty != 0L) {
                dirtyFlags |= bookmarkedSafeUnboxBookmarked ? 2097152L : 1048576L;
            }
            View rootView = this.rootLayout;
            Resources rootResources;
            int dimenId;
            if (bookmarkedSafeUnboxBookmarked) {
                rootResources = rootView.getResources();
                dimenId = R.dimen.dimen_25dp;
            } else {
                rootResources = rootView.getResources();
                dimenId = R.dimen.dimen_7dp;
            }
            rootLayoutMargin = rootResources.getDimension(dimenId);
        } else {
            rootLayoutMargin = 0.0F;
        }
        long titleDirty = dirtyFlags & 0x30L;
        int titleVisibility;
        if (titleDirty != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleDirty != 0L) {
                dirtyFlags |= !titleEmpty ? 128L : 64L;
            }
            // A null or empty title hides both dateText and sourceText, which show the same title
            // text.
            if (titleEmpty) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = 0;
        }
        long sectionDirty = dirtyFlags & 0x21L;
        if (sectionDirty != 0L) {
            // the section divider row shows for both section and "view all" dividers
            if (isSectionDivider) {
                isViewAllDivider = true;
            }
            if (sectionDirty != 0L) {
                dirtyFlags |= isViewAllDivider ? 134217728L : 67108864L;
            }
            // sectionDividerVisibility starts at 0, View.VISIBLE, and is only lowered here:
            // SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER keep it visible, while ITEM_DIVIDER or
            // no item gives GONE.
            if (!isViewAllDivider) {
                sectionDividerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Applies every news-item view together; thumbnail and icon share the image URL,
            // headline and summary the category name, titleText and subtitleText the headline
            // text.
            this.container.setVisibility(bigImageVisibility);
            DataBinders.setMarginDimen(this.footerLayout, containerMargin);
            this.thumbnail.setVisibility(imageVisibility);
            ImageBinders.loadImage(this.thumbnail, newsItemIm);
            this.icon.setVisibility(imageVisibility);
            ImageBinders.loadImage(this.icon, newsItemIm);
            this.overlay.setVisibility(itemDividerVisibility);
            // rootLayout's tag carries the bound NewsItem, or null when none is bound.
            this.rootLayout.setTag(newsItem);
            this.rootLayout.setVisibility(rootVisibility);
            this.sectionDividerLayout.setVisibility(sectionDividerVisibility);
            this.cardLayout.setVisibility(cardVisibility);
            this.headline.setVisibility(catnameVisibility);
            TextBinders.setLazyText(this.headline, newsItemCatname);
            this.summary.setVisibility(catnameVisibility);
            TextBinders.setLazyText(this.summary, newsItemCatname);
            this.titleText.setVisibility(hlVisibility);
            TextBinders.setLazyText(this.titleText, newsItemHl);
            this.subtitleText.setVisibility(hlVisibility);
            TextBinders.setLazyText(this.subtitleText, newsItemHl);
            this.tagsContainer.setVisibility(viewAllVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            DataBinders.setMarginDimen(this.rootLayout, rootLayoutMargin);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on a full rebind; setClickListener does not set 0x20, so the listener
            // object attached here stays the same and forwards to the current field value.
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.dateText.setVisibility(titleVisibility);
            TextBinders.setLazyText(this.dateText, title);
            this.sourceText.setVisibility(titleVisibility);
            TextBinders.setLazyText(this.sourceText, title);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Author text goes to badgeText with no visibility change, unlike the other texts.
            TextBinders.setLazyText(this.badgeText, author);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // sourceId is ignored because only one click callback is created; with no listener set the
        // click is dropped.
        NewsItemClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone suffices because every group mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
