/*
 * Binds one screen state to three views: a progress bar, a content container and an included error
 * layout, so that at most one of them is shown at a time. Setters store a value, set a bit in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The bits are 1 for a change reported
 * by the included layout, 2 for the model, 4 for state, 8 for the message and 16 for a full
 * invalidation, and every mask in executeBindings includes 16.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ErrorStateBinding3 extends DataBindingBase {
    /**
     * Describes the single include: root view index 0 holds the error layout at binding index 3.
     */
    public static final LayoutIncludes includes = new LayoutIncludes(4);
    public Avatar model;
    public String message;
    public long dirtyFlags;
    public final LinearLayout container;
    public final ErrorStateBinding4 errorLayout;
    public final ProgressBar progressBar;
    public int state;

    static {
        String[] nums = new String[1];
        nums[0] = "et_error_layout";
        includes.setIncludes(0, new int[]{3}, nums, new int[]{R.layout.et_error_layout});
    }

    public ErrorStateBinding3(DataBindingComponent component, View root) {
        super(root, 1, component);

        // The four mapped views are indexed 0 for the root ConstraintLayout, 1 for the progress
        // bar, 2 for the container and 3 for the included error layout, matching the casts below.
        Object[] bindings = DataBindingBase.mapBindings(component, root, 4, includes, null);
        ErrorStateBinding4 errorStateBinding4 = (ErrorStateBinding4) bindings[3];
        LinearLayout linearLayout = (LinearLayout)bindings[2];
        ProgressBar progressBar = (ProgressBar)bindings[1];
        this.errorLayout = errorStateBinding4;
        this.container = linearLayout;
        this.progressBar = progressBar;
        this.dirtyFlags = -1L;
        this.setContainedBinding(errorLayout);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 16, so the first pass applies every value.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass marks its bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Avatar avatar = this.model;
        int uIStates = this.state;
        String message = this.message;
        long stateDirty = dirty & 20L;
        int errorVisibility = 0;
        int containerVisibility;
        int progressVisibility;
        if (stateDirty != 0L) {
            // Only states 0, 1 and 2 show a view. For example, state 2 gives the error layout 0
            // (VISIBLE) and the container and progress bar 8 (GONE), and any other value hides all
            // three.
            boolean showContainer = uIStates == 1;
            boolean showErrorLayout = uIStates == 2;
            boolean showProgress = uIStates == 0;
            if (stateDirty != 0L) {
                dirty |= showContainer ? 1024L : 512L;
            }

            if ((dirty & 20L) != 0L) {
                dirty |= showErrorLayout ? 256L : 128L;
            }

            if ((dirty & 20L) != 0L) {
                dirty |= showProgress ? 64L : 32L;
            }

            containerVisibility = showContainer ? 0 : 8;
            errorVisibility = showErrorLayout ? 0 : 8;
            progressVisibility = showProgress ? 0 : 8;
        } else {
            // These zeros are never applied, because reaching this branch means neither bit 4 nor
            // bit 16 is set.
            progressVisibility = 0;
            containerVisibility = 0;
        }

        if ((dirty & 20L) != 0L) {
            errorLayout.getRoot().setVisibility(errorVisibility);
            this.container.setVisibility(containerVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirty & 24L) != 0L) {
            this.errorLayout.setStatus(message);
        }

        if ((dirty & 18L) != 0L) {
            this.errorLayout.setRetryCallback(avatar);
        }

        // Lets the included layout apply the status and retry callback passed to it in this same
        // pass.
        DataBindingBase.executeBindingsOn(errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a rebind is not skipped while that
        // layout has values it has not yet applied.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }

        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and a change with field id 0 is recorded as bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ErrorStateBinding4 changedLayout = (ErrorStateBinding4) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The known ids are 518 for the model, 173 for state and 160 for the message, and any
        // other id returns false. A null or non-Integer state value throws at the cast or at the
        // unboxing.
        if (518 == variableId) {
            this.model = (Avatar) value;
            synchronized(this) {
                dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(518);
            super.requestRebind();
            return true;
        }
        if (173 == variableId) {
            setState(((Integer)value).intValue());
            return true;
        }
        if (160 == variableId) {
            setError((String)value);
            return true;
        }
        return false;
    }

    public final void setState(int state) {
        this.state = state;
        synchronized(this) {
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setError(String error) {
        this.message = error;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }
}
