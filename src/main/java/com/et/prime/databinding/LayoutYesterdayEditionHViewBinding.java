/*
 * Declares the typed binding for the layout_yesterday_edition_h_view layout. It holds public final
 * references to the two arrow images, the title row, the container, the pager and the header text,
 * plus protected fields for six bound variables. Each variable has an abstract setter, left to the
 * subclass that decides which views to refresh, and a getter that returns the stored field. The
 * static inflate and bind overloads follow the usual pattern: the short forms supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which inflate or bind this layout
 * id.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.List;

public abstract class LayoutYesterdayEditionHViewBinding extends ViewDataBinding {
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final android.widget.LinearLayout lay;
    public final android.widget.RelativeLayout llTitle;
    public final com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager;
    public final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView tvHeader;
    protected String mEditionName;
    /**
     * Read by the subclass's click handling rather than shown in any view.
     */
    protected com.et.prime.PrimeGaConstants mGaEventCategory;
    protected List<com.et.prime.model.pojo.News> mItem;
    /**
     * The edition that supplies the header name and date, and whose name is passed to the arrow
     * callbacks.
     */
    protected Edition mItem1;
    /**
     * In the subclass this listener receives both left and right arrow taps, not only left ones.
     */
    protected ArrowClickListener mLeftArrowClickListner;
    protected ListItemClickListener mListItemClickListener;
    /**
     * Receives views the subclass has already located and stores them once; the fields are final,
     * so they stay fixed for the life of the binding.
     */
    protected LayoutYesterdayEditionHViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLeft, android.widget.ImageView ivRight, android.widget.LinearLayout lay, android.widget.RelativeLayout llTitle, com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager, com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView tvHeader) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.lay = lay;
        this.llTitle = llTitle;
        this.primeHomeViewpager = primeHomeViewpager;
        this.tvHeader = tvHeader;
    }
    public abstract void setEditionName(String EditionName);
    /**
     * The getters return whatever the setter last stored, or null before any setter call.
     */
    public String getEditionName() {
        return mEditionName;
    }
    public abstract void setGaEventCategory(com.et.prime.PrimeGaConstants GaEventCategory);
    public com.et.prime.PrimeGaConstants getGaEventCategory() {
        return mGaEventCategory;
    }
    public abstract void setItem(java.util.List<com.et.prime.model.pojo.News> Item);
    public List<News> getItem() {
        return mItem;
    }
    public abstract void setItem1(Edition Item1);
    public Edition getItem1() {
        return mItem1;
    }
    public abstract void setLeftArrowClickListner(ArrowClickListener LeftArrowClick);
    public ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }
    public abstract void setListItemClickListener(ListItemClickListener ListItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }

    public static LayoutYesterdayEditionHViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutYesterdayEditionHViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutYesterdayEditionHViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutYesterdayEditionHViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutYesterdayEditionHViewBinding>inflateInternal(inflater, R.layout.layout_yesterday_edition_h_view, root, attachToRoot, component);
    }
    @Deprecated
    public static LayoutYesterdayEditionHViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<LayoutYesterdayEditionHViewBinding>inflateInternal(inflater, R.layout.layout_yesterday_edition_h_view, null, false, component);
    }
    @Deprecated
    public static LayoutYesterdayEditionHViewBinding bind(View view, Object component) {
        return (LayoutYesterdayEditionHViewBinding)bind(component, view, R.layout.layout_yesterday_edition_h_view);
    }
}
