package unnamed

/**
 * Waits for snapshots from [scope] until one has a time at least 40 past [state].
 */
suspend fun pollCoroutine(state: QuoteSnapshot, scope: CoroutineScope2): QuoteSnapshot {
    val targetTime = 40L + state.time
    scope.config()
    var snapshot: QuoteSnapshot
    // Runs at least once. With state.time 100, this returns the first snapshot whose time is 140
    // or more.
    do {
        snapshot = awaitSnapshot(scope, 3)
    } while (snapshot.time < targetTime)
    return snapshot
}
