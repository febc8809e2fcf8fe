/*
 * Binds a layout to three variables: viewModel, tabState and position. The layout holds a progress
 * bar, a tab layout, a view pager and an included no-internet layout. Each setter stores its
 * value, sets its own bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits affect. tabState picks
 * which views show: 0 shows the progress bar, 1 shows the tabs and pager, 2 shows the no-internet
 * layout, and any other value hides all of them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends DataBindingBase2 {
    /**
     * Tells mapBindings that the view at index 4 is the included no-internet layout, placed inside
     * the root at index 0.
     */
    public static final IncludedLayouts sIncludes;
    public final ErrorStateViews noInternetBinding;
    public final TabLayout tabLayout;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;
    /**
     * Bit values: 1 means the included binding changed, 2 viewModel, 4 tabState, 8 position, and
     * 16 means rebind everything.
     */
    public long dirtyFlags;
    public Callback4 viewModel;
    public int tabState;
    public int position;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new int[]{4}, new String[]{"layout_company_no_internet_connection"}, new int[]{R.layout.layout_company_no_internet_connection});
    }

    public TabLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        // Five views are found by index: 0 is the root, 1 the progress bar, 2 the tab layout, 3
        // the view pager and 4 the included layout.
        Object[] bindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 5, sIncludes, null);
        ErrorStateViews errorStateViews = (ErrorStateViews) bindings[4];
        TabLayout tabLayout = (TabLayout) bindings[2];
        ViewPager viewPager = (ViewPager) bindings[3];
        this.noInternetBinding = errorStateViews;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.dirtyFlags = -1L;
        setContainedBinding(errorStateViews);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // unnamed.ViewDataBinding2
    public final void executeBindings() {
        long j;
        int noInternetVisibility;
        int tabsVisibility;
        int progressVisibility;
        // The bits are taken and cleared under the lock, so a setter called during this pass is
        // kept for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Callback4 callback = this.viewModel;
        int state = this.tabState;
        int currentPosition = this.position;
        long j2 = j & 20;
        if (j2 != 0) {
            boolean z = state == 1;
            boolean z2 = state == 2;
            boolean z3 = state == 0;
            if (j2 != 0) {
                j |= z ? 1024L : 512L;
            }
            if ((j & 20) != 0) {
                j |= z2 ? 256L : 128L;
            }
            if ((j & 20) != 0) {
                j |= z3 ? 64L : 32L;
            }
            tabsVisibility = z ? 0 : 8;
            noInternetVisibility = z2 ? 0 : 8;
            progressVisibility = z3 ? 0 : 8;
        } else {
            noInternetVisibility = 0;
            tabsVisibility = 0;
            progressVisibility = 0;
        }
        // Uses the same mask as the check above, so the zero defaults from the else branch are
        // never applied.
        if ((j & 20) != 0) {
            this.noInternetBinding.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.tabLayout.setVisibility(tabsVisibility);
            this.viewPager.setVisibility(tabsVisibility);
        }
        // position goes to the included binding when bit 8 or bit 16 is set; viewModel follows
        // below with mask 18 (bits 2 and 16).
        if ((j & 24) != 0) {
            this.noInternetBinding.setPosition(currentPosition);
        }
        if ((j & 18) != 0) {
            this.noInternetBinding.setViewModel(callback);
        }
        // The included binding is asked to execute its bindings on every pass, even when none of
        // this binding's bits were set.
        ViewDataBinding2.executeBindingsOn(this.noInternetBinding);
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a rebind happens even when only that
        // layout changed.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewDataBinding2
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit rather than adding to them, and
            // invalidates the included binding too.
            this.dirtyFlags = 16L;
        }
        this.noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only a change to local field 0 with field id 0 marks bit 1; every other change is
        // ignored.
        if (i != 0) {
            return false;
        }
        ErrorStateViews errorStateViews = (ErrorStateViews) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // unnamed.ViewDataBinding2
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean setVariable(int i, Object obj) {
        // Ids 518, 173 and 160 select viewModel, tabState and position. A value of the wrong type
        // throws ClassCastException, and a null for either int variable throws
        // NullPointerException when it is unboxed.
        if (518 == i) {
            setViewModel((Callback4) obj);
            return true;
        }
        if (173 == i) {
            setTabState(((Integer) obj).intValue());
            return true;
        }
        if (160 != i) {
            return false;
        }
        setPosition(((Integer) obj).intValue());
        return true;
    }

    /**
     * Stores the value, sets bit 8, notifies listeners with id 160, then requests a rebind. The
     * other two setters follow the same order with bits 4 and 2.
     */
    public final void setPosition(int i) {
        this.position = i;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final void setTabState(int i) {
        this.tabState = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setViewModel(Callback4 callback) {
        this.viewModel = callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
}
