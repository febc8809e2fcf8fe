/*
 * Turns raw FlatBuffer event records into an EventModel whose dataList Gson writes under the key
 * "data". Each byte array is read as an Event root and converted by EventData.createFrom. A record
 * that throws is printed and skipped, so dataList can be shorter than the input.
 */
package com.seldelix.gatewayimpl.models

import com.google.gson.annotations.SerializedName
import com.seldelix.flatbuffer.Event
import java.nio.ByteBuffer

class EventModel {
    @SerializedName("data")
    var dataList: ArrayList<EventData> = ArrayList()

    companion object {
        // Null or empty input gives null. Otherwise a model is returned, even if every record
        // failed and dataList is empty.
        fun transformByteArrayToEventModel(arrayForGivenDB: ArrayList<ByteArray>?): EventModel? {
            var dataModel: EventModel? = null

            if (arrayForGivenDB != null && arrayForGivenDB.size > 0) {
                val dataList: ArrayList<EventData> = ArrayList()
                val arrayForDB: ArrayList<ByteArray> = arrayForGivenDB
                for (index in arrayForDB.indices) {
                    try {
                        val arr = arrayForDB[index]
                        val event = Event.getRootAsEvent(ByteBuffer.wrap(arr))
                        val adapter = EventData.createFrom(event)
                        dataList.add(adapter)
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
                dataModel = EventModel()
                dataModel.dataList = dataList
            }
            return dataModel
        }

    }
}
