/*
 * Builds a receipt body as a vertical stack of inflated child views and rebuilds it from scratch
 * on every updateContent. An optional subheader comes first, then detail rows for at most the
 * first three order items, then one extra-details row carrying how many items were left out. Each
 * row is inflated against this container for its layout params, added explicitly, and filled by
 * its own holder.
 */
package ai.welraro.android.sdk.messaging.viewholder;

import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.data.api.model.receipt.OrderItem;
import ai.welraro.android.sdk.data.api.model.receipt.OrderItemDetails;
import ai.welraro.android.sdk.data.api.model.receipt.ReceiptData;
import ai.welraro.android.sdk.data.api.model.receipt.ReceiptSubheader;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

@Keep
public class ReceiptDetailsContainer extends LinearLayout {

    /**
     * Caps how many order items get detail rows; the rest are summarised by a count.
     */
    private static final int MAX_ITEMS_TO_SHOW = 3;

    public ReceiptDetailsContainer(Context context) {
        this(context, null);
    }

    public ReceiptDetailsContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ReceiptDetailsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateContent(ReceiptData receiptData) {
        // Clearing first keeps repeated updates from stacking rows from earlier receipts.
        removeAllViews();
        initItems(receiptData);
    }

    private void initItems(ReceiptData receiptData) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        ReceiptSubheader subheader = receiptData.getSubheader();
        // The subheader shows only if at least one of its four strings is non-empty;
        // TextUtils.isEmpty treats null as empty, but the subheader object itself must not be
        // null.
        if (!TextUtils.isEmpty(subheader.getHeaderOne()) ||
                !TextUtils.isEmpty(subheader.getHeaderTwo()) ||
                !TextUtils.isEmpty(subheader.getBodyOne()) ||
                !TextUtils.isEmpty(subheader.getBodyTwo())
                ) {
            View receiptSubheader = inflateAndAddView(inflater, R.layout.receipt_sub_header);
            new ReceiptSubheaderHolder(receiptSubheader).bind(receiptData.getSubheader());
        }
        
        int totalItemCount = receiptData.getTotalItemCount();
        List<OrderItem> orderItems = receiptData.getOrderItems();
        // Bounded by both the declared total and the cap, so orderItems must hold at least the
        // smaller of the two or get throws.
        for (int i = 0; i < totalItemCount && i < MAX_ITEMS_TO_SHOW; i++) {
            OrderItem orderItem = orderItems.get(i);
            List<OrderItemDetails> orderItemDetails = orderItem.getOrderItemDetails();
            int totalDetailCount = orderItemDetails.size();
            for (int j = 0; j < totalDetailCount; j++) {
                OrderItemDetails itemDetails = orderItemDetails.get(j);
                View detailView = inflateAndAddView(inflater, R.layout.receipt_item_details);
                // A divider goes only under the last detail of each item, and only when there is
                // more than one item; with two items of three details each, rows 3 and 6 get one,
                // with a single item none do.
                boolean showDivider = j == (totalDetailCount - 1) && (totalItemCount > 1);
                ReceiptItemDetailsHolder holder = new ReceiptItemDetailsHolder(detailView);
                holder.bind(itemDetails);
                holder.setDividerVisible(showDivider);
            }
        }
        
        // Five items give 2 extra; for three or fewer the value is zero or negative and goes
        // unused.
        int extraDetailsCount = totalItemCount - MAX_ITEMS_TO_SHOW;
        if (totalItemCount > MAX_ITEMS_TO_SHOW) {
            View extraDetailView = inflateAndAddView(inflater, R.layout.receipt_extra_details);
            new ReceiptExtraDetailsHolder(extraDetailView).bind(extraDetailsCount);
        }
    }

    private View inflateAndAddView(LayoutInflater inflater, int layoutResId) {
        // attachToRoot false returns the inflated view itself with this container's layout params,
        // which addView then attaches.
        View view = inflater.inflate(layoutResId, this, false);
        addView(view);
        return view;
    }
}
