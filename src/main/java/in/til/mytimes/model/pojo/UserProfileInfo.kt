/*
 * Immutable profile record: an id string plus nullable email and mobile lists.
 */
package `in`.til.mytimes.model.pojo

data class UserProfileInfo(
    val sso_id: String,
    val email: List<String>?,
    val mobile: List<String>?
)
