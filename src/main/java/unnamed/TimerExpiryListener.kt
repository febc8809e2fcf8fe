package unnamed

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent

/**
 * Offer-timer listener that TradeRecoEventHandler attaches for a StartTimer event: each tick and
 * the finish are sent back to the trade recos SDK tagged with [timerKey].
 */
class TimerExpiryListener(val timerKey: String) : ProgressListener4 {

    override fun onProgress(value: Long) {
        TradeRecoSdk.onInternalEvent(TradeRecoEvent.TimerTick(timerKey, value))
    }

    override fun onComplete() {
        TradeRecoSdk.onInternalEvent(TradeRecoEvent.TimerFinished(timerKey))
    }
}
