/*
 * Click handler for a prime benefit widget, with two label sources chosen by mode. Mode 0 takes
 * its label from the see-all text and any other mode takes it from the subtitle text. "View All"
 * is used when the binding, the view or the text is missing. The label is sent to trackClick.
 * Subscribed users are then taken to the benefits page with the widget's navigation control, while
 * other users trigger trackRedeemBenefits.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utility;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.application.ETApplication;
import com.et.reader.models.NavigationControl;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class ViewAllClickListener implements View.OnClickListener {
    public final int mode;
    public final PrimeBenefitWidget secondaryContext;

    public ViewAllClickListener(PrimeBenefitWidget primeBenefitWidget, int mode) {
        this.mode=mode;
        this.secondaryContext = primeBenefitWidget;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode){
            case 0: {
                CharSequence str = "View All";
                if (this.secondaryContext.binding != null) {
                    AppCompatTextView appCompatTextView = this.secondaryContext.binding.seeAllText;
                    if (appCompatTextView != null) {
                        CharSequence text = appCompatTextView.getText();
                        if (text != null) {
                            str = text;
                        }
                    }
                }
                // The click is tracked before the subscription check, so it is recorded for
                // subscribed and unsubscribed users alike.
                this.secondaryContext.trackClick(str.toString());
                PrimeHelper.getInstance().getClass();
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    NavigationControl navigationControl = this.secondaryContext.navigationControl;
                    Context context = this.secondaryContext.getContext();
                    // getClass throws NullPointerException if the widget has no context, before
                    // the benefits page opens; the page is opened with an empty string as its last
                    // argument.
                    context.getClass();
                    Utility.openBenefitsPage(context, navigationControl, "");

                } else {
                    this.secondaryContext.trackRedeemBenefits();
                }
                return;
            }
            // Same flow as mode 0, except that the label comes from subtitleText instead of
            // seeAllText.
            default: {
                CharSequence str2 = "View All";

                if (this.secondaryContext.binding != null) {
                    AppCompatTextView appCompatTextView = this.secondaryContext.binding.subtitleText;
                    if (appCompatTextView != null) {
                        CharSequence text = appCompatTextView.getText();
                        if (text != null) {
                            str2 = text;
                        }
                    }

                }
                this.secondaryContext.trackClick(str2.toString());
                PrimeHelper.getInstance().getClass();
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    NavigationControl navigationControl = this.secondaryContext.navigationControl;
                    Context context = this.secondaryContext.getContext();
                    context.getClass();
                    Utility.openBenefitsPage(context, navigationControl, "");
                } else {
                    this.secondaryContext.trackRedeemBenefits();
                }
            }
        }
    }
}
