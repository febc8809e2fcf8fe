/*
 * Holds a receipt as parsed from JSON: header text, subheader, order items, footer and a total
 * item count, all read through getters and shared as BaseSmartActionData.
 */
package ai.welraro.android.sdk.data.api.model.receipt;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ReceiptData implements BaseSmartActionData {

    String header;
    ReceiptSubheader subheader;
    List<OrderItem> order_items;
    ReceiptFooter footer;
    /**
     * Taken as delivered; nothing here checks it against order_items, and it stays 0 when the key
     * is absent.
     */
    int total_item_count;

    public String getHeader() {
        return header;
    }

    public ReceiptSubheader getSubheader() {
        return subheader;
    }

    public List<OrderItem> getOrderItems() {
        return order_items;
    }

    public ReceiptFooter getFooter() {
        return footer;
    }

    public int getTotalItemCount(){
        return total_item_count;
    }
}
