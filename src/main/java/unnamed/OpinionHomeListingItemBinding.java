/*
 * Binds an opinion listing row from nine bindable values. Each setter stores its value, ORs its
 * own bit into dirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, derives visibilities from emptiness and divider-type checks, and then touches only the
 * views whose inputs changed. Bit 512 from invalidateAll is in every mask, so a full invalidation
 * recomputes and applies everything. Clicks on the row and on the CTA both come back through
 * onClick, which forwards them to the listener set at that moment.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public final class OpinionHomeListingItemBinding extends DataBindingBase2  implements ClickHandlerListener {
    /**
     * Bits are 1 title, 2 items, 4 label, 8 divider type, 16 image URL, 32 summary, 64 author, 128
     * click listener, 256 badge and 512 full rebind. The local copy in executeBindings also gets
     * higher bits for the branches it takes.
     */
    public long dirtyFlags;

    public final RelativeLayout clickableLayout;
    public final View bottomDivider;
    public final RelativeLayout container;
    public final AppCompatImageView image;
    public final LinearLayout itemsContainer;
    public final View divider;
    public final View topDivider;
    public final FaustinaBoldTextView titleView;
    public final MontserratSemiBoldTextView summaryView;
    public final FaustinaBoldTextView labelView;
    public final LinearLayout ctaLayout;
    public final ConstraintLayout contentLayout;
    public final MontserratRegularTextView badgeView;
    public final View sideDivider;

    public String title;

    public ArrayList items;

    public String label;

    public OpinionHomeListingDivider dividerType;

    public String imageUrl;

    public String summary;
    public final MontserratSemiBoldTextView authorView;

    public String author;

    public String badge;

    public NewsItemClickListener clickListener;

    /**
     * Adds one more view id into slot 15 of the 16 slots gathered in the constructor.
     */
    public static final SparseIntArray SPARSE_IDS;
    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.ll_slug_container, 15);
    }

    /**
     * Each wrapper calls back into onClick with its fixed position: 2 for the CTA layout, 1 for
     * the row.
     */
    public final  ClickPositionListener ctaClickListener;
    public final  ClickPositionListener itemClickListener;

    public OpinionHomeListingItemBinding(DataBindingComponent bindingComponent,  View root) {
        super(root, 0, bindingComponent);

        // Gathers 16 view slots from the layout. Slots 0 to 14 are kept in fields below, and slot
        // 0 is the clickable root layout.
        final Object[] views = DataBindingBase2.mapBindings(bindingComponent, root, 16, null, SPARSE_IDS);
        image = (AppCompatImageView) views[4];
        itemsContainer = (LinearLayout) views[7];
        container = (RelativeLayout) views[6];
        divider = (View) views[12];
        titleView = (FaustinaBoldTextView) views[5];
        summaryView = (MontserratSemiBoldTextView) views[1];
        contentLayout = (ConstraintLayout) views[3];
        clickableLayout = (RelativeLayout) views[0];
        badgeView = (MontserratRegularTextView) views[8];
        bottomDivider = (View) views[13];
        authorView = (MontserratSemiBoldTextView) views[10];
        ctaLayout = (LinearLayout) views[9];

        dirtyFlags =  -1L;
        this.image.setTag(null);
        itemsContainer.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.contentLayout.setTag(null);
        this.topDivider = (View) views[11];
        this.topDivider.setTag(null);
        this.sideDivider = (View) views[14];
        this.sideDivider.setTag(null);
        labelView = (FaustinaBoldTextView) views[2];
        labelView.setTag(null);
        clickableLayout.setTag(null);
        this.badgeView.setTag(null);
        this.bottomDivider.setTag(null);
        this.authorView.setTag(null);
        ctaLayout.setTag(null);

        this.setRootTag(root);

        this.ctaClickListener  = new ClickPositionListener(this, 2);
        this.itemClickListener  = new ClickPositionListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognised binding id goes to its setter through a cast, so a value of the wrong
        // type throws ClassCastException; unknown ids return false.
        if( 222 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if( 24 == variableId) {
            setItems((ArrayList) variable);
            return true;
        }
        if( 381 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if( 753 == variableId) {
            setDividerType((OpinionHomeListingDivider) variable);
            return true;
        }
        if( 263 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        if( 58 == variableId) {
            setSummary((String) variable);
            return true;
        }
        if( 773 == variableId) {
            setAuthor((String) variable);
            return true;
        }
        if( 426 == variableId) {
            setClickListener((NewsItemClickListener) variable);
            return true;
        }
        if( 52 == variableId) {
            setBadge((String) variable);
            return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set and the rebind is requested, so the next
     * executeBindings pass reads the new value.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    public void setItems(ArrayList Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }
    public void setDividerType(OpinionHomeListingDivider DividerType) {
        this.dividerType = DividerType;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    public void setSummary(String Summary) {
        this.summary = Summary;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setAuthor(String Author) {
        this.author = Author;
        synchronized(this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }
    public void setBadge(String Badge) {
        this.badge = Badge;
        synchronized(this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 128 is in no mask in executeBindings. onClick reads clickListener when the click
     * happens, so a new listener takes effect without any view being touched.
     */
    public void setClickListener(NewsItemClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(426);
        super.requestRebind();
    }

    // Dispatches clicks from the item (1) and the CTA (2) to the click listener
    @Override
    public final void onClick(final View view, final int position) {
        // Both positions forward the clicked view to the same listener; a null listener, or any
        // other position, is ignored.
        switch (position) {
            case 2: {
                final NewsItemClickListener newsItemClickListener = clickListener;
                if (newsItemClickListener != null) {
                    newsItemClickListener.onClick(view);
                    break;
                }
                break;
            }
            case 1: {
                final NewsItemClickListener newsItemClickListener = clickListener;
                if (newsItemClickListener != null) {
                    newsItemClickListener.onClick(view);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so every branch below works from the same values.
        final String title = this.title;
        final ArrayList items = this.items;
        final String label = this.label;
        final OpinionHomeListingDivider dividerType = this.dividerType;
        final String imageUrl = this.imageUrl;
        final String summary = this.summary;
        final String author = this.author;
        final String badge = this.badge;

        int containerVisibility = View.VISIBLE;
        final boolean hasItems;

        // An items or badge change (mask 0x302) decides whether the list has entries. An empty or
        // null list sets bit 0x400 so the badge can be checked again further down; a non-empty
        // list sets 0x800.
        if( (dirtyFlags & 0x302L) != 0L) {
            final boolean itemsEmpty = com.google.android.gms.common.util.CollectionUtils.isEmpty(items);
            hasItems = !itemsEmpty;
            if (!itemsEmpty) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            hasItems = false;
        }

        final int labelVisibility;
        // The label is GONE when it is null or empty, and VISIBLE otherwise.
        if( (dirtyFlags & 0x204L) != 0L) {
            final boolean labelEmpty = TextUtils.isEmpty(label);
            dirtyFlags |= labelEmpty ? 4194304L : 8388608L;
            labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // Visibility locals whose branch is skipped stay at 0, which equals View.VISIBLE, but
            // they are never applied, because each setVisibility below is guarded by the same
            // mask.
            labelVisibility = 0;
        }

        final boolean viewAllDivider;
        final boolean sectionDivider;
        final int ctaVisibility;
        final int topDividerVisibility;
        // The divider type chooses the row's chrome. VIEW_ALL_SECTION_DIVIDER shows the CTA.
        // SECTION_DIVIDER shows neither the CTA nor the top divider. ITEM_DIVIDER shows only the
        // top divider. Null or any other value hides both.
        if( (dirtyFlags & 0x208L) != 0L) {
            viewAllDivider = dividerType == OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            sectionDivider = dividerType == OpinionHomeListingDivider.SECTION_DIVIDER;
            final boolean itemDivider = dividerType == OpinionHomeListingDivider.ITEM_DIVIDER;

            dirtyFlags |= viewAllDivider ? 33554432L : 16777216L;
            dirtyFlags |= sectionDivider ? 2097152L : 1048576L;
            dirtyFlags |= itemDivider ? 8192L : 4096L;

            ctaVisibility = viewAllDivider ? View.VISIBLE : View.GONE;
            topDividerVisibility = itemDivider ? View.VISIBLE : View.GONE;
        }
        else {
            viewAllDivider = false;
            sectionDivider = false;
            ctaVisibility = 0;
            topDividerVisibility = 0;
        }

        final int contentVisibility;
        // An empty image URL hides the whole content layout, not only the image view.
        if( (dirtyFlags & 0x210L) != 0L) {
            final boolean imageEmpty = TextUtils.isEmpty(imageUrl);
            dirtyFlags |= imageEmpty ? 67108864L : 134217728L;
            contentVisibility = imageEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            contentVisibility = 0;
        }

        final int summaryVisibility;
        if( (dirtyFlags & 0x220L) != 0L) {
            final boolean summaryEmpty = TextUtils.isEmpty(summary);
            dirtyFlags |= summaryEmpty ? 262144L : 524288L;
            summaryVisibility = summaryEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            summaryVisibility = 0;
        }

        boolean hasBadge;
        final int badgeVisibility;
        // hasBadge stays false whenever the badge is not dirty here; the 0x400 branch below can
        // still set it.
        if( (dirtyFlags & 0x300L) != 0L) {
            final boolean badgeEmpty = TextUtils.isEmpty(badge);
            hasBadge = !badgeEmpty;
            dirtyFlags |= badgeEmpty ? 0x10000000L : 0x20000000L;
            badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            badgeVisibility = 0;
            hasBadge = false;
        }

        final int dividerVisibility;
        if( (dirtyFlags & 0x208L) != 0L) {
            // The middle, side and bottom dividers share one visibility, shown for SECTION_DIVIDER
            // or VIEW_ALL_SECTION_DIVIDER. ITEM_DIVIDER hides them and shows the top divider
            // instead.
            final boolean showDividers = sectionDivider || viewAllDivider;
            dirtyFlags |= showDividers ? 32768L : 16384L;
            dividerVisibility = showDividers ? View.VISIBLE : View.GONE;
        }
        else {
            dividerVisibility = 0;
        }

        // Without items the container still shows when there is a badge
        if( (dirtyFlags & 0x400L) != 0L) {
            // The badge is re-read because the earlier badge branch is skipped when only items
            // changed, which would leave hasBadge false.
            final boolean badgeEmpty = TextUtils.isEmpty(badge);
            hasBadge = !badgeEmpty;
            if( (dirtyFlags & 0x300L) != 0L) {
                dirtyFlags |= badgeEmpty ? 0x10000000L : 0x20000000L;
            }
        }

        if( (dirtyFlags & 0x302L) != 0L) {
            // For example, an empty item list with badge "X" gives hasItems false and hasBadge
            // true, so the container stays VISIBLE. With an empty badge as well it becomes GONE.
            final boolean showContainer = hasItems || hasBadge;
            dirtyFlags |= showContainer ? 131072L : 65536L;
            if (!showContainer) {
                containerVisibility = View.GONE;
            }
        }

        if( (dirtyFlags & 0x210L) != 0L) {
            // The image loader is called with the URL even when it is empty, while contentLayout
            // is hidden in that case.
            UiHelpers.loadImage4x3(this.image, imageUrl);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if( (dirtyFlags & 0x202L) != 0L) {
            // The items container is refilled only when items change or on a full rebind; a badge
            // change alone leaves it as it is.
            UiHelpers.populateLayout(this.itemsContainer, items);
        }
        if( (dirtyFlags & 0x302L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }


        if ((dirtyFlags & 0x208L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
            this.topDivider.setVisibility(topDividerVisibility);
            this.sideDivider.setVisibility(dividerVisibility);

            this.bottomDivider.setVisibility(dividerVisibility);
            this.ctaLayout.setVisibility(ctaVisibility);
        }

        if( (dirtyFlags & 0x201L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if( (dirtyFlags & 0x220L) != 0L) {
            this.summaryView.setVisibility(summaryVisibility);
            TextStyleUtils.setLazyText(this.summaryView, summary);
        }
        if( (dirtyFlags & 0x204L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
            TextStyleUtils.setLazyText(this.labelView, label);
        }
        if( (dirtyFlags & 0x200L) != 0L) {
            // Listeners are attached only on a full rebind, because the wrappers are final and
            // never change.
            this.clickableLayout.setOnClickListener(itemClickListener);
            this.ctaLayout.setOnClickListener(ctaClickListener);
        }
        // Badge visibility and text come from the same emptiness check, so an empty badge is both
        // hidden and cleared.
        if( (dirtyFlags & 0x300L) != 0L) {
            this.badgeView.setVisibility(badgeVisibility);
            TextStyleUtils.setLazyText(this.badgeView, badge);
        }
        // Author text has no visibility rule; it is set whenever author changes or on a full
        // rebind.
        if( (dirtyFlags & 0x240L) != 0L) {
            TextStyleUtils.setLazyText(this.authorView, author);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 512 satisfies every mask in executeBindings, so each view is
            // recomputed on the next pass.
            dirtyFlags = 512L;
        }
        requestRebind();
    }
}
