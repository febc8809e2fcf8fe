/*
 * Data binding for a row that shows an image and a name text. Each setter stores its string, sets
 * a dirty bit under the lock, notifies its property id and requests a rebind. executeBindings
 * copies the mask, clears it under the lock, and then updates only the views whose bits were set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class CompanyStockItemBinding extends DataBindingBase2 {

    public String name;

    public String imageUrl;

    /**
     * Bit 1 marks the name, bit 2 the image URL and bit 4 a full refresh; -1 marks everything.
     */
    public long dirtyFlags;

    public final AppCompatImageView imageView;

    public final MontserratRegularTextView nameText;

    public CompanyStockItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        this.dirtyFlags = -1L;
        // Three views are mapped: index 0 is the root layout, 1 the image and 2 the name text.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) mapBindings[2];
        this.nameText = montserratRegularTextView;
        montserratRegularTextView.setTag(null);
        setRootTag(view);
        // This overwrites the initial -1 with just the full-refresh bit, 4.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String nameValue;
        String imageUrlValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String currentName = this.name;
        String currentImageUrl = this.imageUrl;
        boolean imageChanged = true;
        // Mask 5 covers the name or full-refresh bits, and mask 6 covers the image or full-refresh
        // bits. After invalidateAll (4), both views update; after only setName (1), only the text
        // updates.
        long nameDirty = dirty & 5;
        if ((dirty & 6) != 0) {
            nameValue = currentName;
            imageUrlValue = currentImageUrl;
        } else {
            nameValue = currentName;
            imageUrlValue = currentImageUrl;
            imageChanged = false;
        }
        if (imageChanged) {
            UiHelpers.loadImage16x9(this.imageView, imageUrlValue);
        }
        if (nameDirty != 0) {
            TextStyleUtils.setLazyText(this.nameText, nameValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 32 selects the name and id 247 the image URL, the same ids the setters notify. Any
        // other id is refused with false.
        if (32 == i) {
            setName((String) obj);
            return true;
        } else if (247 != i) {
            return false;
        } else {
            setImageUrl((String) obj);
            return true;
        }
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // The bit is set before notifying, so the rebind requested next sees it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    public final void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
