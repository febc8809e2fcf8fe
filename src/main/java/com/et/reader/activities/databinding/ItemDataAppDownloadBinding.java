/*
 * Abstract binding for the item_data_app_download layout. It holds final references to five of the
 * layout's views and two nullable string variables, a download count and a rating. The static bind
 * and inflate factories either attach to an already inflated view or inflate the layout. Every
 * path ends in ViewDataBinding.bind or inflateInternal with R.layout.item_data_app_download, which
 * returns the concrete subclass. Callers set the strings through the abstract setters, and the
 * subclass records which one changed and later writes it into its text view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemDataAppDownloadBinding extends ViewDataBinding {

    /**
     * Text view that receives mDownloadCount when bindings run; it is assigned once in the
     * constructor.
     */
    @NonNull
    public final MontserratRegularTextView appDownloadsCount;

    @NonNull
    public final MontserratRegularTextView appDownloadsRating;

    @NonNull
    public final ViewPagerWrapContent appScreenPager;

    /**
     * Current download-count value, null until a setter stores one; the getter returns it
     * unchanged.
     */
    @Bindable
    protected String mDownloadCount;

    /**
     * Current rating value; the subclass setter stores it and schedules a rebind, as it does for
     * mDownloadCount.
     */
    @Bindable
    protected String mRating;

    @NonNull
    public final ImageView playStoreAppLink;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Implementations store the value and mark only its own dirty bit, so the next pass refreshes
     * the count view and leaves the rating view alone.
     */
    public abstract void setDownloadCount(@Nullable String downloadCount);

    public abstract void setRating(@Nullable String rating);

    /**
     * Uses the component from DataBindingUtil. The overloads that take an explicit
     * component are deprecated.
     */
    public static ItemDataAppDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataAppDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataAppDownloadBinding) ViewDataBinding.bind(component, view, R.layout.item_data_app_download);
    }

    @Deprecated
    @NonNull
    public static ItemDataAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDataAppDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_app_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDataAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout parameters from a container until it
        // is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDataAppDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDataAppDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_app_download, null, false, component);
    }

    /**
     * The subclass passes in views it has already resolved from its bindings array;
     * localFieldCount is the number of observable fields the base class tracks.
     */
    public ItemDataAppDownloadBinding(Object bindingComponent, View root, int localFieldCount, MontserratRegularTextView appDownloadsCount, MontserratRegularTextView appDownloadsRating, ViewPagerWrapContent appScreenPager, ImageView playStoreAppLink, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appDownloadsCount = appDownloadsCount;
        this.appDownloadsRating = appDownloadsRating;
        this.appScreenPager = appScreenPager;
        this.playStoreAppLink = playStoreAppLink;
        this.tabLayout = tabLayout;

    }

    @Nullable
    public String getDownloadCount() {
        return this.mDownloadCount;
    }

    @Nullable
    public String getRating() {
        return this.mRating;
    }
}
