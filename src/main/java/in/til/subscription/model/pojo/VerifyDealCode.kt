/*
 * Carries a deal code verification result: status code, messages, reward text, a verification flag
 * and optional deal details.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is not a data class, so equality compares references.
 */
@Parcelize
class VerifyDealCode(
    val statusCode: String? = null,
    val statusMessage: String? = null,
    val comment: String? = null,
    val isVerificationStatus: Boolean = false,
    val statusRewardMsg: String? = null,
    val dealDetails: DealDetails? = null

): Parcelable
