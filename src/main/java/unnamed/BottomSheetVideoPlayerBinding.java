/*
 * Data-binding class for a layout whose root is a LinearLayout holding one PlayerView. The
 * constructor maps the view tree, clears the root's tag, tags the root and marks itself dirty. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag and
 * setVariable accepts any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class BottomSheetVideoPlayerBinding extends DataBindingBase2 {
    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings zeroes it;
     * invalidateAll later sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slot 1 of the mapped bindings array receives the player view; slot 0 is the root.
        viewIndexMap.put(R.id.bottomSheetVideoPlayer, 1);
    }

    public BottomSheetVideoPlayerBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // Two slots are mapped, which matches the highest index in viewIndexMap plus the root.
        Object[] bindings = DataBindingBase2.mapBindings(component, view, 2, null, viewIndexMap);
        PlayerView playerView = (PlayerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
