package ai.welraro.android.sdk;


import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.recharge.Transaction;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Class to request for recharge transactions
 */
@Keep
public class TransactionRequestor {

  private final String userId;

  public TransactionRequestor() {
    // The library must be initialized first, because the user id is read from preferences at
    // construction.
    Validate.libInitialized();
    // The id is read once, so a later login or logout does not change an existing requestor.
    this.userId = PrefUtils.getUserId(WelraroLib.getAppContext());
  }

  /**
   * Method to request for user's previous transactions.
   *
   * @param page     - The page number to request
   * @param pageSize - The size of each page
   * @return {@link List} of {@link Transaction}
   */
  public List<Transaction> fetchHistory(int page, int pageSize) {
    // Returns null, not an empty list, when no PaymentApi is registered; callers must handle both.
    PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
    if (paymentApi != null) {
      return paymentApi.fetchHistorySync(page, pageSize);
    }
    return null;
  }

  /**
   * Asynchronous method to request for user's previous transactions.
   *
   * @param page     - The page number to request
   * @param pageSize - The size of each page
   * @param callback - A callback for the request. Will return {@link List} of {@link Transaction}
   */
  public void fetchHistoryAsync(int page, int pageSize, Callback<List<Transaction>> callback) {
    // Without a PaymentApi the callback is never invoked, so a caller waiting on it will not hear
    // back.
    PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
    if (paymentApi != null) {
      paymentApi.fetchHistoryAsync(page, pageSize, callback);
    }
  }
}
