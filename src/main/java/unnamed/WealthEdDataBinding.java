/*
 * Data binding that shows a WealthEdData's edition image and title in a card. setWealthData sets
 * bit 1 of dirtyFlags and invalidateAll sets it to 2. executeBindings takes and clears the flags
 * under the object's monitor, then reloads the image and the text whenever either bit was set. The
 * three bound views come from mapBindings slots 0 to 2, and each has its tag cleared after lookup.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.edition.model.Editions;
import com.et.reader.edition.model.WealthEdData;
import com.google.android.material.card.MaterialCardView;

public final class WealthEdDataBinding extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS;
    public WealthEdData wealthData;
    public final AppCompatImageView imageView;
    public final MaterialCardView root;
    public final MontserratMediumTextView titleView;

    public long dirtyFlags;

    static {
        DEFAULT_FLAGS = 0;
    }

    public WealthEdDataBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);

        // Slot 0 holds the root card, 1 the image and 2 the title, so the count of 3 must match
        // the layout.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 3, null, null);

        root = (MaterialCardView) bindings[0];
        imageView = (AppCompatImageView) bindings[1];

        // invalidateAll at the end of the constructor replaces this with 2.
        dirtyFlags = -1;

        root.setTag(null);
        imageView.setTag(null);

        titleView = (MontserratMediumTextView) bindings[2];
        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void setWealthData(WealthEdData wealthData) {
        this.wealthData = wealthData;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        WealthEdData data = wealthData;

        // Mask 3 covers both the data bit and the invalidate-all bit.
        final boolean changed = (flags & 3) != 0;

        String imageUrl = null;
        String title = null;

        if (changed) {
            // A null WealthEdData or null editions leaves imageUrl and title null, and those nulls
            // are still passed on to the image loader and the text setter.
            Editions editions = (data != null)
                    ? data.getEditions()
                    : null;

            if (editions != null) {
                imageUrl = editions.getIm();
                title = editions.getTitle();
            }
        }

        if (changed) {
            UiHelpers.loadImage16x9(imageView, imageUrl);
            TextStyleUtils.setLazyText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int id, Object field, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 344 is the only variable id accepted; any other id returns false without changing
        // anything.
        if (344 == variableId) {
            setWealthData((WealthEdData) value);
            return true;
        }
        return false;
    }
}
