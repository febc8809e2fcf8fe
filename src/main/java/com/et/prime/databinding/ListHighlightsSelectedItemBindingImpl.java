/*
 * Binds one highlight row: a root LinearLayout, the tvHighlightText text view and an image view
 * that serves as a menu button. Each of the five setters stores its variable, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and updates only the views whose bits are set. A tap on the image goes through mCallback20
 * into _internalCallbackOnClick, which passes the view and the current news, highlight data,
 * fragment and container to the click listener if one is set. Only highlightData and the
 * full-rebind bit change what the views show.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

/**
 * Implementing the callback Listener lets the shared OnClickListener object call back into this
 * binding with the source id it was built with.
 */
public class ListHighlightsSelectedItemBindingImpl extends ListHighlightsSelectedItemBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and there
     * are no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held so that executeBindings can attach the click callback to the image at binding index 2.
     */
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    // one bit per bound variable, plus one that requests a full rebind
    private long mDirtyFlags = -1L;

    public ListHighlightsSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the tagged views. Slot 0 is the root, slot 1 is the
        // highlight text view and slot 2 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHighlightsSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been located, so the layout's binding tags do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHighlightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Setting the full-rebind bit here means the first executeBindings attaches the listener
        // and sets the text even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five variable bits 0x1 to 0x10. Because it is part of both
                // masks tested in executeBindings, assigning it makes every update run, so pending
                // variable bits do not need to be kept.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and are then set to 0x20, so this returns true from
            // construction until the first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id that matches none of the five variables leaves variableSet false, which tells the
        // caller the variable is not part of this layout.
        if (BR.highlightFragment == variableId) {
            setHighlightFragment((com.et.prime.view.fragment.HighlightsFragment) variable);
        }
        else if (BR.news == variableId) {
            setNews((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.highlightData == variableId) {
            setHighlightData((com.et.prime.model.pojo.Highlights) variable);
        }
        else if (BR.myLibClickListener == variableId) {
            setMyLibClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
        }
        else if (BR.container == variableId) {
            setContainer((android.widget.LinearLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlightFragment(com.et.prime.view.fragment.HighlightsFragment HighlightFragment) {
        // Bit 0x1 is never tested in executeBindings, so a new fragment changes no view. It is
        // only read when the image is clicked.
        this.mHighlightFragment = HighlightFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlightFragment);
        super.requestRebind();
    }
    @Override
    public void setNews(com.et.prime.model.pojo.News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setHighlightData(com.et.prime.model.pojo.Highlights HighlightData) {
        // Bit 0x4 is the only variable bit that affects the views; it drives the highlight text.
        this.mHighlightData = HighlightData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highlightData);
        super.requestRebind();
    }
    @Override
    public void setMyLibClickListener(com.et.prime.view.fragment.listener.MyLibClickListener MyLibClickListener) {
        this.mMyLibClickListener = MyLibClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myLibClickListener);
        super.requestRebind();
    }
    @Override
    public void setContainer(android.widget.LinearLayout Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.et.prime.view.fragment.HighlightsFragment highlightFragment = mHighlightFragment;
        com.et.prime.model.pojo.News news = mNews;
        java.lang.String highlightDataHighlightedText = null;
        com.et.prime.model.pojo.Highlights highlightData = mHighlightData;
        com.et.prime.view.fragment.listener.MyLibClickListener myLibClickListener = mMyLibClickListener;
        android.widget.LinearLayout container = mContainer;

        // 0x24 is 0x20 or 0x4. For example, after only setHighlightData the flags are 0x4: 0x4 &
        // 0x24 is non-zero, so the text is recomputed, while 0x4 & 0x20 is zero, so the listener
        // is not attached again.
        if ((dirtyFlags & 0x24L) != 0) {



                // When highlightData is null, the text stays null and the text view is cleared.
                if (highlightData != null) {
                    // read highlightData.highlightedText
                    highlightDataHighlightedText = highlightData.getHighlightedText();
                }
        }
        // mCallback20 never changes, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighlightText, highlightDataHighlightedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // highlightFragment
        com.et.prime.view.fragment.HighlightsFragment highlightFragment = mHighlightFragment;
        // news
        com.et.prime.model.pojo.News news = mNews;
        // highlightData
        com.et.prime.model.pojo.Highlights highlightData = mHighlightData;
        // container
        android.widget.LinearLayout container = mContainer;
        // myLibClickListener
        com.et.prime.view.fragment.listener.MyLibClickListener myLibClickListener = mMyLibClickListener;
        // myLibClickListener != null
        boolean myLibClickListenerJavaLangObjectNull = false;



        // Fields are read at click time, so the latest values are used even before a pending
        // rebind runs. With no listener set, the click does nothing.
        myLibClickListenerJavaLangObjectNull = (myLibClickListener) != (null);
        if (myLibClickListenerJavaLangObjectNull) {




            myLibClickListener.onHighlightsMenuClick(callbackArg_0, news, highlightData, highlightFragment, container);
        }
    }
}
