/*
 * Turns a list of encoded event byte arrays into an EventModel2 holding one AnalyticsEvent2 for
 * each array that decodes without error.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

class EventModel2 {
    @field:JsonName("data")
    var dataList: ArrayList<AnalyticsEvent2> = ArrayList()

    companion object {
        
        fun transformByteArrayToEventModel(encodedEvents: ArrayList<ByteArray>?): EventModel2? {
            // A null or empty input yields null rather than an empty model; arrays that throw
            // while decoding are skipped after the stack trace is printed.
            if (encodedEvents != null && encodedEvents.size > 0) {
                val dataList = ArrayList<AnalyticsEvent2>()
                for (i in 0 until encodedEvents.size) {
                    try {
                        dataList.add(AnalyticsEvent2.createFrom(ConstantsHolder2().also {
                            ByteBuffer.wrap(encodedEvents[i]).also { wrapped ->
                                wrapped.order(ByteOrder.LITTLE_ENDIAN)
                                // The offset is the little-endian int at the buffer's position
                                // plus that position; a fresh wrap starts at 0, so bytes 0x10 0x00
                                // 0x00 0x00 give offset 16.
                                it.offset = wrapped.getInt(wrapped.position()) + wrapped.position()
                                it.buffer = wrapped
                            }
                        }))
                    } catch (e: Exception) {
                        e.message
                        e.printStackTrace()
                    }
                }
                return EventModel2().also { it.dataList = dataList }
            } else {
                return null
            }
        }
    }
}
