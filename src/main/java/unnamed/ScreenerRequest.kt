/*
 * Gson-mapped holder for an optional screener id and view id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScreenerRequest {
    @SerializedName("screenerId")
    val screenerId: Int? = null
    @SerializedName("viewId")
    val viewId: Any? = null
}
