/*
 * Handles a click in a benefit dialog and then always dismisses the dialog. Kind 0 opens a free
 * trial through the host activity when the user is eligible, and otherwise reports a CTA click to
 * the fragment. Kind 1 reports the CTA click only when the binding has offer text.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The kind is set only by the constructor's argument order: presenter first gives 0, binding
     * first gives 1.
     */
    public final int kind;
    public final ChildFragment presenter;
    public final ViewSrPlusBenefitDialogBinding binding;
    public final String source;
    public final AlertDialog dialog;

    public DialogDismissClickListener(ChildFragment presenter, ViewSrPlusBenefitDialogBinding binding, String source, AlertDialog dialog) {
        this.kind = 0;
        this.presenter = presenter;
        this.binding = binding;
        this.source = source;
        this.dialog = dialog;
    }

    public DialogDismissClickListener(ViewSrPlusBenefitDialogBinding binding, ChildFragment presenter, String source, AlertDialog dialog) {
        this.kind = 1;
        this.binding = binding;
        this.presenter = presenter;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog shownDialog = this.dialog;
        String screenSource = this.source;
        ChildFragment owner = this.presenter;
        ViewSrPlusBenefitDialogBinding views = this.binding;
        Context context;
        switch (this.kind) {
            case 0:
                AppCompatTextView ctaView = views.joinEtBtn;
                // The free-trial path needs both eligibility and a HostActivity context; otherwise
                // control falls through to the normal CTA report.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    context = owner.context;
                    if (context instanceof HostActivity) {
                        ((HostActivity) context).openFreeTrial("SR+", "paywall_blocker_cta", ctaView.getText().toString(), "market_tools");
                        // This break skips onCtaClicked, so opening a free trial is not also
                        // reported as a CTA click.
                        break;
                    }
                }
                owner.onCtaClicked(ctaView.getText().toString(), screenSource, "");
                break;
            default:
                // TextUtils.isEmpty treats null and "" alike, so with no offer text the click only
                // dismisses the dialog.
                if (!TextUtils.isEmpty(views.getOfferText())) {
                    owner.onCtaClicked(views.joinEtBtn.getText().toString(), screenSource, "");
                }
        }
        // Dismissal runs on every kind and path, after the action.
        shownDialog.dismiss();
    }
}
