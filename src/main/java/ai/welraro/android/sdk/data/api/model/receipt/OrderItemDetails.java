package ai.welraro.android.sdk.data.api.model.receipt;

import android.support.annotation.Keep;

/**
 * One detail row of an order item in a receipt, read by Gson from order_item_details.
 */
@Keep
public class OrderItemDetails {
}
