/*
 * Data class pairing an SDK's id and name with its purpose ids and an enabled flag.
 */
package unnamed

data class SdkPurposeMapping2(
    val sdkId: Int,
    val sdkName: String,
    val purposeIds: ArrayList<Int>,
    val isEnabled: Boolean = false
) {
    override fun toString(): String =
        "SdkPurposeMapping(sdkId=$sdkId, sdkName=$sdkName, purposeIds=$purposeIds, isEnabled=$isEnabled)"
}
