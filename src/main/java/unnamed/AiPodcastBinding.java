/*
 * Binds a podcast layout's views for data binding. The static id map tells mapBindings which array
 * slot each view goes into, and the constructor passes the typed views to the base class. The
 * layout declares no variables, so its binding cycle only sets and clears one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.articleShow.AnimatedBorderFrameLayout;

public final class AiPodcastBinding extends ViewBindingBase {
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the layout
     * root, which is read as bindings[0] below.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.abflAiPodcast, 1);
        viewIdsMap.put(R.id.clAiPodcast, 2);
        viewIdsMap.put(R.id.ivAiPodcastLogo, 3);
        viewIdsMap.put(R.id.tvAiPodcastListenArticle, 4);
        viewIdsMap.put(R.id.clPlayerControl, 5);
        viewIdsMap.put(R.id.ivPlayerControl, 6);
        viewIdsMap.put(R.id.tvPlayerControl, 7);
        viewIdsMap.put(R.id.ivAiPodcast, 8);
        viewIdsMap.put(R.id.midDummy, 9);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public AiPodcastBinding(DataBindingComponent component, View view) {
        // 10 is the array length: slot 0 plus the nine mapped slots 1 to 9.
        this(component, view, DataBindingBase2.mapBindings(component, view, 10, null, viewIdsMap));
    }

    private AiPodcastBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (View) bindings[9],
                (MontserratRegularTextView) bindings[4],
                (MontserratSemiBoldTextView) bindings[7]);
        AnimatedBorderFrameLayout borderLayout = (AnimatedBorderFrameLayout) bindings[1];
        ConstraintLayout podcastLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, because no variables or observed fields need bits of
            // their own.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and nothing is stored, since the layout has no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view values are written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
