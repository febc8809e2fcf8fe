/*
 * Declares typed view handles and two bindable variables for a news list item layout, plus static
 * factories that inflate or attach that layout. The fields are filled once by the constructor of a
 * concrete subclass. The setters for item and isBottom are abstract and left to that subclass,
 * while the getters read back the protected fields it writes. The inflate and bind overloads
 * without a component delegate to the overloads that take DataBindingUtil's default component.
 * Those in turn call the shared ViewDataBinding helpers with this layout's resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.models.NewsItem;

public abstract class HomeTabNewsItemBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView authorDesign;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ConstraintLayout expertParentView;

    @NonNull
    public final MontserratRegularTextView newsAuthor;

    @NonNull
    public final CircularImageViewNew newsImage;

    @NonNull
    public final FaustinaSemiBoldTextView newsTitle;

    /**
     * Holds the item whose headline, image and author fields feed the views. Only the subclass
     * setter writes it.
     */
    @Bindable
    protected NewsItem mItem;

    /**
     * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    @Bindable
    protected Boolean mIsBottom;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already mapped from the layout.
     */
    public HomeTabNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MontserratRegularTextView authorDesign, View dividerLine, ConstraintLayout expertParentView,
        MontserratRegularTextView newsAuthor, CircularImageViewNew newsImage,
        FaustinaSemiBoldTextView newsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorDesign = authorDesign;
        this.dividerLine = dividerLine;
        this.expertParentView = expertParentView;
        this.newsAuthor = newsAuthor;
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
    }

    public abstract void setItem(@Nullable NewsItem item);

    @Nullable
    public NewsItem getItem() {
        return mItem;
    }

    public abstract void setIsBottom(@Nullable Boolean isBottom);

    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }

    /**
     * Uses the default component from DataBindingUtil, so binding adapters resolve
     * through it.
     */
    @NonNull
    public static HomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast to this type, so the layout resource must map to this binding class.
        return ((HomeTabNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_news_item, root, attachToRoot, component));
    }

    @NonNull
    public static HomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view stays detached until the
        // caller adds it.
        return ((HomeTabNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_news_item, null, false, component));
    }

    public static HomeTabNewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (HomeTabNewsItemBinding)bind(component, view, R.layout.home_tab_news_item);
    }
}
