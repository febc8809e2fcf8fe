/*
 * Concrete binding for the sign-in prompt. It maps six slots from the inflated hierarchy, creates
 * one click callback and forces a full first pass through invalidateAll. Each setter records its
 * own dirty bit under the lock, notifies the property and requests a rebind. executeBindings
 * snapshots and clears the bits and refreshes only the text views whose inputs changed, attaching
 * the click callback only on a full pass. Clicks go through _internalCallbackOnClick, which reads
 * the current listener and analytics object at that moment, so those two values never need a view
 * refresh.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryContentSigninBindingImpl extends ViewItemStoryContentSigninBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views with ids but no expressions take slots 4 and 5, after the bound views in slots 0
     * to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created with source id 1, which is handed back to _internalCallbackOnClick; with only one
     * clickable view the id is not inspected there.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MontserratBoldTextView mboundView2;
    @NonNull
    private final MontserratBoldTextView mboundView3;

    static {
        sViewsWithIds.put(R.id.blurUp, 4);
        sViewsWithIds.put(R.id.block_story_container, 5);
    }

    public ViewItemStoryContentSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryContentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 the root, 1 tvContent for the blocked content, 2 the view for
        // signInToReadText, 3 the clickable view for signInText, 4 blurUp and 5
        // blockStoryContainer.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[4], (FaustinaRegularTextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (MontserratBoldTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (MontserratBoldTextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        setRootTag(root);
        // Built after the views are wired and before invalidateAll, so the first full pass can
        // attach it to mboundView3.
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Dirty bits: 1 = gaObj, 2 = signInText, 4 = clickListener, 8 = signInToReadText,
    // 16 = blockedStoryContent, 32 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String signInText;
        String signInToReadText;
        String blockedStoryContent;
        // Read and reset together, so a setter running during the pass leaves its bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String signInText2 = this.mSignInText;
        String signInToReadText2 = this.mSignInToReadText;
        String blockedStoryContent2 = this.mBlockedStoryContent;
        // Each mask joins one variable bit with the full bit 32: 34 for signInText, 48 for
        // blockedStoryContent, and 40, checked below, for signInToReadText. No mask includes bits
        // 1 or 4, so a pass caused only by setGaObj or setClickListener writes nothing.
        long signInTextDirty = 34 & dirtyFlags;
        long contentDirty = 48 & dirtyFlags;
        // Both branches leave the same local values; the mask decides only whether mboundView2 is
        // refreshed.
        if ((40 & dirtyFlags) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView2, signInToReadText2, null);
            blockedStoryContent = blockedStoryContent2;
            signInToReadText = signInToReadText2;
            signInText = signInText2;
        } else {
            String readText = signInToReadText2;
            signInText = signInText2;
            blockedStoryContent = blockedStoryContent2;
            signInToReadText = readText;
        }
        // The callback is attached only on a full pass; later passes leave it in place.
        if ((32 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback6);
        }
        // For example, after only setSignInText the snapshot is 2: 34 & 2 is nonzero so
        // mboundView3 gets the new text, while 40 & 2 and 48 & 2 are 0 and the other two views are
        // left alone.
        if (signInTextDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView3, signInText, null);
        }
        if (contentDirty != 0) {
            TextBindingAdapter.setSlideCaption(this.tvContent, blockedStoryContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, but 32 is inside every mask and is the bit that attaches
            // the listener, so the next pass refreshes everything any pending setter bit would
            // have.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids mirror those sent by notifyPropertyChanged in the matching setters; an unknown
        // id returns false.
        if (228 == variableId) {
            setGaObj((GaModel) variable);
        } else if (761 == variableId) {
            setSignInText((String) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (762 == variableId) {
            setSignInToReadText((String) variable);
        } else if (44 != variableId) {
            return false;
        } else {
            setBlockedStoryContent((String) variable);
        }
        return true;
    }

    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setSignInToReadText(@Nullable String SignInToReadText) {
        this.mSignInToReadText = SignInToReadText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(762);
        super.requestRebind();
    }

    @Override
    public void setBlockedStoryContent(@Nullable String BlockedStoryContent) {
        this.mBlockedStoryContent = BlockedStoryContent;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        StoryItemClickListener clickListener = this.mClickListener;
        GaModel gaObj = this.mGaObj;
        if (clickListener != null) {
            clickListener.openLoginPage(callbackArg_0, gaObj);
        }
    }
}
