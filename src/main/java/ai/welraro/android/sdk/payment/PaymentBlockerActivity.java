/*
 * Shows an apology screen when a payment cannot go straight to the wallet flow. If the wallet is
 * already marked as created, it also shows a proceed button. That button relaunches the same
 * payment extras in OffersAndDealsActivity and forwards the eventual result to whoever started
 * this screen.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.PrefUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class PaymentBlockerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Packs the payment action, chat id, business id, display title and amount into extras, then
     * launches for result so the caller's requestCode comes back to it.
     */
    static void start(final Activity activity, String chatId, PaymentSmartAction paymentData, int requestCode) {
        Intent intent = new Intent(activity, PaymentBlockerActivity.class);
        intent.putExtra("intent_extra_payment_smart_action", paymentData);
        intent.putExtra("intent_extra_chat_id", chatId);
        int businessId = paymentData.getBusinessId();
        // A business id of -1 means there is no business, so the fixed wallet title is used. Any
        // other id needs DataHelper.getBusiness to return a non-null business, or getName throws.
        final String title = (businessId != -1)
                ? DataHelper.getBusiness(businessId).getName()
                : "Add To Wallet";
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("intent_extra_business_name", title);
        intent.putExtra("intent_extra_net_payable_amount", paymentData.getAmount());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.welraro_activity_payment_blocker);
        setSupportActionBar((Toolbar) findViewById(AppResources.Id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The proceed button is revealed only here. Without a created wallet, the user can only
        // leave through the home/up action.
        if (PrefUtils.isWalletCreated(this)) {
            View gotoPayment = findViewById(AppResources.Id.proceed_to_payment);
            gotoPayment.setVisibility(View.VISIBLE);
            gotoPayment.setOnClickListener(this);
        }

        TextView emoji = (TextView) findViewById(AppResources.Id.large_emoji_text);
        // 0x1F615 is above 0xFFFF, so Character.toChars returns a two-char surrogate pair, which
        // the String constructor joins into one emoji.
        emoji.setText(new String(Character.toChars(0x1F615)));
        TextView subText = (TextView) findViewById(AppResources.Id.sorry_sub_text);
        String cocktail = new String(Character.toChars(0x1F378));
        subText.setText(getString(AppResources.StringRes.welraro_issue_with_wallet_consolation_text, cocktail));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result;
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    @Override
    public void onClick(View v) {
        // Cloning the launching intent keeps every extra put by start.
        // FLAG_ACTIVITY_FORWARD_RESULT passes the result on to this activity's caller, and
        // finishing here removes the blocker from the back stack. setFlags replaces, rather than
        // adds to, any flags copied with the clone.
        Intent intent = (Intent) getIntent().clone();
        intent.setComponent(new ComponentName(this, OffersAndDealsActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

}
