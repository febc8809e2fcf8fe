/*
 * Data binding for a header with a title, a subtitle, a click-more button and a view-all row. The
 * title and subtitle setters store the value in the parent's fields, set dirty bits 0x1 and 0x2,
 * notify property ids 728 and 774 and request a rebind. executeBindings then writes each changed
 * string to its text view. setVariable also accepts ids 156, 387 and 320, but of these only 387
 * keeps its value, in the items field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import java.util.List;

public final class TitleSubtitleBinding extends TitledItemBinding {
    /**
     * Maps layout ids without binding tags to slots in the bindings array: parentLayout to 3,
     * clickMore to 4 and view_all_ll to 5. Slots 0 to 2 hold the root and the two text views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.parentLayout, 3);
        VIEWS_WITH_IDS.put(R.id.clickMore, 4);
        VIEWS_WITH_IDS.put(R.id.view_all_ll, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    public long dirtyFlags = -1;
    public final MontserratBoldTextView titleView2;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[3], (MontserratSemiBoldTextView) bindings[2], (LinearLayoutCompat) bindings[5]);
        Button button = (Button) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView2 = (MontserratBoldTextView) bindings[1];
        this.titleView2.setTag(null);
        // The parent's titleView is the view that receives the subtitle in executeBindings.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding2.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = this.title;
        String value2 = this.subtitle;
        // 0x21 matches a title change (0x1) or a full invalidate (0x20), and 0x22 does the same
        // for the subtitle (0x2). For example, after invalidateAll the flags are 0x20, so both
        // tests pass and both views are rewritten.
        boolean titleFlag = (flags & 0x21) != 0;
        boolean subtitleFlag = (flags & 0x22) != 0;
        if (titleFlag) {
            TextStyleUtils.setLazyText(this.titleView2, value);
        }
        if (subtitleFlag) {
            TextStyleUtils.setLazyText(this.titleView, value2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20 is set, and both checks in executeBindings treat it as a change.
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object fieldValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 728 and 774 go through the setters, so the dirty bits and property notifications
        // happen. Id 387 assigns items directly with no dirty bit or rebind, and ids 156 and 320
        // report success without changing any state.
        if (728 == variableId) {
            this.setTitle((String) value);
            return true;
        }
        if (774 == variableId) {
            this.setSubtitle((String) value);
            return true;
        }
        if (156 == variableId) {
            String action = (String) value;
            return true;
        }
        if (387 == variableId) {
            this.items = (List) value;
            return true;
        }
        if (320 == variableId) {
            ((Boolean) value).booleanValue();
            return true;
        }
        return false;
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit reads the
        // new value.
        this.title = value;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(728);
        super.requestRebind();
    }
}
