/*
 * Data binding for a list item with text, image and avatar views. Each setter stores its value in
 * a superclass field, sets one dirty bit under the object lock, notifies the property id and
 * requests a rebind. executeBindings then takes and clears all bits at once and updates only the
 * views whose mask overlaps them. Bit 0x40 is the full-refresh bit set by invalidateAll and is
 * part of every mask, so a full refresh updates every view; setVariable routes generic property
 * ids to the same setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CircularImageView;

public final class LiveStreamItemBinding
        extends CircularAvatarBinding {
    /**
     * Maps layout ids of views with no binding expression to their slots, 8 to 10, in the array
     * built by mapBindings.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseintarray;
        sparseintarray.put(R.id.groupIcon, 8);
        sparseintarray.put(R.id.live_image, 9);
        sparseintarray.put(R.id.border, 10);
    }

    /**
     * Dirty bits: 0x1 tertiaryText, 0x2 secondaryText, 0x4 initials, 0x8 selected, 0x10
     * primaryText, 0x20 imageUrl, 0x40 full refresh. Setters only OR bits in, and executeBindings
     * resets the field to 0.
     */
    public long pendingFlags;
    public final MontserratSemiBoldTextView subtitleView;

    public LiveStreamItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Collects 11 views into an array whose fixed positions the private constructor relies on.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 11, null, LiveStreamItemBinding.VIEW_INDEX_MAP));
    }

    private LiveStreamItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (View) array[10], (MontserratSemiBoldTextView) array[3], (CircularImageView) array[6], (ImageView) array[4], (View) array[9], (AppCompatTextView) array[5], (AppCompatImageView) array[1], (MontserratRegularTextView) array[2]);
        // Starts with all bits set, and invalidateAll at the end of the constructor narrows it to
        // the full-refresh bit.
        this.pendingFlags = -1L;
        this.primaryLabel.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.initialsView.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        (this.subtitleView = (MontserratSemiBoldTextView) array[7]).setTag((Object) null);
        this.checkIcon.setTag((Object) null);
        this.secondaryLabel.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(662);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a concurrent setter's bit is either
            // handled in this pass or left for the next.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final String tertiaryText = this.tertiaryText;
        final String secondaryText = this.secondaryText;
        final String initials = this.initials;
        final Boolean selected = this.selected;
        final String primaryText = this.primaryText;
        final String imageUrl = this.imageUrl;
        long n = pendingFlags & 0x48L;
        int visibility2 = 0;
        // Example: after only setSelected(true), pendingFlags is 0x8; 0x8 & 0x48 is nonzero, so
        // the visibility is computed and applied, while 0x8 & 0x50, 0x60, 0x42, 0x41 and 0x44 are
        // all 0, so no other view is touched.
        if (n != 0L) {
            int n2;
            if (ViewDataBinding2.safeUnbox(selected)) {
                n2 = 1;
            } else {
                n2 = 0;
            }
            if (n != 0L) {
                long n3;
                if (n2 != 0) {
                    n3 = 256L;
                } else {
                    n3 = 128L;
                }
                pendingFlags |= n3;
            }
            int visibility3;
            // A true value shows the label and badge (VISIBLE, 0); otherwise they are hidden and
            // take no space (GONE, 8).
            if (n2 != 0) {
                visibility3 = 0;
            } else {
                visibility3 = 8;
            }
            visibility2 = visibility3;
        }
        if ((pendingFlags & 0x48L) != 0x0L) {
            this.primaryLabel.setVisibility(visibility2);
            this.badgeView.setVisibility(visibility2);
        }
        if ((pendingFlags & 0x50L) != 0x0L) {
            UiHelpers.loadUserIcon(this.avatarView, primaryText);
        }
        if ((pendingFlags & 0x60L) != 0x0L) {
            TextStyleUtils.setLazyText(this.initialsView, imageUrl);
        }
        if ((pendingFlags & 0x42L) != 0x0L) {
            TextStyleUtils.setLazyText(this.subtitleView, secondaryText);
        }
        if ((pendingFlags & 0x41L) != 0x0L) {
            final AppCompatImageView checkIcon = this.checkIcon;
            // The image request is sized from the dimen_139dp and dimen_81dp resources of the
            // view's own context.
            UiHelpers.loadImageResized(checkIcon, tertiaryText, checkIcon.getResources().getDimension(R.dimen.dimen_139dp), this.checkIcon.getResources().getDimension(R.dimen.dimen_81dp));
        }
        if ((pendingFlags & 0x44L) != 0x0L) {
            TextStyleUtils.setLazyText(this.secondaryLabel, initials);
        }
    }

    @Override
    public final void setPrimaryText(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.pendingFlags |= 0x20L;
        }
        this.notifyPropertyChanged(685);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(final String tertiaryText) {
        this.tertiaryText = tertiaryText;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(686);
        super.requestRebind();
    }

    @Override
    public final void setTertiaryText(final String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.pendingFlags |= 0x10L;
        }
        this.notifyPropertyChanged(760);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, including the full-refresh bit after
            // invalidateAll.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void setImageUrl(final String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the single 0x40 bit already selects every view in
            // executeBindings.
            this.pendingFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final void setInitials(final String initials) {
        this.initials = initials;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(784);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each known id calls its setter and returns true; any other id returns false and changes
        // nothing.
        if (686 == n) {
            this.setSecondaryText((String) o);
        } else if (761 == n) {
            this.setImageUrl((String) o);
        } else {
            if (784 == n) {
                this.setInitials((String) o);
            }
            else if (662 == n) {
                this.setSelected((Boolean) o);
            }
            else if (760 == n) {
                this.setTertiaryText((String) o);
            }
            else {
                if (685 != n) {
                    return false;
                }
                this.setPrimaryText((String) o);
            }
        }
        return true;
    }
}
