/*
 * Declares typed references to the views of a stock-report search layout and two bindable values:
 * an error string and a numeric fetch status. The setters are left abstract for a subclass that
 * marks changes dirty and rebinds. Static factories create the binding either by inflating the
 * layout resource or by attaching to a view already inflated from it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class StockReportSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final com.et.fonts.MontserratMediumTextInputEditText etSearch;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView etSuggestions;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvNoContent;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvSugg1;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvSugg2;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvSugg3;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvSugg4;
    /**
     * Backing field read by the subclass during bindings; assigning it directly skips dirty
     * marking, so changes go through setErrorString.
     */
    @Bindable
    protected String mErrorString;
    /**
     * Numeric screen state; the subclass maps 1, 2 and 3 to which section is visible.
     */
    @Bindable
    protected int mFetchStatus;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * fields the subclass tracks, which is zero there.
     */
    public StockReportSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView back, com.et.fonts.MontserratMediumTextInputEditText etSearch,
        com.et.fonts.MontserratRegularTextView etSuggestions, LinearLayout llContainer, ProgressBar progressBar,
        RelativeLayout searchBar, RelativeLayout topBar, com.et.fonts.MontserratRegularTextView tvNoContent,
        com.et.fonts.MontserratRegularTextView tvSugg1, com.et.fonts.MontserratRegularTextView tvSugg2,
        com.et.fonts.MontserratRegularTextView tvSugg3, com.et.fonts.MontserratRegularTextView tvSugg4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etSearch = etSearch;
        this.etSuggestions = etSuggestions;
        this.llContainer = llContainer;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.topBar = topBar;
        this.tvNoContent = tvNoContent;
        this.tvSugg1 = tvSugg1;
        this.tvSugg2 = tvSugg2;
        this.tvSugg3 = tvSugg3;
        this.tvSugg4 = tvSugg4;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; root may be null when nothing
     * is attached.
     */
    @NonNull
    public static StockReportSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, these factories fall back to the shared default component
        // from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives bindingComponent optionally.
     * If you do not wish to pass bindingComponent then please use
     * {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} method.
     *
     */
    @Deprecated
    @NonNull
    public static StockReportSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the search layout resource and returns the binding created for
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stock_report_search_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockReportSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives bindingComponent optionally.
     * If you do not wish to pass bindingComponent then please use
     * {@link #inflate(LayoutInflater inflater)} method.
     *
     */
    @Deprecated
    @NonNull
    public static StockReportSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stock_report_search_fragment, null, false, bindingComponent);
    }

    /**
     * Binds to a view hierarchy already inflated from the search layout rather than inflating a
     * new one.
     */
    public static StockReportSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives bindingComponent optionally.
     * If you do not wish to pass bindingComponent then please use
     * {@link #bind(View view)} method.
     *
     */
    @Deprecated
    public static StockReportSearchFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout resource.
        return (StockReportSearchFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.stock_report_search_fragment);
    }

    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    /**
     * Implementations store the value and schedule a rebind, so tvNoContent updates on the next
     * pass.
     */
    public abstract void setErrorString(@Nullable String ErrorString);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    /**
     * Implementations store the value and schedule a rebind that updates section visibility.
     */
    public abstract void setFetchStatus(int FetchStatus);
}
