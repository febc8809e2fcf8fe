/*
 * Binds a layout made of a root LinearLayout, a progress bar and a HorizontalScrollWebView. It has
 * no variables or observed fields, so binding only tracks a dirty flag. invalidateAll sets the
 * flag and asks for a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.views.HorizontalScrollWebView;

public final class ProgressWebViewBinding extends DataBindingBase2
{
    /**
     * Maps the two view ids to slots 1 and 2 of the bound-view array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public final ProgressBar progressBar;
    public final HorizontalScrollWebView webView;
    public long mDirtyFlags;
    
    static {
        viewIds = new SparseIntArray();
        ProgressWebViewBinding.viewIds.put(R.id.progress_loader, 1);
        ProgressWebViewBinding.viewIds.put(R.id.webView, 2);
    }
    
    public ProgressWebViewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        // Three slots: the root and the two ids in viewIds.
        final Object [] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, ProgressWebViewBinding.viewIds);
        final LinearLayout mboundView0 = (LinearLayout)mapBindings[0];
        this.progressBar = (ProgressBar)mapBindings[1];
        this.webView = (HorizontalScrollWebView)mapBindings[2];
        // Starts fully dirty. invalidateAll then sets it to 1.
        this.mDirtyFlags = -1L;
        mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
