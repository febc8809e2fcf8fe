package unnamed

import com.et.reader.base.Exchange as ExchangeType
import com.et.reader.recos.model.NseBse
import java.io.Serializable

/**
 * Serializable, so NseBse and ExchangeType must be serializable too.
 */
data class NseBseFilter(val filter: NseBse, val exchange: ExchangeType?, val filterType: String?, val filterValue: List<String>?) : Serializable
