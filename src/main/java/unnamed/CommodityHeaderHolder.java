package unnamed;

import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

/**
 * View tag of a CommodityDetailHeaderAdapter row (view_commodity_detail_header_item): the value
 * views looked up once in createViewHolder.
 */
public final class CommodityHeaderHolder {
    public TextView timeText;
    public TextView expiryText;
    public TextView lastTradedText;
    public TextView perChangeText;
    public TextView netChangeText;
    public CustomImageView sparklineView;
    public TextView todaysHighText;
    public TextView todaysLowText;
    public TextView todaysOpenText;
    public TextView prevCloseText;
    public TextView volumeText;
    public TextView spotPriceText;
    public TextView unitText;
}
