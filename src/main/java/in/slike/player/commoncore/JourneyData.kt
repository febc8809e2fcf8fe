/*
 * Four fixed strings plus mutable jCode, key and value; key and value default to empty.
 */
package `in`.slike.player.commoncore

data class JourneyData(
    val lts: String,
    val ss: String,
    val apiKey: String,
    val mediaId: String,
    var jCode: Int,
    var key: String = "",
    var value: String = ""
)
