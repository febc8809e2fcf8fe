/*
 * Builds, once when the class loads, a table from each listed EventName ordinal to a case number
 * from 1 to 33. A switch over events can then branch on these fixed ints rather than on the enum's
 * own ordinals.
 */
package in.til.ui.subscription.view.activities;

import in.til.subscription.eventsHandling.EventName;

public abstract class EventNameSwitchMap {
   /**
    * Index with EventName.ordinal(). Any constant not assigned below reads 0, because new int
    * arrays are zero-filled.
    */
   public static final int[] $SwitchMap$in$til$subscription$eventsHandling$EventName;

   static {
      // The array is sized from values(), so every current constant has a slot. Case numbers
      // follow the assignment order below, not the enum's declaration order, so reordering the
      // enum keeps the same numbers.
      int[] ordinals = new int[EventName.values().length];
      // Payment outcome events take case numbers 1 to 3; drawer, choice, API, loader and error
      // events follow.
      ordinals[EventName.PAYMENT_SUCCESS.ordinal()] = 1;
      ordinals[EventName.PAYMENT_FAILED.ordinal()] = 2;
      ordinals[EventName.PAYMENT_PENDING.ordinal()] = 3;
      ordinals[EventName.UCB_INFO_DRAWER_VISIBLE.ordinal()] = 4;
      ordinals[EventName.USER_CHOICE_DRAWER_VISIBLE.ordinal()] = 5;
      ordinals[EventName.USER_SELECTED_ETPAY.ordinal()] = 6;
      ordinals[EventName.USER_SELECTED_GPB.ordinal()] = 7;
      ordinals[EventName.UCB_LEARN_MORE_CLICKED.ordinal()] = 8;
      ordinals[EventName.UCB_INFO_CONTINUE_CLICKED.ordinal()] = 9;
      ordinals[EventName.DORTARIX_PAYMENT_PAGE_LOADED.ordinal()] = 10;
      ordinals[EventName.PAYMENT_INITIATED.ordinal()] = 11;
      ordinals[EventName.PAY_GATEWAY_SUCCESS.ordinal()] = 12;
      ordinals[EventName.RELAUNCH_PLAN_PAGE.ordinal()] = 13;
      ordinals[EventName.USER_ABORTED.ordinal()] = 14;
      ordinals[EventName.USER_CANCELED_GPB_PURCHASE.ordinal()] = 15;
      ordinals[EventName.PLAY_STORE_PURCHASED_USER.ordinal()] = 16;
      ordinals[EventName.BACK_PRESSED.ordinal()] = 17;
      ordinals[EventName.SHOW_LOADER.ordinal()] = 18;
      ordinals[EventName.HIDE_LOADER.ordinal()] = 19;
      ordinals[EventName.ERROR.ordinal()] = 20;
      ordinals[EventName.RECEIPT_MAPPING_INITIATED.ordinal()] = 21;
      ordinals[EventName.RECEIPT_MAPPING_SUCCESS.ordinal()] = 22;
      ordinals[EventName.ORDER_STATUS_API_CALLED.ordinal()] = 23;
      ordinals[EventName.ORDER_STATUS_API_SUCCESS.ordinal()] = 24;
      ordinals[EventName.ORDER_STATUS_API_FAILED.ordinal()] = 25;
      ordinals[EventName.SDK_PAYLOAD_API_CALLED.ordinal()] = 26;
      ordinals[EventName.TRANSACTION_TEMPERED.ordinal()] = 27;
      ordinals[EventName.OAUTH_API_SUCCESS.ordinal()] = 28;
      ordinals[EventName.OAUTH_API_FAILED.ordinal()] = 29;
      ordinals[EventName.ETPAY_INIT_API_CALLED.ordinal()] = 30;
      ordinals[EventName.LAUNCH_ETPAY_WEBVIEW.ordinal()] = 31;
      ordinals[EventName.RECEIPT_MAPPING_FAILED.ordinal()] = 32;
      ordinals[EventName.PAYMENT_INITIALIZATION_ERROR.ordinal()] = 33;
      // The field is assigned only after all 33 entries are set.
      $SwitchMap$in$til$subscription$eventsHandling$EventName = ordinals;
   }
}
