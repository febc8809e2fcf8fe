/*
 * Data binding for a detail row that has a label, a value and an action text inside a container.
 * Each setter records its own dirty bit (selectedText 0x1, labelText 0x2, valueText 0x4, visible
 * 0x8) and requests a rebind. invalidateAll sets 0x10, which every update mask in executeBindings
 * includes. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose inputs changed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public final class DetailRowBinding2 extends DataBindingBase2 {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MontserratBoldTextView labelView;
    @NonNull
    public final MontserratMediumTextView valueView;
    @NonNull
    public final MontserratRegularTextView actionView;
    // variables
    @Nullable
    public String selectedText;
    @Nullable
    public String labelText;
    @Nullable
    public String valueText;
    @Nullable
    public Boolean visible;

    // param processing flags
    public long dirtyFlags = -1L;

    public DetailRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        // Maps four views, in index order: container, label, value and action.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (MontserratBoldTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (MontserratMediumTextView) bindings[2];
        this.valueView.setTag(null);
        this.actionView = (MontserratRegularTextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // variable ids are the generated binding ids of the layout variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch stores the value, sets its bit under the lock, notifies observers of that id
        // and schedules a rebind. An id matching none of the four falls through to false.
        if (13 == variableId) {
            this.selectedText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
            return true;
        }
        if (140 == variableId) {
            this.labelText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(140);
            super.requestRebind();
            return true;
        }
        if (495 == variableId) {
            this.valueText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(495);
            super.requestRebind();
            return true;
        }
        if (613 == variableId) {
            this.visible = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(613);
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
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter racing with this pass either
        // lands in it or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final String selectedText = this.selectedText;
        final String labelText = this.labelText;
        final String valueText = this.valueText;
        final Boolean visible = this.visible;
        int valueTextViewVISIBLEValueTextViewGONE = 0;
        int visibleViewGONEViewVISIBLE = 0;
        int labelTextViewVISIBLELabelTextViewGONE = 0;
        // Mask 0x12 means labelText changed or a full invalidate happened. An empty or null label
        // hides the label view: "" gives GONE, "Price" gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            final boolean labelTextIsEmpty = TextUtils.isEmpty(labelText);
            dirtyFlags |= labelTextIsEmpty ? 0x100L : 0x80L;
            labelTextViewVISIBLELabelTextViewGONE = labelTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            final boolean valueTextIsEmpty = TextUtils.isEmpty(valueText);
            dirtyFlags |= valueTextIsEmpty ? 0x400L : 0x200L;
            valueTextViewVISIBLEValueTextViewGONE = valueTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The container is shown only when visible unboxes to true. This is the reverse of the
        // text checks, where having content is what makes a view VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            final boolean safeUnboxVisible = safeUnbox(visible);
            dirtyFlags |= safeUnboxVisible ? 0x40L : 0x20L;
            visibleViewGONEViewVISIBLE = safeUnboxVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.container.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.labelView.setVisibility(labelTextViewVISIBLELabelTextViewGONE);
            TextStyleUtils.setLazyText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.valueView.setVisibility(valueTextViewVISIBLEValueTextViewGONE);
            TextStyleUtils.setLazyText(this.valueView, valueText);
            // The action view takes the value view's visibility, so an empty valueText hides the
            // action text too, whatever selectedText holds.
            this.actionView.setVisibility(valueTextViewVISIBLEValueTextViewGONE);
        }
        // "Mumbai" is shown as is, while "Select city", "unselected", null and "" all become "--".
        // The check is case-sensitive, so "SELECT all" is shown unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            // placeholder values such as "Select ..." are shown as "--"
            if (!TextUtils.isEmpty(selectedText) && !selectedText.contains("select") && !selectedText.contains("Select")) {
                this.actionView.setText(selectedText);
            } else {
                this.actionView.setText("--");
            }
        }
    }
}
