package unnamed

/**
 * Advances the host's ticker by [delay], passed as the first argument when
 * [reverse] is set and as the second otherwise.
 */
suspend fun delayedRunCoroutine(reverse: Boolean, host: TickerHost, delay: Long) {
    val ticker = host.ticker
    // Exactly one of the two arguments carries delay. The other is always 0.
    if (!reverse)
        ticker.advance(0L, delay)
    else
        ticker.advance(delay, 0L)
}
