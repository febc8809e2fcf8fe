/*
 * Request body that Gson serializes under the names in SerializedName: ssoId, ssoEmailID and a
 * list of views.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ScripViewOuterRequestData (
	@SerializedName("ssoId")
	private val ssoId : String?,
	@SerializedName("ssoEmailID")
	private val ssoEmailID : String?,
	@SerializedName("views")
	private val views : List<ViewRequestData>
) {
	/**
	 * Leaves ssoEmailID null when only the id and views are known.
	 */
	constructor(ssoId : String?, views : List<ViewRequestData>) : this(ssoId, null, views)
}
