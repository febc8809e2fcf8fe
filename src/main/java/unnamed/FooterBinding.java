/*
 * Binds a footer layout that shows at most one of three children, chosen by an integer mode: a
 * loading animation, a content area or an included error layout. A title and a state object are
 * passed into the error layout. Each setter records a change bit in dirtyFlags under the object
 * lock and requests a rebind. executeBindings takes and clears those bits, updates only the views
 * whose inputs changed, then forwards to the included binding. invalidateAll marks everything
 * dirty for the first pass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;

public final class FooterBinding extends DataBindingBase2 {
    public static final DataBindingBase2.LayoutIncludes INCLUDES;
    public long dirtyFlags;
    public final ErrorStateBinding4 errorLayoutBinding;
    public final FrameLayout rootFrame;
    public Avatar state;
    public String title;
    public int mode;
    public final LinearLayout contentLayout;
    public final LottieAnimationView loadingView;

    static {
        // There are four binding slots; the include declared under the root view at slot 0 is the
        // error layout, and it is stored in slot 3.
        DataBindingBase2.LayoutIncludes includedLayouts = new DataBindingBase2.LayoutIncludes(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new int[]{3}, new String[]{"et_error_layout"}, new int[]{R.layout.et_error_layout});
    }

    public FooterBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, INCLUDES, null);
        // The field starts with all bits set, but invalidateAll at the end of the constructor
        // replaces this with the full-rebind bit 16.
        this.dirtyFlags = -1L;
        this.errorLayoutBinding = (ErrorStateBinding4) bindings[3];
        setContainedBinding(this.errorLayoutBinding);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loadingView = (LottieAnimationView) bindings[1];
        this.loadingView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // unnamed.DataBindingBase2
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so any bit a setter sets while the views
        // are being updated survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Avatar state = this.state;
        int mode = this.mode;
        String title = this.title;
        // Mask 20 is the mode bit 4 plus the full-rebind bit 16; visibilities are recomputed only
        // when one of these is set.
        long modeDirty = dirtyFlags & 20;
        int errorVisibility = 0;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        if (modeDirty != 0) {
            boolean isContent = mode == 1;
            boolean isError = mode == 2;
            boolean isLoading = mode == 0;
            if (modeDirty != 0) {
                if (isContent) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 20) != 0) {
                if (isError) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 20) != 0) {
                if (isLoading) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Mode 0 shows the loading view, 1 the content
            // and 2 the error layout. For example, mode 2 gives error 0, content 8 and loading 8,
            // and any other mode hides all three.
            contentVisibility = isContent ? 0 : 8;
            errorVisibility = isError ? 0 : 8;
            loadingVisibility = isLoading ? 0 : 8;
        }
        // Mask 24 pairs the title bit 8 with the full-rebind bit, and mask 18 below pairs the
        // state bit 2 with it.
        long titleDirty = dirtyFlags & 24;
        if ((dirtyFlags & 20) != 0) {
            this.errorLayoutBinding.getRoot().setVisibility(errorVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if (titleDirty != 0) {
            this.errorLayoutBinding.setStatus(title);
        }
        if ((dirtyFlags & 18) != 0) {
            this.errorLayoutBinding.setRetryCallback(state);
        }
        // This runs whatever this binding's own bits are, so changes inside the error layout are
        // applied too.
        DataBindingBase2.executeBindingsOn(this.errorLayoutBinding);
    }

    @Override // unnamed.DataBindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts.
        return this.errorLayoutBinding.hasPendingBindings();
    }

    @Override // unnamed.DataBindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public final boolean onFieldChange(int index, Object arg, int fieldId) {
        // Only slot 0, the error layout binding, is observed; a change to its field 0 sets bit 1,
        // so hasPendingBindings reports work.
        if (index != 0) {
            return false;
        }
        ErrorStateBinding4 errorLayout = (ErrorStateBinding4) arg;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.DataBindingBase2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // unnamed.DataBindingBase2
    public final boolean setVariable(int id, Object object) {
        // The variable ids map to state, mode and title. A value of the wrong type fails the cast,
        // and a null mode fails when unboxed.
        if (518 == id) {
            setState((Avatar) object);
            return true;
        }
        if (173 == id) {
            setMode(((Integer) object).intValue());
            return true;
        }
        if (160 == id) {
            setTitle((String) object);
            return true;
        }
        return false;
    }

    public final void setState(Avatar state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    public final void setMode(int i) {
        this.mode = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
}
