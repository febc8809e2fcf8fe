/*
 * Gson model for one order item, mapping the JSON key order_item_details to a list of
 * OrderItemDetails entries.
 */
package ai.welraro.android.sdk.data.api.model.receipt;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class OrderItem {

    @SerializedName("order_item_details")
    List<OrderItemDetails> orderItemDetails;

    public List<OrderItemDetails> getOrderItemDetails() {
        return orderItemDetails;
    }
}
