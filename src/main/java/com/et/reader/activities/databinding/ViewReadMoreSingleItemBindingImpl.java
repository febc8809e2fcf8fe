/*
 * Binds one read-more item: the text view shows the ReadMoreObject's text and, when tapped, hands
 * the view, that object and the GaModel to a StoryItemClickListener. Setters store their value,
 * set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates the view only for the bits it tests. The click handler is attached on the
 * full-invalidation bit, and it reads all three values at tap time, so a change to the listener or
 * the GaModel needs no view update.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewReadMoreSingleItemBindingImpl extends ViewReadMoreSingleItemBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ViewReadMoreSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array. Slot 0 is the root text view itself, which the
        // base class keeps as readMoreAdapterItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewReadMoreSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[0]
            );
        this.readMoreAdapterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x8 bit, so the first executeBindings both attaches the click
        // handler and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters send to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type fails the cast.
        if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (578 == variableId) {
            setReadMoreObject((com.et.reader.models.ReadMoreObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Neither 0x1 here nor 0x2 in setGaObj is tested in executeBindings; both values are
            // read when the view is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setReadMoreObject(@Nullable com.et.reader.models.ReadMoreObject ReadMoreObject) {
        this.mReadMoreObject = ReadMoreObject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(578);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.ReadMoreObject readMoreObject = mReadMoreObject;
        java.lang.String readMoreObjectText = null;

        // 0xc is the readMoreObject bit 0x4 plus the full bit 0x8. Example: after
        // setReadMoreObject alone the flags are 0x4, so the text is refreshed but the 0x8
        // click-handler test fails. A null object leaves readMoreObjectText null, and that null is
        // what the text adapter receives.
        if ((dirtyFlags & 0xcL) != 0) {

                if (readMoreObject != null) {
                    // read readMoreObject.text
                    readMoreObjectText = readMoreObject.getText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once on full invalidation; the same callback object serves every later click.
            this.readMoreAdapterItem.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readMoreAdapterItem, readMoreObjectText, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        // gaObj
        com.et.reader.analytics.GaModel gaObj = mGaObj;
        // readMoreObject
        com.et.reader.models.ReadMoreObject readMoreObject = mReadMoreObject;



        // With no listener the tap is dropped; readMoreObject and gaObj are passed on even when
        // they are null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.viewReadMoreTopics(callbackArg_0, readMoreObject, gaObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): gaObj
        flag 2 (0x4L): readMoreObject
        flag 3 (0x8L): null
    flag mapping end*/
}
