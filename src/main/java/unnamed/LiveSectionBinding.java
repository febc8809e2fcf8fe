/*
 * Data-binding class for a section card whose live area and bottom spacer are shown or hidden
 * according to two flags. setLoading and setHighlighted store into inherited fields, mark a dirty
 * bit and request a rebind. executeBindings takes and clears the bits, derives both visibilities,
 * and touches only the views whose inputs changed. Most child views are handed to the base class;
 * this class keeps the live layout and the bottom space itself.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class LiveSectionBinding extends SectionViewHolderBase {
    public final RelativeLayout liveLayout;
    /**
     * Dirty bits are 1 loading, 4 highlighted and 8 full refresh. The field starts with every bit
     * set until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps layout view ids to binding slots 3 through 12. The static block fills it once, before
     * any instance maps its views.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final View bottomSpace;

    @Override
    public final void setLoading(boolean loading) {
        expanded = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    static {
        viewIdIndex.put(R.id.error_container, 5);
        viewIdIndex.put(R.id.error_msg, 6);
        viewIdIndex.put(R.id.container, 7);
        viewIdIndex.put(R.id.live_container, 8);
        viewIdIndex.put(R.id.progress_bar, 9);
        viewIdIndex.put(R.id.bottom_space, 10);
        viewIdIndex.put(R.id.divider, 11);
        viewIdIndex.put(R.id.shadow, 12);
        viewIdIndex.put(R.id.header, 3);
        viewIdIndex.put(R.id.tv_view_all, 4);
    }

    @Override
    public final void setHighlighted(Boolean highlighted) {
        enabled = highlighted;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    public LiveSectionBinding(View root) {
        // Thirteen slots are mapped. Slots 3 to 12 come from viewIdIndex, and slots 0 to 2 are
        // used below as the root, the live layout and the bottom space.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdIndex));
    }

    private LiveSectionBinding(View root, Object[] bindings) {
        super(null, root,
                (View) bindings[10],
                (CardView) bindings[7],
                (View) bindings[11],
                (CardView) bindings[5],
                (AppCompatTextView) bindings[6],
                (CustomHScrollView) bindings[8],
                (ProgressBar) bindings[9],
                (View) bindings[12],
                (AppCompatTextView) bindings[4]);
        AppCompatImageView header = (AppCompatImageView) bindings[3];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        liveLayout = (RelativeLayout) bindings[1];
        liveLayout.setTag(null);
        bottomSpace = (View) bindings[2];
        bottomSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean loading = expanded;
        Boolean highlighted = enabled;

        boolean notHighlighted = false;
        int liveLayoutVisibility = 0;
        int bottomSpaceVisibility = 0;
        int fallbackVisibility = 0;

        // 0xd means loading, highlighted or a full refresh is dirty. 0xc leaves out loading,
        // because only the live layout depends on that flag.
        if ((mask & 0xdL) != 0L) {
            // A null highlighted value counts as false.
            boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            notHighlighted = !highlightedValue;
            if ((mask & 0xcL) != 0L) {
                long bit = highlightedValue ? 16L : 32L;
                mask |= bit;
            }
            if ((mask & 0xdL) != 0L) {
                long bit = notHighlighted ? 128L : 64L;
                mask |= bit;
            }
            if ((mask & 0xcL) != 0L) {
                // The bottom space is visible (0) only when highlighted; otherwise it is GONE (8).
                bottomSpaceVisibility = highlightedValue ? 0 : 8;
            }
        }

        // Bit 128 was set just above exactly when the section is not highlighted, so loading is
        // consulted only in that case.
        if ((mask & 0x80L) != 0L) {
            if ((mask & 0x80L) != 0L) {
                mask |= loading ? 512L : 256L;
            }
            liveLayoutVisibility = loading ? 0 : 8;
        }

        if ((mask & 0xdL) != 0L) {
            // For example, highlighted false with loading true gives 0, so the live layout shows.
            // Highlighted true gives 8 whatever loading is, and not highlighted with loading false
            // also gives 8.
            fallbackVisibility = notHighlighted ? liveLayoutVisibility : 8;
        }

        if ((mask & 0xdL) != 0L) {
            liveLayout.setVisibility(fallbackVisibility);
        }
        if ((mask & 0xcL) != 0L) {
            bottomSpace.setVisibility(bottomSpaceVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // 8 alone is enough here, because both masks, 0xd and 0xc, include it.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        String key;
        Boolean flag;
        // Ids match those each setter passes to notifyPropertyChanged: 584 for loading and 310 for
        // highlighted. A value of the wrong type throws ClassCastException.
        if (584 == variableId) {
            flag = (Boolean) obj;
            setLoading(flag);
            return true;
        }
        if (36 == variableId) {
            key = (String) obj;
            return true;
        }
        if (310 == variableId) {
            flag = (Boolean) obj;
            setHighlighted(flag);
            return true;
        }
        return false;
    }
}
