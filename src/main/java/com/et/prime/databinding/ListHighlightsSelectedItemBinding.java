/*
 * Declares the binding for the list_highlights_selected_item layout. It exposes one public text
 * view and five variables: a container layout, highlight data, a highlights fragment, a click
 * listener and a news item. Each variable has an abstract setter, implemented by the subclass that
 * inflateInternal or bind returns, and a plain getter. The static factories inflate or bind the
 * layout and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.listener.MyLibClickListener;

public abstract class ListHighlightsSelectedItemBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes, set once by the constructor.
     */
    public final com.et.prime.view.widget.MerriWRegularCustomTextView tvHighlightText;
    // variables
    protected LinearLayout mContainer;
    protected Highlights mHighlightData;
    protected HighlightsFragment mHighlightFragment;
    protected MyLibClickListener mMyLibClickListener;
    protected News mNews;

    /**
     * tvHighlightText comes from the subclass's bindings array.
     */
    protected ListHighlightsSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.et.prime.view.widget.MerriWRegularCustomTextView tvHighlightText) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tvHighlightText = tvHighlightText;
    }

    public abstract void setContainer(LinearLayout container);
    public LinearLayout getContainer() { return mContainer; }

    public abstract void setHighlightData(Highlights highlightData);
    public Highlights getHighlightData() { return mHighlightData; }

    public abstract void setHighlightFragment(HighlightsFragment highlightFragment);
    public HighlightsFragment getHighlightFragment() { return mHighlightFragment; }

    public abstract void setMyLibClickListener(MyLibClickListener myLibClickListener);
    public MyLibClickListener getMyLibClickListener() { return mMyLibClickListener; }

    public abstract void setNews(News news);
    public News getNews() { return mNews; }

    public static ListHighlightsSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListHighlightsSelectedItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHighlightsSelectedItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ListHighlightsSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_highlights_selected_item, null, false, component);
    }
    @Deprecated
    public static ListHighlightsSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot behave as they do in LayoutInflater.inflate.
        return (ListHighlightsSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_highlights_selected_item, root, attachToRoot, component);
    }
    public static ListHighlightsSelectedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListHighlightsSelectedItemBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout, found through the layout id.
        return (ListHighlightsSelectedItemBinding) ViewDataBinding.bind(component, view, R.layout.list_highlights_selected_item);
    }
}
