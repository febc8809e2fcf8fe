/*
 * Binds a market-home card that shows an error state. Each setter stores a value, sets a bit in
 * dirtyFlags, notifies the property id and requests a rebind. executeBindings then takes the
 * pending bits under the lock and updates only the views those bits touch: the progress bar, the
 * title text, and the swap between the included SubtitledIconBinding and the container. The
 * included binding is kept in step for invalidation, lifecycle and pending checks.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class MarketHomeErrorBinding extends CardItemBinding {
    /**
     * Seven binding slots, indices 0 through 6. The constructor reads slot 5 as the included
     * layout's binding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 32, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includedLayouts = {"market_home_error_view"};
        sIncludes.a(1, new int[]{5}, includedLayouts, new int[]{R.layout.market_home_error_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the tab section header, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.tab_section_header, 6);
    }

    private MarketHomeErrorBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialCardView)bindings[0],
                (SubtitledIconBinding)bindings[5],
                (LinearLayout)bindings[3],
                (ProgressBar)bindings[4],
                (MontserratRegularTextView)bindings[2],
                (FrameLayout)bindings[6]);
        this.cardView.setTag((Object)null);
        this.setContainedBinding(this.contentBinding);
        this.container.setTag((Object)null);
        ConstraintLayout layout = (ConstraintLayout)bindings[1];
        layout.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public MarketHomeErrorBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHeading(String subheading) {
        // This setter writes the subheading field and bit 8, and executeBindings uses them for the
        // title text.
        this.subheading = subheading;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int visibility1 = 0;
        int visibility2 = 0;
        int visibility3 = 0;

        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags = pendingFlags;
        }

        Boolean selected = this.selected;
        String subheading = this.subheading;
        String heading = this.heading;
        // The mask 34 is bit 2 (selected) plus bit 32 (full rebind). For example, after
        // setSelected(true) the bits are 2, and 2 & 34 is non-zero, so the progress bar is set to
        // 0 (VISIBLE).
        long selectedFlags = dirtyFlags & 34L;
        boolean isSelected = false;
        if (selectedFlags != 0L) {
            isSelected = DataBindingBase2.safeUnbox(selected);
            if ((34L & dirtyFlags) != 0L) {
                long selectedBit;
                if (isSelected) {
                    selectedBit = 128L;
                } else {
                    selectedBit = 64L;
                }

                dirtyFlags |= selectedBit;
            }

            if (isSelected) {
                visibility1 = 0;
            } else {
                visibility1 = 8;
            }
        }

        // The mask 48 is bit 16 (the heading field, set by setSubheading) plus bit 32.
        long headingFlags = dirtyFlags & 48L;
        if (headingFlags != 0L) {
            boolean isEmpty = TextUtils.isEmpty(heading);
            if (headingFlags != 0L) {
                long headingBits;
                if (isEmpty) {
                    headingBits = 1280L;
                } else {
                    headingBits = 2560L;
                }

                dirtyFlags |= headingBits;
            }

            // An empty or null heading hides the included layout's root and shows the container. A
            // non-empty heading does the reverse and is passed to the included binding as its
            // subtitle.
            if (isEmpty) {
                visibility2 = 8;
                visibility3 = 0;
            } else {
                visibility2 = 0;
                visibility3 = 8;
            }
        }

        long bindHeadingFlags = dirtyFlags & 48L;
        if (bindHeadingFlags != 0L) {
            this.contentBinding.getRoot().setVisibility(visibility2);
            this.contentBinding.setSubtitle(heading);
            this.container.setVisibility(visibility3);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.progressBar.setVisibility(visibility1);
        }

        // The mask 40 is bit 8 (the subheading field) plus bit 32, so the title is only re-set
        // when that value changed or on a full rebind.
        if ((dirtyFlags & 40L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, subheading);
        }

        // This runs on every pass, so the included binding applies its own pending changes even
        // when none of this card's bits were set.
        DataBindingBase2.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void setSubheading(String heading) {
        // This setter writes the heading field and bit 16, which drives the visibility swap and
        // the included subtitle.
        this.heading = heading;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding counts, so a change inside only the
            // included layout still reports true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 32 makes every mask in executeBindings match. The included binding
            // is invalidated as well.
            this.dirtyFlags = 32L;
        }

        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            SubtitledIconBinding binding;
            long flags;
            changed: {
                binding = (SubtitledIconBinding)object;
                // Only field id 0 of the included binding marks this binding dirty with bit 1 and
                // returns true. Other field ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = flags | 1L;
                        break changed;
                    }
                }

                return false;
            }

            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its lifecycle-aware values follow this
        // card.
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 394, 136 and 148 route to the matching setters. An unknown id returns false so the
        // caller knows the variable was not taken.
        if (394 == variableId) {
            this.setSelected((Boolean)variable);
            return true;
        } else if (166 == variableId) {
            String value = (String)variable;
            return true;
        } else if (136 == variableId) {
            this.setHeading((String)variable);
            return true;
        } else if (148 == variableId) {
            this.setSubheading((String)variable);
            return true;
        } else {
            return false;
        }
    }
}
