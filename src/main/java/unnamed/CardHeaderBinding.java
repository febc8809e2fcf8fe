/*
 * Binds three strings to a card header. label drives the icon's image and visibility, value fills
 * the title, and description fills the subtitle, which is hidden when the description is empty.
 * setVariable stores a value, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views those bits cover. Bit 0x8 marks a full
 * refresh and is part of every mask.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class CardHeaderBinding extends DataBindingBase2 {
    /**
     * Maps the divider's id to slot 4 of the five-entry bindings array; mapBindings fills the
     * other slots without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView icon;
    @Nullable
    public String value;
    @NonNull
    public final View divider;
    @Nullable
    public String description;
    @NonNull
    public final FaustinaBoldTextView titleView;
    @NonNull
    public final MontserratRegularTextView subtitleView;
    @Nullable
    public String label;
    /**
     * Bits are 0x1 label, 0x2 value, 0x4 description and 0x8 full refresh; 0x10 to 0x80 are set
     * inside executeBindings only to record which branch ran.
     */
    public long dirtyFlags;

    public CardHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.icon = (AppCompatImageView) bindings[1];
        this.divider = (View) bindings[4];
        this.titleView = (FaustinaBoldTextView) bindings[2];
        this.subtitleView = (MontserratRegularTextView) bindings[3];
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // this to 0x8, which still covers all views on the first pass.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-refresh bit, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id casts the variable to String, so another type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (263 == variableId) {
            this.label = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(263);
            super.requestRebind();
            return true;
        }
        if (222 == variableId) {
            this.value = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(222);
            super.requestRebind();
            return true;
        }
        if (413 == variableId) {
            this.description = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(413);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setVariable that runs
        // during binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        String value = this.value;
        String description = this.description;
        int iconVisibility;
        int descriptionVisibility = 0;

        // Mask 0x9 means label or full refresh. For example, after only the label is set the
        // snapshot is 0x1, so the icon updates while the 0xa title block and the 0xc subtitle
        // block are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean labelEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x9L) != 0) {
                if (labelEmpty) {
                    dirtyFlags |= 0x40;
                }
                else {
                    dirtyFlags |= 0x80;
                }
            }
            // A null or empty label hides the icon with GONE, but the label is still passed to
            // loadImage below.
            iconVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            iconVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 0xcL) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x20;
                }
            }
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setVisibility(iconVisibility);
            UiHelpers.loadImage(this.icon, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextStyleUtils.bindText(this.titleView, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitleView.setVisibility(descriptionVisibility);
            TextStyleUtils.bindText(this.subtitleView, description);
        }
    }
}
