/*
 * Handles two kinds of click, chosen by actionType and fixed at construction. Case 0 joins six
 * one-character boxes from a profile fragment's verification binding into a code, shows a loader
 * and, depending on index, starts one of three SSO verify calls whose callback receives the
 * fragment and the open dialog. Any other type toggles an expandable card: it flips a Boolean tag
 * on the card, reports the new state to a callback, swaps the CTA label and walks a LinearLayout's
 * children to show all of them or only the first index of them. The generic fields are written
 * once by a constructor and only read back in onClick.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.company.model.SPItem;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

import androidx.appcompat.app.AlertDialog;

import in.til.subscription.plans.model.PlanCardBenefits;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * One listener for the click actions chosen by actionType. Each case casts the generic fields
 * back to its own types. Action 1 (the peer chart), which nothing creates, is kept in
 * ClickActionHandlerLibraryKinds.
 */
public final class ClickActionHandler implements View.OnClickListener {

    /**
     * 0 selects OTP verification; every other value falls to the default branch, which is the
     * expand toggle.
     */
    public final int actionType;
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final Serializable argument3;
    public final Object argument4;

    /**
     * In the OTP case it picks the verify call (1 email, 2 mobile, 3 update OTP; other values
     * start nothing). In the toggle case it is how many leading children stay visible after
     * collapsing.
     */
    public final int index;

    /**
     * The last argument becomes actionType and tag becomes index. Anything other than 0 selects
     * the expand toggle.
     */
    public ClickActionHandler(final View $alreadyContainedView, final Object $confirmDialog,
                              final View infoImage, final Serializable infoGrid,
                              final Object infoText, int tag, final int dialogHeightPx) {
        // For the toggle, the fields must hold a CardView, a Function1, an SdkMediumTextView, a
        // PlanCardBenefits and a LinearLayout, in that order, or the casts in onClick throw
        // ClassCastException.
        this.actionType = dialogHeightPx;
        this.target = $alreadyContainedView;
        this.argument1 = $confirmDialog;
        this.argument2 = infoImage;
        this.argument3 = infoGrid;
        this.argument4 = infoText;
        this.index = tag;
    }

