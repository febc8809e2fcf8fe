package unnamed

import androidx.room.RoomDatabase as ConnectionHelper

/**
 * doubleFetchError is passed both to useConnection and to the transaction block.
 */
suspend fun ConnectionLambda(
    terminateSession: ConnectionHelper,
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
