/*
 * A data binding that shows a bold label and a medium subtitle. setText and setVisible store a
 * variable, mark a dirty bit under the lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views the bits affect. Bit 0x1 drives the label's text
 * and visibility, bit 0x4 drives the subtitle's visibility, and bit 0x8 forces both updates.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public final class TextPairBinding extends DataBindingBase2  {

    public static final int bindingFlags;
    public final MontserratMediumTextView mediumText;
    public final MontserratBoldTextView boldText;
    // bit 0x1: text, bit 0x4: visible, bit 0x8: invalidate all
    public long dirtyFlags;

    static {
        bindingFlags = 0;
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // Three views are mapped: index 0 is the root ConstraintLayout, index 1 is the bold label
        // and index 2 is the medium subtitle; their tags are cleared below.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 3, null, null);
        this.mediumText = (MontserratMediumTextView) bindings[2];
        this.boldText = (MontserratBoldTextView) bindings[1];
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x8
        // set so the first pass binds both views.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mediumText.setTag(null);
        this.boldText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public String text;
    public Boolean visible;

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 220 is the same id that setVariable routes to setText.
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding marks its bit for the next pass instead of having it lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        Boolean visible = this.visible;
        // Mask 9 combines the text bit 0x1 and the invalidate bit 0x8.
        long invisibles = 9L & dirtyFlags;
        int gone = 8;
        int subtitleViewVisible = 0;
        int labelViewGone;
        if (invisibles != 0L) {
            boolean empty = TextUtils.isEmpty(text);
            if (invisibles != 0L) {
                // These extra bits are only set on the local copy, so they do not change which
                // views are updated below.
                dirtyFlags |= empty ? 0x20L : 0x10L;
            }
            // Empty or null text hides the label with GONE (8); any other text shows it with
            // VISIBLE (0).
            labelViewGone = empty ? 8 : 0;
        } else {
            labelViewGone = 0;
        }

        // Mask 12 combines the visible bit 0x4 and the invalidate bit 0x8.
        long vshs = dirtyFlags & 12L;
        if (vshs != 0L) {
            boolean vis = DataBindingBase2.safeUnbox(visible);
            int textViewVisible = (vis ? 1 : 0);
            if (vshs != 0L) {
                dirtyFlags |= textViewVisible != 0 ? 128L : 64L;
            }
            // The subtitle is VISIBLE only when the unboxed flag is true; otherwise it is GONE.
            subtitleViewVisible = (textViewVisible != 0 ? 0 : gone);
        }

        if ((12L & dirtyFlags) != 0L) {
            this.mediumText.setVisibility(subtitleViewVisible);
        }
        if ((9L & dirtyFlags) != 0L) {
            this.boldText.setVisibility(labelViewGone);
            // The text is applied after the visibility change and reads the value snapshotted at
            // the start of the pass.
            TextStyleUtils.setLazyText(this.boldText, text);
        }
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(627);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only 0x8 instead of OR-ing it in; since 0x8 covers both
            // masks, the pass still updates both views.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 220, 742 and 627 and false for any other id, so callers can tell
        // whether the variable belongs to this binding.
        boolean processed;
        if (220 == variableId) {
            setText((String) variable);
            processed = true;
        } else if (742 == variableId) {
            String callback = (String) variable;
            processed = true;
        } else if (627 == variableId) {
            setVisible((Boolean) variable);
            processed = true;
        } else {
            processed = false;
        }
        return processed;
    }
}
