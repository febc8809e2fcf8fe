/*
 * Binds one reader list row: a title text, an icon, a placeholder and a divider inside a root
 * layout. Each setter stores its value, sets a dirty bit in pendingFlags under the object's lock,
 * notifies the property id and requests a rebind. executeBindings then snapshots and clears the
 * bits, and refreshes only the views whose inputs changed; bit 8 from invalidateAll refreshes all
 * of them. Selection sets the background and swaps the icon with the placeholder, and highlighting
 * hides the divider.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ReaderListItemBinding extends DataBindingBase {
    public final View divider;
    public Boolean highlighted;
    public final AppCompatImageView iconView;
    // Dirty bits: 1 selected, 2 highlighted, 4 title, 8 full rebind
    public long pendingFlags;
    public final View placeholder;
    public final RelativeLayout rootView;
    public Boolean selected;
    public String title;
    public final MontserratRegularTextView titleView;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public ReaderListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.titleView = (MontserratRegularTextView) bindings[1];
        // Starts with every bit dirty; invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit 8.
        this.pendingFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.placeholder = (View) bindings[3];
        this.placeholder.setTag(null);
        this.iconView = (AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 333, 227 and 546 go to the selected, highlighted and title setters, and any other id
        // returns false as not handled here. A value of the wrong type fails its cast with
        // ClassCastException.
        if (333 == variableId) {
            setSelected((Boolean) variable);
            return true;
        } else if (227 == variableId) {
            setHighlighted((Boolean) variable);
            return true;
        } else if (546 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
            return true;
        }
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // pendingFlags.
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    public final void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        int placeholderViewViewGONEViewVISIBLE;
        int dividerViewViewGONEViewVISIBLE;
        int iconViewViewVISIBLEViewGONE;
        synchronized (this) {
            // Snapshot then zero, so a setter that runs during this pass marks its bit for the
            // next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean selected = this.selected;
        Boolean highlighted = this.highlighted;
        String title = this.title;
        boolean isSelectedViewSelected = false;
        boolean isHighlightedViewHighlighted = false;
        // Mask 9 is the selected bit 1 plus the full-rebind bit 8.
        if ((9 & pendingFlags) != 0) {
            isSelectedViewSelected = safeUnbox(selected);
            if ((9 & pendingFlags) != 0) {
                if (isSelectedViewSelected) {
                    pendingFlags |= 544;
                } else {
                    pendingFlags |= 272;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: a selected row shows the icon and hides the
            // placeholder, and an unselected row does the reverse.
            iconViewViewVISIBLEViewGONE = isSelectedViewSelected ? 0 : 8;
            placeholderViewViewGONEViewVISIBLE = isSelectedViewSelected ? 8 : 0;
        } else {
            // These zeros are never applied, because the views are only updated inside the same
            // mask test below.
            placeholderViewViewGONEViewVISIBLE = 0;
            iconViewViewVISIBLEViewGONE = 0;
        }
        // Mask 10 is the highlighted bit 2 plus bit 8; a highlighted row hides its divider (8),
        // and any other row shows it (0).
        if ((10 & pendingFlags) != 0) {
            isHighlightedViewHighlighted = safeUnbox(highlighted);
            if ((10 & pendingFlags) != 0) {
                if (isHighlightedViewHighlighted) {
                    pendingFlags |= 128;
                    dividerViewViewGONEViewVISIBLE = 8;
                } else {
                    pendingFlags |= 64;
                    dividerViewViewGONEViewVISIBLE = 0;
                }
            } else {
                dividerViewViewGONEViewVISIBLE = 0;
            }
        } else {
            dividerViewViewGONEViewVISIBLE = 0;
        }
        // With the same mask, a title-only change (flags 4) leaves the background, placeholder and
        // icon untouched.
        if ((9 & pendingFlags) != 0) {
            if (isSelectedViewSelected) {
                this.rootView.setBackgroundColor(this.rootView.getContext().getColor(R.color.color_ffffff_0f0f0f));
            } else {
                this.rootView.setBackgroundColor(this.rootView.getContext().getColor(R.color.color_fff6f2_24201f));
            }
            this.placeholder.setVisibility(placeholderViewViewGONEViewVISIBLE);
            this.iconView.setVisibility(iconViewViewVISIBLEViewGONE);
        }
        if ((pendingFlags & 10) != 0) {
            this.divider.setVisibility(dividerViewViewGONEViewVISIBLE);
        }
        // Mask 12 is the title bit 4 plus bit 8; after setTitle alone, flags 4 reach this point
        // and only the text is set.
        if ((12 & pendingFlags) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags: bit 8 alone passes every mask above (9, 10
            // and 12), so all views refresh on the next pass.
            this.pendingFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
