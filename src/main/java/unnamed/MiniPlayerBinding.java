/*
 * Concrete binding for a mini-player layout with large and small player panels. The static
 * viewIdToIndex table gives each view id a slot number. The public constructor fills an 18-slot
 * array through mapBindings, and the private constructor passes those slots to the base class in
 * its parameter order. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class MiniPlayerBinding extends MiniPlayerLayoutBinding {

    /**
     * Only indexes 1 to 17 are assigned here; slot 0 is absent from the table, and the constructor
     * casts slot 0 to the root FrameLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 (all bits set); invalidateAll sets it to 1 and executeBindings resets it to 0,
     * and hasPendingBindings reports any nonzero value. Every access is made under the instance
     * lock.
     */
    public long pendingFlags = -1;

    static {
        viewIdToIndex.put(R.id.fl_big_player, 1);
        viewIdToIndex.put(R.id.iv_compress, 2);
        viewIdToIndex.put(R.id.large_view, 3);
        viewIdToIndex.put(R.id.ttsProgress, 4);
        viewIdToIndex.put(R.id.tv_title, 5);
        viewIdToIndex.put(R.id.btn_change_voice, 6);
        viewIdToIndex.put(R.id.progress, 7);
        viewIdToIndex.put(R.id.btn_play, 8);
        viewIdToIndex.put(R.id.btn_pause, 9);
        viewIdToIndex.put(R.id.btn_speed, 10);
        viewIdToIndex.put(R.id.fl_small_player, 11);
        viewIdToIndex.put(R.id.iv_expand, 12);
        viewIdToIndex.put(R.id.iv_close, 13);
        viewIdToIndex.put(R.id.small_view, 14);
        viewIdToIndex.put(R.id.btn_play_small, 15);
        viewIdToIndex.put(R.id.btn_pause_small, 16);
        viewIdToIndex.put(R.id.progress_small, 17);
    }

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, slots 0 through 17, which is the table's highest index plus one.
        // Adding a view needs a new table entry and a larger count.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
    }

    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match the table. For example, R.id.btn_change_voice maps to
        // 6, and bindings[6] is the first ImageView argument. A mismatch wires the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[15], (MontserratBoldTextView) bindings[10], (FrameLayout) bindings[1], (FrameLayout) bindings[11], (FrameLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[12], (ProgressBar) bindings[7], (ProgressBar) bindings[17], (ProgressBar) bindings[4], (TextView) bindings[5]);
        MaterialCardView largeView = (MaterialCardView) bindings[3];
        MaterialCardView smallView = (MaterialCardView) bindings[14];
        // The container's tag is cleared before setRootTag tags the root view. invalidateAll then
        // marks the binding dirty and asks for a rebind.
        this.rootContainer.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any variable id, so every variable looks accepted to callers even
        // though none is stored.
        return true;
    }
}
