/*
 * Concrete binding for the widget layout. The constructor locates three views, tags itself on the
 * root and schedules a full bind, and executeBindings then attaches one click callback to the text
 * view. That callback routes clicks into _internalCallbackOnClick, which reads the current
 * listener at click time and calls onAddMoreFavouriteItems on it. Bit 0x1 of the dirty flags marks
 * a changed listener and bit 0x2 marks everything stale, and all access to the flags is
 * synchronized on this binding.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.widget.MerriWRegularCustomTextView;

public class PrimeTopicCategoryIndustryWidgetBindingImpl extends PrimeTopicCategoryIndustryWidgetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding tag, so it fills slot 2, after the tagged root at
        // 0 and the text view at 1.
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MerriWRegularCustomTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public PrimeTopicCategoryIndustryWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimeTopicCategoryIndustryWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the single variable bit, so executeBindings treats the whole
            // layout as stale.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seeMoreClickListener == variableId) {
            setSeeMoreClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable; a
            // known id given a value that is not a listener fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeMoreClickListener(@Nullable MyLibClickListener SeeMoreClickListener) {
        this.mSeeMoreClickListener = SeeMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seeMoreClickListener);
        // A rebind is scheduled, but executeBindings acts only on 0x2. A new listener therefore
        // takes effect through the callback's field read at click time, not by wiring the view
        // again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLibClickListener seeMoreClickListener = mSeeMoreClickListener;

        // This branch runs after construction or invalidateAll. A later setSeeMoreClickListener
        // alone sets only 0x1 and skips it, because the callback needs to be wired just once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // seeMoreClickListener != null
        boolean seeMoreClickListenerJavaLangObjectNull = false;
        // seeMoreClickListener
        MyLibClickListener seeMoreClickListener = mSeeMoreClickListener;


        seeMoreClickListenerJavaLangObjectNull = (seeMoreClickListener) != (null);
        // When no listener is set, the click is dropped without any effect.
        if (seeMoreClickListenerJavaLangObjectNull) {


            seeMoreClickListener.onAddMoreFavouriteItems(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
