package unnamed

import com.et.reader.library.controls.CustomTabularSheet

/**
 * Row holder of CommodityWatchAdapter: the contracts sheet found once in createViewHolder and
 * kept under the view_commodity_detail_expiry_vs_other_contracts tag.
 */
class CommodityWatchHolder {
    @JvmField
    var tabularSheet: CustomTabularSheet? = null
}
