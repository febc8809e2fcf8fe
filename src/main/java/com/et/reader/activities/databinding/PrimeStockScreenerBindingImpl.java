/*
 * Fills the stock screener row from a ScreenerItem and forwards clicks on the row container to a
 * NewsClickListener. Each setter stores its variable, sets a dirty bit and schedules a rebind: 0x1
 * for the listener, 0x2 for the item, and 0x4 means invalidate all. executeBindings takes and
 * clears the bits under the lock. When the item bit or the invalidate bit is set, it reads hl, syn
 * and img, shows each view only if its string is non-empty, and pushes the strings through the
 * text and image adapters. The container's click callback is created once in the constructor and
 * reads both variables when tapped.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.ScreenerItem;

public class PrimeStockScreenerBindingImpl extends PrimeStockScreenerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgArrow is found by id into slot 4. Slots 1 to 3 hold imageView, headlineTv and
        // montserratRegularTextView2, and slot 0 holds the container.
        sViewsWithIds.put(R.id.imgArrow, 4);
    }
    @NonNull
    private final ConstraintLayout container;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public PrimeStockScreenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrimeStockScreenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            );
        this.headlineTv.setTag(null);
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.montserratRegularTextView2.setTag(null);
        setRootTag(root);
        // One callback with source id 1 routes container clicks to _internalCallbackOnClick. It is
        // attached to the container only on a full invalidate (bit 0x4), which invalidateAll on
        // the next line supplies.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type for a known id fails the cast
        // with a ClassCastException.
        if (74 == variableId) {
            setClickListener((NewsClickListener) variable);
        }
        else if (624 == variableId) {
            setScreenerItem((ScreenerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No binding step tests bit 0x1 alone, so a listener change only triggers an otherwise
            // empty pass; the click handler picks up the new listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setScreenerItem(@Nullable ScreenerItem ScreenerItem) {
        this.mScreenerItem = ScreenerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(624);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.ScreenerItem screenerItem = this.mScreenerItem;
        java.lang.String screenerItemHl = null;
        java.lang.String screenerItemSyn = null;
        java.lang.String screenerItemImg = null;
        int screenerItemHlVisibility = 0;
        int screenerItemImgVisibility = 0;
        int screenerItemSynVisibility = 0;

        // Runs when the item changed or everything was invalidated. A null item leaves all three
        // strings null, so TextUtils.isEmpty is true for each and all three views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (screenerItem != null) {
                    // read screenerItem.syn
                    screenerItemSyn = screenerItem.getSyn();
                    // read screenerItem.hl
                    screenerItemHl = screenerItem.getHl();
                    // read screenerItem.img
                    screenerItemImg = screenerItem.getImg();
                }

                boolean screenerItemSynEmpty = TextUtils.isEmpty(screenerItemSyn);
                boolean screenerItemHlEmpty = TextUtils.isEmpty(screenerItemHl);
                boolean screenerItemImgEmpty = TextUtils.isEmpty(screenerItemImg);
            if((dirtyFlags & 0x6L) != 0) {
                if(screenerItemSynEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenerItemHlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenerItemImgEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Empty and null strings both hide the view. For example, a syn of "" gives GONE,
                // while "x" gives VISIBLE.
                screenerItemSynVisibility = screenerItemSynEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                screenerItemHlVisibility = screenerItemHlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                screenerItemImgVisibility = screenerItemImgEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The adapters are still called when a string is null or empty, so a hidden view is also
        // handed that null or empty value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headlineTv.setVisibility(screenerItemHlVisibility);
            TextBindingAdapter.setPreComputedText(this.headlineTv, screenerItemHl, null);
            this.imageView.setVisibility(screenerItemImgVisibility);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, screenerItemImg);
            this.montserratRegularTextView2.setVisibility(screenerItemSynVisibility);
            TextBindingAdapter.setPreComputedText(this.montserratRegularTextView2, screenerItemSyn, null);
        }
        // The listener is attached only on full invalidation, because the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * sourceId is not consulted, because this binding registers only the one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // screenerItem != null
        boolean screenerItemJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // screenerItem.getLink()
        java.lang.String screenerItemLink = null;
        // screenerItem
        com.et.reader.models.ScreenerItem screenerItem = mScreenerItem;
        // clickListener
        com.et.reader.interfaces.NewsClickListener clickListener = mClickListener;



        // A click is dropped silently when either the listener or the item is null. Otherwise the
        // clicked view and the item's link, which may itself be null, go to
        // openDeeplinkStockScreener.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            screenerItemJavaLangObjectNull = (screenerItem) != (null);
            if (screenerItemJavaLangObjectNull) {




                screenerItemLink = screenerItem.getLink();

                clickListener.openDeeplinkStockScreener(callbackArg_0, screenerItemLink);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
