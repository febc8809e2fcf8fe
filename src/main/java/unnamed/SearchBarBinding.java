/*
 * Data binding for the search bar layout. mapBindings fills six slots: the root RelativeLayout in
 * slot 0 and the ids from viewIds after it. Back, search field, container and progress bar are
 * kept as fields. No variables are bound, so executeBindings only resets the dirty flags and
 * hasPendingBindings reports whether they are non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.reader.activities.R;

public final class SearchBarBinding
extends DataBindingBase2 {
    /**
     * Maps each view id to its slot. search_bar takes slot 2 but is read only in the constructor,
     * not kept as a field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView back;
    public final MontserratMediumTextInputEditText etSearch;
    public final LinearLayout llContainer;
    public final ProgressBar progressBar;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.search_bar, 2);
        viewIds.put(R.id.et_search, 3);
        viewIds.put(R.id.progress_bar, 4);
        viewIds.put(R.id.ll_container, 5);
    }

    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size of 6 covers the root plus the five mapped ids.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private SearchBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(view, 0, dataBindingComponent);
        ImageView imageView = (ImageView)objectArray[1];
        MontserratMediumTextInputEditText editText = (MontserratMediumTextInputEditText)objectArray[3];
        LinearLayout linearLayout = (LinearLayout)objectArray[5];
        ProgressBar bar = (ProgressBar)objectArray[4];
        // The RelativeLayout in slot 2 is cast, so that view must be a RelativeLayout, but it is
        // not kept.
        RelativeLayout searchBar = (RelativeLayout)objectArray[2];
        this.back = imageView;
        this.etSearch = editText;
        this.llContainer = linearLayout;
        this.progressBar = bar;
        // All bits are set until invalidateAll sets the flag to 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout)objectArray[0]).setTag(null);
        setRootTag(view);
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
            // The flag is read under the same lock that executeBindings and invalidateAll write it
            // under.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending, so the rebind stays pending until executeBindings
            // writes 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Every variable id is reported as accepted, and its value is ignored.
        return true;
    }
}
