/*
 * Binds a quick-read entry widget: a heading, a subheading and a call-to-action text, plus a
 * tappable container that forwards clicks to a NewsClickListener. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the texts whose bits are set. The container's click handler
 * is attached once, on the full-invalidation bit 0x10, and it reads the current listener and cta
 * only at tap time.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewQuickreadEntryWidgetBindingImpl extends ViewQuickreadEntryWidgetBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ViewQuickreadEntryWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the layout's tagged views, with no included
        // layouts and no extra id map. Slots 0 to 2 stay private here, and slots 3 and 4 go to the
        // base class as the container and the CTA text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewQuickreadEntryWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.primeWidgetStoryStartTrial.setTag(null);
        this.storyStartTrialContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with only the 0x10 bit, so the first
        // executeBindings applies all three texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setClickListener that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter sends to notifyPropertyChanged. An unknown id is
        // ignored and reported by returning false, while a value of the wrong type fails the cast.
        if (74 == variableId) {
            setClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setCta((java.lang.String) variable);
        }
        else if (812 == variableId) {
            setSubHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.interfaces.NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in none of the masks tested in executeBindings, so this rebind changes no
            // view; the click handler reads mClickListener when the container is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setCta(@Nullable java.lang.String Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable java.lang.String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the binding pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Heading = mHeading;
        java.lang.String Cta = mCta;
        java.lang.String SubHeading = mSubHeading;

        // Each mask pairs a property bit with 0x10. Example: after setHeading alone the flags are
        // 0x2, so 0x2 & 0x12 is nonzero and only the heading view is updated, while the 0x18, 0x14
        // and 0x10 tests all fail.
        if ((dirtyFlags & 0x12L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, Heading, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, SubHeading, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.primeWidgetStoryStartTrial, Cta, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, because the same callback object stays valid
            // across later rebinds.
            this.storyStartTrialContainer.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.et.reader.interfaces.NewsClickListener clickListener = mClickListener;
        // clickListener.openQuickRead(parentView, cta, "QuickRead Widget Home")
        java.lang.String clickListenerOpenQuickReadParentViewCtaStringQuickReadWidgetHome = "QuickRead Widget Home";
        // cta
        java.lang.String cta = mCta;


        // With no listener set, a tap does nothing; cta may still be null and is passed on as it
        // is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.openQuickRead(callbackArg_0, cta, clickListenerOpenQuickReadParentViewCtaStringQuickReadWidgetHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): heading
        flag 2 (0x4L): cta
        flag 3 (0x8L): subHeading
        flag 4 (0x10L): null
    flag mapping end*/
}
