/*
 * One binding class serving several single-view layouts, selected by layoutId. The constructor
 * maps the one bound view, casts it to that layout's root type, clears its tag and invalidates.
 * The layouts have no variables: setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. Outside the constructor's cast, every switch branch
 * does the same thing, so behaviour does not otherwise depend on layoutId.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.views.DropCapView;

public final class SwitchableLayoutBinding extends DataBindingBase2 {

    /**
     * Chooses the view type the constructor casts to; the other methods switch on it too, but
     * their branches are identical.
     */
    public final int layoutId;

    /**
     * Zero means no pending bindings. invalidateAll sets 0x1, and executeBindings resets it to
     * zero.
     */
    public long dirtyFlags;

    public SwitchableLayoutBinding(DataBindingComponent bindingComponent, View root, int layoutId) {
        super(root, 0, bindingComponent);
        // Assigned before the switch, so the invalidateAll call at the end of each branch already
        // sees the field set.
        this.layoutId = layoutId;
        // Each case maps exactly one view and casts it to that layout's root type, so a mismatched
        // layoutId throws ClassCastException. For example, 4 expects a DropCapView, while 0 or any
        // value above 7 takes the default and expects a LinearLayout.
        switch (layoutId) {
            case 1:
                Object[] comments = mapBindings(bindingComponent, root, 1, null, null);
                View view1 = (LinearLayout) comments[0];
                // Set to -1, then immediately replaced by invalidateAll with 0x1.
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 2:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (LinearLayoutCompat) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 3:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (MontserratRegularTextView) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 4:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (DropCapView) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 5:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (LinearLayout) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 6:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (LinearLayout) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            case 7:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (LinearLayout) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
                break;
            default:
                comments = mapBindings(bindingComponent, root, 1, null, null);
                view1 = (LinearLayout) comments[0];
                dirtyFlags = -1L;
                view1.setTag(null);
                setRootTag(root);
                invalidateAll();
        }
    }

    @Override
    public final void executeBindings() {
        // With no variables, there is nothing to write to views; the pass only marks the binding
        // clean.
        switch (layoutId) {
            case 0:
                // The lock matches the one used by invalidateAll and hasPendingBindings, so a flag
                // set from another thread is not lost between those calls.
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 1:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 2:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 3:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 4:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 5:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 6:
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            default: {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll until the next pass.
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 1:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 2:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 3:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 4:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 5:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 6:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            default: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding dirty and schedules a rebind; the resulting executeBindings clears the
        // flag.
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 1:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 2:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 3:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 4:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 5:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            case 6:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
                break;
            default: {
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                super.requestRebind();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field id reports no change.
        switch (layoutId) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing, so callers are told the
        // variable was accepted whatever the id or value.
        switch (layoutId) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            default: {
                return true;
            }
        }
    }
}
