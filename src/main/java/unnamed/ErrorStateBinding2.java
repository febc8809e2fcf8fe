/*
 * Data-binding class for a screen that switches between a loading animation, a list and an
 * included error layout. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the affected
 * values to the views. The state value picks visibility: 0 shows the loading view, 1 the list, 2
 * the error layout, and any other value hides all three. The message and the item, used as the
 * retry listener, are forwarded to the included error binding, which is flushed at the end of
 * every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;

public final class ErrorStateBinding2 extends DataBindingBase2
{
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding includedLayout;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final FrameLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public String message;
    public Avatar item;
    public int state;
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 included layout, 0x2 item, 0x4 state, 0x10 message, 0x20 full
     * invalidate. Reads and writes synchronize on this.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter called during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Avatar item = this.item;
        final int state = this.state;
        final String message = this.message;
        // Mask 0x24 is the state bit or the full-invalidate bit; visibilities are only computed
        // when one of them is set.
        final long n = dirtyFlags & 0x24L;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        int listVisibility = 0;
        if (n != 0L) {
            final boolean showList = state == 1;
            final boolean showError = state == 2;
            final boolean showLoading = state == 0;
            if (n != 0L) {
                dirtyFlags |= showList ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x24L) != 0x0L) {
                dirtyFlags |= showError ? 512L : 256L;
            }
            if ((dirtyFlags & 0x24L) != 0x0L) {
                dirtyFlags |= showLoading ? 128L : 64L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example state 2 gives list 8, error 0,
            // loading 8.
            listVisibility = showList ? 0 : 8;
            errorVisibility = showError ? 0 : 8;
            loadingVisibility = showLoading ? 0 : 8;
        }
        // Mask 0x30 is the message bit or full invalidate.
        final long n8 = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.includedLayout.getRoot().setVisibility(errorVisibility);
            this.loadingView.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if (n8 != 0x0L) {
            this.includedLayout.setErrorMessage(message);
        }
        // Mask 0x22 is the item bit or full invalidate; the item becomes the error layout's retry
        // click listener.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            this.includedLayout.setRetryClickListener(item);
        }
        // The included binding is flushed on every pass, even when none of this binding's own bits
        // were set.
        DataBindingBase2.executeBindingsOn(this.includedLayout);
    }

    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Property id 155 is the same id that setVariable routes to setMessage.
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    public final void setState(final int state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings also include the included layout's unbound changes, since
            // executeBindings flushes it too.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, and every mask in executeBindings includes it, so the next pass
            // rebinds every value; the included layout is invalidated separately.
            this.dirtyFlags = 32L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    public ErrorStateBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 1, dataBindingComponent);
        // The view tree is mapped into six slots, following the include and id tables built in the
        // static block: 0 coordinator root, 1 frame layout, 2 loading view, 3 list, 4 included
        // error binding, 5 swipe refresh.
        final Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 6, ErrorStateBinding2.sIncludes, ErrorStateBinding2.sViewsWithIds);
        final com.et.reader.activities.databinding.GenericErrorLayoutBinding includedLayout = (com.et.reader.activities.databinding.GenericErrorLayoutBinding)mapBindings[4];
        final LottieAnimationView loadingView = (LottieAnimationView)mapBindings[2];
        final RecyclerView recyclerView = (RecyclerView)mapBindings[3];
        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)mapBindings[5];
        this.includedLayout = includedLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // Every bit is set for now; invalidateAll at the end of the constructor replaces this with
        // 0x20.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.includedLayout);
        this.loadingView.setTag(null);
        ((CoordinatorLayout)mapBindings[0]).setTag(null);
        this.rootLayout = (FrameLayout)mapBindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the included layout, with change id 0 sets bit 0x1 and reports a change;
        // any other pair returns false.
        if (n != 0) {
            return false;
        }
        final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayoutBinding5 = (com.et.reader.activities.databinding.GenericErrorLayoutBinding)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Maps binding variable ids to setters and returns true for a recognised id. For 267 the
        // value is only cast, so a non-String throws ClassCastException.
        if (518 == n) {
            this.setItem((Avatar)o);
            return true;
        }
        if (173 == n) {
            // (int)o unboxes an Integer, so a null value throws NullPointerException.
            this.setState((int)o);
            return true;
        }
        if (267 == n) {
            final String s = (String)o;
            return true;
        }
        if (155 == n) {
            this.setMessage((String)o);
            return true;
        }
        return false;
    }

    public final void setItem(final Avatar item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    static {
        (sIncludes = new IncludedLayouts(6)).setIncludes(1, new String[] { "generic_error_layout" }, new int[] { 4 }, new int[] { R.layout.generic_error_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.swipe_refresh, 5);
    }
}
