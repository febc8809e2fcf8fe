/*
 * Data binding for a frame layout that holds a linear container and an included generic error
 * layout. An int mode decides which of the two is visible, and the error text and a retry listener
 * are passed on to the included binding. Each setter sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings takes and clears those bits in one locked step, updates only
 * the views whose inputs changed, then runs the included binding's pending bindings. invalidateAll
 * marks everything dirty and also invalidates the child binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

public final class GenericErrorLayoutBinding extends DataBindingBase2 {
    /**
     * Describes one include inside the root (index 0): generic_error_layout, placed in binding
     * slot 2 out of 3 slots in total.
     */
    public static final LayoutIncludes INCLUDES;
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout;
    public final LinearLayout container;
    /**
     * Bits: 1 means the included layout changed, 2 viewModel, 4 mode, 8 text, and 0x10 a full
     * invalidation; every access is guarded by synchronized(this).
     */
    public long dirtyFlags;
    public com.et.reader.interfaces.OnRetryPageRefreshListener viewModel;
    /**
     * 1 shows the container, 2 shows the error layout, and any other value hides both.
     */
    public int mode;
    public String text;
    public final FrameLayout rootLayout;

    static {
        INCLUDES = new LayoutIncludes(3);
        INCLUDES.setIncludes(0, new String[]{"generic_error_layout"}, new int[]{2}, new int[]{R.layout.generic_error_layout});
    }

    public GenericErrorLayoutBinding(View rootView) {
        super(rootView, 1, null);
        // The returned array is indexed by slot: 0 is the root FrameLayout, 1 the container, and 2
        // the included binding.
        Object[] bindings = mapBindings(null, rootView, 3, INCLUDES, null);
        this.errorLayout = (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[2];
        this.container = (LinearLayout) bindings[1];
        // invalidateAll at the end of the constructor replaces this value with 0x10.
        this.dirtyFlags = -1;
        this.setContainedBinding(this.errorLayout);
        this.container.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    public final void setMode(int mode) {
        this.mode = mode;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Property ids 173 (mode), 519 (viewModel) and 160 (text) are the same ids that
        // setVariable dispatches on.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setViewModel(com.et.reader.interfaces.OnRetryPageRefreshListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during
            // execution sets a fresh bit for the next pass, so its change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener _view_viewModel = this.viewModel;
        int _mode = this.mode;
        String _text = this.text;
        int _view_root_visibility = 0;
        int _view_container_visibility = 0;
        // The mask 0x14 matches the mode bit or a full invalidation. For example, mode 2 makes the
        // error root VISIBLE (0) and the container GONE (8), while mode 0 sets both to GONE.
        if ((flags & 0x14) != 0) {
            // mode 2 shows the included error layout, mode 1 the container
            boolean showError = _mode == 2;
            boolean showContainer = _mode == 1;
            flags |= showError ? 64 : 32;
            flags |= showContainer ? 256 : 128;
            _view_root_visibility = showError ? 0 : 8;
            _view_container_visibility = showContainer ? 0 : 8;
        }
        if (((flags & 0x14) != 0)) {
            this.errorLayout.getRoot().setVisibility(_view_root_visibility);
            this.container.setVisibility(_view_container_visibility);
        }
        // 0x18 matches the text bit or a full invalidation; 0x12 below matches the viewModel bit
        // or a full invalidation.
        if ((flags & 0x18) != 0) {
            this.errorLayout.setErrorMessage(_text);
        }
        if ((flags & 0x12) != 0) {
            this.errorLayout.setRetryClickListener(_view_viewModel);
        }
        // Applies the included binding's own pending changes right after this binding's updates.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own matches every mask in executeBindings, so the next pass applies
            // visibility, text and listener together.
            this.dirtyFlags = 0x10;
        }
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arbitrary_id, Object arg1, int arg2) {
        switch (arbitrary_id) {
            case 0:
                return onChangeErrorLayout((com.et.reader.activities.databinding.GenericErrorLayoutBinding) arg1, arg2);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit of this binding is set or while the included binding
        // has work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (519 == variableId) {
            this.setViewModel((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        } else if (173 == variableId) {
            this.setMode((Integer) variable);
        } else if (160 == variableId) {
            // Text has no setter of its own here; it is stored inline, with bit 8 and property id
            // 160.
            this.text = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(160);
            super.requestRebind();
        } else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding as well.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout, int arg2) {
        switch (arg2) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }
}
