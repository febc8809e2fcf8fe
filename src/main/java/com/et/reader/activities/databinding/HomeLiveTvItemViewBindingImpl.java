/*
 * Implements the live-TV item binding. The constructor gathers seven views, clears their tags,
 * creates a click callback and schedules the first binding pass. mDirtyFlags records changes as
 * bits, and executeBindings snapshots and clears them. Only the full-invalidate bit updates views:
 * it sets the label text once and attaches the click callback to the row container. The listener
 * and id setters only mark their bits. _internalCallbackOnClick reads both fields when a click
 * happens, so a new value takes effect on the next click without any view update.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;

public class HomeLiveTvItemViewBindingImpl extends HomeLiveTvItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit 0x1 marks a listener change, 0x2 an id change and 0x4 a full invalidate. The starting
     * value of -1 sets every bit until the constructor's invalidateAll call narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps views found by id to slots 3 to 6 of the bindings array. Slots 0 to 2 are filled
        // from tagged views, which is why the constructor clears those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_commentery, 3);
        sViewsWithIds.put(R.id.etnow_radio_text_container, 4);
        sViewsWithIds.put(R.id.et_now_text, 5);
        sViewsWithIds.put(R.id.etnow_seperator, 6);
    }

    public HomeLiveTvItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeLiveTvItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[6]
                , (com.et.fonts.MontserratBoldTextView) bindings[2]
        );
        this.homeLiveTvLable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so that a later bind on this view returns this binding instead of creating
        // another.
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a non-null callback to
        // attach. Id 1 is the sourceId that arrives in _internalCallbackOnClick.
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so only bit 0x4 remains and executeBindings performs its
            // full update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a setter that changes no view, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (74 == variableId) {
            setClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        } else if (772 == variableId) {
            setSlikeId((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.interfaces.NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setSlikeId(@Nullable java.lang.String SlikeId) {
        this.mSlikeId = SlikeId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(772);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs during the view update
        // sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bits 0x1 and 0x2 alone skip this block, because the click handler reads the current
        // fields directly.
        if ((dirtyFlags & 0x4L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setETNowLiveTvText(this.homeLiveTvLable,
                    this.homeLiveTvLable.getResources().getString(R.string.live_tv));
            this.mboundView1.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.et.reader.interfaces.NewsClickListener clickListener = mClickListener;
        java.lang.String slikeId = mSlikeId;
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op. slikeId is forwarded even when it is null,
        // and sourceId is ignored because only one callback exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.openLiveTv(callbackArg_0, slikeId);
        }
    }
}
