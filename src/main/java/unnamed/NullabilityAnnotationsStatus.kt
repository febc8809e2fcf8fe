/*
 * Holds report levels for nullability annotations before and after sinceVersion. reportLevelAfter
 * defaults to reportLevelBefore, so one-argument statuses apply the same level throughout.
 */
package unnamed

data class NullabilityAnnotationsStatus(
    val reportLevelBefore: ValidationMode,
    val sinceVersion: KotlinVersion? = KotlinVersion(1, 0, 0),
    val reportLevelAfter: ValidationMode = reportLevelBefore
) {
    override fun toString(): String =
        "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"

    companion object {
        /**
         * STRICT on both sides of 1.0.0.
         */
        val DEFAULT_STATUS = NullabilityAnnotationsStatus(ValidationMode.STRICT, KotlinVersion(1, 0, 0), ValidationMode.STRICT)
    }
}
