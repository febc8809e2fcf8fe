/*
 * Runs an in-app subscription purchase through the backend and Google Play billing, using only
 * static helpers. puchasePlan either starts a purchase or reports a purchase the user already
 * owns. initPay asks the server for a transaction id, writes it into the subscription config, then
 * launches billing. Afterwards uploadInvoice posts the receipt, and that transcode drives login or
 * mapGuestCheckout. mapGuestCheckout ends in mappedUserAction, which refreshes the token and
 * finishes the activity. Results come through LiveData observers or an Rx subscription kept in the
 * shared static disposable. Failures appear as snackbars, some with a retry action.
 */
package com.dortazo.et.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.snackbar.Snackbar;
import com.dortazo.et.R;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.billing.GooglePlayBillingClientLifecycle;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.feed.MapSubscriptionFeed;
import com.dortazo.et.model.network.FeedException;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.fragment.PrimeGooglePlayNativeSubscriptionFragment;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.InitPaymentViewModel;
import com.dortazo.et.viewmodel.InvoiceViewModel;
import com.dortazo.et.viewmodel.MapUserSubscriptionViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class GooglePlayPurchaseManager {


    /**
     * Retry codes for showSnackbar(Fragment, ...), read from the first vararg in its TRY AGAIN
     * handler. Non-restore paths in this class pass the literal 0, which equals RETRY_UPLOAD.
     */
    private static final int RETRY_UPLOAD = 0;
    private static final int RETRY_RECONCILE = 1;
    private static final int RETRY_MAP_USER = 2;
    private static final int RETRY_FETCH_TOKEN = 3;

    /**
     * Shared by every uploadInvoice call: each call overwrites it, and the callbacks dispose
     * whatever it holds at the moment they run.
     */
    private static Disposable disposable;

    /**
     * purchasedPlanCode is the code of the plan being bought, compared against purchase.getProducts().get(0) of the
     * existing purchase.
     */
    private static void handleAlreadyPurchasedPlan(Fragment fragment, String purchasedPlanCode, Purchase purchase, ArrayList<SubscriptionPlan> planData) {

        // Both codes must be non-empty, otherwise the user only sees "Invalid plan.".
        if (!TextUtils.isEmpty(purchasedPlanCode) && !TextUtils.isEmpty(purchase.getProducts().get(0))) {

            if (purchasedPlanCode.equalsIgnoreCase(purchase.getProducts().get(0))) {
                /*already purchase this subscription*/
                showSnackbar(fragment.getView(), "You have already purchased the subscription. Please restore.");
            } else {

                // Display name of the plan the user already owns, looked up below from planData.
                String otherPlaneName = null;

                // Looks up the short name of the plan matching purchase.getProducts().get(0). It stays null if no
                // plan with a short name matches, including when planData is empty.
                for (SubscriptionPlan subscriptionPlan : planData) {
                    if (!TextUtils.isEmpty(subscriptionPlan.getShortName()) && subscriptionPlan.getPlanCode().equalsIgnoreCase(purchase.getProducts().get(0))) {
                        otherPlaneName = subscriptionPlan.getShortName();
                        break;
                    }
                }


                // The other-plan message needs two things: a short name found above, and the plan
                // being bought also present in planData with a short name. For example, owning
                // plan A with short name "Annual" and buying plan B shows
                // already_purchase_other_plan filled with "annual".
                boolean planFound = false;

                for (SubscriptionPlan subscriptionPlan : planData) {
                    if (!TextUtils.isEmpty(otherPlaneName) && !TextUtils.isEmpty(subscriptionPlan.getShortName()) && subscriptionPlan.getPlanCode().equalsIgnoreCase(purchasedPlanCode)) {
                        planFound = true;
                        showSnackbar(fragment.getView(), fragment.getContext().getString(R.string.already_purchase_other_plan, otherPlaneName.toLowerCase()));
                        break;
                    }
                }

                // Covers an empty planData, an owned plan with no short name, and a selected SKU
                // missing from planData.
                if (!planFound) {
                    showSnackbar(fragment.getView(), "You have already purchased the subscription. Please restore.");
                }
            }
        } else {
            showSnackbar(fragment.getView(), "Invalid plan.");
        }
    }

    /**
     * A null purchase means nothing is owned yet, so a new purchase starts. Otherwise the owned
     * purchase is compared with the selected SKU, and billing is not launched. initBillingFlow is
     * passed on to initPay, which launches billing only when it is true.
     */
    public static void puchasePlan(Fragment fragment, SkuDetails selectedSkuDetails, Purchase purchase, ArrayList<SubscriptionPlan> planData, boolean initBillingFlow, GooglePlayBillingClientLifecycle googlePlayBillingClientLifecycle, InitPaymentViewModel initPaymentViewModel, Activity billingFlowActivity) {
        if (purchase == null) {
            /*Initiate purchase*/
            log("GooglePlayPurchaseManager :: puchasePlan :: calling initPay for subscriptionPlan --->  " + selectedSkuDetails.getSku());

            initPay(selectedSkuDetails, fragment, initBillingFlow, googlePlayBillingClientLifecycle, initPaymentViewModel, billingFlowActivity);
        } else {
            log("GooglePlayPurchaseManager :: puchasePlan :: plan already purchased --->  " + purchase.getProducts().get(0));

            /*check if already purchased the same subscription or other subscription (eg: already purchased 6 month subscription & trying to buy 1st year subscription)*/
            handleAlreadyPurchasedPlan(fragment, selectedSkuDetails.getSku(), purchase, planData);
        }
    }

    /**
     * Shows a non-cancelable progress dialog and requests an init transaction for the SKU with
     * autoRenew set to "1". It then observes the LiveData keyed by the same url. The observer
     * removes itself on statuses 667 and 668; other non-null statuses leave it attached and the
     * dialog showing.
     */
    private static void initPay(SkuDetails selectedSkuDetails, final Fragment fragment, boolean initBillingFlow, GooglePlayBillingClientLifecycle googlePlayBillingClientLifecycle, InitPaymentViewModel initPaymentViewModel, Activity billingFlowActivity) {

        final ProgressDialog progressDialog = getProgressDialog(fragment.getContext());

        showProgressDialog(progressDialog);

        // The SKU is built into the url, so each SKU gets its own LiveData key below.
        String url = SubscriptionUrlConstant.getSubscriptionInitApi(selectedSkuDetails.getSku());

        log("GooglePlayPurchaseManager :: initPay :: url :: " + url);

        HashMap<String, String> hmInitPayment = new HashMap<>();

        hmInitPayment.put("autoRenew", "1");

        initPaymentViewModel.initPayment(url, false, hmInitPayment);

        /*Register for the model callback */
        initPaymentViewModel.getLiveData(url).observe(fragment, new Observer<BaseViewModel.ViewModelDto<InitPaymentFeed>>() {

            @Override
            public void onChanged(BaseViewModel.ViewModelDto<InitPaymentFeed> modelDto) {

                // A null dto only hides the dialog; the observer stays registered for later
                // values.
                if (modelDto == null)
                    hideProgressDialog(progressDialog);

                else if (modelDto.getStatus() == 667) {

                    initPaymentViewModel.getLiveData(url).removeObserver(this);
                    hideProgressDialog(progressDialog);
                    // A 667 status with no data ends here, after the observer is removed and the
                    // dialog hidden.
                    if (modelDto.getData() == null) {
                        showSnackbar(fragment.getView(), "Server is too busy");
                        return;
                    }
                    String transcode = modelDto.getData().getInitTransactionId();
                    log("GooglePlayPurchaseManager :: initPay :: transactionId :: " + transcode);

                    // An empty transaction id ends silently: the dialog is already hidden and
                    // billing is not launched.
                    if (!TextUtils.isEmpty(transcode)) {
                        // The stored id is what uploadInvoice later sends as transcode for a
                        // non-restore purchase, so it must be set before billing starts.
                        SubscriptionManager.getSubscriptionConfig().getBuilder().transactionId(transcode);

                        log("GooglePlayPurchaseManager :: initPay :: isBillingClientSetup :: " + initBillingFlow);
                        // When false, the user gets a generic error and billing is never launched,
                        // even though the server transaction exists.
                        if (initBillingFlow) {
                            log("GooglePlayPurchaseManager :: initPay :: calling initBillingFlow ");

                            googlePlayBillingClientLifecycle.launchBillingFlow(selectedSkuDetails, billingFlowActivity);
                        } else {
                            showSnackbar(fragment.getView(), "Something went Wrong.Try after sometime.");
                        }
                    }
                } else if (modelDto.getStatus() == 668) {
                    /*Remove the observer from live data*/
                    initPaymentViewModel.getLiveData(url).removeObserver(this);

                    // The 668 branch reads getError() and shows its message as the snackbar text.
                    String error = modelDto.getError().getMessage();
                    showSnackbar(fragment.getView(), error);
                    hideProgressDialog(progressDialog);
                }
            }
        });
    }

    /**
     * Both helpers accept the null dialog that getProgressDialog returns for a null context. The
     * isShowing checks make repeated calls harmless.
     */
    private static void showProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    private static void hideProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Short snackbar on a given view; with a null view the message is only passed to log.
     */
    public static void showSnackbar(View view, String message) {


        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            log("GooglePlayPurchaseManager :: showSnackbar ::  view :: null");

        }
    }

    /**
     * Posts the purchase receipt to the verify-receipt API and handles results on the main thread.
     * A non-empty transcode from the server replaces the stored transaction id. After that, a
     * logged-in restore requests login, a logged-in purchase maps the user via mapGuestCheckout,
     * and a user who is not logged in is asked to log in.
     */
    public static void uploadInvoice(Fragment fragment, Purchase purchase, boolean restorePurchase, String planCode, InvoiceViewModel invoiceViewModel, MapUserSubscriptionViewModel mapUserSubscriptionViewModel) {
        log("GooglePlayPurchaseManager :: uploadInvoice :: isRestorePurchase -- > " + restorePurchase);


        // A null purchase or empty receipt JSON returns before any dialog or request; only a
        // restore tells the user.
        if (purchase == null || TextUtils.isEmpty(purchase.getOriginalJson())) {
            if (restorePurchase) {
                /*User has not make any purchase*/
                showSnackbar(fragment.getView(), "You haven't made any purchase yet.");
            }
            return;
        }
        final ProgressDialog progressDialog = getProgressDialog(fragment.getContext());

        showProgressDialog(progressDialog);

        View view;
        // The subscription fragment anchors snackbars on its binding root, while other fragments
        // use getView(). Retry snackbars below still go through the fragment overload.
        if (fragment instanceof PrimeGooglePlayNativeSubscriptionFragment) {
            view = ((PrimeGooglePlayNativeSubscriptionFragment) fragment).getBinding().getRoot();
        } else {
            view = fragment.getView();
        }


        String verifyReceiptUrl = SubscriptionUrlConstant.getVerifyReceiptAPI();


        HashMap<String, String> hmPostInvoice = new HashMap<>();

        // A restore sends only the receipt; a new purchase also sends the transaction id stored by
        // initPay.
        if (!restorePurchase) {
            hmPostInvoice.put("transcode", SubscriptionManager.getSubscriptionConfig().getTransactionId());
        }

        hmPostInvoice.put("receipt", purchase.getOriginalJson());


        invoiceViewModel.postInvoice(verifyReceiptUrl, hmPostInvoice);


        /*observing invoice upload model in viewModel*/
        disposable = invoiceViewModel.getInvoiceObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(receiptUploadModelDto -> {

            // A null dto hides the dialog and keeps the subscription alive.
            if (receiptUploadModelDto == null) {

                hideProgressDialog(progressDialog);
            } else if (receiptUploadModelDto.getStatus() == 667) {

                log("GooglePlayPurchaseManager :: uploadInvoice :: disposable :: PASS");

                // The in-progress flag is cleared on both the 667 and 668 statuses.
                BillingPlayManager.getInstance().setApiInProgress(false);
                disposable.dispose();
                hideProgressDialog(progressDialog);
                // Missing outer or inner data ends silently after the dialog is hidden.
                if (receiptUploadModelDto.getData() != null) {

                    if (receiptUploadModelDto.getData().getData() != null) {

                        String transcodeValue = receiptUploadModelDto.getData().getData().getTranscode();

                        if (!TextUtils.isEmpty(transcodeValue)) {
                            log("GooglePlayPurchaseManager :: uploadInvoice ::  transcodeValue -- >" + transcodeValue);
                            SubscriptionManager.getSubscriptionConfig().getBuilder().transactionId(transcodeValue);

                            // A logged-in restore goes to login with the plan code instead of
                            // mapping. A logged-in purchase maps the new transcode to the user
                            // account.
                            if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
                                showSnackbar(view, "Invoice have been uploaded successfully.");
                                if (restorePurchase) {
                                    log("GooglePlayPurchaseManager :: uploadInvoice :: calling requestLogin");

                                    SubscriptionManager.requestLogin(fragment.getContext(), planCode, true, true, true, true, "");
                                } else {
                                    log("GooglePlayPurchaseManager :: uploadInvoice :: calling mapGuestCheckout");
                                    mapGuestCheckout(fragment, transcodeValue, restorePurchase, planCode, mapUserSubscriptionViewModel);
                                }
                            } else {
                                showSnackbar(view, "Invoice have been uploaded successfully. Please login to continue");
                                log("GooglePlayPurchaseManager :: uploadInvoice :: calling requestLogin for not loggedin user in case of guest checkout");

                                // A user who is not logged in is sent to login with different
                                // flags from the restore call above; no mapping happens here.
                                SubscriptionManager.requestLogin(fragment.getContext(), planCode, true, true, false, false, "");

                            }
                        } else {
                            log("GooglePlayPurchaseManager :: uploadInvoice ::  inside else as transcode -- > " + transcodeValue);
                            // An empty transcode offers TRY AGAIN with RETRY_RECONCILE when
                            // restoring, or 0 otherwise. Both codes re-run
                            // uploadInvoiceForRestore.
                            showSnackbar(fragment, "Receipt hasn't been uploaded", true, restorePurchase ? GooglePlayPurchaseManager.RETRY_RECONCILE : 0);
                        }
                    }
                }
            } else if (receiptUploadModelDto.getStatus() == 668) {
                log("GooglePlayPurchaseManager :: uploadInvoice :: disposable :: FAIL");

                hideProgressDialog(progressDialog);
                BillingPlayManager.getInstance().setApiInProgress(false);

                // Only a FeedException carries an error code. Any other error type gets the
                // generic retry snackbar.
                if (receiptUploadModelDto.getError() instanceof FeedException) {
                    FeedException error = (FeedException) receiptUploadModelDto.getError();
                    String errorCode = error.getErrorCode();
                    log("GooglePlayPurchaseManager :: uploadInvoice :: FAIL :: errorCode -- > " + errorCode);

                    // Code 1102 shows the configured error1102 text, and any unlisted code shows
                    // the server message. Code 1010 shows nothing and leaves the subscription
                    // active.
                    switch (errorCode) {
                        case "1102":
                            disposable.dispose();
                            showSnackbar(view, SubscriptionManager.getSubscriptionConfig().getErrorConfig().get("error1102"));
                            break;
                        case "1010":
                            break;
                        default:
                            disposable.dispose();
                            showSnackbar(view, error.getMessage());
                    }
                } else {
                    log("GooglePlayPurchaseManager :: uploadInvoice :: FAIL :: error response body not type of FeedException ");

                    disposable.dispose();
                    showSnackbar(fragment, "Receipt hasn't been uploaded", true, restorePurchase ? GooglePlayPurchaseManager.RETRY_RECONCILE : 0);
                }
            }
        }, throwable -> {

            log("GooglePlayPurchaseManager :: uploadInvoice :: FAIL ::  error response body not type of FeedException ");

            // A stream error gets the same retry snackbar as a missing transcode, then the
            // subscription is disposed.
            showSnackbar(fragment, "Receipt hasn't been uploaded", true, restorePurchase ? GooglePlayPurchaseManager.RETRY_RECONCILE : 0);
            disposable.dispose();
        });
    }

    /**
     * Links a server transcode to the logged-in user through the map-subscription API. The result
     * comes back on the LiveData keyed by that url. An ok value equal to "true", in any letter
     * case, counts as mapped: it sends the purchase_complete tracker event and calls
     * mappedUserAction. Any other ok value, or status 668, goes to handleMappingErrors.
     */
    public static void mapGuestCheckout(Fragment fragment, String transactionId, boolean isRestore, String planCode, MapUserSubscriptionViewModel mapUserSubscriptionViewModel) {
        String url = SubscriptionUrlConstant.getMapSubscriptionAPI();
        log("GooglePlayPurchaseManager :: mapGuestCheckout :: mapUserUrl :: " + url);

        HashMap<String, String> hmMapUser = new HashMap<>();
        hmMapUser.put("transcode", transactionId);
        mapUserSubscriptionViewModel.mapUser(url, hmMapUser);
        // The dialog is created after the request is sent, and every non-null result status below
        // hides it.
        final ProgressDialog progressDialog = getProgressDialog(fragment.getContext());

        showProgressDialog(progressDialog);
        mapUserSubscriptionViewModel.getLiveData(url).observe(fragment, new Observer<BaseViewModel.ViewModelDto<MapSubscriptionFeed>>() {

            @Override
            public void onChanged(BaseViewModel.ViewModelDto<MapSubscriptionFeed> modelDto) {
                if (modelDto == null) {
                    hideProgressDialog(progressDialog);
                } else {
                    if (modelDto.getStatus() == 667) {

                        mapUserSubscriptionViewModel.getLiveData(url).removeObserver(this);
                        hideProgressDialog(progressDialog);
                        if (modelDto.getData() != null && "true".equalsIgnoreCase(modelDto.getData().getOk())) {

                            log("GooglePlayPurchaseManager :: mapGuestCheckout ::  Mapping done :: calling mappedUserAction");
                            showSnackbar(fragment.getView(), "Mapping done");

                            /*making a purchase complete event for trackers*/
                            SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_purchase", "purchase_complete", planCode);

                            mappedUserAction(fragment, true);
                            /*success mapping*/
                        } else {
                            /*failed mapping*/
                            String errorCode = modelDto.getData().getErrorCode();
                            log("GooglePlayPurchaseManager :: mapGuestCheckout :: Mapping API failed  :: errorCode --->" + errorCode);

                            handleMappingErrors(errorCode, isRestore, fragment, planCode);
                        }
                    } else if (modelDto.getStatus() == 668) {

                        /*Remove the observer from live data*/
                        mapUserSubscriptionViewModel.getLiveData(url).removeObserver(this);
                        hideProgressDialog(progressDialog);

                        // A non-FeedException error keeps this empty code, which reaches the
                        // default branch of handleMappingErrors and its generic retry snackbar.
                        String errorCode = "";
                        if (modelDto.getError() instanceof FeedException) {
                            errorCode = ((FeedException) modelDto.getError()).getErrorCode();
                        }

                        log("GooglePlayPurchaseManager :: mapGuestCheckout ::  Mapping API :: FAIL  :: errorCode --->" + errorCode);

                        handleMappingErrors(errorCode, isRestore, fragment, planCode);
                    }
                }
            }
        });
    }

    /**
     * Code 1010 shows a message and then finishes like a successful mapping. A restore gets a
     * fixed text, and a purchase gets the configured error1010 text. For codes 1003 and 1009, a
     * restore requests login and passes the code along, while a purchase shows the configured
     * text. Any other code, including an empty one, shows an indefinite retry snackbar.
     */
    private static void handleMappingErrors(String errorCode, boolean isRestore, Fragment fragment, String planCode) {
        switch (errorCode) {
            case "1010":
                String msg = SubscriptionManager.getSubscriptionConfig().getErrorConfig().get("error1010");
                if (isRestore) {
                    showSnackbar(fragment.getView(), "Your ETPrime subscription is already active");
                } else {
                    showSnackbar(fragment.getView(), msg);
                }
                mappedUserAction(fragment, true);
                break;
            case "1003":
                if (isRestore) {
                    SubscriptionManager.requestLogin(fragment.getContext(), planCode, true, true, true, true, errorCode);
                } else {
                    String err1003 = SubscriptionManager.getSubscriptionConfig().getErrorConfig().get("error1003");
                    showSnackbar(fragment.getView(), err1003);
                }
                break;
            case "1009":
                if (isRestore) {
                    SubscriptionManager.requestLogin(fragment.getContext(), planCode, true, true, true, true, errorCode);
                } else {
                    String err1009 = SubscriptionManager.getSubscriptionConfig().getErrorConfig().get("error1009");
                    showSnackbar(fragment.getView(), err1009);
                }
                break;

            default:
                showSnackbar(fragment, "User mapping failed. Please try again", true, isRestore? RETRY_RECONCILE : 0);
        }
        // Every branch, including 1010, records an analytics failure labelled with the code. For
        // example, a restore with 1003 logs "Restore Failure - 1003", and an empty code logs
        // "Failure - ".
        if (isRestore) {
            String label = "Restore Failure - " + errorCode;
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Prime - Checkout Native", "Restore Purchase", label);
        } else {
            String label = "Failure - " + errorCode;
            SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Prime - Checkout Native", "Mapping", label);
        }
    }

    /**
     * Requests new tokens with the refresh_token grant, then finishes the hosting activity.
     * RESULT_OK is set only when the refresh succeeds. Both callers in this class pass true.
     */
    private static void mappedUserAction(Fragment fragment, boolean isMappingDone) {
        if (isMappingDone) {
            /*Fetch new tokens using refresh token*/
            SubscriptionManager.getOAuthToken(fragment.getContext(), "refresh_token", new SubscriptionInterfaces.OnTokenFetched() {

                @Override
                public void onFailure() {
                    log("GooglePlayPurchaseManager :: mappedUserAction ::  after mapping and token refresh :: failure ");

                    // A failed refresh still closes the activity, but without setting RESULT_OK.
                    fragment.getActivity().finish();
                }

                @Override
                public void onSuccess(Token tokenData) {

                    log("GooglePlayPurchaseManager :: mappedUserAction ::  after mapping and token refresh :: success ");

                    Intent intent = new Intent();
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.getActivity().finish();
                }
            });
        } else {
            log("GooglePlayPurchaseManager :: mappedUserAction :: isMappingDone : false");
            fragment.getActivity().finish();
        }
    }

    /**
     * Returns null when the context is null, and the show/hide helpers accept that null. The user
     * cannot cancel the dialog, so each result branch hides it itself.
     */
    private static ProgressDialog getProgressDialog(Context context) {
        if (context != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCancelable(false);

            return progressDialog;
        } else {
            return null;
        }
    }

    private static void log(String msg) {
    }

    /**
     * With isRetry the snackbar stays until TRY AGAIN is tapped. The tap dismisses it and acts on
     * the first code. RETRY_UPLOAD and RETRY_RECONCILE both call uploadInvoiceForRestore, and
     * RETRY_MAP_USER calls mapUserForRestore. Those casts require a
     * PrimeGooglePlayNativeSubscriptionFragment. Without a fragment view nothing is shown.
     */
    public static void showSnackbar(Fragment fragment, String message, boolean isRetry, int... code) {
        if (fragment != null && fragment.getView() != null) {

            final Snackbar snackbar = Snackbar.make(fragment.getView(), message, isRetry ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_SHORT);
            if (isRetry) {
                snackbar.setAction("TRY AGAIN", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (code != null && code.length > 0) {
                            snackbar.dismiss();
                            switch (code[0]) {
                                case RETRY_UPLOAD:
                                case RETRY_RECONCILE:
                                    ((PrimeGooglePlayNativeSubscriptionFragment) fragment).uploadInvoiceForRestore();
                                    break;
                                case RETRY_FETCH_TOKEN:
                                    break;
                                case RETRY_MAP_USER:
                                    ((PrimeGooglePlayNativeSubscriptionFragment) fragment).mapUserForRestore();
                                    break;
                            }
                        }
                    }
                });
            }
            snackbar.show();
        }
    }
}
