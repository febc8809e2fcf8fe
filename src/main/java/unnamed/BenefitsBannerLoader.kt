/*
 * Runs the tooltip preparation on the HomeViewModel, then starts the WhatsApp, Times Prime and
 * gift checks together in the caller's scope and waits for all three. It then derives the benefits
 * tier and writes the banner flags. Banner selection takes the first flag whose value is true, so
 * the map's iteration order decides which banner wins. The chosen key is saved in the background
 * on the view model's own scope, and load does not wait for it.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import com.et.reader.ETApp
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * [BenefitsBannerLoader] checks the benefit banners
 *  i.e. Times Prime, WhatsApp subscription, Gifting subscription, Referral program.
 *
 *  Determines user capabilities [BenefitsEligible], fills the tooltip flags
 *  and selects the first enabled banner.
 */
class BenefitsBannerLoader(
    private val repository: HomeViewModel,
    private val appContext: Context,
    private val source : String?
) {
    suspend fun load(scope: CoroutineScope) {
        repository.processTooltips(appContext)
        // All three async blocks start before any await, so the checks run at the same time; an
        // exception from any of them is rethrown at its await.
        val whatsappDeferred  = scope.async {
            return@async repository.checkIsUserSubscribedToWhatsapp(source)
        }
        val timesPrimeDeferred  = scope.async {
            return@async   repository.checkForTimesPrimeFromDortaRix(appContext)
        }

        val giftDeferred  = scope.async {
            return@async  repository.checkForActiveGiftSubscription()
        }

        // The order of the awaits does not change the results, because every deferred is already
        // running.
        val timesPrime = timesPrimeDeferred.await()
        val giftActive = giftDeferred.await()
        val whatsAppSubscribed = whatsappDeferred.await()


        ETApp.isLoggedIn = whatsAppSubscribed

        // The first matching case wins: Times Prime true and WhatsApp false gives TIMES_PRIME, and
        // both true gives WHATSAPP_AND_TIMES_PRIME.
        repository.benefitsEligible = when {
            timesPrime && whatsAppSubscribed -> BenefitsEligible.WHATSAPP_AND_TIMES_PRIME
            timesPrime -> BenefitsEligible.TIMES_PRIME
            whatsAppSubscribed -> BenefitsEligible.WHATSAPP
            else -> BenefitsEligible.NONE
        }

        // If tooltipFlags is null, no flag is written here and the selection step below is skipped
        // as well.
        repository.tooltipFlags?.let { flags ->

            val isTimesPrimeActive = withContext(Dispatchers.IO) {
                timesPrime
            }

            // The prime-profile tooltip check runs only when Times Prime is inactive, because ||
            // short-circuits. Example: inactive, tooltip true and WhatsApp true gives a true flag.
            val isEligibleForTimesPrimeBanner = isTimesPrimeActive ||
                    (runBlocking(Dispatchers.IO) {
                        repository.showPrimeUserProfileTooltip(appContext)
                    } && whatsAppSubscribed)

            flags["bannerTimesPrime"] = isEligibleForTimesPrimeBanner

            // isEligibleForGiftSubscription is queried only when a gift subscription is active,
            // because && short-circuits.
            flags["bannerGiftSubscription"] = giftActive &&
                    withContext(Dispatchers.IO) { repository.isEligibleForGiftSubscription() }

            flags["bannerReferral"] = withContext(Dispatchers.IO) {
                repository.isDisplayReferralProgramOnProfile()
            }
        }

        // Logged after the flags are written, so the log shows their updated values.
        repository.logTooltips()

// determining the selected banner (after updating the flags)
        repository.tooltipFlags?.let { flags ->
            val selectedKey = flags.entries
                .firstOrNull { it.value == true }
                ?.key

            // selectedKey is null when no flag is true. The save runs on viewModelScope, not on
            // the passed scope, so it outlives load's caller.
            repository.viewModelScope
                .launch(Dispatchers.IO) {
                    repository.updateSelectedBannerKey(selectedKey, appContext)
                }
        }
    }

}
