package unnamed

private typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<StreamCommand>

suspend fun repeatOnLifecycleBlock(collector: FlowCollector2, count: Int) {
    // Any positive subscriber count emits START and returns. Zero or a negative count falls
    // through to stop.
    if (count > 0) {
        collector.emit(StreamCommand.START)
        return
    }
    // No subscribers left: stop, then reset the replay cache after the (unbounded) delay
    kotlinx.coroutines.delay(0L)
    collector.emit(StreamCommand.STOP)
    kotlinx.coroutines.delay(java.lang.Long.MAX_VALUE)
    collector.emit(StreamCommand.STOP_AND_RESET_REPLAY_CACHE)
}
