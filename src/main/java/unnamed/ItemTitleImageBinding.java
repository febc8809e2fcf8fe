/*
 * Data binding for a card with a title, an image and a subtitle. It keeps three string variables
 * and one dirtyFlags word with these bits: 1 for imageUrl, 2 for title, 4 for subtitle and 8 for a
 * full rebind. setVariable stores a value, sets its bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose mask matches.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

/** Binding for an image card with title and subtitle. */
public final class ItemTitleImageBinding extends DataBindingBase2 {
    public final View divider;
    public long dirtyFlags;
    public String imageUrl;
    public final CustomImageView imageView;
    public String subtitle;
    public final MontserratRegularTextView subtitleView;
    public String title;
    public final FaustinaBoldTextView titleView;

    /**
     * Only the divider is resolved through this table, into slot 4 of the five-slot array that
     * mapBindings returns.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.divider, 4);
    }

    public ItemTitleImageBinding(DataBindingComponent component, View root) {
        super(root, 0, component);

        // Slot layout, as the casts below show: 0 is the root ConstraintLayout, 1 the title, 2 the
        // image, 3 the subtitle and 4 the divider.
        Object[] os = DataBindingBase2.mapBindings(component, root, 5, null, viewIdIndex);

        View divider = (View) os[4];
        FaustinaBoldTextView faustinaBoldTextView = (FaustinaBoldTextView) os[1];
        CustomImageView customImageView = (CustomImageView) os[2];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) os[3];

        this.divider = divider;
        this.titleView = faustinaBoldTextView;
        this.imageView = customImageView;
        this.subtitleView = montserratRegularTextView;

        // invalidateAll at the end of the constructor replaces this with 8.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int imageVisibility = 0;
        // The flags are copied and zeroed under the lock, so a setVariable call made during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 9 is imageUrl or a full rebind. For example, after only setVariable(263) the flags
        // are 1. Then 1 & 9 is nonzero and 1 & 12 and 1 & 10 are zero, so only the image view is
        // touched.
        long imageFlags = flags & 9;
        if (imageFlags != 0) {
            boolean imageEmpty = TextUtils.isEmpty(imageUrl);
            if (imageFlags != 0) {
                flags |= imageEmpty ? 64L : 128L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty URL removes the image from
            // the layout.
            imageVisibility = imageEmpty ? 8 : 0;
        }
        long subtitleFlags = flags & 12;
        int subtitleVisibility = 0;
        if (subtitleFlags != 0) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0) {
                flags |= subtitleEmpty ? 16L : 32L;
            }
            if (subtitleEmpty) {
                // 4 is View.INVISIBLE, so an empty subtitle still keeps its space in the layout.
                subtitleVisibility = 4;
            }
        }
        // Mask 10 is title or a full rebind.
        if ((10 & flags) != 0) {
            BindingAdaptersKt.setLazyText(this.titleView, title);
        }
        if ((flags & 9) != 0) {
            this.imageView.setVisibility(imageVisibility);
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
        if ((flags & 12) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            BindingAdaptersKt.setLazyText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in all three masks, so this one bit rebinds the title, the image and
            // the subtitle.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Ids 263, 222 and 413 map to imageUrl, title and subtitle. Any other id returns false and
        // changes nothing. A value that is not a String throws ClassCastException.
        if (263 == id) {
            this.imageUrl = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(263);
            super.requestRebind();
            return true;
        }
        if (222 == id) {
            this.title = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(222);
            super.requestRebind();
            return true;
        }
        if (413 != id) {
            return false;
        }
        this.subtitle = (String) value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
        return true;
    }
}
