/*
 * Exposes the views of the activity_prime_search layout as final fields and holds the fetch status
 * that decides which of them is visible. Callers get an instance through the static inflate or
 * bind methods, which end in the data binding library's inflateInternal or bind for that layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so both forms
 * reach the same call. Storing a new status and scheduling a rebind is left to the concrete
 * subclass.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.view.widget.MerriWRegularCustomTextView;

public abstract class ActivityPrimeSearchBinding extends ViewDataBinding {
    public final EditText edtSearch;
    public final ImageView imgCross;
    public final ImageView imgSearch;
    public final RecyclerView rv;
    public final Toolbar toolBar;
    public final MerriWRegularCustomTextView tvError;
    /**
     * Last status passed to setFetchStatus; it is 0 until set, and the subclass shows none of the
     * list, progress bar or error text for 0.
     */
    protected int mFetchStatus;

    /**
     * Only assigns the view references it is handed; the caller finds the views in the layout and
     * passes them already cast.
     */
    protected ActivityPrimeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText edtSearch, ImageView imgCross, ImageView imgSearch, RecyclerView rv,
                                         Toolbar toolBar, MerriWRegularCustomTextView tvError) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imgCross = imgCross;
        this.imgSearch = imgSearch;
        this.rv = rv;
        this.toolBar = toolBar;
        this.tvError = tvError;
    }

    /**
     * Implementations store the value in mFetchStatus and request a rebind; the getter below only
     * returns that stored value.
     */
    public abstract void setFetchStatus(int fetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public static ActivityPrimeSearchBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrimeSearchBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ActivityPrimeSearchBinding>inflateInternal(
                inflater, R.layout.activity_prime_search, root, attachToRoot,
                _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view group itself.
     */
    public static ActivityPrimeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrimeSearchBinding inflate(LayoutInflater inflater,
                                                     Object _bindingComponent) {
        return ViewDataBinding.<ActivityPrimeSearchBinding>inflateInternal(
                inflater, R.layout.activity_prime_search,
                null, false, _bindingComponent);
    }

    /**
     * The view must have been inflated from activity_prime_search for the cast to the binding type
     * to hold.
     */
    public static ActivityPrimeSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrimeSearchBinding bind(View view,
                                                  Object _bindingComponent) {
        return (ActivityPrimeSearchBinding) ViewDataBinding.<ActivityPrimeSearchBinding>bind(_bindingComponent, view,
                R.layout.activity_prime_search);
    }
}
