/*
 * Binds a home market benchmark card. Nine variable setters each store a value, set one bit in
 * dirtyFlags and request a rebind; executeBindings later applies only the parts whose bits are
 * set. Bit 0x800 means everything, so each block tests its own bit ORed with 0x800. Two included
 * bindings, the error view and the market breadth view, share the lifecycle owner, count toward
 * pending bindings, are invalidated together and are executed at the end of every pass. Error text
 * and progress state decide whether the chart, scroll area or error view shows.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.market.model.HomeMarketBenchMarkModel;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.adapters.CustomHScrollView;

import java.util.List;

import kotlin.text.StringsKt;

public final class HomeMarketBenchmarkBinding extends DataBindingBase2 {
    /**
     * Layout slot table of 16 entries: the error view layout is included inside slot 0 and stored
     * at slot 10, and the adv_dec_view layout inside slot 7 at slot 9.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps five view ids to slots 11 through 15 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public Boolean mShowProgress;
    public HomeMarketBenchMarkModel mBenchmark;
    public String mChartLabel;
    public Boolean mNoRecommendation;
    public String mTitle;
    public String mUpdatedAt;
    public String mErrorMessage;
    public Boolean mShowIcon;
    public Boolean mShowContent;

    /**
     * Bit set of pending changes: 0x1 error binding field, 0x2 progress, 0x4 benchmark, 0x8 chart
     * label, 0x10 no-recommendation, 0x20 title, 0x40 updated-at, 0x100 error message, 0x200 icon,
     * 0x400 content, 0x800 rebind all. Every access outside the constructor happens under
     * synchronized(this).
     */
    public long dirtyFlags;
    public final WebView benchmarkChart;
    public final RelativeLayout pinToHomeLayout;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final MaterialTextView errorMessage;
    public final ConstraintLayout chartContainer;
    public final MarketBreadthBinding advDecBinding;
    public final MontserratRegularTextView dateView;
    public final MontserratSemiBoldTextView titleView;
    public final CustomHScrollView scrollView;
    public final HomeMarketItemsErrorViewBinding errorBinding;

    static {

        includes = new IncludedLayouts(16);
        int[] adjacentIndices = {10};
        String[] names = {"home_market_items_error_view"};
        includes.setIncludes(0, names, adjacentIndices, new int[]{R.layout.home_market_items_error_view});
        int[] adjacentIndices1 = {9};
        String[] names1 = {"adv_dec_view"};
        includes.setIncludes(7, names1, adjacentIndices1, new int[]{R.layout.adv_dec_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_to_home, 11);
        sViewsWithIds.put(R.id.firstBarrier, 12);
        sViewsWithIds.put(R.id.error_message, 13);
        sViewsWithIds.put(R.id.benchmark_chart, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }

    public HomeMarketBenchmarkBinding(DataBindingComponent bindingComponent, View view) {
        // The bindings array needs at least 16 slots, since the constructor reads indices 0
        // through 15.
        this(bindingComponent, view, ViewDataBinding2.mapBindings(bindingComponent, view, 16, HomeMarketBenchmarkBinding.includes, HomeMarketBenchmarkBinding.sViewsWithIds));
    }

    private HomeMarketBenchmarkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, 1, bindingComponent);
        Barrier barrier;
        WebView webView;
        RelativeLayout relativeLayout;
        MaterialTextView materialTextView;
        Barrier barrier2;
        CustomHScrollView customHScrollView;
        HomeMarketItemsErrorViewBinding errorViewBinding;
        MontserratRegularTextView montserratRegularTextView;
        MontserratSemiBoldTextView montserratSemiBoldTextView;
        AppCompatImageView appCompatImageView;
        MaterialTextView materialTextView2;
        ProgressBar progressBar;
        // Slot indices follow the static tables: 9 and 10 hold the included bindings, 11 to 15 the
        // id-mapped views, and the lower slots the remaining views of the layout.
        barrier = (Barrier) bindings[15];
        webView = (WebView) bindings[14];
        relativeLayout = (RelativeLayout) bindings[6];
        materialTextView = (MaterialTextView) bindings[13];
        barrier2 = (Barrier) bindings[12];
        customHScrollView = (CustomHScrollView) bindings[4];
        errorViewBinding = (HomeMarketItemsErrorViewBinding) bindings[10];
        montserratRegularTextView = (MontserratRegularTextView) bindings[3];
        montserratSemiBoldTextView = (MontserratSemiBoldTextView) bindings[1];
        appCompatImageView = (AppCompatImageView) bindings[2];
        materialTextView2 = (MaterialTextView) bindings[11];
        progressBar = (ProgressBar) bindings[8];
        this.benchmarkChart = webView;
        this.pinToHomeLayout = relativeLayout;
        this.errorMessage = materialTextView;
        this.scrollView = customHScrollView;
        this.errorBinding = errorViewBinding;
        this.dateView = montserratRegularTextView;
        this.titleView = montserratSemiBoldTextView;
        this.iconView = appCompatImageView;
        this.progressBar = progressBar;
        this.dirtyFlags = -1L;
        this.pinToHomeLayout.setTag(null);
        this.scrollView.setTag(null);
        // Registers the included error binding with the superclass; onFieldChange treats local
        // field id 0 as this error binding.
        this.setContainedBinding(this.errorBinding);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chartContainer = (ConstraintLayout) bindings[5];
        this.chartContainer.setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        this.advDecBinding = (MarketBreadthBinding) bindings[9];
        this.setContainedBinding(this.advDecBinding);
        this.progressBar.setTag(null);
        // invalidateAll replaces the -1 set above with 0x800 and also invalidates both included
        // bindings, so the first executeBindings applies every value.
        this.setRootTag(view);
        this.invalidateAll();

    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. Here that is bit 0x2 and id 394, the same id that
     * setVariable routes.
     */
    public final void setShowProgress(Boolean progress) {
        this.mShowProgress = progress;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    public final void setBenchmark(HomeMarketBenchMarkModel benchmark) {
        this.mBenchmark = benchmark;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    public final void setChartLabel(String label) {
        this.mChartLabel = label;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    public final void setNoRecommendation(Boolean noRecommendation) {
        this.mNoRecommendation = noRecommendation;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(278);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(405);
        super.requestRebind();
    }

    public final void setUpdatedAt(String at) {
        this.mUpdatedAt = at;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(406);
        super.requestRebind();
    }

    public final void setErrorMessage(String message) {
        this.mErrorMessage = message;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    public final void setShowIcon(Boolean icon) {
        this.mShowIcon = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }

        this.notifyPropertyChanged(322);
        super.requestRebind();
    }

    public final void setShowContent(Boolean content) {
        this.mShowContent = content;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }

        this.notifyPropertyChanged(569);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so all three observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.advDecBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding has any dirty bit or either included binding reports pending
        // work; the flags are read under the lock, but the children are checked outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.advDecBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are dropped, because 0x800 alone makes every
            // block in executeBindings run.
            this.dirtyFlags = 2048L;
        }

        this.advDecBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the error binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorBinding((HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorBinding(final HomeMarketItemsErrorViewBinding errorViewBinding, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, which no block in executeBindings tests but
        // which keeps hasPendingBindings true until the next pass zeroes the flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes data binding variable ids to the typed setters. Id 66 is accepted without storing
        // anything, unknown ids return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (394 == variableId) {

            this.setShowProgress((Boolean) variable);
        } else if (344 == variableId) {

            this.setBenchmark((HomeMarketBenchMarkModel) variable);
        } else if (107 == variableId) {

            this.setChartLabel((String) variable);
        } else if (278 == variableId) {

            this.setNoRecommendation((Boolean) variable);
        } else if (405 == variableId) {

            this.setTitle((String) variable);
        } else if (406 == variableId) {

            this.setUpdatedAt((String) variable);
        } else if (66 == variableId) {
            // The click listener is accepted but not bound to any view.
            View.OnClickListener errorClick = (View.OnClickListener) variable;
        } else if (148 == variableId) {

            this.setErrorMessage((String) variable);
        } else if (322 == variableId) {

            this.setShowIcon((Boolean) variable);
        } else if (569 == variableId) {

            this.setShowContent((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and zeroes them under the lock, so a setter called during
        // this pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once into a local, so every block of this pass uses the same
        // values even if a setter runs meanwhile.
        Boolean showProgress = this.mShowProgress;
        HomeMarketBenchMarkModel benchmark = this.mBenchmark;
        String chartLabel = this.mChartLabel;
        Boolean noRecommendation = this.mNoRecommendation;
        String title = this.mTitle;
        String updatedAt = this.mUpdatedAt;
        String errorMessage = this.mErrorMessage;
        Boolean showIcon = this.mShowIcon;
        Boolean showContent = this.mShowContent;
        Drawable noRecommendationMainindrawableRecosRecommendationMainindrawableNoInternet = null;
        int showProgressViewVISIBLEViewGONE = 0;
        int titleViewVISIBLEViewGONE = 0;
        int updatedAtEmptyViewGONEViewVISIBLE = 0;
        boolean errorMessageNotEmpty = false;
        int errorMessageEmptyErrorBindingRootViewVISIBLEViewGONE = 0;
        boolean showProgressSafeUnbox = false;
        int errorMessageNotEmptyScrollViewViewGONEViewVISIBLE = 0;
        int showIconSafeUnboxViewVISIBLEViewGONE = 0;
        int showContentSafeUnboxViewVISIBLEViewGONE = 0;
        List dateParts = null;

        // Bits 0x1000 and up only record, in the local copy, which branch a condition took; of
        // these, only 0x1000 is tested later. Example: a pass after setShowProgress(true) alone
        // has flags 0x2, so 0x802 matches and the progress bar becomes VISIBLE.
        if ((dirtyFlags & 0x802L) != 0L) {
            showProgressSafeUnbox = ViewDataBinding2.safeUnbox(showProgress);
            dirtyFlags |= showProgressSafeUnbox ? 0x200000L : 0x100000L;
            showProgressViewVISIBLEViewGONE = showProgressSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            boolean noRecommendationSafeUnbox = ViewDataBinding2.safeUnbox(noRecommendation);
            dirtyFlags |= noRecommendationSafeUnbox ? 0x20000000L : 0x10000000L;
            Context context = getRoot().getContext();
            // A true flag picks the no-recommendation image and anything else the no-internet
            // image; the drawable goes to the error view's icon.
            int drawableRes = noRecommendationSafeUnbox ? R.drawable.recos_no_recommendation : R.drawable.ic_no_internet;
            noRecommendationMainindrawableRecosRecommendationMainindrawableNoInternet =
                    AppUtils.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            // TextUtils.isEmpty treats null and "" alike, so a missing title hides the title view.
            boolean titleEmpty = TextUtils.isEmpty(title);
            dirtyFlags |= titleEmpty ? 0x20000L : 0x10000L;
            titleViewVISIBLEViewGONE = titleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            boolean updatedAtEmpty = TextUtils.isEmpty(updatedAt);
            dirtyFlags |= updatedAtEmpty ? 0x80000L : 0x40000L;
            updatedAtEmptyViewGONEViewVISIBLE = updatedAtEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs when the error message or the progress state changes, because both feed the content
        // visibility computed below.
        if ((dirtyFlags & 0x902L) != 0L) {
            errorMessageNotEmpty = !TextUtils.isEmpty(errorMessage);
            dirtyFlags |= errorMessageNotEmpty ? 0x2000L : 0x1000L;
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= errorMessageNotEmpty ? 0x8000L : 0x4000L;
            }
            // The error view is VISIBLE only for a non-empty message. When only progress changed
            // (0x2 without 0x100 or 0x800), this value stays 0 and is never applied, since the
            // error-view block below needs 0x900.
            errorMessageEmptyErrorBindingRootViewVISIBLEViewGONE = (dirtyFlags & 0x900L) != 0L
                    ? (errorMessageNotEmpty ? View.VISIBLE : View.GONE)
                    : 0;
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            boolean showIconSafeUnbox = ViewDataBinding2.safeUnbox(showIcon);
            dirtyFlags |= showIconSafeUnbox ? 0x2000000L : 0x1000000L;
            showIconSafeUnboxViewVISIBLEViewGONE = showIconSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            boolean showContentSafeUnbox = ViewDataBinding2.safeUnbox(showContent);
            dirtyFlags |= showContentSafeUnbox ? 0x8000000L : 0x4000000L;
            showContentSafeUnboxViewVISIBLEViewGONE = showContentSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // Needed when only the error message changed: the progress block above then did not run,
        // so showProgressSafeUnbox would still be false and hideContent would ignore an active
        // progress state.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // No error message: the progress state decides whether the content is hidden.
            showProgressSafeUnbox = ViewDataBinding2.safeUnbox(showProgress);
            if ((dirtyFlags & 0x802L) != 0L) {
                dirtyFlags |= showProgressSafeUnbox ? 0x200000L : 0x100000L;
            }
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            // Content is hidden by an error or by progress. Example: message "" with showProgress
            // true gives hideContent true, so the scroll view and chart container turn GONE; a
            // message of "Failed" hides them without looking at progress.
            boolean hideContent = errorMessageNotEmpty || showProgressSafeUnbox;
            dirtyFlags |= hideContent ? 0x800000L : 0x400000L;
            errorMessageNotEmptyScrollViewViewGONEViewVISIBLE = hideContent ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xc00L) != 0L) {
            this.pinToHomeLayout.setVisibility(showContentSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            this.scrollView.setVisibility(errorMessageNotEmptyScrollViewViewGONEViewVISIBLE);
            this.chartContainer.setVisibility(errorMessageNotEmptyScrollViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.errorBinding.getRoot().setVisibility(errorMessageEmptyErrorBindingRootViewVISIBLEViewGONE);
            // The error text goes to the included view even when empty; only its root visibility
            // depends on the text.
            errorBinding.setError(errorMessage);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            errorBinding.setErrorIcon(noRecommendationMainindrawableRecosRecommendationMainindrawableNoInternet);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            MontserratRegularTextView dateView = this.dateView;
            // parseDateInFormat is given the pattern "dd MMM yyyy, hh:mm aa". Its result is split
            // on the comma, and a null result leaves dateParts null and the text unchanged.
            String formattedDate = com.et.reader.company.helper.Utils.parseDateInFormat(updatedAt, "dd MMM yyyy, hh:mm aa");
            if (formattedDate != null) {
                String[] separators = {","};
                dateParts = StringsKt.split(formattedDate, separators, false, 0);
            }
            if (dateParts != null) {
                // Shows the time part first, then the date part.
                Object timePart = dateParts.get(1);
                Object datePart = dateParts.get(0);
                // A result "<date>, <time>" becomes "<time> IST | <date>", where the time keeps
                // the leading space after the comma. The code expects at least one comma, so that
                // index 1 exists.
                dateView.setText(timePart + " IST | " + datePart);
            }
            dateView.setVisibility(TextUtils.isEmpty(updatedAt) ? View.GONE : View.VISIBLE);
            // Repeats the visibility set just above with the value precomputed in the 0x840 block;
            // both come from TextUtils.isEmpty(updatedAt) and agree.
            this.dateView.setVisibility(updatedAtEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            this.titleView.setVisibility(titleViewVISIBLEViewGONE);
            TextStyleUtils.setLazyText(titleView, title);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.iconView.setVisibility(showIconSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808L) != 0L) {

            // The chart label and the benchmark model are handed to the market breadth binding as
            // its date and its model.
            advDecBinding.setDate(chartLabel);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            advDecBinding.setModel(benchmark);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            this.progressBar.setVisibility(showProgressViewVISIBLEViewGONE);
        }
        // Both included bindings are executed on every pass, whatever flags this binding had.
        ViewDataBinding2.executeBindingsOn(advDecBinding);
        ViewDataBinding2.executeBindingsOn(errorBinding);
    }
}
