/*
 * Data-binding class for a frame that shows either a content container or an included error
 * layout, chosen by an integer state. Setters record which inputs changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into the views and the included error binding, and then runs that included
 * binding as well.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ErrorStateLayoutBinding extends DataBindingBase2 {
    /**
     * Describes the three bound views: view index 0 includes et_error_layout, and its binding
     * lands at index 2 of the mapped array.
     */
    public static final IncludedLayouts includedLayouts;
    public final ErrorStateBinding4 errorLayoutBinding;
    public final LinearLayout container;
    /**
     * Each bit marks a pending change: 1 is the included layout, 2 is data, 4 is state, 8 is
     * message and 16 is everything (set by invalidateAll). Every write happens under this object's
     * lock.
     */
    public long dirtyFlags;
    public Avatar data;
    public int state;
    public final FrameLayout rootFrame;
    public String message;

    static {
        IncludedLayouts makeValues = new IncludedLayouts(3);
        includedLayouts = makeValues;
        makeValues.setIncludes(0, new String[]{"et_error_layout"}, new int[]{2}, new int[]{R.layout.et_error_layout});
    }

    public ErrorStateLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        super(root, 1, dataBindingComponent);
        final Object[] originalBindings = mapBindings(dataBindingComponent, root, 3, includedLayouts, null);
        errorLayoutBinding = (ErrorStateBinding4) originalBindings[2];
        container = (LinearLayout) originalBindings[1];
        dirtyFlags = -1L;
        setContainedBinding(errorLayoutBinding);
        container.setTag(null);
        rootFrame = (FrameLayout) originalBindings[0];
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Follows the same path setVariable uses for id 173: store the value, mark bit 4, notify, then
     * request a rebind.
     */
    public final void setState(int state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Avatar localData;
        int state;
        String msg;
        int childVisibility = 0, childVisibility2 = 0;

        // Reads and clears the flags in one locked step, so a setter that runs after this point
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        localData = this.data;
        state = this.state;
        msg = this.message;
        boolean shouldShowLayout2;
        {
            shouldShowLayout2 = false;
        }
        boolean shouldShowLayout;
        {
            shouldShowLayout = false;
        }
        // Mask 20 is bits 4 and 16, so visibility is recomputed only when the state changed or
        // everything was invalidated.
        if ((dirtyFlags & 20) != 0) {
            shouldShowLayout2 = state == 1;
            shouldShowLayout = state == 2;
            if ((dirtyFlags & 20) != 0) {
                if (shouldShowLayout2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 20) != 0) {
                if (shouldShowLayout) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. State 1 shows the container and hides the
            // error layout, and state 2 does the reverse. Any other value hides both; for example,
            // state 0 gives 8 and 8.
            childVisibility = shouldShowLayout2 ? 0 : 8;
            childVisibility2 = shouldShowLayout ? 0 : 8;
        }
        if ((dirtyFlags & 20) != 0) {
            this.errorLayoutBinding.getRoot().setVisibility(childVisibility2);
            this.container.setVisibility(childVisibility);
        }
        // Mask 24 is bits 8 and 16, and mask 18 is bits 2 and 16, so message and data reach the
        // included binding only when they changed or everything did.
        if ((dirtyFlags & 24) != 0) {
            this.errorLayoutBinding.setStatus(msg);
        }
        if ((dirtyFlags & 18) != 0) {
            this.errorLayoutBinding.setRetryCallback(localData);
        }
        // Runs the included binding's own pass so the values just set reach its views now.
        executeBindingsOn(this.errorLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return errorLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // Also invalidates the included binding, so a full rebind redraws both layers.
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ErrorStateBinding4 errorLayout = (ErrorStateBinding4) obj;
                // Only a change with id 0 from the included binding marks bit 1; any other id is
                // reported as unhandled.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 518, 173 and 160 select data, state and message. Any other id returns false to mark
        // the variable as not handled by this binding.
        if (518 == variableId) {
            this.data = (Avatar) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(518);
            super.requestRebind();
            return true;
        } else if (173 == variableId) {
            setState((Integer) variable);
            return true;
        } else if (160 == variableId) {
            this.message = (String) variable;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(160);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
