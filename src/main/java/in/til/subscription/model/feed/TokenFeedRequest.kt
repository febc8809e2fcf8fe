/*
 * Carries a grant type, a nullable ticket id and a merchant flag, serialized under the annotated
 * JSON keys.
 */
package `in`.til.subscription.model.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and allMerchant is true unless given.
 */
@Parcelize
data class TokenFeedRequest(

	@field:SerializedName("grantType")
	val grantType: String,

	@field:SerializedName("ticketId")
	val ticketId: String?,

	@field:SerializedName("allMerchant")
	val allMerchant: Boolean=true
): Parcelable
