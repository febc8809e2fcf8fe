/*
 * Exposes the seven id-bearing views of screener_sort_bottom_sheet as public final fields, among
 * them a RecyclerView and two ConstraintLayout sections. Inflation always goes through
 * ViewDataBinding.inflateInternal with that layout id. The overloads that take no component fetch
 * DataBindingUtil's default and delegate to the deprecated overloads that take one. The bind
 * overloads attach to an already inflated root by casting the result of ViewDataBinding.bind.
 * ScreenerSortBottomSheetBindingImpl locates the views and passes them in through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ScreenerSortBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnApply;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatTextView headline;

    /**
     * rvSort is only exposed here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSort;

    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view;

    /**
     * The order of these arguments fixes the order in which the subclass must cast its slots.
     */
    public ScreenerSortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnApply, AppCompatImageView btnClose, ConstraintLayout clBottom, ConstraintLayout clTop, AppCompatTextView headline, RecyclerView rvSort, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.headline = headline;
        this.rvSort = rvSort;
        this.view = view;
    }

    /**
     * Fills in the default component from DataBindingUtil. With a non-null root and
     * attachToRoot false, the root only supplies layout params.
     */
    @NonNull
    public static ScreenerSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenerSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {

        // Detached inflation: a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenerSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.screener_sort_bottom_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ScreenerSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.screener_sort_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Expects view to be the root of screener_sort_bottom_sheet; the default component is filled
     * in.
     */
    public static ScreenerSortBottomSheetBinding bind(@NonNull View view) {
        return ScreenerSortBottomSheetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenerSortBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenerSortBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.screener_sort_bottom_sheet);
    }
}
