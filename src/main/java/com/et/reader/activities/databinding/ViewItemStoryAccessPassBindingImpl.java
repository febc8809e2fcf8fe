/*
 * Wraps the access pass card inside a story layout. Each setter records its own bit, and
 * executeBindings forwards every changed value to the nested accessPassView binding and writes the
 * blocked story text into tvContent. It then runs the nested binding's pending work at once
 * through executeBindingsOn. The nested binding shares this one's lifecycle: full invalidation,
 * pending-work checks and the lifecycle owner are passed down to it, and a change it reports marks
 * this binding dirty. Values flow one way, from these fields into the nested setters, which in
 * turn set that binding's own bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

/**
 * Forwards the access pass variables to the included binding and binds blockedStoryContent to
 * tvContent. Bits: 0x1 included binding changed, 0x2 animationFileName, 0x4 imageUrl, 0x8
 * signInText, 0x10 signInGaObj, 0x20 ctaSubText, 0x40 clickListener, 0x80 headerText, 0x100
 * blockedStoryContent, 0x200 memberText, 0x400 ctaText, 0x800 everything.
 */
public class ViewItemStoryAccessPassBindingImpl extends ViewItemStoryAccessPassBinding {

    /**
     * In an array of 4, the root at slot 0 includes view_item_access_pass at slot 2, so
     * mapBindings stores the nested binding object itself at bindings[2].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_item_access_pass"},
                new int[]{2}, new int[]{R.layout.view_item_access_pass});
        sViewsWithIds = new SparseIntArray();
        // blurUp has an id but no expression, so it is placed by id at slot 3, while tvContent at
        // slot 1 is mapped as a bound view.
        sViewsWithIds.put(R.id.blurUp, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // bit set of bindings waiting to be re-evaluated
    private long mDirtyFlags = -1L;

    public ViewItemStoryAccessPassBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 matches the sIncludes size: slot 0 is the root, 1 tvContent, 2 the nested binding and
        // 3 blurUp.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryAccessPassBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 gives the nested binding the single observed slot, id 0, that
        // onFieldChange checks.
        super(bindingComponent, root, 1
                , (ViewItemAccessPassBinding) bindings[2]
                , (TextView) bindings[3]
                , (FaustinaRegularTextView) bindings[1]
        );
        // Has to follow super, which is what assigns accessPassView.
        setContainedBinding(this.accessPassView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every value, including unset nulls, is forwarded to the
        // nested binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every mask in executeBindings includes it.
            // Invalidating the nested binding as well sets its 0x200, so its login-dependent
            // button visibility is recomputed too.
            mDirtyFlags = 0x800L;
        }
        accessPassView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the nested binding still counts as pending here, because it runs
        // from this binding's executeBindings.
        if (accessPassView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the same ids as the nested binding plus 44 for blocked story content; an unknown
        // id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setAnimationFileName((java.lang.String) variable);
        } else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (757 == variableId) {
            setSignInText((java.lang.String) variable);
        } else if (755 == variableId) {
            setSignInGaObj((com.et.reader.analytics.GaModel) variable);
        } else if (110 == variableId) {
            setCtaSubText((java.lang.String) variable);
        } else if (75 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        } else if (254 == variableId) {
            setHeaderText((java.lang.String) variable);
        } else if (44 == variableId) {
            setBlockedStoryContent((java.lang.String) variable);
        } else if (461 == variableId) {
            setMemberText((java.lang.String) variable);
        } else if (111 == variableId) {
            setCtaText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnimationFileName(@Nullable java.lang.String AnimationFileName) {
        // Setters store the value, set their bit under the lock, notify observers and request a
        // rebind, and forwarding to accessPassView waits for executeBindings.
        this.mAnimationFileName = AnimationFileName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(757);
        super.requestRebind();
    }

    @Override
    public void setSignInGaObj(@Nullable com.et.reader.analytics.GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }

    @Override
    public void setCtaSubText(@Nullable java.lang.String CtaSubText) {
        this.mCtaSubText = CtaSubText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setBlockedStoryContent(@Nullable java.lang.String BlockedStoryContent) {
        this.mBlockedStoryContent = BlockedStoryContent;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setMemberText(@Nullable java.lang.String MemberText) {
        this.mMemberText = MemberText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both bindings share the same lifecycle owner.
        accessPassView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the nested binding, is the only observed field, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAccessPassView((ViewItemAccessPassBinding) object, fieldId);
    }

    private boolean onChangeAccessPassView(ViewItemAccessPassBinding accessPassViewBinding, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which no mask in executeBindings tests, but
        // it leaves the flags non-zero. hasPendingBindings then reports work, and the next pass
        // runs executeBindingsOn for the nested binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during the pass
        // sets a fresh bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String animationFileName = mAnimationFileName;
        java.lang.String signInText = mSignInText;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        java.lang.String ctaSubText = mCtaSubText;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String headerText = mHeaderText;
        java.lang.String blockedStoryContent = mBlockedStoryContent;
        java.lang.String memberText = mMemberText;
        java.lang.String ctaText = mCtaText;

        // Each mask is one variable's bit plus 0x800. Example: setCtaText("Go") sets 0x400, and
        // 0x400 & 0xc00 is non-zero, so only accessPassView.setCtaText("Go") runs. That sets the
        // nested 0x100 bit, and executeBindingsOn below then shows Go in the nested ctaHeader.
        if ((dirtyFlags & 0x802L) != 0) {
            this.accessPassView.setAnimationFileName(animationFileName);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.accessPassView.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.accessPassView.setCtaSubText(ctaSubText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.accessPassView.setCtaText(ctaText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.accessPassView.setHeaderText(headerText);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.accessPassView.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.accessPassView.setMemberText(memberText);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.accessPassView.setSignInGaObj(signInGaObj);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.accessPassView.setSignInText(signInText);
        }
        // tvContent is the only view in this layout that executeBindings writes directly; the text
        // goes through the slide caption adapter.
        if ((dirtyFlags & 0x900L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter
                    .setSlideCaption(this.tvContent, blockedStoryContent);
        }
        // Runs after all the forwarding above, so the nested pass sees every new value at once.
        executeBindingsOn(accessPassView);
    }
}
