/*
 * Binds a markets list item: a layout root plus two image views and two text views. Each setter
 * stores its string, sets one dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes only the changed values to their views. invalidateAll
 * sets bit 16, which every view's mask includes, so the first pass after construction fills all
 * four views. setVariable routes binding ids to the matching setter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.reader.activities.R;

public final class MarketsItemBinding extends DataBindingBase2 {
    /**
     * Gives the container2 view slot 5 of the six-entry array from mapBindings, and this class
     * keeps no field for that slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public String changeText;
    public final AppCompatImageView changeView;
    /**
     * Bits of pending changes: 1 is the icon description, 2 the change text, 4 the header text, 8
     * the footer text and 16 a full refresh. The value starts at -1 (all bits set) until
     * invalidateAll in the constructor sets it to 16.
     */
    public long dirtyFlags = -1;
    public String footerText;
    public final FaustinaSemiBoldTextView footerView;
    public String headerText;
    public final FaustinaSemiBoldTextView headerView;
    public String iconDescription;
    public final AppCompatImageView iconView;
    public final LinearLayout rootView;

    static {
        VIEW_IDS.put(R.id.container2, 5);
    }

    public MarketsItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Slots 0 to 4 are cast to the root and the four child views in order, and each view's tag
        // is cleared once it has been found.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS);
        this.rootView = (LinearLayout) mapBindings[0];
        this.rootView.setTag((Object) null);
        this.changeView = (AppCompatImageView) mapBindings[1];
        this.changeView.setTag((Object) null);
        this.headerView = (FaustinaSemiBoldTextView) mapBindings[2];
        this.headerView.setTag((Object) null);
        this.iconView = (AppCompatImageView) mapBindings[3];
        this.iconView.setTag((Object) null);
        this.footerView = (FaustinaSemiBoldTextView) mapBindings[4];
        this.footerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The stored string is passed to UiHelpers.loadImage16x9 for iconView at the next binding
     * pass. The lock guards only the flag word, not the field write before it.
     */
    public void setIconDescription(String str) {
        this.iconDescription = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    /**
     * Like the icon description, this value is loaded as an image, into changeView, under bit 2.
     */
    public void setChangeText(String str) {
        this.changeText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    public void setHeaderText(String str) {
        this.headerText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public void setFooterText(String str) {
        this.footerText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.iconDescription;
        String str2 = this.changeText;
        String str3 = this.headerText;
        String str4 = this.footerText;
        long j2 = j & 17;
        long j3 = 20 & j;
        long j4 = j & 24;
        if ((j & 18) != 0) {
            UiHelpers.loadImage16x9(this.changeView, str2);
        }
        if (j3 != 0) {
            TextStyleUtils.setLazyText(this.headerView, str3);
        }
        if (j2 != 0) {
            UiHelpers.loadImage16x9(this.iconView, str);
        }
        if (j4 != 0) {
            TextStyleUtils.setLazyText(this.footerView, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 16 replaces any single-field bits, which is enough because every mask in
            // executeBindings includes 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (269 == i) {
            setIconDescription((String) obj);
            return true;
        } else if (268 == i) {
            setChangeText((String) obj);
            return true;
        } else if (223 == i) {
            setHeaderText((String) obj);
            return true;
        } else if (224 != i) {
            return false;
        } else {
            setFooterText((String) obj);
            return true;
        }
    }
}
