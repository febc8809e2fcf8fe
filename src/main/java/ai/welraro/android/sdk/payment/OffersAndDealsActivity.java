/*
 * Screen where the user picks or enters a coupon before paying. It can also start a referral flow
 * that first needs phone-state and storage permissions. The activity acts as the view of an
 * OffersPresenter. The presenter decides what to show and calls back into the list, footer and
 * dialog methods here; footer and dialog clicks go back to the presenter. Permission outcomes are
 * stored in flags and acted on in onResume. Payment screens are started with request code 1, and a
 * success result is passed up to the caller.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.common.PermissionUtils;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.widget.EmojiDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class OffersAndDealsActivity extends SdkBaseActivity implements OfferAndDealsFooter.CtaClickListener,
        ReferralDialog.ReferralListener, OffersPresenter.OffersView, EnterCouponDialog.EnterCouponListener, EmojiDialog.ButtonClickListener {

    private RecyclerView dealsList;
    private OfferAndDealsFooter footer;
    private OffersPresenter presenter;
    private PaymentSmartAction paymentSmartAction;
    /**
     * Set when both permissions end up granted; onResume consumes it once to show the referral
     * dialog.
     */
    private boolean permissionGranted;
    /**
     * This flag and showPermissionSettings stay set until a permission dialog button clears them,
     * so each onResume shows the dialog again.
     */
    private boolean showPermissionRationale;
    private boolean showPermissionSettings;
    /**
     * Payment source ids from wallet balance broadcasts, in arrival order and with duplicates;
     * openThirdPartyPayment checks them.
     */
    List<Integer> sourceIds = new ArrayList<>();
    /**
     * Controls whether onCreateOptionsMenu inflates the menu that holds the skip item.
     */
    private boolean couponApplied = false;

    /**
     * paymentSmartAction must be non-null, because its business id is read here. The business name
     * is looked up now and passed in the intent, so onCreate does not do the lookup.
     */
    static void start(Activity context, String chatId, PaymentSmartAction paymentSmartAction, int requestCode) {
        Intent openOffersIntent = new Intent(context, OffersAndDealsActivity.class);
        openOffersIntent.putExtra("intent_extra_payment_smart_action", paymentSmartAction);
        // When chatId is null the extra is not added, so the later getStringExtra calls return
        // null.
        if (chatId != null) {
            openOffersIntent.putExtra("intent_extra_chat_id", chatId);
        }

        int businessId = paymentSmartAction.getBusinessId();

        String businessName;
        // A business id of -1 means no business; a fixed label is used in place of a name.
        if (businessId != -1) {
            businessName = DataHelper.getBusiness(businessId).getName();
        } else {
            businessName = "Add To Wallet";
        }

        openOffersIntent.putExtra("intent_extra_key_business_id", businessId);
        openOffersIntent.putExtra("intent_extra_business_name", businessName);
        context.startActivityForResult(openOffersIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup when the base activity reports it cannot continue, so nothing below runs.
        if (shouldReturnFromOnCreate()) {
            return;
        }

        setContentView(R.layout.welraro_activity_offers_and_deals);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        dealsList = (RecyclerView) findViewById(R.id.offers_and_deals_container);
        footer = (OfferAndDealsFooter) findViewById(R.id.offers_deals_footer);
        footer.setCtaListener(this);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        dealsList.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        paymentSmartAction = intent.getParcelableExtra("intent_extra_payment_smart_action");
        int businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
        String businessName = intent.getStringExtra("intent_extra_business_name");

        // The business id defaults to -1, matching the value start uses when there is no business.
        presenter = new OffersPresenterImpl(businessId, businessName, this, PrefUtils.getUsername(this), PrefUtils.getUserId(this));
        // This checks only whether the manifest declares the permission, not whether it has been
        // granted.
        boolean hasPermission = AndroidUtils.hasPermissionInManifest(this, Manifest.permission.READ_PHONE_STATE);
        presenter.load(paymentSmartAction, hasPermission, PrefUtils.isReferralEnabledForClient(this), PrefUtils.hasUserAppliedReferralCode(this), PrefUtils.hasUserRedeemedReferralCode(this));

        SdkInitializer.initialize(this, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter walletIntentFilter = new IntentFilter("third_party_wallet_balance");
        // The receiver is registered only between onStart and onStop, so broadcasts sent while
        // stopped are not recorded in sourceIds.
        LocalBroadcastManager.getInstance(this).registerReceiver(walletBalanceReceiver, walletIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The branches are exclusive and checked in this order, so a pending grant wins over a
        // denial flag set earlier.
        if (permissionGranted) {
            showReferralDialog();
            permissionGranted = false;
        } else if (showPermissionRationale) {
            showPermissionDialog(getString(R.string.welraro_referral_permissions_rationale), getString(R.string.welraro_app_allow));
        } else if (showPermissionSettings) {
            showPermissionDialog(getString(R.string.welraro_referral_permissions_settings), getString(R.string.welraro_app_settings));
        }
    }

    private void showPermissionDialog(String message, String buttonText) {
        EmojiDialog emojiDialog = EmojiDialog.getInstance(new String(Character.toChars(0x1f607)),
                getString(R.string.welraro_permissions_required),
                message,
                "",
                buttonText,
                getString(R.string.welraro_skip_referrals));

        // The tag check stops the same dialog from stacking up when onResume runs more than once.
        if (getSupportFragmentManager().findFragmentByTag("permissions_failed") == null) {
            emojiDialog.show(getSupportFragmentManager(), "permissions_failed");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // supportInvalidateOptionsMenu calls this again whenever couponApplied changes, so the
        // menu appears and disappears with the coupon.
        if (couponApplied) {
            getMenuInflater().inflate(R.menu.welraro_menu_offers_and_deals, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showOffers(ArrayList<OfferItem> offers) {
        // The presenter owns the offer list; the remove, update and insert methods below only
        // notify this adapter. They assume showOffers has already set it.
        dealsList.setAdapter(new OffersAdapter(offers, this));
    }

    @Override
    public void removeOfferAt(int index) {
        dealsList.getAdapter().notifyItemRemoved(index);
    }

    @Override
    public void removeOffersRange(int startIndex, int itemCount) {
        dealsList.getAdapter().notifyItemRangeRemoved(startIndex, itemCount);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(walletBalanceReceiver);
    }

    @Override
    public void updateOfferAt(int index) {
        dealsList.getAdapter().notifyItemChanged(index);
    }

    @Override
    public void insertOffersRange(int startIndex, int itemCount) {
        dealsList.getAdapter().notifyItemRangeInserted(startIndex, itemCount);
    }

    @Override
    public void showCouponTnc(CouponDetail couponDetail) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("coupon tnc dialog") == null) {
            // The title is the formatted coupon type followed by " Offer".
            CouponTncDialog couponTncDialog = CouponTncDialog.newInstance(couponDetail.getIconUrl(), CouponTitleFormatter.format(couponDetail.getType()) + " Offer", couponDetail.getTerms());
            couponTncDialog.show(fragmentManager, "coupon tnc dialog");
        }
    }

    @Override
    public void onCouponSelected(int index, CouponDetail couponDetail) {
        // The menu is refreshed before the presenter is told, so the skip item already shows while
        // the selection is processed.
        couponApplied = true;
        supportInvalidateOptionsMenu();
        presenter.selectCoupon(paymentSmartAction, index, couponDetail);
    }

    @Override
    public void setFooterMessage(String couponType, String couponCode) {
        // isDestroyed only exists from API 17, so older versions update the footer without that
        // check.
        if (AndroidUtils.isJellyBeanMR1OrHigher()) {
            if (!isDestroyed()) {
                footer.showCoupon(couponType, couponCode);
            }
        } else {
            footer.showCoupon(couponType, couponCode);
        }

    }

    @Override
    public void showError() {
        // A dialog is not shown on a finishing activity. The footer switches to skip-to-payment so
        // the user can still go on after the error.
        if (!AndroidUtils.isFinishing(this)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.oops_something_went_wrong)
                    .setPositiveButton(R.string.got_it, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
            footer.showSkipToPayment();
        }

    }

    @Override
    public void hideFooterProgress() {
        footer.showLoading();
    }

    @Override
    public void onEnterCouponTapped() {
        // The business id is read from the launch intent again, since it is not kept in a field.
        int businessId = getIntent().getIntExtra("intent_extra_key_business_id", -1);
        showEnterCouponDialog(paymentSmartAction, businessId);
        // The -1 and false values fill tracking slots that do not apply to this event.
        presenter.trackEvent(paymentSmartAction, "Enter_Coupon_Code_Tapped", String.valueOf(-1), false, String.valueOf(-1), -1);
    }

    @Override
    public void onReferralRequested() {
        // The dialog is shown at once only when both permissions are already held. Otherwise it
        // waits for onRequestPermissionsResult and onResume.
        if (ensurePermissions()) {
            showReferralDialog();
        }
    }

    /**
     * Asks only for the permission that is missing, or both if both are missing, always with
     * request code 2. It returns true only when nothing had to be asked. When both are requested,
     * READ_PHONE_STATE comes first, and the two-result branch of onRequestPermissionsResult relies
     * on that order.
     */
    private boolean ensurePermissions() {
        boolean hasPermissions = false;
        boolean phoneState = PermissionUtils.hasStoragePermission(getApplicationContext());
        boolean writeToExternal = PermissionUtils.hasPhoneStatePermission(getApplicationContext());

        if (writeToExternal && !phoneState) {
            AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Asked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else if (!writeToExternal && phoneState) {
            AnalyticUtils.logPermissionAnalytics("Read Phone State", "Permission_Asked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
        } else if (writeToExternal) {
            hasPermissions = true;
        } else {
            AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Asked");
            AnalyticUtils.logPermissionAnalytics("Read Phone State", "Permission_Asked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
        return hasPermissions;
    }

    private void checkDeviceRegistration() {
        boolean hasConstantId = Validate.notNullNonEmpty(PrefUtils.getConstantId(this));
        boolean hasDeviceId = Validate.notNullNonEmpty(PrefUtils.getDeviceId(this));

        // Runs only when neither id is stored in preferences. A marker file is written if none
        // exists; otherwise the constant id is read back from it.
        if (!hasConstantId && !hasDeviceId) {
            if (!hasDeviceMarkerFile()) {
                saveDeviceMarker(this);
            } else {
                restoreDeviceMarker(this);
            }
        }
    }

    // Hidden marker file in the shared pictures directory that holds the constant id
    private boolean hasDeviceMarkerFile() {
        return LocalFileStore.exists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/.filedefender");
    }

    @SuppressLint("HardwareIds")
    private void saveDeviceMarker(Context context) {
        // Nothing is stored when the advertising id is null or empty. In that case the next call
        // tries again.
        String advertisingId = PrefUtils.getAdvertisingId(context);

        if (Validate.notNullNonEmpty(advertisingId)) {
            String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            PrefUtils.setDeviceId(context, deviceId);
            PrefUtils.setConstantId(context, PrefUtils.getAdvertisingId(context));
            JsonObject container = new JsonObject();
            container.addProperty("constant_id", advertisingId);
            // The file holds a single JSON object with a constant_id field, which
            // restoreDeviceMarker reads back.
            LocalFileStore.write(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), ".filedefender", container.toString());
        }
    }

    @SuppressLint("HardwareIds")
    private void restoreDeviceMarker(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PrefUtils.setDeviceId(context, manager.getDeviceId());
        String json = LocalFileStore.read(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/.filedefender");

        // The device id is stored even when the file is empty. Only the constant id depends on the
        // file content.
        if (Validate.notNullNonEmpty(json)) {
            JsonObject cache = new JsonParser().parse(json).getAsJsonObject();
            PrefUtils.setConstantId(context, cache.get("constant_id").getAsString());
        }
    }

    private void showReferralDialog() {
        // Stored ids are checked or restored before the referral dialog appears.
        checkDeviceRegistration();
        ReferralDialog referralDialog = new ReferralDialog();
        referralDialog.show(getSupportFragmentManager(), "Referral_In_Payments");
    }

    public void showEnterCouponDialog(PaymentSmartAction paymentSmartAction, int businessId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup keeps a second tap from opening a second coupon-entry dialog.
        if (fragmentManager.findFragmentByTag("enter_coupon_dialog") == null) {
            EnterCouponDialog enterCouponDialog = EnterCouponDialog.newInstance(businessId, paymentSmartAction);
            enterCouponDialog.show(fragmentManager, "enter_coupon_dialog");
        }
    }

    @Override
    public void onCouponApplied(String code, float amount, String title, String description, String couponSubtypeCode, String couponType) {
        couponApplied = true;
        supportInvalidateOptionsMenu();
        // For example, title "Flat 50" with description "first order" gives "Flat 50\nfirst
        // order"; with an empty description only the title is used.
        String couponCode = Validate.notNullNonEmpty(description) ? title + "\n" + description : title;
        // The footer is updated here at once, before the presenter processes the coupon.
        setFooterMessage(couponSubtypeCode, couponCode);
        presenter.applyCoupon(code, amount, couponCode, couponSubtypeCode, couponType);
        presenter.trackEvent(paymentSmartAction, "Coupon_Applied", String.valueOf(-1), false, String.valueOf(-1), -1);
    }

    @Override
    public void onCouponRemoved() {
        // Clearing the flag and invalidating the menu hides the skip item again.
        couponApplied = false;
        supportInvalidateOptionsMenu();
        presenter.removeCoupon();
    }

    @Override
    public void resetFooter() {
        footer.showSkipToPayment();
    }

    @Override
    public void onDealsContinue() {
        presenter.proceed(paymentSmartAction, false);
    }

    private BroadcastReceiver walletBalanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is missing, 0 is stored as the source id.
            int sourceId = intent.getIntExtra("payment_source_id", 0);
            sourceIds.add(sourceId);
        }
    };

    @Override
    public void openCouponPayment(PaymentSmartAction paymentSmartAction, int requestCode, String source, CouponDetail couponDetail) {
        String chatId = getIntent().getStringExtra("intent_extra_chat_id");
        // Request code 1 is passed so that onActivityResult sees the payment result and closes
        // this screen.
        PaymentOptionsActivity.startWithCoupon(this, couponDetail, chatId, paymentSmartAction, 1);
        presenter.trackEvent(paymentSmartAction, "CTA_Tapped", footer.getCtaText(), false, "-1", -1);

    }

    @Override
    public void openCtaPayment(PaymentSmartAction paymentSmartAction, int requestCode, String source) {
        String chatId = getIntent().getStringExtra("intent_extra_chat_id");
        PaymentOptionsActivity.startWithoutCoupon(this, chatId, paymentSmartAction, 1);
        presenter.trackEvent(paymentSmartAction, "CTA_Tapped", footer.getCtaText(), false, "-1", -1);
    }

    @Override
    public void openThirdPartyPayment(PaymentSmartAction paymentSmartAction, int requestCode, String source, CouponDetail couponDetail) {
        String chatId = getIntent().getStringExtra("intent_extra_chat_id");
        // Source id 10 goes to the single-card screen; any other id goes to the wallet screen.
        int sourceId = PaymentSource.idForName(couponDetail.getType());
        if (sourceId == 10) {
            SingleCardPayActivity.start(this, source, requestCode, 1, couponDetail, paymentSmartAction, chatId);
        } else {
            // Wallet start mode: 3 when no balance was received for this source, else 2, 1 or 0
            int walletStartCode = 3;
            // For example, with a recorded source and a cached response that needs login, the code
            // is 2; with no login needed, 1; with no cached response, 0.
            if (sourceIds.contains(sourceId)) {
                ThirdPartyWalletDetailResponse thirdPartyWalletDetailResponse = PaymentHelper.getThirdPartyWalletResponseForPaymentSource(sourceId);
                walletStartCode = thirdPartyWalletDetailResponse != null ?
                        (thirdPartyWalletDetailResponse.isLoginRequired() ?
                                2 : 1)
                        : 0;
            }
            ThirdPartyWalletActivity.start(this, walletStartCode, source, requestCode, 1, couponDetail, paymentSmartAction, chatId);
        }
        presenter.trackEvent(paymentSmartAction, "CTA_Tapped", footer.getCtaText(), false, "-1", -1);
    }

    @Override
    public void setCtaText2(CharSequence cta) {
        footer.setCtaText(cta);
    }

    @Override
    public void saveReferralApplied(boolean applied) {
        PrefUtils.setUserHasAppliedReferralCode(this, applied);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A payment screen finishing with RESULT_OK or 1 passes that code to this screen's caller
        // and closes this screen too.
        if (requestCode == 1 && (resultCode == Activity.RESULT_OK || resultCode == 1)) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 3) {
            boolean phoneState = PermissionUtils.hasStoragePermission(getApplicationContext());
            boolean writeToExternal = PermissionUtils.hasPhoneStatePermission(getApplicationContext());

            if (writeToExternal && phoneState) {
                permissionGranted = true;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            // The skip item asks the presenter to proceed with its skip flag set. The event is
            // still passed to super afterwards.
            if (itemId == R.id.skip) {
                presenter.proceed(paymentSmartAction, true);
            }
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCouponCodeSubmitted(String enteredCouponCode) {
        presenter.submitCouponCode(enteredCouponCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // One result means only one permission was requested. permissions[0] tells which one,
            // for logging and for choosing the denial path.
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                    if (Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
                        AnalyticUtils.logPermissionAnalytics("Read Phone State", "Permission_Granted");
                    } else {
                        AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Granted");
                    }
                } else {
                    if (Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
                        handlePermissionDenied(Manifest.permission.READ_PHONE_STATE, "Read Phone State");
                    } else {
                        handlePermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage");
                    }
                }
            } else if (grantResults.length == 2) {
                // The referral dialog is queued only when both are granted. Each denial is still
                // handled on its own.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AnalyticUtils.logPermissionAnalytics("Read Phone State", "Permission_Granted");
                } else {
                    handlePermissionDenied(Manifest.permission.READ_PHONE_STATE, "Read Phone State");
                }

                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Granted");
                } else {
                    handlePermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage");
                }
            }
        }
    }

    private void handlePermissionDenied(String permission, String module) {
        // When the system will not show a rationale after a denial, the permission counts as
        // permanently denied. The settings dialog is then offered in place of asking again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(OffersAndDealsActivity.this, permission)) {
            AnalyticUtils.logPermissionAnalytics(module, "Permission_Denied_Permanently");
            showPermissionSettings = true;
        } else {
            AnalyticUtils.logPermissionAnalytics(module, "Permission_Denied");
            showPermissionRationale = true;
        }
    }

    @Override
    public void onPositiveButtonClicked() {
        // Clearing the flag first stops onResume from reopening the same dialog after the user
        // acts.
        if (showPermissionRationale) {
            showPermissionRationale = false;
            ensurePermissions();
        } else if (showPermissionSettings) {
            showPermissionSettings = false;
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            settingsIntent.setData(uri);
            // Request code 3 lets onActivityResult check the permissions again when the user
            // returns from settings.
            startActivityForResult(settingsIntent, 3);
        }
    }

    @Override
    public void onNeutralButtonClicked() {
        // Skipping clears both flags so the permission dialog stops coming back, then continues to
        // payment without the skip flag.
        showPermissionRationale = false;
        showPermissionSettings = false;
        presenter.proceed(paymentSmartAction, false);
    }
}
