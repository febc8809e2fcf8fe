/*
 * Runs a block only when the coroutine context holds a ContinuationElement, and otherwise reports
 * an illegal state through ThrowHelper. transactionRegion passes its block to awaitTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// فایل: TransactionBlockLambda.kt

suspend fun CoroutineScope.transaction(block: suspend () -> Any?): Any? {
    if (coroutineContext[ContinuationElement.Key] == null) {
        ThrowHelper.throwIllegalStateMessage("Expected a TransactionElement in " +
                    "the CoroutineContext but none was found.")
        return null
    }
    return block()
}


suspend fun RegionScope.transactionRegion(transactionBlock: suspend () -> Any?) {
    this.awaitTask { transactionBlock() }
}
