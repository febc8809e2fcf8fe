/*
 * Concrete binding for the restore-purchase login layout. It looks up seven views and stores the
 * six bindable variables; each setter ORs one bit into mDirtyFlags, notifies observers with that
 * variable's id and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then touches only views whose inputs changed: header text, footer text, the user label,
 * tvLoginUser visibility and the restore-done visibility group. The 0x40 bit, set by invalidateAll
 * (which the constructor calls), forces all of these and also installs drawables and the two click
 * callbacks. Clicks on tvLoginUser and tvLoginEmail both return through _internalCallbackOnClick,
 * which forwards them to whatever listener is set at that moment.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentRestorePurchaseLoginBindingImpl extends FragmentRestorePurchaseLoginBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets no extra lookup
     * tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentRestorePurchaseLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-entry array of the layout's bound views, and index 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePurchaseLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: for example, tvHeader comes from bindings[2] and
        // restoreMsg1 from bindings[3]. A local field count of 0 means no observable objects are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaRegularTextView) bindings[1]
            , (com.et.fonts.FaustinaBoldTextView) bindings[3]
            , (com.et.fonts.FaustinaRegularTextView) bindings[4]
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared, then setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        this.restoreMsg.setTag(null);
        this.restoreMsg1.setTag(null);
        this.restoreMsg2.setTag(null);
        this.tvHeader.setTag(null);
        this.tvLoginEmail.setTag(null);
        this.tvLoginUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first bind pass can attach them; it schedules the
        // pass rather than binding at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending per-variable bits are replaced by 0x40
                // alone. Every mask tested in executeBindings includes 0x40, so this alone
                // recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter and returns false for an unknown id. For ids 335 and
        // 383, a null or non-Boolean value throws on the cast to boolean.
        boolean variableSet = true;
        if (253 == variableId) {
            setHeaderText((String) variable);
        }
        else if (887 == variableId) {
            setUser((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (335 == variableId) {
            setIsContinueWithEmail((boolean) variable);
        }
        else if (383 == variableId) {
            setIsRestoreDone((boolean) variable);
        }
        else if (215 == variableId) {
            setFooterText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the field, then ORs its own bit under the
     * lock: header 0x1, user 0x2, listener 0x4, continue-with-email 0x8, restore-done 0x10, footer
     * 0x20. It then notifies with the id used in setVariable and requests a rebind, so the pass
     * reads the new value.
     */
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable String User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(887);
        super.requestRebind();
    }
    /**
     * A new listener takes effect on the next click, because _internalCallbackOnClick reads
     * mClickListener at click time rather than at bind time.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsContinueWithEmail(boolean IsContinueWithEmail) {
        this.mIsContinueWithEmail = IsContinueWithEmail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setIsRestoreDone(boolean IsRestoreDone) {
        this.mIsRestoreDone = IsRestoreDone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback11 on tvLoginUser and 2 from mCallback12 on tvLoginEmail.
        // Both pass the clicked view to the same listener, which must tell them apart by that
        // view. A null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local before use, so every view update in this pass uses
        // the same value.
        java.lang.String headerText = mHeaderText;
        java.lang.String user = mUser;
        boolean isContinueWithEmail = mIsContinueWithEmail;
        boolean isRestoreDone = mIsRestoreDone;
        java.lang.String footerText = mFooterText;
        java.lang.String androidTextViewTvLoginUserAndroidStringContinueWithUser = null;
        int androidTextViewTvLoginUserVISIBLEAndroidViewVISIBLEAndroidViewGONE = 0;
        int restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewVISIBLE = 0;
        boolean textUtilsIsEmptyUser = false;
        int restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewGONE = 0;

        // Runs when the user (0x2) or a full invalidate (0x40) is marked. For example, user "abc"
        // gives "Continue With \nabc" on two lines. A null or empty user gives "", because
        // TextUtils.isEmpty is true for both; the "Continue With \nnull" built for null is
        // discarded.
        if ((dirtyFlags & 0x42L) != 0) {
                // progress androidTextViewTvLoginUserAndroidStringContinueWithUser
                androidTextViewTvLoginUserAndroidStringContinueWithUser = ("Continue With \n") + (user);
                // progress TextUtils.isEmpty(user)
                textUtilsIsEmptyUser = TextUtils.isEmpty(user);
            if((dirtyFlags & 0x42L) != 0) {
                if(textUtilsIsEmptyUser) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                    // read TextUtils.isEmpty(user) ? "" : "Continue With \n" + user
                    androidTextViewTvLoginUserAndroidStringContinueWithUser = ((textUtilsIsEmptyUser) ? ("") : (androidTextViewTvLoginUserAndroidStringContinueWithUser));
            }
        }
        // isContinueWithEmail false makes tvLoginUser GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                    if(isContinueWithEmail) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read !isContinueWithEmail ? View.GONE : View.VISIBLE
                androidTextViewTvLoginUserVISIBLEAndroidViewVISIBLEAndroidViewGONE = ((!isContinueWithEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One flag yields two opposite visibilities. isRestoreDone true shows restoreMsg and
        // restoreMsg1 and hides tvHeader; false does the reverse. restoreMsg2 visibility is not
        // changed by this code.
        if ((dirtyFlags & 0x50L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {
                    if(isRestoreDone) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                // read isRestoreDone ? View.VISIBLE : View.GONE
                restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewVISIBLE = ((isRestoreDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isRestoreDone ? View.GONE : View.VISIBLE
                restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewGONE = ((isRestoreDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x50L) != 0) {

            this.restoreMsg.setVisibility(restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewVISIBLE);
            this.restoreMsg1.setVisibility(restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewVISIBLE);
            this.tvHeader.setVisibility(restoreMsgAndroidViewVISIBLERestoreMsg1AndroidViewVISIBLETvHeaderAndroidViewGONEAndroidViewGONE);
        }
        // Runs only when 0x40 is set, on the first pass and after any invalidateAll. The drawables
        // and click callbacks depend on no variable, so they are not reapplied on other passes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingHelper.setCompoundDrawableCompat(this.restoreMsg, null, com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.restoreMsg.getContext(), R.drawable.ic_payment_success_tick_prime), null, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setCompoundDrawableCompat(this.tvHeader, null, com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.tvHeader.getContext(), R.drawable.ic_warning), null, null);
            this.tvLoginEmail.setOnClickListener(mCallback12);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setCompoundDrawableCompat(this.tvLoginEmail, com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.tvLoginEmail.getContext(), R.drawable.ic_email_prime), null, null, null);
            this.tvLoginUser.setOnClickListener(mCallback11);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setCompoundDrawableCompat(this.tvLoginUser, com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.tvLoginUser.getContext(), R.drawable.ic_user_icon_default), null, null, null);
        }
        // The same header text goes to both restoreMsg and tvHeader; isRestoreDone decides which
        // of them is visible.
        if ((dirtyFlags & 0x41L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.restoreMsg, headerText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeader, headerText, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.restoreMsg2, footerText, null);
        }
        // The label text and its visibility use different masks, so changing only
        // isContinueWithEmail leaves the text as it was.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginUser, androidTextViewTvLoginUserAndroidStringContinueWithUser);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvLoginUser.setVisibility(androidTextViewTvLoginUserVISIBLEAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
