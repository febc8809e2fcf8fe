package unnamed

import com.et.reader.base.Exchange
import com.et.reader.recos.model.NseBse
import java.io.Serializable

/**
 * Serializable, so NseBse and Exchange must be serializable too.
 */
data class NseBseFilter(val filter: NseBse, val exchange: Exchange?, val filterType: String?, val filterValue: List<String>?) : Serializable
