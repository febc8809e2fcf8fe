/*
 * Binds three strings to a card layout: an image URL to an image view, and a caption and a
 * headline to two text views. Each setter stores its value, sets one dirty bit (image 1, caption
 * 2, headline 4), notifies its property id and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose own bit, or the full-refresh bit
 * 8, is set. setVariable routes ids 357, 350 and 371 to those three setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public final class ItemCardBinding2 extends DataBindingBase2 {

    public final AppCompatImageView imageView;
    public final FaustinaBoldTextView headlineView;
    public final MontserratMediumTextView captionView;
    public String caption;
    public long dirtyFlags;
    public String headline;
    public String imageUrl;

    public ItemCardBinding2(final DataBindingComponent bindingComponent, final View view) {
        super(view, 0, bindingComponent);
        // Resolves the layout's four views into an array: index 0 is the root, 1 the image, 2 the
        // headline and 3 the caption.
        final Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, view, 4, null, null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.headlineView = (FaustinaBoldTextView) bindings[2];
        // All bits start set, but invalidateAll at the end of the constructor replaces this with
        // 8, the full-refresh bit.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionView = (MontserratMediumTextView) bindings[3];
        this.captionView.setTag(null);
        this.headlineView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setCaption(final String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirty;
        // Copying and clearing in one locked step means a setter running during this pass sets
        // bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String imageUrl = this.imageUrl;
        final String caption = this.caption;
        final String headline = this.headline;
        // Each mask joins a field's own bit with bit 8: 0xa is 2|8 for the caption, 0xc is 4|8 for
        // the headline and 9 is 1|8 for the image. For example, dirty 2 updates only the caption,
        // while dirty 8 updates all three views.
        final long isCaptionChanged = 0xaL & dirty;
        final long isHeadlineChanged = dirty & 0xcL;
        if ((9L & dirty) != 0L) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
        if (isCaptionChanged != 0L) {
            TextStyleUtils.setLazyText(this.captionView, caption);
        }
        if (isHeadlineChanged != 0L) {
            TextStyleUtils.setLazyText(this.headlineView, headline);
        }
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(357);
        super.requestRebind();
    }

    public final void setHeadline(final String headline) {
        this.headline = headline;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(371);
        super.requestRebind();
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object value, final int fieldId) {
        // No observable fields are bound here, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int index, final Object value) {
        if (357 == index) {
            this.setImageUrl((String) value);
            return true;
        }
        if (350 == index) {
            this.setCaption((String) value);
            return true;
        }
        if (371 == index) {
            this.setHeadline((String) value);
            return true;
        }
        // Ids other than the three handled above are reported as not consumed.
        return false;
    }
}
