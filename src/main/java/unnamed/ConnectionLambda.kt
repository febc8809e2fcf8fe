/*
 * Runs a ConnectionTransactionBlock, built from the database, callback and both flags, through the
 * database's useConnection and returns that call's result.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun ConnectionLambda(
    terminateSession: RoomDatabase,
    doubleFetchError: Boolean,
    checkHasNextRow: Boolean,
    consume: Function1<*, *>
): Any? =
  terminateSession.useConnection(
    doubleFetchError,
    ConnectionTransactionBlock(
        null,
        terminateSession,
        consume,
        checkHasNextRow,
        doubleFetchError
    )
  )
