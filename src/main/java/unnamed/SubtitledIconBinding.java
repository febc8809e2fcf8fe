/*
 * Data binding for a LinearLayout that holds an icon image and a text view, driven by an icon
 * Drawable and a subtitle String. Each setter stores its value, sets a dirty bit under the object
 * lock, notifies its property id and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose bits are set. Bit 1 is the icon, bit 2 the subtitle and
 * bit 4 a full invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class SubtitledIconBinding extends DataBindingBase2 {
    public final AppCompatImageView iconView;
    public long mDirtyFlags;
    public Drawable mIcon;
    public String mSubtitle;
    public final MontserratMediumTextView titleView;

    public SubtitledIconBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Three views are resolved from the layout: index 0 is the root LinearLayout, 1 the image
        // and 2 the text view.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) mapBindings[2];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.iconView = appCompatImageView;
        this.titleView = montserratMediumTextView;
        // Every bit starts set, then invalidateAll below narrows the mask to 4, so the first pass
        // refreshes both views.
        this.mDirtyFlags = -1L;
        appCompatImageView.setTag(null);
        this.titleView.setTag(null);
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // view updates marks bits for the next pass instead of having them cleared.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable drawable = this.mIcon;
        String str = this.mSubtitle;
        // Mask 6 covers the subtitle (2) and invalidation (4), and mask 5 covers the icon (1) and
        // invalidation. For example, flags 4 update both views, while flags 2 update only the
        // text.
        long j2 = 6 & j;
        long j3 = j & 5;
        if (j3 != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if (j2 != 0) {
            TextStyleUtils.setLazyText(this.titleView, str);
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean setVariable(int i, Object obj) {
        // Id 154 is the icon and 148 the subtitle; any other id returns false to say the variable
        // is not handled here.
        if (154 == i) {
            this.mIcon = (Drawable) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(154);
            super.requestRebind();
            return true;
        } else if (148 != i) {
            return false;
        } else {
            setSubtitle((String) obj);
            return true;
        }
    }
}
