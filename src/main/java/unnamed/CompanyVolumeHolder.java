package unnamed;

import android.widget.TextView;

/**
 * Row holder of the volume-movers company row (MarketItemAdapter type 7): the company-list labels
 * plus the traded volume.
 */
public class CompanyVolumeHolder extends CompanyListHolder {
    public TextView volume;
}
