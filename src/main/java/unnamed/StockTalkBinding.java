/*
 * Binds a layout of eleven indexed views, including an included no-internet layout, to three
 * variables: bindingMode, position and a RetryListener view model. Each setter records its change
 * as a bit in dirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose bits were set.
 * bindingMode picks whether the error layout or the progress bar shows, position becomes the
 * included layout's error type, and the view model supplies its retry callback.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class StockTalkBinding extends DataBindingBase2 {
    public static final LayoutIncludes includes = new LayoutIncludes(11);
    public static final SparseIntArray viewIndexMap;
    public int bindingMode;
    public RetryListener viewModel;
    public int position;
    /**
     * Bits: 1 included-binding field change, 2 viewModel, 4 bindingMode, 8 position, 16 full
     * rebind. executeBindings tests masks 20 (4|16), 24 (8|16) and 18 (2|16), so bit 16 alone
     * triggers every update.
     */
    public long dirtyFlags;
    public final LayoutCompanyNoInternetConnectionBinding includedBinding;
    public final AppCompatImageView stCloseButton;
    public final MontserratBoldTextView stCta;
    public final MontserratMediumTextView stDesc;
    public final FaustinaSemiBoldTextView stHeader;
    public final ConstraintLayout stockTalkBanner;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;

    static {
        String[] strArr = new String[]{"layout_company_no_internet_connection"};
        // The included layout sits inside the view at index 0 and is bound into slot 2 of the
        // eleven.
        includes.setIncludes(0, new int[]{2}, strArr, new int[]{R.layout.layout_company_no_internet_connection});
        // Maps view ids to slots 3 to 10; slots 0 and 1 are absent here, and the constructor
        // clears their tags after mapping.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tab_layout, 3);
        viewIndexMap.put(R.id.view_pager, 4);
        viewIndexMap.put(R.id.stock_talk_banner, 5);
        viewIndexMap.put(R.id.st_logo, 6);
        viewIndexMap.put(R.id.st_header, 7);
        viewIndexMap.put(R.id.st_desc, 8);
        viewIndexMap.put(R.id.st_cta, 9);
        viewIndexMap.put(R.id.st_close, 10);
    }

    public StockTalkBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 1, bindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 11, includes, viewIndexMap);
        this.includedBinding = (LayoutCompanyNoInternetConnectionBinding) bindings[2];
        this.stCloseButton = (AppCompatImageView) bindings[10];
        this.stCta = (MontserratBoldTextView) bindings[9];
        this.stDesc = (MontserratMediumTextView) bindings[8];
        this.stHeader = (FaustinaSemiBoldTextView) bindings[7];
        AppCompatImageView stLogo = (AppCompatImageView) bindings[6];
        this.stockTalkBanner = (ConstraintLayout) bindings[5];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // All bits are set here; invalidateAll at the end of this constructor then overwrites them
        // with 16.
        this.dirtyFlags = -1;
        setContainedBinding(this.includedBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onFieldChange(LayoutCompanyNoInternetConnectionBinding binding, int fieldId) {
        // Only field id 0 of the included binding marks bit 1; other ids are ignored and reported
        // as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        return true;
    }

    public final void setBindingMode(int bindingMode) {
        this.bindingMode = bindingMode;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final void setViewModel(RetryListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int errorVis;
        int progressBarVis;
        // Copying and then zeroing under the lock means a setter running during this pass leaves
        // its bit for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RetryListener viewModel = this.viewModel;
        int bindingMode = this.bindingMode;
        int position = this.position;
        errorVis = 0;
        // With bit 4 or 16 set, bindingMode 2 gives errorVis 0 (View.VISIBLE) and progressBarVis 8
        // (View.GONE), and 0 gives the reverse. Any other value, such as 1, hides both.
        if ((20 & dirtyFlags) != 0) {
            boolean isNetworkError = bindingMode == 2;
            boolean isLoading = bindingMode == 0;
            if ((20 & dirtyFlags) != 0) {
                dirtyFlags = isNetworkError ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((20 & dirtyFlags) != 0) {
                dirtyFlags = isLoading ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            errorVis = isNetworkError ? 0 : 8;
            progressBarVis = isLoading ? 0 : 8;
        } else {
            progressBarVis = 0;
        }
        if ((dirtyFlags & 20) != 0) {
            this.includedBinding.getRoot().setVisibility(errorVis);
            this.progressBar.setVisibility(progressBarVis);
        }
        if ((24 & dirtyFlags) != 0) {
            this.includedBinding.setErrorType(position);
        }
        if ((dirtyFlags & 18) != 0) {
            // A null view model clears the retry listener; otherwise a new method reference to
            // onRetryClick is set on each pass with bit 2 or 16.
            this.includedBinding.setRetryClickListener(viewModel == null ? null : viewModel::onRetryClick);
        }
        // Runs on every pass, even when none of this binding's bits were set; bit 1 selects no
        // branch above, so this call is where the included binding's work happens.
        DataBindingBase2.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which loses nothing because
            // 16 is in every mask executeBindings tests.
            this.dirtyFlags = 16;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its object is cast to the included binding type.
        if (localFieldId != 0) {
            return false;
        }
        LayoutCompanyNoInternetConnectionBinding noInternetBinding2 = (LayoutCompanyNoInternetConnectionBinding) object;
        return onFieldChange(noInternetBinding2, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 518, 173 and 160, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false and sets nothing. The Integer casts
        // throw ClassCastException for non-Integer values and NullPointerException for null.
        boolean z = true;
        if (518 == variableId) {
            setViewModel((RetryListener) variable);
        } else if (173 == variableId) {
            setBindingMode(((Integer) variable).intValue());
        } else if (160 != variableId) {
            z = false;
        } else {
            setPosition(((Integer) variable).intValue());
        }
        return z;
    }
}
