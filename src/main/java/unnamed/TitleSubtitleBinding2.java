/*
 * Data-binding class for a layout with a title, a subtitle and a divider. Each setter stores its
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the affected text. Bit 1 marks the title, bit 2 the
 * subtitle and bit 4 a full refresh.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class TitleSubtitleBinding2 extends TitleSubtitleBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings count as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.divider, 3);
    }

    public TitleSubtitleBinding2(DataBindingComponent component, View root) {
        // Four slots are mapped: slot 0 is the root layout, slots 1 and 2 are the title and
        // subtitle views, and slot 3 is the divider found through viewIdMap.
        this(component, root, ViewDataBinding2.mapBindings(component, root, 4, null, viewIdMap));
    }

    private TitleSubtitleBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[3],
                (MontserratBoldTextView) bindings[1],
                (MontserratBoldTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.title.setTag((Object) null);
        this.subTitle.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags under one lock means a setter that races with this
            // pass leaves its bit set for the next pass instead of losing it.
            this.dirtyFlags = 0L;
        }

        String str = this.mTitle;
        String str2 = this.mSubTitle;

        // Mask 5 is the title bit plus the full-refresh bit. Flags of 4 after invalidateAll update
        // both views, while flags of 1 from setTitle alone leave the subtitle untouched.
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, str);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.subTitle, str2);
        }

    }

    @Override
    public final void setSubTitle(String str) {
        this.mSubTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(546);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so pending 1 or 2 bits are dropped, but bit 4 already
            // refreshes both texts.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (478 == variableId) {
            this.setTitle((String) variable);
        } else if (546 == variableId) {
            this.setSubTitle((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
