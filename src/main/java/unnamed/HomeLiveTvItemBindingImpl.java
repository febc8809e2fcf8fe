/*
 * Data binding for the home Live TV item, with four String variables: title, image URL, subtitle
 * and label. Each variable owns one dirty bit, and its setter sets that bit, notifies observers
 * and requests a rebind. executeBindings takes a snapshot of the bits and clears them under the
 * lock. It then updates only the views whose own bit, or the invalidate-all bit 16, is set. The
 * image goes through a 16:9 loader, the subtitle and title through lazy text, and the label
 * through plain setText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class HomeLiveTvItemBindingImpl extends DataBindingBase2 {


    /**
     * Only the divider has an id entry; mapBindings fills the other slots without one.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Dirty bits: 1 is title, 2 is image URL, 4 is subtitle, 8 is label and 16 is invalidate-all.
     */
    public long dirtyFlags;
    public String title;
    public String imageUrl;
    public String subtitle;
    public String label;

    public HomeLiveTvItemBindingImpl(DataBindingComponent bindingComponent, final View root) {
        super(root, 0, bindingComponent);
        // Six slots: root layout 0, subtitle 1, label 2, title 3, image 4 and divider 5.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP);
        final ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        final View divider = (View) bindings[5];
        final ImageView image = (ImageView) bindings[4];
        final MontserratRegularTextView subtitleText = (MontserratRegularTextView) bindings[1];
        final FaustinaBoldTextView titleText = (FaustinaBoldTextView) bindings[3];
        final MontserratBoldTextView labelText = (MontserratBoldTextView) bindings[2];

        // rootView holds the divider from slot 5, not the root ConstraintLayout.
        this.rootView = divider;
        this.imageView = image;
        this.subtitleView = subtitleText;
        this.titleView = titleText;
        this.labelView = labelText;
        // All bits are set during construction until invalidateAll replaces them with 16.
        this.dirtyFlags = -1L;
        mainLayout.setTag(null);
        image.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        labelText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during binding
            // sets its bit for the next pass and is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleValue = this.title;
        String imageUrlValue = this.imageUrl;
        String subtitleValue = this.subtitle;
        String labelValue = this.label;
        // Each mask pairs one variable's bit with 16. For example, dirty 0x10 after invalidateAll
        // updates all four views, while 0x02 alone reloads only the image.
        boolean titleChanged = (dirty & 0x11L) != 0L;
        boolean subtitleChanged = (dirty & 0x14L) != 0L;
        boolean labelChanged = (dirty & 0x18L) != 0L;
        boolean imageChanged = (dirty & 0x12L) != 0L;

        if (imageChanged) {
            UiHelpers.loadImage16x9(this.imageView, imageUrlValue);
        }

        if (subtitleChanged) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitleValue);
        }

        if (titleChanged) {
            TextStyleUtils.setLazyText(this.titleView, titleValue);
        }

        if (labelChanged) {
            this.labelView.setText(labelValue);
        }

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 16 alone selects every view in executeBindings, because each mask includes
            // it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object object, final int propertyId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, Object value) {
        boolean handled;
        // The ids 220, 267, 459 and 388 must match the ids the setters pass to
        // notifyPropertyChanged. Any value that is not a String throws ClassCastException on the
        // cast.
        if (220 == variableId) {
            this.setTitle((String) value);
            handled = true;
        } else if (267 == variableId) {
            this.setImageUrl((String) value);
            handled = true;
        } else if (459 == variableId) {
            this.setSubtitle((String) value);
            handled = true;
        } else if (388 == variableId) {
            this.setLabel((String) value);
            handled = true;
        } else {
            // An unknown variable id returns false to signal that this binding does not hold it.
            handled = false;
        }

        return handled;
    }

    static {
        final SparseIntArray map = new SparseIntArray();
        VIEW_ID_MAP = map;
        map.put(R.id.divider, 5);
    }
    public final MontserratRegularTextView subtitleView;
    public final ImageView imageView;
    public final View rootView;

    public final FaustinaBoldTextView titleView;

    public final MontserratBoldTextView labelView;

    public final void setTitle(final String value) {
        // Stores the value, sets bit 1, notifies with id 220 and requests a rebind. The other
        // setters follow the same order with bits 2, 4 and 8.
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public final void setImageUrl(final String value) {
        this.imageUrl = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setSubtitle(final String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(459);
        super.requestRebind();
    }

    public final void setLabel(final String value) {
        this.label = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(388);
        super.requestRebind();
    }
}
