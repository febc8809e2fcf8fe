/*
 * Data binding for a layout with a progress bar, a content container and an included error layout.
 * Each setter stores its variable, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. Bit 1 tracks the included binding, 2 loading, 4 the error model, 8 the error message
 * and 16 a full invalidation.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ErrorLayoutBinding6 extends ErrorLayoutBindingBase {

    public long mDirtyFlags;

    public ErrorLayoutBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the container, 2 the
        // progress bar and 3 the included error binding described by INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private ErrorLayoutBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ErrorStateBinding4) bindings[3], (ProgressBar) bindings[2],
              (FrameLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the
        // full-invalidate bit 16.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.errorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setErrorMessage(String error) {
        this.errorMessage = error;
        synchronized (this) {
            // Bit 8 feeds the 24 mask in executeBindings. The id given to notifyPropertyChanged is
            // the same one that setVariable routes to this setter.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter that runs during the
            // binding pass marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean loading = this.loading;

        Avatar errorModel = this.errorModel;

        String errorMessage = this.errorMessage;

        // 18 is loading bit 2 plus bit 16, so the progress bar is refreshed on either.
        long loadingDirty = dirtyFlags & 18L;
        int containerVisibility = 8;
        int errorVisibility = 0;
        int progressVisibility;
        if (loadingDirty != 0L) {
            boolean safeUnbox = ViewDataBinding2.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= safeUnbox ? 64L : 32L;
            }
            // A true loading value gives VISIBLE (0); anything else gives GONE (8).
            progressVisibility = safeUnbox ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        // 24 is message bit 8 plus bit 16.
        long messageDirty = dirtyFlags & 24L;
        if (messageDirty != 0L) {
            // Any non-null message, even an empty one, counts as an error. For example, "Timeout"
            // shows the error layout and gives the container GONE (8), while null hides the error
            // layout and shows the container.
            boolean hasError = errorMessage != null;
            if (messageDirty != 0L) {
                dirtyFlags |= hasError ? 1280L : 640L;
            }
            // the error layout and the content container are shown alternately
            errorVisibility = hasError ? 0 : 8;
            if (!hasError) {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.errorBinding.getRoot().setVisibility(errorVisibility);
            // The message is also forwarded to the included binding as its status.
            this.errorBinding.setStatus(errorMessage);
            this.container.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // 20 is error-model bit 4 plus bit 16. The model becomes the included layout's retry
            // callback.
            this.errorBinding.setRetryCallback(errorModel);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        // Runs the included binding's pending work in the same pass, so both layouts update
        // together.
        ViewDataBinding2.executeBindingsOn(this.errorBinding);
    }

    @Override
    public final void setErrorModel(Avatar model) {
        this.errorModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are also pending when only the included layout has unbound changes.
        return this.errorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask tested in executeBindings contains it.
            this.mDirtyFlags = (long) 16;
        }

        // Cascades, so the included layout also rebinds fully.
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorBinding((ErrorStateBinding4) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeErrorBinding(ErrorStateBinding4 errorBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Local field 0 is the included error binding. A change to its field 0 sets
                    // bit 1 and is reported as handled.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter sends to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller that the variable is not part of this layout.
        if (394 == variableId) {
            this.setLoading((Boolean) variable);
            return true;
        } else if (518 == variableId) {
            this.setErrorModel((Avatar) variable);
            return true;
        } else if (160 == variableId) {
            this.setErrorMessage((String) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLoading(Boolean visibility) {
        this.loading = visibility;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(4);
        String[] layouts = new String[1];
        layouts[0] = "et_error_layout";
        // Declares one include: the root, slot 0, contains et_error_layout, and that include's
        // binding goes in bindings index 3.
        INCLUDES.setIncludes(0, new int[]{3}, layouts, new int[]{R.layout.et_error_layout});
    }
}
