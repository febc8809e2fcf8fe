/*
 * Abstract binding for the br_overview_newrecos_view layout. It holds final references to six
 * views, supplied by a subclass constructor, and protected @Bindable fields that only subclass
 * setters write. The getters return those fields directly, with no locking. The static bind and
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which resolve through inflateInternal or ViewDataBinding.bind using the
 * layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class BrOverviewNewrecosViewBinding extends ViewDataBinding {

    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLayout;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView titleTV;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView tvFilterIcon;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView viewAll;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewAllLl;
    @Bindable
    protected String mErrorMsg;
    @Bindable
    protected String mFilter;
    @Bindable
    protected View.OnClickListener mFilterListener;
    @Bindable
    protected boolean mIsLoading;
    /**
     * Three separate OverViewData slots, each with its own setter and getter. Nothing here ties
     * them together.
     */
    @Bindable
    protected OverViewData mItem1;
    @Bindable
    protected OverViewData mItem2;
    @Bindable
    protected OverViewData mItem3;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mViewAllTxt;

    /**
     * The subclass resolves every view from the inflated hierarchy and hands it in, so all six
     * view fields are assigned exactly once, before any setter can run.
     */
    public BrOverviewNewrecosViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InvestmentDisclaimerView flDisclaimer, androidx.appcompat.widget.LinearLayoutCompat parentLayout
        , com.et.fonts.MontserratBoldTextView titleTV, com.et.fonts.MontserratMediumTextView tvFilterIcon
        , com.et.fonts.MontserratSemiBoldTextView viewAll, androidx.appcompat.widget.LinearLayoutCompat viewAllLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDisclaimer = flDisclaimer;
        this.parentLayout = parentLayout;
        this.titleTV = titleTV;
        this.tvFilterIcon = tvFilterIcon;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    /**
     * The overloads without a component fall back to
     * DataBindingUtil.getDefaultComponent(). The overloads that take an explicit
     * component are deprecated.
     */
    public static BrOverviewNewrecosViewBinding bind(@NonNull View view) {
        // Forwards to the deprecated two-argument bind with the default component, which in turn
        // calls ViewDataBinding.bind with this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

    @NonNull
    public static BrOverviewNewrecosViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setIsLoading(boolean IsLoading);

    public abstract void setErrorMsg(@Nullable String ErrorMsg);

    public abstract void setFilter(@Nullable String Filter);

    public abstract void setItem3(@Nullable OverViewData Item3);

    @NonNull
    public static BrOverviewNewrecosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Nullable
    public String getFilter() {
        return mFilter;
    }

    @Nullable
    public View.OnClickListener getFilterListener() {
        return mFilterListener;
    }

    /**
     * Returns false until setIsLoading has been called.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    @Deprecated
    @NonNull
    public static BrOverviewNewrecosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class that data binding registers for this layout id
        // is a subtype of this class.
        return (BrOverviewNewrecosViewBinding)inflateInternal(inflater, R.layout.br_overview_newrecos_view, root, attachToRoot, component);
    }

    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

    @Nullable
    public OverViewData getItem1() {
        return mItem1;
    }

    @Deprecated
    @NonNull
    public static BrOverviewNewrecosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (BrOverviewNewrecosViewBinding)inflateInternal(inflater, R.layout.br_overview_newrecos_view, null, false, component);
    }

    @Nullable
    public OverViewData getItem2() {
        return mItem2;
    }

    public abstract void setItem1(@Nullable OverViewData Item1);

    @Nullable
    public OverViewData getItem3() {
        return mItem3;
    }

    public abstract void setItem2(@Nullable OverViewData Item2);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Deprecated
    public static BrOverviewNewrecosViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast has the same requirement as inflateInternal:
        // the view must come from this layout.
        return (BrOverviewNewrecosViewBinding)bind(component, view, R.layout.br_overview_newrecos_view);
    }

    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }
}
