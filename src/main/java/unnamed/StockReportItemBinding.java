/*
 * Data binding for an item with a left and a right image. The image URL loads into the left icon,
 * the label value is passed to loadImageOrHide for the right icon, and taps on either icon go to
 * one shared click listener. Each setter records its change as a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and reapplies only the
 * parts whose bits were set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class StockReportItemBinding extends DataBindingBase2 implements ClickHandler {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * Read by onClick at tap time, so replacing it needs no view update.
     */
    public View.OnClickListener clickListener;
    public final ClickPositionListener leftClickHandler;
    public String label;

    public final ClickPositionListener rightClickHandler;

    public String imageUrl;
    /**
     * Bit 1 is the label, 2 the click listener, 4 the image URL and 8 a full invalidation. All
     * access is synchronized on this.
     */
    public long dirtyFlags;

    public StockReportItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StockReportItemBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(root, 0, bindingComponent);
        // -1 marks everything dirty until invalidateAll below resets the flags to the
        // full-invalidation bit 8.
        this.dirtyFlags = -1L;
        // mapBindings was asked for 3 views, which are read by index: root layout at 0, left icon
        // at 1 and right icon at 2.
        AppCompatImageView leftView = (AppCompatImageView) bindings[1];
        AppCompatImageView rightView = (AppCompatImageView) bindings[2];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.leftIcon = leftView;
        this.rightIcon = rightView;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        rootLayout.setTag(null);
        this.setRootTag(root);
        // The numbers 2 and 1 are what onClick later receives as the position, identifying the
        // right and left icon.
        this.rightClickHandler = new ClickPositionListener(this, 2);
        this.leftClickHandler = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int position) {
        // Positions 1 and 2 both forward to the same listener. Any other position is ignored, as
        // is a tap while the listener is null.
        if (position != 1) {
            if (position == 2) {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
            }
        } else {
            View.OnClickListener listener = this.clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String label = this.label;
        String imageUrl = this.imageUrl;
        // Each mask includes bit 8, so a full invalidation redoes both images. For example, a lone
        // setImageUrl call leaves flags 4, so imageDirty is 0xc & 4 = 4 and labelDirty is 9 & 4 =
        // 0, and only the left image reloads.
        long labelDirty = 9L & dirtyFlags;
        long imageDirty = 0xcL & dirtyFlags;
        // Click handlers are attached only on a full invalidation. Bit 2 is never tested because
        // the handlers read clickListener when tapped.
        if ((dirtyFlags & 8L) != 0L) {
            this.leftIcon.setOnClickListener(this.leftClickHandler);
            this.rightIcon.setOnClickListener(this.rightClickHandler);
        }

        if (imageDirty != 0L) {
            ImageBindings.loadImage(this.leftIcon, imageUrl);
        }

        if (labelDirty != 0L) {
            ImageBindings.loadImageOrHide(this.rightIcon, label);
        }
    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object value, int bindingId) {
        return false;
    }

    /**
     * Routes binding variable ids to their setters: 68 to the label, 66 to the click listener and
     * 263 to the image URL. Other ids return false, and a value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (68 == variableId) {
            this.setLabel((String) value);
            return true;
        }
        if (66 == variableId) {
            this.setClickListener((View.OnClickListener) value);
            return true;
        }
        if (263 == variableId) {
            this.setImageUrl((String) value);
            return true;
        }
        return false;
    }
}