    public ClickActionHandler(NewUserProfileFragment newUserProfileFragment, int key, String id, String title, String otpId, AlertDialog dialogLayout) {
        // actionType is fixed at 0, so this instance always runs the OTP branch; otpId fits the
        // Serializable field because String is Serializable.
        this.actionType = 0;
        this.target = newUserProfileFragment;
        this.index = key;
        this.argument1 = id;
        this.argument2 = title;
        this.argument3 = otpId;
        this.argument4 = dialogLayout;
    }


    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 0: {
                final NewUserProfileFragment fragment = (NewUserProfileFragment) this.target;
                final String id = (String) this.argument1;
                final String title = (String) this.argument2;
                final String otpId = (String) this.argument3;
                final AlertDialog dialogLayout = (AlertDialog) this.argument4;
                final int key = this.index;
                // The leading "" makes each box's text append as a string, so boxes holding 1, 2,
                // 3, 4, 5 and 6 give "123456". The only check before sending is that the joined
                // text is non-empty.
                String enteredDetails = "" + fragment.getVerificationBinding().blockOne.getText()
                        + fragment.getVerificationBinding().blockTwo.getText()
                        + fragment.getVerificationBinding().blockThree.getText()
                        + fragment.getVerificationBinding().blockFour.getText()
                        + fragment.getVerificationBinding().blockFive.getText()
                        + fragment.getVerificationBinding().blockSix.getText();
                // The loader is shown before any check; the empty-code branch and the catch block
                // both hide it again before returning.
                fragment.showLoader();
                try {
                    SharedPreferences sharedpreferences = com.et.reader.util.Utils.getmSettings();
                    if (!AppUtilities.isNonEmptyString(enteredDetails)) {
                        fragment.hideLoader();
                        // The snackbar appears only when the host activity is a BaseActivity;
                        // otherwise the empty code is dropped with no message.
                        if (fragment.hostActivity() instanceof BaseActivity) {
                            ((BaseActivity) fragment.hostActivity()).showMessageSnackbar(fragment.getString(R.string.invalid_otp_msg));
                        }
                        return;
                    }
                    TILSDKSSOManager client = TILSDKSSOManager.getInstance();
                    // Key 1 sends otpId, key 2 sends id, and key 3 goes through SsoSessionManager
                    // with neither; each one passes title along with the code.
                    if (key == 1) {
                        client.verifyEmailWithSSOAccount(otpId, enteredDetails, title, new NewUserProfileFragment.EmailVerifyCallback(fragment, dialogLayout, otpId));
                        return;
                    } else if (key == 2) {
                        client.verifyUpdateMobileWithSSO(id, enteredDetails, title, new NewUserProfileFragment.MobileVerifyCallback(fragment, id, dialogLayout));
                        return;
                    } else if (key == 3) {
                        SsoSessionManager.verifyUpdateOtp(enteredDetails, title, new NewUserProfileFragment.UpdateOtpVerifyCallback(fragment, dialogLayout));
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    fragment.hideLoader();
                    dialogLayout.dismiss();
                    String errorMessage = fragment.getString(R.string.sso_error_msg);
                    if (fragment.hostActivity() instanceof BaseActivity) {
                        ((BaseActivity) fragment.hostActivity()).showMessageSnackbar(errorMessage);
                    }
                    return;
                }
            }
            default: {

                final View $this_forEach = (CardView) this.target;
                final Function1 $action  = (Function1) this.argument1;
                final TextView $allText = (SdkMediumTextView) this.argument2;
                final PlanCardBenefits $view = (PlanCardBenefits) this.argument3;
                final LinearLayout $this_with = (LinearLayout) this.argument4;

                // The card's R.id.expanded tag holds its current state; a missing or non-Boolean
                // tag counts as collapsed, so the first click expands.
                Object nextVisible = $this_forEach.getTag(R.id.expanded);

                boolean isexpand = false;
                if (nextVisible instanceof Boolean) {
                    isexpand = (Boolean) nextVisible;
                }
                boolean expandNow = !isexpand;
                $this_forEach.setTag(R.id.expanded, Boolean.valueOf(expandNow));
                // The callback and the label both get the new state: expanding shows the collapse
                // CTA, and collapsing shows the expand CTA.
                $action.invoke(expandNow);
                $allText.setText(!isexpand ? $view.getCollapseCta() : $view.getExpandCta());
                Iterator iterator = new ViewGroupSequence($this_with).iterator();
                int childIndex = 0;
                while (iterator.hasNext()) {
                    View next_view = (View) iterator.next();
                    int index2 = childIndex + 1;
                    // The counter turns negative only if it wraps past Integer.MAX_VALUE, and in
                    // that case the Kotlin helper throws.
                    if (childIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // collapsing hides every child from the visible count on
                    next_view.setVisibility((isexpand && childIndex >= this.index) ? View.GONE : View.VISIBLE);
                    // A child tagged true under R.id.feature_notifier is treated as the last item.
                    // Its bottom_space is hidden on collapse and shown on expand, so such a child
                    // must contain that view.
                    Object next_visible = next_view.getTag(R.id.feature_notifier);

                    boolean isLastItem = false;
                    if (next_visible instanceof Boolean) {
                        isLastItem = (Boolean) next_visible;
                    }

                    if (isLastItem) {
                        if (isexpand) {
                            next_view.findViewById(R.id.bottom_space).setVisibility(View.GONE);
                        } else {
                            next_view.findViewById(R.id.bottom_space).setVisibility(View.VISIBLE);
                        }
                    }
                    childIndex = index2;
                }
                return;
            }
        }

    }
}
