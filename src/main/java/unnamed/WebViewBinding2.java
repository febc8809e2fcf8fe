/*
 * Data-binding class for a LinearLayout root that holds a ProgressBar and a WebView, with no bound
 * variables. The static id table tells mapBindings where to put each view. invalidateAll marks a
 * rebind as due and requests it, and executeBindings only clears pendingFlags under the lock on
 * this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class WebViewBinding2 extends DataBindingBase2 {
    public final ProgressBar progressBar;
    public long pendingFlags;
    public final WebView webView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // There are three slots: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds, so
        // the casts below depend on that table's numbering.
        Object[] mapBindings = DataBindingBase2.mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        ProgressBar progressBar2 = (ProgressBar) mapBindings[1];
        WebView webView2 = (WebView) mapBindings[2];
        this.progressBar = progressBar2;
        this.webView = webView2;
        this.pendingFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    /**
     * Keys are view ids and values are slot indexes; if an index changes, the casts in the
     * constructor must change to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
}
