/*
 * Binding for a layout holding a progress bar and a WebView with no bound variables. The
 * constructor looks up the two views by id and starts with a full invalidation. Because nothing is
 * bound, executeBindings only clears the dirty mask, field changes never cause a rebind, and
 * setVariable stores nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class WebViewBinding extends DataBindingBase2
{
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public final ProgressBar progressBar;
    public final WebView webView;
    public long dirtyFlags;
    
    static {
        viewIndexById.put(R.id.progress_loader, 1);
        viewIndexById.put(R.id.webView, 2);
    }
    
    public WebViewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        // Three slots: 0 is the root LinearLayout, 1 the progress bar and 2 the WebView.
        final Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, WebViewBinding.viewIndexById);
        final ProgressBar progressBar = (ProgressBar)mapBindings[1];
        final WebView webView = (WebView)mapBindings[2];
        this.progressBar = progressBar;
        this.webView = webView;
        // Every bit is set until invalidateAll, the constructor's last step, replaces the mask
        // with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // There is nothing to write to the views; clearing the mask makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = false;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            return b;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}
