package unnamed

import com.et.markets.traderecos.adapter.AdapterParam
import com.obbenor.recyclerview.MultiListInterfaces

/**
 * A row of the smart alerts list. isLoader marks the temporary "loading more" row, which is
 * removed when the page arrives; viewType tells the row kinds apart (1 for the loader).
 */
class AlertListItem(
    dataObject: Any?,
    itemView: MultiListInterfaces.OnRecycleViewHolderListner?
) : AdapterParam(dataObject, itemView) {

    @JvmField
    var isLoader: Boolean = false

    @JvmField
    var viewType: Int = 0
}
