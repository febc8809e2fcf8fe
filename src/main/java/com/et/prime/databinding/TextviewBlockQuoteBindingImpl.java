/*
 * Concrete binding for the block-quote layout. The constructor finds four tagged views, tags
 * itself on the root and schedules a full bind. executeBindings sets the quote icon on the first
 * text view only on a full refresh. It copies the block content and cite quote into the second and
 * third text views when their own bit or the full-refresh bit is set. Bit 0x1 is block content,
 * 0x2 is cite quote and 0x4 is full refresh, and the flags are guarded by a lock on this binding.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

public class TextviewBlockQuoteBindingImpl extends TextviewBlockQuoteBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone, so every slot comes from layout tags and no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MerriWSansExtraBoldCustomTextView mboundView1;
    @NonNull
    private final MerriWSansBoldCustomTextView mboundView2;
    @NonNull
    private final MerriWSansRegularCustomTextView mboundView3;

    public TextviewBlockQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextviewBlockQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above both variable bits, and the masks 0x5 and 0x6 in executeBindings
            // include it, so a full refresh rebinds both strings as well as the icon.
            mDirtyFlags = 0x4L;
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
        if (BR.blockContent == variableId) {
            setBlockContent((java.lang.String) variable);
        }
        else if (BR.citeQuote == variableId) {
            setCiteQuote((java.lang.String) variable);
        }
        else {
            // Unknown ids return false; a non-String value for a known id fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockContent(@Nullable String BlockContent) {
        this.mBlockContent = BlockContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blockContent);
        super.requestRebind();
    }
    @Override
    public void setCiteQuote(@Nullable String CiteQuote) {
        this.mCiteQuote = CiteQuote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.citeQuote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockContent = mBlockContent;
        java.lang.String citeQuote = mCiteQuote;

        // The drawable is applied only on a full refresh, so setting just one of the strings never
        // reloads it.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView1, getDrawableFromResource(this.mboundView1, R.drawable.ic_quote), null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockContent);
        }
        // Example: after setCiteQuote alone the flags are 0x2. Since 0x2 & 0x5 is 0, mboundView2
        // keeps its text, while 0x2 & 0x6 is 0x2, so mboundView3 gets the new quote.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, citeQuote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
