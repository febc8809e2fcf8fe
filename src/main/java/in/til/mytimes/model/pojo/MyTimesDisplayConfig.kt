/*
 * Describes the user for display: platform, subscription state, SSO id and contacts, with email
 * and phone lists defaulting to new empty mutable lists.
 */
package `in`.til.mytimes.model.pojo

data class MyTimesDisplayConfig(
    val appPlatform: AppPlatform,
    val ssoId: String = "",
    val isSubscribed: Boolean,
    val emailId: String?="",
    val phone: String? = "",

    val emailList: MutableList<String>? = kotlin.collections.mutableListOf<String>(),
    val phoneNumberList: MutableList<String>? = kotlin.collections.mutableListOf<String>()
)
