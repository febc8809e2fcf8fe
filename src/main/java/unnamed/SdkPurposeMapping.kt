/*
 * Holds one SDK's name, id and purpose ids, with equality and hashing over all three fields.
 */
package unnamed

class SdkPurposeMapping(
    @JvmField val sdkName: String, @JvmField val purposeIds: List<Int>, @JvmField val sdkId: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SdkPurposeMapping) {
            if (sdkId == other.sdkId && sdkName == other.sdkName && purposeIds == other.purposeIds) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines sdkId, sdkName and purposeIds with the factor 31, then folds in a constant, so
        // equal mappings share a hash.
        var result = sdkId.hashCode()
        result = result * 31 + sdkName.hashCode()
        result = result * 31 + purposeIds.hashCode()
        // isEnabled is always false
        return result * 31 + false.hashCode()
    }

    override fun toString(): String =
        "SdkPurposeMapping(sdkId=$sdkId, sdkName=$sdkName, purposeIds=$purposeIds, isEnabled=false)"
}
