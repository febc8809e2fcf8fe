package com.et.reader.complementaryBenefitsActivation.model.pojo

import java.util.UUID

import unnamed.AlternateName

/**
 * Every field may be null, and the polling values arrive as strings, so callers must parse them
 * and handle absence.
 */
data class ComplementaryBenefitsConfig(
    @AlternateName("userMessage") val userMessage: String? = null,
    @AlternateName("listTitle") val listTitle: String? = null,
    @AlternateName("loaderMessage") val loaderMessage: String? = null,
    @AlternateName("activatedAll") val activatedAll: String? = null,
    @AlternateName("activatedPartial") val activatedPartial: String? = null,
    @AlternateName("activationFailedTitle") val activationFailedTitle: String? = null,
    @AlternateName("activationFailedSubtitle") val activationFailedSubtitle: String? = null,
    @AlternateName("maxPollingSeconds") val maxPollingSeconds: String? = null,
    @AlternateName("pollingIntervalInSeconds") val pollingIntervalInSeconds: String? = null,
    @AlternateName("benefitsList") var benefitsList: List<BenefitListItem>? = null,
    @AlternateName("banner") var banner: Banner? = null
) {
    // Each instance gets its own id; the hash code is based on it rather than on the content
    private val uniqueId: UUID = UUID.randomUUID()

    /**
     * uniqueId is not a constructor property, so generated equals and toString ignore it, and
     * copy() gets a fresh id and hash.
     */
    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }
}
