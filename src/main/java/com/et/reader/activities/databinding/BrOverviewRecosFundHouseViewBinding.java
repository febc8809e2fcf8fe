/*
 * Declares the binding for the fund-house overview layout: four views taken from the inflated
 * layout and five bindable values, title, view-all text, error message, list and loading flag.
 * Setters are abstract and BrOverviewRecosFundHouseViewBindingImpl fills in the protected fields;
 * getters return them unchanged. Every static inflate and bind method resolves to the
 * br_overview_recos_fund_house_view layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

import java.util.List;

public abstract class BrOverviewRecosFundHouseViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mErrorMsg;
    /**
     * A primitive, so getIsLoading returns false until a value is set; the other variables start
     * as null.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected List<OverViewData> mList;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mViewAllTxt;

 /**
  * Assigned once in the constructor and never null, so the layout has to contain each of these
  * views.
  */
 @NonNull
 public final Button clickMore;
 @NonNull
 public final LinearLayoutCompat parentLayout;
 @NonNull
 public final MontserratSemiBoldTextView viewAll;
 @NonNull
 public final LinearLayoutCompat viewAllLl;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
     */
    public BrOverviewRecosFundHouseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clickMore, LinearLayoutCompat parentLayout, MontserratSemiBoldTextView viewAll, LinearLayoutCompat viewAllLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickMore = clickMore;
        this.parentLayout = parentLayout;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    /**
     * In the Impl this only stores the value, as do setList and setIsLoading; none of the three
     * updates a view.
     */
    public abstract void setErrorMsg(@Nullable String ErrorMsg);
    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * The Impl keeps the list reference as passed, without copying it.
     */
    public abstract void setList(@Nullable List<OverViewData> List);
    @Nullable
    public List<OverViewData> getList() {
        return mList;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);
    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil. The deprecated overloads
     * take an explicit component instead.
     */
    @NonNull
    public static BrOverviewRecosFundHouseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under root; when attachToRoot is false the parent only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static BrOverviewRecosFundHouseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BrOverviewRecosFundHouseViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_overview_recos_fund_house_view, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null root and attachToRoot false.
     */
    @NonNull
    public static BrOverviewRecosFundHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrOverviewRecosFundHouseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BrOverviewRecosFundHouseViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_overview_recos_fund_house_view, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static BrOverviewRecosFundHouseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrOverviewRecosFundHouseViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrOverviewRecosFundHouseViewBinding)ViewDataBinding.bind(component, view, R.layout.br_overview_recos_fund_house_view);
    }
}
