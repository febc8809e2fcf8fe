/*
 * Data binding for a card layout that binds one nullable string, title, to a text view and keeps
 * the badge, image and card views found by mapBindings. setTitle stores the value, raises bit 0x1
 * under the object's lock, reports property id 222 and requests a rebind. executeBindings takes
 * and clears the flags and sets the title text when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class TitleCardBinding
        extends DataBindingBase2 {
    /**
     * Gives slots 2 to 5 for the views that are looked up by id; slot 0 is the root and slot 1 the
     * title view.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    @NonNull
    public final MontserratSemiBoldTextView badgeView;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * 0x1 marks a changed title and 0x2 a full refresh. The value -1 set during construction lasts
     * until invalidateAll replaces it.
     */
    public long dirtyFlags;
    @Nullable
    public String title;
    @NonNull
    public final ImageView gifView;
    @NonNull
    public final FaustinaBoldTextView titleView;

    static {
        viewIndexes = new SparseIntArray();
        TitleCardBinding.viewIndexes.put(R.id.hero_text_slug_container, 2);
        TitleCardBinding.viewIndexes.put(R.id.ll_lb_title, 3);
        TitleCardBinding.viewIndexes.put(R.id.lbLabelLive, 4);
        TitleCardBinding.viewIndexes.put(R.id.lb_gif, 5);
    }

    public TitleCardBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(view, 0, dataBindingComponent);
        // Six slots, 0 to 5, are filled from the view hierarchy, and each is cast to its field
        // type below.
        final Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 6, null, TitleCardBinding.viewIndexes);
        this.titleView = (FaustinaBoldTextView) mapBindings[1];
        final LinearLayout slugContainer = (LinearLayout) mapBindings[2];
        this.gifView = (ImageView) mapBindings[5];
        this.badgeView = (MontserratSemiBoldTextView) mapBindings[4];
        this.cardView = (MaterialCardView) mapBindings[3];
        final View rootView = (RelativeLayout) mapBindings[0];
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        rootView.setTag((Object) null);
        // The root tag is set before invalidateAll, so the first rebind request is made on a fully
        // wired binding.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 222 is reported to observers and is also the only id setVariable accepts.
        this.notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only id 222 is handled; a non-String value throws ClassCastException, and any other id
        // returns false so the caller knows it was not bound.
        if (222 == n) {
            this.setTitle((String) o);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setTitle that races with this pass
        // leaves bit 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String title = this.title;
        // Flags of 0x1 after setTitle, or 0x2 after invalidateAll, both pass the 0x3 mask; a null
        // title is passed to setLazyText unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including straight after construction.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit 0x2 outright instead of ORing it, then requests a
            // rebind.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
