/*
 * Declares the payment features a host registers as one of its API options. These cover wallet
 * balance refresh, paged transaction history fetched either blocking or through a callback,
 * logout, launching the wallet screen, and starting a payment.
 */
package ai.welraro.android.sdk;


import ai.welraro.android.sdk.data.api.WalletBalanceResponse;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.recharge.Transaction;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public interface PaymentApi extends ApiOptions {

  /**
   * Tab indices passed to launchWalletScreen: 0 opens add-to-wallet and 1 opens history.
   */
  int TAB_POSITION_ADD_TO_WALLET = 0;
  int TAB_POSITION_HISTORY = 1;

  void updateWalletBalance();

  void updateWalletBalance(retrofit2.Callback<WalletBalanceResponse> callback);

  /**
   * Blocking variant; fetchHistoryAsync delivers the same page through a callback.
   */
  List<Transaction> fetchHistorySync(int page, int pageSize);

  void fetchHistoryAsync(int page, int pageSize, Callback<List<Transaction>> callback);

  void logout(Context context);

  void launchWalletScreen(Context context, int tabPosition);

  void proceedToPayment(
      Activity activity,
      String data,
      PaymentSmartAction paymentSmartAction,
      int requestCode,
      boolean shouldLaunchWalletActivty);

  void proceedToPaymentWithEvent(
      Activity activity,
      String data,
      PaymentSmartAction paymentSmartAction,
      int requestCode,
      boolean shouldLaunchWalletActivty,
      String usingNewStrategy,
      String source);
}
