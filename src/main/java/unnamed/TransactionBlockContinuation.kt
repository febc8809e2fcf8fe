/*
 * Runs a block against a Room connection. Reads call the block directly with the raw connection;
 * writes run it inside a transaction, deferred for introspection and immediate otherwise. Outside
 * an enclosing transaction, non-introspection writes sync the invalidation tracker before the
 * block and start an async refresh after it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.RoomDatabase as ConnectionHelper
import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.coroutines.RawConnectionAccessor

suspend fun ConnectionHelper.transactionBlock(
    coroutineContext: Transactor,
    isWrite: Boolean,
    introspection: Boolean,
    createBlock: (Any?) -> Any?
): Any? {
    if (!isWrite) {
        val transactionElement = (coroutineContext as RawConnectionAccessor).rawConnection
        return createBlock(transactionElement)
    }
    val transactionMode = if (introspection) {
        SQLiteTransactionType.DEFERRED
    } else {
        SQLiteTransactionType.IMMEDIATE
    }
    // Nested calls skip this step, leaving the sync and refresh to the enclosing transaction's
    // call.
    if (!introspection && !coroutineContext.inTransaction()) {
        invalidationTracker.sync()
    }
    return coroutineContext.withTransaction(transactionMode) { createBlock(this) }.also {
        if (!introspection && !coroutineContext.inTransaction()) {
            val invalidationTracker = invalidationTracker
            invalidationTracker.refreshAsync()
        }
    }
}
