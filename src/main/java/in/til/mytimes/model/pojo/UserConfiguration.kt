/*
 * Immutable user identifiers, subscription flag and optional contact details.
 */
package `in`.til.mytimes.model.pojo

import java.util.ArrayList

/**
 * Contact fields default to empty values but still accept an explicit null.
 */
data class UserConfiguration(
    val grxId: String,
    val ssoId: String,
    val sSecId: String,
    val ticketId: String,
    val isSubscribed: Boolean,
    val emailId: String? = "",
    val phone: String? = "",
    val emailList: List<String>? = ArrayList(),
    val phoneNumberList: List<String>? = ArrayList()
)
