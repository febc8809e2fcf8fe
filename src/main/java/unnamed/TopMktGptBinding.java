/*
 * Data binding for a carousel layout that maps four views. The root ConstraintLayout is at 0, the
 * RecyclerView at 1, the ShimmerFrameLayout at 2 and an image at 3, and the first three go to
 * `CarouselBinding`. It has no variables and observes no fields. Dirty tracking is therefore one
 * flag, set by `invalidateAll` and cleared by `executeBindings`, which updates nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TopMktGptBinding extends CarouselBinding {

    /**
     * Maps view ids to slots 1–3. Slot 0 is the root, which is placed by `mapBindings` rather than
     * by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_mkt_gpt_listview, 1);
        sViewsWithIds.put(R.id.bannermktgpt, 2);
        sViewsWithIds.put(R.id.gptIcon, 3);
    }

    /**
     * Starts at -1 and becomes 1 once the constructor calls `invalidateAll`. `executeBindings`
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TopMktGptBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates so the bindings array exists before the superclass constructor runs, since
        // that call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the views once and hands the bound views to the superclass.
    private TopMktGptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        // `rootLayout` comes from the superclass. Its inflation tag is cleared before the root is
        // tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
