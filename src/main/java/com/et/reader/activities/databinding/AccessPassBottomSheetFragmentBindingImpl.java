/*
 * Implements the bottom-sheet fragment binding. Each of the nine values is stored, a bit is set in
 * mDirtyFlags and a rebind is requested, and executeBindings later forwards the dirty values to
 * the included accessPassView binding. Bits 0x2 through 0x200 each belong to one value, 0x400
 * stands for a full refresh, and 0x1 is raised when the included binding reports a change. Every
 * access to mDirtyFlags is synchronized on this, and executeBindings snapshots and clears the
 * flags under the lock before it reads the fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class AccessPassBottomSheetFragmentBindingImpl extends AccessPassBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root RelativeLayout, 1 the NestedScrollView, 2
        // the included view_item_access_pass binding and 3 the close button. setIncludes(1, ...)
        // places the include inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_access_pass"},
            new int[] {2},
            new int[] {R.layout.view_item_access_pass});
        sViewsWithIds = new SparseIntArray();
        // close_button has an id but no binding expression, so it is found by its id and stored in
        // slot 3.
        sViewsWithIds.put(R.id.close_button, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;

    public AccessPassBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the four-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPassBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing accessPassView, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (ViewItemAccessPassBinding) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Registers accessPassView as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.accessPassView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags are cleared once the bound views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every current value, null
        // values included, into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so individual bits are dropped. 0x400 alone is
                // enough because every mask in executeBindings contains it, so all nine child
                // setters run on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately for a full
        // refresh to reach its views.
        accessPassView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty flags.
        if (accessPassView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to the setter that later notifies the same id. An unknown id changes
        // nothing and returns false, and a variable of the wrong type makes the cast throw
        // ClassCastException.
        if (755 == variableId) {
            setSignInGaObj((GaModel) variable);
        }
        else if (110 == variableId) {
            setCtaSubText((String) variable);
        }
        else if (75 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (254 == variableId) {
            setHeaderText((String) variable);
        }
        else if (15 == variableId) {
            setAnimationFileName((String) variable);
        }
        else if (461 == variableId) {
            setMemberText((String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (111 == variableId) {
            setCtaText((String) variable);
        }
        else if (757 == variableId) {
            setSignInText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle owner as this one.
        accessPassView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccessPassView((ViewItemAccessPassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccessPassView(ViewItemAccessPassBinding AccessPassView, int fieldId) {
        // Only fieldId 0 raises bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the property id, then request a rebind, so the bit is already in place when the rebind
        // is scheduled.
        this.mSignInGaObj = SignInGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }
    @Override
    public void setCtaSubText(@Nullable String CtaSubText) {
        this.mCtaSubText = CtaSubText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setAnimationFileName(@Nullable String AnimationFileName) {
        this.mAnimationFileName = AnimationFileName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(757);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock and the fields are read afterwards
        // without it. A setter that runs during this pass sets its bit again, and that bit
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaModel signInGaObj = mSignInGaObj;
        String ctaSubText = mCtaSubText;
        StoryItemClickListener clickListener = mClickListener;
        String headerText = mHeaderText;
        String animationFileName = mAnimationFileName;
        String memberText = mMemberText;
        String imageUrl = mImageUrl;
        String ctaText = mCtaText;
        String signInText = mSignInText;

        // Each mask is the value's own bit plus 0x400. For example, after only setCtaText the
        // dirty flags are 0x100, so only the 0x500 test matches and only setCtaText is forwarded.
        // A refresh value of 0x400 matches all nine masks.
        if ((dirtyFlags & 0x420L) != 0) {
            this.accessPassView.setAnimationFileName(animationFileName);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.accessPassView.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.accessPassView.setCtaSubText(ctaSubText);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.accessPassView.setCtaText(ctaText);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.accessPassView.setHeaderText(headerText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.accessPassView.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.accessPassView.setMemberText(memberText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.accessPassView.setSignInGaObj(signInGaObj);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.accessPassView.setSignInText(signInText);
        }
        // Runs the child's pending bindings immediately so its views update in this same pass.
        ViewDataBinding.executeBindingsOn(accessPassView);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces that value with
     * 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessPassView
        flag 1 (0x2L): signInGaObj
        flag 2 (0x4L): ctaSubText
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): headerText
        flag 5 (0x20L): animationFileName
        flag 6 (0x40L): memberText
        flag 7 (0x80L): imageUrl
        flag 8 (0x100L): ctaText
        flag 9 (0x200L): signInText
        flag 10 (0x400L): null
    flag mapping end*/
}
