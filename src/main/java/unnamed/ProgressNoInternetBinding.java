/*
 * Data binding for a layout that switches among a progress bar, a content layout and an included
 * no-internet layout according to status, and passes index and data to the included binding. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the lock and updates only the views whose bits are set. The bits are 2 for
 * data, 4 for status, 8 for index and 16 for a full invalidate.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ProgressNoInternetBinding extends DataBindingBase2 {
    public static final IncludedLayouts sIncludes;
    public int mIndex;
    public int mStatus;
    public final LinearLayout contentLayout;
    public final ErrorStateViews mboundView1;
    public final ProgressBar progressBar;
    public Callback4 mData;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root (slot 0) includes layout_company_no_internet_connection, and its binding goes
        // into bindings index 3.
        includedLayouts.setIncludes(0, new String[]{"layout_company_no_internet_connection"}, new int[]{3}, new int[]{R.layout.layout_company_no_internet_connection});
    }

    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            // The lock guards only the flag update, while mIndex itself is written outside it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setStatus(int status) {
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public void setData(Callback4 data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    public ProgressNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 1, bindingComponent);
        // There are four slots: 0 is the root ConstraintLayout, 1 the progress bar, 2 the content
        // layout and 3 the included error binding.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 4, sIncludes, null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ErrorStateViews errorStateViews = (ErrorStateViews) bindings[3];
        this.contentLayout = linearLayout;
        this.mboundView1 = errorStateViews;
        // invalidateAll overwrites this with 16 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int contentVisibility;
        int errorVisibility;
        int progressVisibility;
        synchronized (this) {
            // The flags are swapped to zero under the lock. A setter that runs during this pass
            // therefore marks work for the next rebind, and the work is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Callback4 data = this.mData;
        int status = this.mStatus;
        int index = this.mIndex;
        // Mask 20 is status (4) or invalidate (16). Below, 24 is index or invalidate, and 18 is
        // data or invalidate.
        long j2 = 20 & j;
        boolean z2 = true;
        if (j2 != 0) {
            // status 0 shows the progress bar, 1 the content, 2 the no-internet view
            boolean z3 = status == 1;
            boolean z4 = status == 2;
            if (status != 0) {
                z2 = false;
            }
            if (j2 != 0) {
                j = z3 ? j | 1024 : j | 512;
            }
            if ((20 & j) != 0) {
                j = z4 ? j | 256 : j | 128;
            }
            if ((20 & j) != 0) {
                j = z2 ? j | 64 : j | 32;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, status 2 gives content GONE,
            // error VISIBLE and progress GONE, and any status other than 0, 1 or 2 hides all
            // three.
            contentVisibility = z3 ? 0 : 8;
            errorVisibility = z4 ? 0 : 8;
            progressVisibility = z2 ? 0 : 8;
        } else {
            // These defaults are never applied, because the visibility calls below need the same
            // mask 20.
            progressVisibility = 0;
            errorVisibility = 0;
            contentVisibility = 0;
        }
        long j3 = j & 24;
        if ((j & 20) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.mboundView1.getRoot().setVisibility(errorVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if (j3 != 0) {
            this.mboundView1.setIndex(index);
        }
        if ((j & 18) != 0) {
            this.mboundView1.setData(data);
        }
        // Runs the included binding's pending work right away, so it updates in the same pass.
        DataBindingBase2.executeBindingsOn(this.mboundView1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both layouts.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 marks anything dirty. Any other change is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the included binding observes with the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones used in notifyPropertyChanged. Status and index must be
        // non-null Integers or unboxing throws, and an unknown id returns false.
        if (518 == variableId) {
            setData((Callback4) variable);
            return true;
        } else if (173 == variableId) {
            setStatus(((Integer) variable).intValue());
            return true;
        } else if (160 == variableId) {
            setIndex(((Integer) variable).intValue());
            return true;
        } else {
            return false;
        }
    }
}
