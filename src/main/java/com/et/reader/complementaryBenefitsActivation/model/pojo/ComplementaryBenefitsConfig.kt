package com.et.reader.complementaryBenefitsActivation.model.pojo

import java.util.Objects
import java.util.UUID

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and the polling values arrive as strings, so callers must parse them
 * and handle absence.
 */
data class ComplementaryBenefitsConfig(
    @SerializedName("userMessage") val userMessage: String? = null,
    @SerializedName("listTitle") val listTitle: String? = null,
    @SerializedName("loaderMessage") val loaderMessage: String? = null,
    @SerializedName("activatedAll") val activatedAll: String? = null,
    @SerializedName("activatedPartial") val activatedPartial: String? = null,
    @SerializedName("activationFailedTitle") val activationFailedTitle: String? = null,
    @SerializedName("activationFailedSubtitle") val activationFailedSubtitle: String? = null,
    @SerializedName("maxPollingSeconds") val maxPollingSeconds: String? = null,
    @SerializedName("pollingIntervalInSeconds") val pollingIntervalInSeconds: String? = null,
    @SerializedName("benefitsList") var benefitsList: List<BenefitListItem>? = null,
    @SerializedName("banner") var banner: Banner? = null
) {
    // Each instance gets its own id; the hash code is based on the content rather than on it
    private val uniqueId: UUID = UUID.randomUUID()

    /**
     * uniqueId is not a constructor property, so generated equals and toString ignore it, and
     * copy() gets a fresh id.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            userMessage, listTitle, loaderMessage, activatedAll, activatedPartial,
            activationFailedTitle, activationFailedSubtitle, maxPollingSeconds,
            pollingIntervalInSeconds, benefitsList, banner
        )
    }
}
