/*
 * Connects the login fragment's layout to ten values and copies them into its views. Values arrive
 * through setVariable or the typed setters. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose masks overlap them. The constructor ends with
 * invalidateAll, which sets a bit that every mask in executeBindings includes, so the first pass
 * refreshes every bound view.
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

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array that mapBindings fills; the constructor reads views
     * from that array by slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, slot 0. This field and the next four hold views that are not passed to the
     * base class, so this class reaches them only through these fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final FaustinaRegularTextView mboundView3;
    @NonNull
    private final FaustinaRegularTextView mboundView4;
    @NonNull
    private final FaustinaRegularTextView mboundView5;

    static {
        sIncludes = null;
        // Slots 11 to 60 are found by view id. Slots 0 to 10 are absent from this table, and they
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_login_layout, 11);
        sViewsWithIds.put(R.id.tv_skip, 12);
        sViewsWithIds.put(R.id.subs_login_list, 13);
        sViewsWithIds.put(R.id.button_login_gplus_subs, 14);
        sViewsWithIds.put(R.id.iv_login_gplus_subs, 15);
        sViewsWithIds.put(R.id.tv_login_gplus_subs, 16);
        sViewsWithIds.put(R.id.button_login_truecaller_subs, 17);
        sViewsWithIds.put(R.id.iv_login_truecaller_subs, 18);
        sViewsWithIds.put(R.id.tv_login_truecaller_subs, 19);
        sViewsWithIds.put(R.id.button_login_email_subs, 20);
        sViewsWithIds.put(R.id.iv_login_email_subs, 21);
        sViewsWithIds.put(R.id.tv_login_email_subs, 22);
        sViewsWithIds.put(R.id.group_or_subs, 23);
        sViewsWithIds.put(R.id.tv_or_subs, 24);
        sViewsWithIds.put(R.id.til_input_user_id_subs, 25);
        sViewsWithIds.put(R.id.button_continue_subs, 26);
        sViewsWithIds.put(R.id.tvTermsAndConditions_subs, 27);
        sViewsWithIds.put(R.id.default_login_list, 28);
        sViewsWithIds.put(R.id.tv_signin_or_signup, 29);
        sViewsWithIds.put(R.id.til_input_user_id, 30);
        sViewsWithIds.put(R.id.button_continue, 31);
        sViewsWithIds.put(R.id.group_or, 32);
        sViewsWithIds.put(R.id.tv_or, 33);
        sViewsWithIds.put(R.id.button_login_as_globaluser, 34);
        sViewsWithIds.put(R.id.iv_global_login, 35);
        sViewsWithIds.put(R.id.tv_global_login, 36);
        sViewsWithIds.put(R.id.button_login_gplus, 37);
        sViewsWithIds.put(R.id.iv_login_gplus, 38);
        sViewsWithIds.put(R.id.tv_login_gplus, 39);
        sViewsWithIds.put(R.id.button_login_truecaller, 40);
        sViewsWithIds.put(R.id.iv_login_truecaller, 41);
        sViewsWithIds.put(R.id.tv_login_truecaller, 42);
        sViewsWithIds.put(R.id.button_login_email, 43);
        sViewsWithIds.put(R.id.iv_login_email, 44);
        sViewsWithIds.put(R.id.tv_login_email, 45);
        sViewsWithIds.put(R.id.button_login_passkey, 46);
        sViewsWithIds.put(R.id.iv_login_passkey, 47);
        sViewsWithIds.put(R.id.tv_login_passkey, 48);
        sViewsWithIds.put(R.id.tvOtherOptions, 49);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 50);
        sViewsWithIds.put(R.id.plan_trial_layout, 51);
        sViewsWithIds.put(R.id.free_skip, 52);
        sViewsWithIds.put(R.id.prime_logo, 53);
        sViewsWithIds.put(R.id.ob_header, 54);
        sViewsWithIds.put(R.id.ob_desc, 55);
        sViewsWithIds.put(R.id.onboard_container, 56);
        sViewsWithIds.put(R.id.trial_email_mobile, 57);
        sViewsWithIds.put(R.id.ft_text_email_mobile, 58);
        sViewsWithIds.put(R.id.trial_login_truecaller, 59);
        sViewsWithIds.put(R.id.trial_login_gplus, 60);
    }

    /**
     * Each bit marks one variable whose views must be refreshed, as listed in the table at the end
     * of the class. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 61 slots, indices 0 to 60, which covers the highest slot, 60, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the order the base constructor expects. A wrong slot
        // would either fail the cast or bind the wrong view. The 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratBoldTextView) bindings[31]
                , (com.et.fonts.MontserratBoldTextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[28]
                , (com.et.fonts.MontserratRegularTextView) bindings[52]
                , (com.et.fonts.MontserratMediumTextView) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.et.fonts.MontserratRegularTextInputEditText) bindings[10]
                , (com.et.fonts.MontserratRegularTextInputEditText) bindings[9]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (com.et.fonts.MontserratRegularTextView) bindings[55]
                , (com.et.fonts.FaustinaBoldTextView) bindings[54]
                , (androidx.viewpager.widget.ViewPager) bindings[56]
                , (android.widget.LinearLayout) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[59]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (com.et.fonts.FaustinaBoldTextView) bindings[6]
                , (com.et.fonts.MontserratRegularTextView) bindings[36]
                , (com.et.fonts.MontserratRegularTextView) bindings[45]
                , (com.et.fonts.MontserratRegularTextView) bindings[22]
                , (com.et.fonts.MontserratRegularTextView) bindings[39]
                , (com.et.fonts.MontserratRegularTextView) bindings[16]
                , (com.et.fonts.MontserratRegularTextView) bindings[48]
                , (com.et.fonts.MontserratRegularTextView) bindings[42]
                , (com.et.fonts.MontserratRegularTextView) bindings[19]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[33]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[24]
                , (com.et.fonts.MontserratMediumTextView) bindings[49]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[29]
                , (com.et.fonts.MontserratRegularTextView) bindings[12]
                , (com.et.fonts.MontserratRegularTextView) bindings[50]
                , (com.et.fonts.MontserratRegularTextView) bindings[27]
        );
        // Slots 0 to 10 are not in sViewsWithIds, so mapBindings located them by their layout
        // tags; each of those tags is reset to null once the view is held.
        this.inputUserId.setTag(null);
        this.inputUserIdSubs.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.FaustinaRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.FaustinaRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.FaustinaRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textLoginAsGlobaluser.setTag(null);
        this.tvFtDesc.setTag(null);
        this.tvFtTitle.setTag(null);
        // Links this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Queues the first pass, in which every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x400 is part of every mask in
            // executeBindings, so that pass refreshes all views whatever other bits were set.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the 0x400 left by invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to the matching setter. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast, while
        // null passes the cast and is stored.
        if (394 == variableId) {
            setIsWhatsAppFlow((Boolean) variable);
        } else if (47 == variableId) {
            setBoldText((String) variable);
        } else if (507 == variableId) {
            setNormalText((String) variable);
        } else if (48 == variableId) {
            setBoldText1((String) variable);
        } else if (508 == variableId) {
            setNormalText1((String) variable);
        } else if (353 == variableId) {
            setIsFreeTrialOnboarding((Boolean) variable);
        } else if (277 == variableId) {
            setHintInput((String) variable);
        } else if (239 == variableId) {
            setGlobalSessionUserIdentifier((String) variable);
        } else if (681 == variableId) {
            setShowEtLogo((Boolean) variable);
        } else if (325 == variableId) {
            setIsAccessPassFlow((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsWhatsAppFlow(@Nullable Boolean IsWhatsAppFlow) {
        // Each setter follows the same order: store the value, set its dirty bit (0x1 here),
        // notify listeners for the variable's id, then schedule a rebind. The views themselves
        // change only when executeBindings runs.
        this.mIsWhatsAppFlow = IsWhatsAppFlow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void setBoldText(@Nullable String BoldText) {
        this.mBoldText = BoldText;
        synchronized (this) {
            // Bits 0x2, 0x4, 0x8 and 0x10 together make up the text mask 0x41e. A change to any
            // one of the four strings therefore rewrites the message in all three message views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setNormalText(@Nullable String NormalText) {
        this.mNormalText = NormalText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }

    @Override
    public void setBoldText1(@Nullable String BoldText1) {
        this.mBoldText1 = BoldText1;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setNormalText1(@Nullable String NormalText1) {
        this.mNormalText1 = NormalText1;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    @Override
    public void setIsFreeTrialOnboarding(@Nullable Boolean IsFreeTrialOnboarding) {
        this.mIsFreeTrialOnboarding = IsFreeTrialOnboarding;
        synchronized (this) {
            // Bit 0x20 feeds the free-trial title and description (mask 0x420) and the visibility
            // of mboundView5 (mask 0x621).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public void setHintInput(@Nullable String HintInput) {
        this.mHintInput = HintInput;
        synchronized (this) {
            // Bit 0x40 refreshes the hint on both user-id input fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setGlobalSessionUserIdentifier(@Nullable String GlobalSessionUserIdentifier) {
        this.mGlobalSessionUserIdentifier = GlobalSessionUserIdentifier;
        synchronized (this) {
            // Bit 0x80 refreshes only the global-user login text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setShowEtLogo(@Nullable Boolean ShowEtLogo) {
        this.mShowEtLogo = ShowEtLogo;
        synchronized (this) {
            // Bit 0x100 refreshes only the logo's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    @Override
    public void setIsAccessPassFlow(@Nullable Boolean IsAccessPassFlow) {
        this.mIsAccessPassFlow = IsAccessPassFlow;
        synchronized (this) {
            // Bit 0x200 affects the visibility of both mboundView4 (mask 0x600) and mboundView5
            // (mask 0x621).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWhatsAppFlow = mIsWhatsAppFlow;
        java.lang.String boldText = mBoldText;
        java.lang.String normalText = mNormalText;
        java.lang.String boldText1 = mBoldText1;
        java.lang.String normalText1 = mNormalText1;
        java.lang.Boolean isFreeTrialOnboarding = mIsFreeTrialOnboarding;
        java.lang.String hintInput = mHintInput;
        java.lang.String globalSessionUserIdentifier = mGlobalSessionUserIdentifier;
        java.lang.Boolean showEtLogo = mShowEtLogo;
        java.lang.Boolean isAccessPassFlow = mIsAccessPassFlow;
        // These locals keep their defaults unless their mask matches. A view is written only under
        // the same mask that computed its value, so an unset default never reaches a view.
        boolean valueOfIsWhatsAppFlow = false;
        boolean freeTrail = false;
        boolean valueOfIsAccessPassFlow = false;
        boolean specificFlow = false;
        int mboundView2Visibility = 0;
        int isFreeTrialOnboardingVisibleGone = 0;
        int ivLogoVisibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;

        // 0x621 is 0x400, 0x200, 0x20 and 0x1 combined. The WhatsApp flag is unboxed whenever
        // mboundView5 may change, not only when mboundView2 does; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x621L) != 0) {
            valueOfIsWhatsAppFlow = safeUnbox(isWhatsAppFlow);

            // Only the WhatsApp bit (0x1) or a full refresh (0x400) changes mboundView2's
            // visibility.
            if ((dirtyFlags & 0x401L) != 0) {
                if (valueOfIsWhatsAppFlow) {
                    mboundView2Visibility = View.VISIBLE;
                } else {
                    mboundView2Visibility = View.GONE;
                }
            }
        }
        // 0x420 means the free-trial flag changed or a full refresh is pending; title and
        // description share this one visibility value.
        if ((dirtyFlags & 0x420L) != 0) {
            freeTrail = safeUnbox(isFreeTrialOnboarding);
            if (freeTrail) {
                isFreeTrialOnboardingVisibleGone = View.VISIBLE;
            } else {
                isFreeTrialOnboardingVisibleGone = View.GONE;
            }
        }

        // A null showEtLogo unboxes to false, so the logo is hidden until the flag is set to true.
        if ((dirtyFlags & 0x500L) != 0) {
            if (safeUnbox(showEtLogo)) {
                ivLogoVisibility = View.VISIBLE;
            } else {
                ivLogoVisibility = View.GONE;
            }
        }

        // mboundView4 is visible only when the access-pass flag is true; null or false hides it.
        if ((dirtyFlags & 0x600L) != 0) {
            valueOfIsAccessPassFlow = safeUnbox(isAccessPassFlow);
            if (valueOfIsAccessPassFlow) {
                mboundView4Visibility = View.VISIBLE;
            } else {
                mboundView4Visibility = View.GONE;
            }
        }
        // mboundView5 is shown only outside the WhatsApp, access pass and free trial flows
        if ((dirtyFlags & 0x621L) != 0) {
            // The access-pass value is read again here because the block above runs only under
            // 0x600. If only bit 0x1 changed, valueOfIsAccessPassFlow would otherwise still hold
            // its default false. When WhatsApp is true the result is already settled, so the read
            // is skipped.
            if (!valueOfIsWhatsAppFlow) {
                valueOfIsAccessPassFlow = safeUnbox(isAccessPassFlow);
            }
            specificFlow = valueOfIsWhatsAppFlow || valueOfIsAccessPassFlow;
            if (!specificFlow) {
                // The free-trial flag is reloaded here for the same reason: the block at 0x420 may
                // not have run. Example: WhatsApp false, access pass null and free trial true give
                // specificFlow false and freeTrail true, so mboundView5 is GONE. With all three
                // false or null, it is VISIBLE.
                freeTrail = safeUnbox(isFreeTrialOnboarding);
            }
            if (specificFlow || freeTrail) {
                mboundView5Visibility = View.GONE;
            } else {
                mboundView5Visibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x440L) != 0) {
            // Both the default and the subscription input fields show the same hint; a null
            // hintInput is passed through as is.
            this.inputUserId.setHint(hintInput);
            this.inputUserIdSubs.setHint(hintInput);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.ivLogo.setVisibility(ivLogoVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Example: setNormalText1 sets bit 0x10, and 0x10 & 0x41e is nonzero, so all three message
        // views are rebuilt from all four strings. The three views always receive the same text
        // and differ only in visibility; mboundView3's visibility is never set in this method.
        if ((dirtyFlags & 0x41eL) != 0) {
            TextBindingAdapter.setLoginMessage(this.mboundView3, normalText, boldText, normalText1, boldText1);
            TextBindingAdapter.setLoginMessage(this.mboundView4, normalText, boldText, normalText1, boldText1);
            TextBindingAdapter.setLoginMessage(this.mboundView5, normalText, boldText, normalText1, boldText1);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Written under the same 0x600 mask that computed the value, so a stale default cannot
            // overwrite the view.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            // This uses the same 0x621 mask as the computation above.
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Only a change to the identifier (bit 0x80) or a full refresh rewrites this text.
            TextBindingHelper.setGlobalSessionUserIdentifier(this.textLoginAsGlobaluser, globalSessionUserIdentifier);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.tvFtDesc.setVisibility(isFreeTrialOnboardingVisibleGone);
            this.tvFtTitle.setVisibility(isFreeTrialOnboardingVisibleGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isWhatsAppFlow
        flag 1 (0x2L): boldText
        flag 2 (0x4L): normalText
        flag 3 (0x8L): boldText1
        flag 4 (0x10L): normalText1
        flag 5 (0x20L): isFreeTrialOnboarding
        flag 6 (0x40L): hintInput
        flag 7 (0x80L): globalSessionUserIdentifier
        flag 8 (0x100L): showEtLogo
        flag 9 (0x200L): isAccessPassFlow
        flag 10 (0x400L): null
    flag mapping end*/
}
