/*
 * Pairs a result code with an optional notification builder, compared by value.
 */
package unnamed

data class GrxRichNotificationResult(val result: ResultCode2,
                                     val builder: NotificationBuilder?)
