/*
 * Abstract binding for the p_view_story_highlights layout: a bullet image and an italic text view
 * that shows one highlight string. Its static inflate and bind overloads create a binding or
 * attach one to a view through ViewDataBinding, using DataBindingUtil's default component when
 * none is given. A subclass implements setHighLightText to store the text and schedule a rebind.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.view.widget.MerriWSansItalicCustomTextView;

public abstract class PViewStoryHighlightsBinding extends ViewDataBinding {
    public final ImageView ivBullet;
    /**
     * Both view fields are final and are set once, from views the subclass locates in the inflated
     * layout.
     */
    public final MerriWSansItalicCustomTextView tvHlt;
    // variables
    protected String mHighLightText;

    protected PViewStoryHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBullet
        , MerriWSansItalicCustomTextView tvHlt
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivBullet = ivBullet;
        this.tvHlt = tvHlt;
    }
    /**
     * The getter below returns the last value stored by this setter, or null before any call.
     */
    public abstract void setHighLightText(String HighLightText);
    public String getHighLightText() {
        return mHighLightText;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static PViewStoryHighlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PViewStoryHighlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PViewStoryHighlightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_view_story_highlights, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, using the default binding component.
     */
    public static PViewStoryHighlightsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PViewStoryHighlightsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PViewStoryHighlightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_view_story_highlights, null, false, bindingComponent);
    }
    /**
     * Builds a binding for a view that was already inflated from p_view_story_highlights.
     */
    public static PViewStoryHighlightsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PViewStoryHighlightsBinding bind(View view, Object bindingComponent) {
        return (PViewStoryHighlightsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_view_story_highlights);
    }
}
