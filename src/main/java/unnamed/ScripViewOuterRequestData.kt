package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

data class ScripViewOuterRequestData (
	@JsonKey("ssoId")
	private val ssoId : String?,
	@JsonKey("ssoEmailID")
	private val ssoEmailID : String?,
	@JsonKey("views")
	private val views : List<ViewRequestData>
) {
	/**
	 * Leaves ssoEmailID null for callers that have only ssoId.
	 */
	constructor(ssoId : String?, views : List<ViewRequestData>) : this(ssoId, null, views)
}
