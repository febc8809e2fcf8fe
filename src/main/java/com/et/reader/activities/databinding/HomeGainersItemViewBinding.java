/*
 * Holds final references to the ten views of the home gainers item layout and one bindable text
 * value. The static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind
 * with R.layout.home_gainers_item_view. The views are handed in once through the constructor. The
 * text lives in mViewAllText and is written through the abstract setViewAllText, whose subclass
 * implementation decides how the change reaches the views.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;

public abstract class HomeGainersItemViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar gainersProgressBar;

    @NonNull
    public final MontserratBoldTextView header;

    @NonNull
    public final LinearLayout llGainers;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final NseBseCompoundButtonNew nseBseGroup;

    @NonNull
    public final View shadow;

    @NonNull
    public final LinearLayout viewAllContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;

    @Bindable
    protected String mViewAllText;

    /**
     * Uses the default component from DataBindingUtil. The inflated view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the fixed gainers layout through the library; the explicit type argument gives
        // the result its type, so no cast is needed.
        return androidx.databinding.ViewDataBinding.<com.et.reader.activities.databinding.HomeGainersItemViewBinding>inflateInternal(inflater, R.layout.home_gainers_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<com.et.reader.activities.databinding.HomeGainersItemViewBinding>inflateInternal(inflater, R.layout.home_gainers_item_view, null, false, component);
    }

    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.et.reader.activities.databinding.HomeGainersItemViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds views that are already inflated instead of creating new ones; the library's bind
        // returns the general ViewDataBinding type, hence the cast.
        return (com.et.reader.activities.databinding.HomeGainersItemViewBinding)bind(component, view, R.layout.home_gainers_item_view);
    }

    public HomeGainersItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView cardView, View divider,
                                         ProgressBar gainersProgressBar, MontserratBoldTextView header,
                                         LinearLayout llGainers, RelativeLayout llHeader,
                                         NseBseCompoundButtonNew nseBseGroup, View shadow,
                                         LinearLayout viewAllContainer,
                                         MontserratSemiBoldTextView viewAllTv) {
        // The component, root and local field count go to the superclass before the views are
        // stored; each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.gainersProgressBar = gainersProgressBar;
        this.header = header;
        this.llGainers = llGainers;
        this.llHeader = llHeader;
        this.nseBseGroup = nseBseGroup;
        this.shadow = shadow;
        this.viewAllContainer = viewAllContainer;
        this.viewAllTv = viewAllTv;
    }

    /**
     * Abstract so the subclass can record a dirty flag and request a rebind as well as storing the
     * value.
     */
    public abstract void setViewAllText(@Nullable String ViewAllText);

    @Nullable
    public String getViewAllText() {
        // Returns the stored field only, so edits made directly on viewAllTv are not reflected
        // here.
        return mViewAllText;
    }
}
