/*
 * Data binding for a video overlay layout with a card container, a player view and a close button,
 * and no bound expressions. invalidateAll sets the dirty flags and executeBindings clears them, so
 * hasPendingBindings is true between those two calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.models.NudgeVideoOrientation;

import in.slike.player.ui.views.PlayerView;

public final class VideoPlayerBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView btnClose;
    public final CardView videoContainer;
    public final PlayerView videoPlayer;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.video_container, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public VideoPlayerBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // There are four slots: the root at 0 and the three id-mapped views at 1 to 3.
        Object[] bindings = ViewDataBinding2.mapBindings(component, view, 4, null, sViewsWithIds);
        this.btnClose = (AppCompatImageView) bindings[3];
        this.videoContainer = (CardView) bindings[1];
        this.videoPlayer = (PlayerView) bindings[2];
        // -1 marks everything dirty until invalidateAll replaces it with the single bit 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so binding consists only of clearing the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 455 must carry a NudgeVideoOrientation, or the cast throws ClassCastException; any
        // other id returns false.
        if (455 == variableId) {
            NudgeVideoOrientation nudgeVideoOrientation = (NudgeVideoOrientation) value;
            return true;
        }
        return false;
    }
}
