/*
 * Data binding for a layout with a title view and a subtitle view, driven by two variables: a text
 * string and a visible flag. Each setter stores its value, sets a dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears the bits atomically and updates only
 * the views whose inputs changed. The flag shows exactly one of the two views, and both views get
 * the same text.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public final class LabelPairBinding extends DataBindingBase2 {
    public String text;
    public Boolean visible;
    /**
     * Bit 0x1 marks text, 0x2 marks visible and 0x4 marks everything. The starting value of -1 has
     * all bits set, although the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    public final MontserratBoldTextView titleView;
    public final MontserratMediumTextView subtitleView;

    public LabelPairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private LabelPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, 0, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (MontserratBoldTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (MontserratMediumTextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
        return mapBindings(bindingComponent, view, 3, null, null);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Boolean visible = this.visible;
        int visibleGone = 0;
        int subtitleVisibility = 0;
        // True when a text change (0x1) or a full invalidate (0x4) is pending; it guards the text
        // update at the end.
        boolean visibleBinding = (flags & 0x5) != 0;
        // True when a visible change (0x2) or a full invalidate (0x4) is pending; it guards the
        // visibility update.
        boolean visibleFlag = (flags & 0x6L) != 0;
        if (visibleFlag) {
            boolean isVisible = ViewDataBinding2.safeUnbox(visible);
            if (visibleFlag) {
                flags |= isVisible ? 0x50L : 0x28L;
            }

            // The two views always get opposite visibility: true hides the title and shows the
            // subtitle, and false does the reverse.
            visibleGone = isVisible ? View.GONE : View.VISIBLE;
            subtitleVisibility = isVisible ? View.VISIBLE : View.GONE;
        }
        if ((flags & 0x6L) != 0L) {
            this.titleView.setVisibility(visibleGone);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if (visibleBinding) {
            // Both views receive the same string.
            TextStyleUtils.setLazyText(this.titleView, text);
            TextStyleUtils.setLazyText(this.subtitleView, text);
        }
    }

    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            // The bit is set under the lock so that it cannot be lost while executeBindings is
            // reading and clearing the flags.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public void setVisible(Boolean b) {
        this.visible = b;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(341);
        super.requestRebind();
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
            // Replaces any pending bits with 0x4 alone, which passes both bit checks in
            // executeBindings, so the next pass refreshes text and visibility.
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object fieldValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 220 routes to setText and id 341 to setVisible. Any other id returns false, telling
        // the caller that this binding has no such variable.
        if (220 == variableId) {
            this.setText((String) value);
        } else if (341 == variableId) {
            setVisible((Boolean) value);
        } else variableSet = false;
        return variableSet;
    }
}
