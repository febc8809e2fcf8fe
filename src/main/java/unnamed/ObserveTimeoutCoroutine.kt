/*
 * Waits for the next quote snapshot on LoadStage.Main. If one arrives, it is marked handled and
 * its timestamp goes to onValue. Otherwise the timestamp of source's current snapshot goes to
 * onEmpty.
 */
package unnamed

private suspend fun CoroutineScope2.observeTimeout(
    scope: ScopeHandle,
    onValue: (LatestTimestamp) -> Unit,
    onEmpty: (LatestTimestamp) -> Unit,
    source: ObjectHolder,
    onEvent: MutableFlag
) {
    val snapshot: QuoteSnapshot? = CoroutineHelpers.awaitNext(this, LoadStage.Main)
    if (snapshot != null) {
        snapshot.markHandled()
        CoroutineLauncher.launch(scope, null, null, FlagSetterCoroutine(onEvent, null, 6), 3)
        val latestTimestamp = LatestTimestamp(snapshot.timestamp)
        onValue(latestTimestamp)
        return
    }
    // Both branches launch FlagSetterCoroutine on onEvent and differ only in passing 6 or 7.
    CoroutineLauncher.launch(scope, null, null, FlagSetterCoroutine(onEvent, null, 7), 3)
    val latestTimestamp = LatestTimestamp((source.value as QuoteSnapshot).timestamp)
    onEmpty(latestTimestamp)
}
