/*
 * Binds a block of six variables to its views: the sign-in gift text, an analytics model, the
 * sign-up text, a gift icon URL, a click listener and the blocked story content. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies only the changed values into the views. The 0x40 bit means a full refresh and is set by
 * invalidateAll, which the constructor calls, so the first pass binds everything and attaches the
 * click handler. Clicks on the sign-up text view arrive in _internalCallbackOnClick, which reads
 * the listener and analytics model at click time, not at bind time.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ItemPrimeGiftBlockViewBindingImpl extends ItemPrimeGiftBlockViewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.blurUp, 5);
        sViewsWithIds.put(R.id.block_story_container, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FaustinaBoldTextView mboundView3;
    @NonNull
    private final MontserratMediumTextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimeGiftBlockViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are the bound views (tvContent, giftIcon and
        // the two text views) and 5 and 6 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPrimeGiftBlockViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (FaustinaRegularTextView) bindings[1]
        );
        // The tags used to locate the bound views are cleared once the views are cast into fields,
        // and setRootTag then ties the root view to this binding.
        this.giftIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FaustinaBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MontserratMediumTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending per-variable bits are covered by 0x40, which
            // is included in every mask that executeBindings checks.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to setters through unchecked casts, so a value of the wrong
        // type throws ClassCastException; an unknown id changes nothing and returns false.
        if (760 == variableId) {
            setSignInGiftText((String) variable);
        } else if (228 == variableId) {
            setGaObj((GaModel) variable);
        } else if (763 == variableId) {
            setSignUpText((String) variable);
        } else if (233 == variableId) {
            setGiftIconUrl((String) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (44 == variableId) {
            setBlockedStoryContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInGiftText(@Nullable String SignInGiftText) {
        this.mSignInGiftText = SignInGiftText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(760);
        super.requestRebind();
    }

    /**
     * Bits 0x2 here and 0x10 in setClickListener appear in no mask in executeBindings, because the
     * analytics model and the listener are only read when a click arrives.
     */
    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSignUpText(@Nullable String SignUpText) {
        this.mSignUpText = SignUpText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(763);
        super.requestRebind();
    }

    @Override
    public void setGiftIconUrl(@Nullable String GiftIconUrl) {
        this.mGiftIconUrl = GiftIconUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setBlockedStoryContent(@Nullable String BlockedStoryContent) {
        this.mBlockedStoryContent = BlockedStoryContent;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while binding
            // is in progress sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInGiftText = mSignInGiftText;
        java.lang.String signUpText = mSignUpText;
        java.lang.String giftIconUrl = mGiftIconUrl;
        java.lang.String blockedStoryContent = mBlockedStoryContent;

        // Each mask pairs one variable's bit with the full-refresh bit 0x40. For example, after
        // setSignUpText alone dirtyFlags is 0x4, so only the 0x44 mask matches and only
        // mboundView4's text is rebound.
        long dirtyFlagsForText0x41 = dirtyFlags & 0x41L;
        long dirtyFlagsForText0x44 = dirtyFlags & 0x44L;
        long dirtyFlagsForText0x60 = dirtyFlags & 0x60L;
        // 0x48 is the gift icon URL bit plus the full-refresh bit; the image adapter receives the
        // URL even when it is null.
        if ((dirtyFlags & 0x48L) != 0) {
            ImageDataBindingAdapter.bindImage(this.giftIcon, giftIconUrl);
        }
        if (dirtyFlagsForText0x41 != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView3, signInGiftText, null);
        }
        // Attaching the listener only on a full refresh is enough, because mCallback8 is final and
        // set once in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if (dirtyFlagsForText0x44 != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView4, signUpText, null);
        }
        if (dirtyFlagsForText0x60 != 0) {
            TextBindingAdapter.setSlideCaption(this.tvContent, blockedStoryContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        StoryItemClickListener clickListener = mClickListener;
        // Both fields are read into locals once, so a concurrent setter cannot swap them between
        // the null check and the call. A null listener makes the click do nothing, while a null
        // GaModel is still passed on.
        GaModel gaObj = mGaObj;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.openLoginPage(callbackArg_0, gaObj);
        }
    }
}
