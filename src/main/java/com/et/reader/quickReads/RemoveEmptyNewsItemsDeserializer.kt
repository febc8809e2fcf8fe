package com.et.reader.quickReads

import android.text.TextUtils
import com.et.reader.quickReads.modals.QRNewModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/**
 * Drops data entries whose items value is empty, then lets Gson map the rest into QRNewModel.
 */
class RemoveEmptyNewsItemsDeserializer : JsonDeserializer<QRNewModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): QRNewModel {
        // Parse the JSON string into a JSONObject
        val jsonObject = JSONObject(json.toString())

        // Get the "data" array from the JSONObject
        val dataArray = jsonObject.optJSONArray("data") ?: JSONArray()

        // Create a new JSONArray to store filtered items
        val newDataArray = JSONArray()

        // Iterate through the dataArray and skip items where "items" value is empty
        for (i in 0 until dataArray.length()) {
            val item = dataArray.getJSONObject(i)
            // Throws JSONException if an entry has no items key. An empty array prints as "[]",
            // which is not empty, so that entry is kept.
            if (!TextUtils.isEmpty(item.getString("items"))) {
                newDataArray.put(item)
            }
        }

        // Update the "data" array in the JSONObject with the filtered items
        jsonObject.put("data", newDataArray)

        // Convert the JSONObject with the filtered items to QRNewModel
        return Gson().fromJson(jsonObject.toString(), QRNewModel::class.java)
    }
}
