/*
 * Defines a closed set of events for the trade recommendation screens as subclasses of one sealed
 * class. Because the hierarchy is sealed, a `when` over it can cover every case without an else
 * branch. Events range from field-less clicks to screen views carrying names or tab values,
 * snackbar content, timer signals and wrappers around payload models. The types hold no shared
 * state and need no particular call order.
 */
package com.et.markets.traderecos.eventHandling

import com.et.markets.traderecos.models.BannerImpressionData
import com.et.markets.traderecos.models.CompanyData
import com.et.markets.traderecos.models.IndexData
import com.et.markets.traderecos.models.RestoreData
import com.et.markets.traderecos.models.SubscribeData
import com.et.markets.traderecos.models.WatchVideoData
import com.et.markets.traderecos.repository.TradeRecoType

/**
 * Adding a subclass makes every exhaustive `when` over TradeRecoEvent fail to compile until it
 * handles the new case.
 */
sealed class TradeRecoEvent {
    /**
     * Every field defaults to null, so ShowSnackBar() is valid, and two instances are equal when
     * title, message and icon all match.
     */
    data class ShowSnackBar(
        val title: String? = null,
        val message: String? = null,
        val icon: Int? = null,
    ) : TradeRecoEvent()
    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal
     * and get no generated toString or copy.
     */
    class BlockerImpression(
        val pageTemplate: String? = null,
        val ctaText: String? = null,
        val offerText: String? = null,
    ) : TradeRecoEvent()
    /**
     * Field-less plain classes like this compare by identity, so each new instance is a distinct
     * event.
     */
    class LoginClick : TradeRecoEvent()
    class RestorePurchaseClick : TradeRecoEvent()
    data class AboutPartnerClickGA(
        val label: String,
    ) : TradeRecoEvent()
    class AboutTradeClickGA : TradeRecoEvent()
    data class FilterClickGA(
        val filterList: String,
    ) : TradeRecoEvent()

    data class FilterListGA(
        val filterList: String,
    ) : TradeRecoEvent()

    /**
     * Carries a TradeRecoType value itself rather than a string label.
     */
    data class ToggleChangeClickGA(
        val toggleName: TradeRecoType,
    ) : TradeRecoEvent()
    class SeeAllClickGA : TradeRecoEvent()

    data class BannerGA(
        val name: String,
    ) : TradeRecoEvent()

    data class SearchClickGA(
        val name: String,
    ) : TradeRecoEvent()

    data class LandingPageScreenView(
        val value: String?,
    ) : TradeRecoEvent()

    data class DetailPageScreenView(
        val tabType: String?,
        val companyName: String?,
    ) : TradeRecoEvent()

    /**
     * Pairs the toggle with a free-form value string, and equality needs both to match.
     */
    data class ToogleSwitchScreenView(
        val toggleName: TradeRecoType,
        val value: String,
    ) : TradeRecoEvent()

    data class ManageAlertsPageScreenView(
        val companyName: String?,
    ) : TradeRecoEvent()

    class SearchPageScreenView : TradeRecoEvent()

    /** A tap on the search field of the trade recos search page. */
    class SearchTextControlEvent : TradeRecoEvent()

    class PrimeMappingLoginLaunch :TradeRecoEvent()

    class GuestPrimeMappingLoginLaunch :TradeRecoEvent()

    class RestoreLoginLaunch :TradeRecoEvent()

    class CompanyLockClickGA :TradeRecoEvent()

    class LoginStateChanged : TradeRecoEvent()

    data class WhatsAppSubscribe(val isSubscribed: Boolean) : TradeRecoEvent()

    data class OpenMobileVerification(val companyName: String?) : TradeRecoEvent()

    data class OpenPdf(val url: String?, val analystName: String?) : TradeRecoEvent()

    data class OpenCompany(val company: CompanyData) : TradeRecoEvent()

    data class OpenIndex(val index: IndexData) : TradeRecoEvent()

    class ResumeVideoBanner :TradeRecoEvent()

    class StopVideoBanner :TradeRecoEvent()

    class ViewAllAlertsClick :TradeRecoEvent()

    // Theme change event
    data class ThemeChanged(val theme: String) : TradeRecoEvent()

    // Timer events
    data class StartTimer(val timerKey: String, val durationSeconds: Long) : TradeRecoEvent()
    /**
     * The timerKey string is the only field tying StartTimer, StopTimer, TimerTick and
     * TimerFinished to one timer, so all four must use the same key.
     */
    data class StopTimer(val timerKey: String) : TradeRecoEvent()
    /**
     * remainingSeconds is a Long with no range check here, so zero or negative values are not
     * rejected by this type.
     */
    data class TimerTick(val timerKey: String, val remainingSeconds: Long) : TradeRecoEvent()
    data class TimerFinished(val timerKey: String) : TradeRecoEvent()
    data class LandingTabClick(val value: String?) : TradeRecoEvent()

    /**
     * Equality of this wrapper depends on how SubscribeData defines its own equals.
     */
    data class SubscribeNow(val data: SubscribeData): TradeRecoEvent()
    data class RestoreSubscribeNow (val data: RestoreData): TradeRecoEvent()
    data class BannerImpression (val data: BannerImpressionData): TradeRecoEvent()

    data class WatchVideoClick (val data: WatchVideoData): TradeRecoEvent()

}
