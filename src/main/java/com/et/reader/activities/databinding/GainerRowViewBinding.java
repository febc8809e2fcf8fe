/*
 * Declares the typed view fields and the inflate and bind entry points for a gainer row layout
 * with one bindable Boolean. The constructor receives every view already resolved and simply
 * stores it. setIsLastItem is left to a concrete subclass, and getIsLastItem returns whatever that
 * subclass wrote into mIsLastItem. The overloads without a component forward to the ones that take
 * a component, and those pass R.layout.gainer_row_view to ViewDataBinding, so the layout id and
 * this type always match.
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract, so a concrete subclass supplies the change tracking and view updates behind
 * setIsLastItem.
 */
public abstract class GainerRowViewBinding extends ViewDataBinding {

    /**
     * Read by getIsLastItem; nothing in this class writes it, so it stays null until a subclass
     * setter runs.
     */
    @Bindable
    protected Boolean mIsLastItem;

    @NonNull
    public final View blankLine;
    @NonNull
    public final MontserratMediumTextView change;
    @NonNull
    public final MontserratMediumTextView companyName;
    @NonNull
    public final MontserratRegularTextView dateTime;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final RelativeLayout gainerRowContainer;
    @NonNull
    public final LinearLayout llLowerPart;
    @NonNull
    public final LinearLayout llTradePrice;
    @NonNull
    public final LinearLayout llUpperView;
    @NonNull
    public final MontserratRegularTextView percentChange;
    @NonNull
    public final ProgressBar progressAdd;
    @NonNull
    public final MontserratBoldTextView tradePrice;
    @NonNull
    public final MontserratRegularTextView volume;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * views arrive already cast and are stored as given.
     */
    public GainerRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blankLine
        , MontserratMediumTextView change
        , MontserratMediumTextView companyName
        , MontserratRegularTextView dateTime
        , View dividerLine
        , RelativeLayout gainerRowContainer
        , LinearLayout llLowerPart
        , LinearLayout llTradePrice
        , LinearLayout llUpperView
        , MontserratRegularTextView percentChange
        , ProgressBar progressAdd
        , MontserratBoldTextView tradePrice
        , MontserratRegularTextView volume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLine = blankLine;
        this.change = change;
        this.companyName = companyName;
        this.dateTime = dateTime;
        this.dividerLine = dividerLine;
        this.gainerRowContainer = gainerRowContainer;
        this.llLowerPart = llLowerPart;
        this.llTradePrice = llTradePrice;
        this.llUpperView = llUpperView;
        this.percentChange = percentChange;
        this.progressAdd = progressAdd;
        this.tradePrice = tradePrice;
        this.volume = volume;
    }

    /**
     * This declaration sets no field; the subclass decides how the value reaches mIsLastItem and
     * the row's views.
     */
    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent().
     * Adapter lookups then go through that component rather than the library-wide default.
     */
    @NonNull
    public static GainerRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes its layout params from root but is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GainerRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds a view that was already inflated from gainer_row_view.
     */
    public static GainerRowViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GainerRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given component and returns its binding
        // cast to this type.
        return ViewDataBinding.<GainerRowViewBinding>inflateInternal(inflater, R.layout.gainer_row_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static GainerRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GainerRowViewBinding>inflateInternal(inflater, R.layout.gainer_row_view, null, false, component);
    }

    @Deprecated
    public static GainerRowViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from gainer_row_view, since the layout id decides
        // which binding class is built.
        return (GainerRowViewBinding)bind(component, view, R.layout.gainer_row_view);
    }

}
