package ai.welraro.android.sdk;

import ai.welraro.android.sdk.address.SaveAddressActivity;
import ai.welraro.android.sdk.data.api.model.Address;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.local.BusinessRecords;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.local.DatabaseQuery;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.offers.OffersActivity;
import ai.welraro.android.sdk.util.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.text.TextUtils;

/**
 * Class to route different flows in the library.
 */
@Keep
public class Router {

  private static final String SOURCE_LAUNCH_CHANNEL_DEFAULT = "Direct Launch";

  /**
   * Launches the add money activity
   */
  public static void addMoneyToWallet(Context context) {
    // All payment routes do nothing when no PaymentApi is registered. The wallet check runs only
    // when one is.
    PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
    if (paymentApi != null) {
      Validate.canUseSmartWalletFunctionality(context);
      paymentApi.launchWalletScreen(context, PaymentApi.TAB_POSITION_ADD_TO_WALLET);
    }
  }

  /**
   * Launches the history activity with Transactions History tab selected
   */
  public static void showWalletHistory(Context context) {
    PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
    if (paymentApi != null) {
      Validate.canUseSmartWalletFunctionality(context);
      paymentApi.launchWalletScreen(context, PaymentApi.TAB_POSITION_HISTORY);
    }
  }

  public static void addAddress(Activity activity) {
    // A null address means a new one is added. A null request code is passed in place of a request
    // code.
    SaveAddressActivity.start(activity, null, null);
  }

  public static void addAddress(Activity activity, int requestCode) {
    SaveAddressActivity.start(activity, null, requestCode);
  }

  public static void editAddress(Activity activity, Address address) {
    SaveAddressActivity.start(activity, address, null);
  }

  public static void editAddress(Activity activity, Address address, int requestCode) {
    SaveAddressActivity.start(activity, address, requestCode);
  }

  /**
   * Launches the messaging activity for a particular channel.
   *
   * @param context Context
   * @param channel Name of the channelName to be launched.
   */
  public static void launchChannel(Context context, String channel) {
    launchChannel(context, channel, SOURCE_LAUNCH_CHANNEL_DEFAULT);
  }

  /**
   * Launches the messaging activity for a particular channel with source.
   *
   * @param context Context
   * @param channel Name of the channelName to be launched.
   * @param source  Name of the app from where the channelName is launched.
   */
  public static void launchChannel(Context context, String channel, String source) {
    launchChannelWithMesssage(context, channel, null, source);
  }

  /**
   * Launches the messaging activity for a channel with an automated message.
   *
   * @param message An automated message.
   */
  public static void launchChannelWithMesssage(Context context, String channel, String message) {
    launchChannelWithMesssage(context, channel, message, SOURCE_LAUNCH_CHANNEL_DEFAULT);
  }

  public static void launchChannelWithMesssage(Context context, String channel, String message,
      String source) {
    // Nothing happens for a null or empty channel or source, or for a channel with no stored
    // business.
    if (Validate.notNullNonEmpty(channel) && Validate.notNullNonEmpty(source)) {
      try {
        Business business = DataHelper.getBusiness(channel);
        if (business != null) {
          boolean isEmptyMessage = TextUtils.isEmpty(message);
          // A recharge channel opened without a message, whose business has no local records yet,
          // goes to the recharge screen instead of the chat.
          if (channel.contains("recharge") && isEmptyMessage && BusinessRecords.countById(
              business.getId(), DatabaseQuery.getInstance().getReadableDatabase()) == 0) {
            Intent intent = IntentUtils.getIntentForRecharge(context, source);
            context.startActivity(intent);
          } else {
            Intent intent = new Intent(context, WelraroLib.getMessagingActivityClass());
            intent.putExtra("intent_extra_key_business_id", business.getId());
            intent.putExtra("intent_extra_source", source);
            // The automated-message extra is attached only when a message is given.
            if (!isEmptyMessage) {
              intent.putExtra("intent_extra_key_automated_message", message);
            }
            context.startActivity(intent);
          }
        }
      } catch (NullPointerException exception) {
        AnalyticUtils.logException(exception);
      }
    }
  }

  public static void proceedToPayment(
      Activity activity,
      PaymentSmartAction paymentSmartAction,
      int requestCode) {
    PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
    if (paymentApi != null) {
      paymentApi.proceedToPayment(activity, null, paymentSmartAction, requestCode, true);
    }
  }

  public static void showAllOffers(Activity activity) {
    activity.startActivity(new Intent(activity, OffersActivity.class));
  }
}
