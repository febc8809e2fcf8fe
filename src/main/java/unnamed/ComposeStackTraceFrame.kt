package unnamed

class ComposeStackTraceFrame(
    sourceInformation: Any?,
    val groupOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        if (groupOffset != other.groupOffset) return false

        return true
    }

    // Source information is not retained, so only the group offset is hashed.
    override fun hashCode(): Int {
        return groupOffset?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(sourceInfo=null, groupOffset=$groupOffset)"
    }
}
