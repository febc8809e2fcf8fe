/*
 * Binds a card's heading, subheading, footer and item list to its views. Each setter stores its
 * value, sets one dirty bit under the instance lock, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose bit, or
 * the full-refresh bit 16 from invalidateAll, is set. An empty heading is hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import java.util.List;

public final class ItemCardBinding extends ItemListBinding {
    /**
     * Places the blocker view, found by id rather than by binding tag, in slot 5 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bg_blocker, 5);
    }

    public ItemCardBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, (IncludedLayouts)null, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super((DataBindingComponent)component, view, (LinearLayout)bindings[3], (View)bindings[5], (MontserratBoldTextView)bindings[4], (MontserratBoldTextView)bindings[2], (MontserratMediumTextView)bindings[1]);
        // Starts with every bit set; invalidateAll at the end replaces this with bit 16 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        this.root.setTag((Object)null);
        this.headingText.setTag((Object)null);
        this.subheadingText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setItems(List items) {
        this.items = items;
        synchronized (this) {
            // Bit map: items 1, subheading 2, footer 4, heading 8, full refresh 16.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setHeading(String str) {
        this.heading = str;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(706);
        super.requestRebind();
    }

    @Override
    public final void setSubheading(String str) {
        this.subheading = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // a new bit for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List items = this.items;
        String subheading = this.subheading;
        String footer = this.footer;
        String heading = this.heading;
        // 24 is heading bit 8 plus bit 16. For example, after setHeading alone dirtyFlags is 8,
        // and 8 & 24 is 8, so the heading branch runs.
        long headingFlags = dirtyFlags & 24L;
        int headingVisibility = 0;
        if (headingFlags != 0L) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the heading with
            // 8 (View.GONE); otherwise it stays 0 (VISIBLE).
            boolean empty = TextUtils.isEmpty(heading);
            if (headingFlags != 0L) {
                if (empty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // Hide the heading when it has no text
            if (empty) {
                headingVisibility = 8;
            }
        }

        // 17 is items bit 1 plus 16; the masks below work the same way, with 18 for subheading and
        // 20 for footer.
        if ((17L & dirtyFlags) != 0L) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindBlockerBenefits(this.root, items);
        }

        if ((24L & dirtyFlags) != 0L) {
            this.headingText.setVisibility(headingVisibility);
            TextStyleUtils.setLazyText(this.headingText, heading);
        }

        if ((18L & dirtyFlags) != 0L) {
            TextStyleUtils.setLazyText(this.subheadingText, subheading);
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextStyleUtils.setLazyText(this.footerText, footer);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, because bit 16 alone makes every mask in
            // executeBindings match.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known id is sent to its setter with a cast, and a value of the wrong type throws
        // ClassCastException; any other id returns false and changes nothing.
        boolean handled = true;
        if (31 == variableId) {
            this.setItems((List)variable);
        } else if (728 == variableId) {
            this.setSubheading((String)variable);
        } else if (706 == variableId) {
            this.setFooter((String)variable);
        } else {
            if (94 != variableId) {
                handled = false;
                return handled;
            }

            this.setHeading((String)variable);
        }

        return handled;
    }
}
