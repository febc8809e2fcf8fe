/*
 * Keeps a persistent queue of string events in an "events" SQLite table and reports in-app
 * notification impressions, closes and clicks to the analytics tracker. Each instance pairs an
 * integer kind with an untyped value, and every instance method casts that value to the type it
 * needs: an event database helper for getHead and insert, a request for buildUrl, a Context for
 * handleClick. The queue is read oldest-first by the smallest _id. The companion helpers expect an
 * already open database and never close it, so the instance methods that open one also close it.
 * insert trims the queue once it passes 10000 rows.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream


import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import coil.memory.MemoryCache
import com.et.reader.manager.DeepLinkingManager
import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Stack
import kotlin.Pair

/**
 * The value is checked only by the casts in each method, so calling a method on an instance built
 * around another type throws ClassCastException.
 */
class CampaignHolder : FailureListener {
    /**
     * Tag set by each constructor. No method shown here reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Holder for whatever object the calling method expects.
     */
    @JvmField
    var value: Any? = null

    /**
     * Whatever the kind, value starts as a new empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            else -> value = HashMap<Any?, Any?>()
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Fixes the kind at 10 and stores the work database as the value.
     */
    constructor(database: WorkDatabase) {
        kind = 10
        value = database
    }

    /**
     * Peeks at the oldest queued value without deleting it. It returns null when no row has the
     * minimum id. SQL errors come back as IOException, and both the cursor and the database are
     * closed afterwards.
     */
    @Throws(IOException::class)
    fun getHead(): String? {
        var readableDatabase: SQLiteDatabase? = null
        var query: Cursor? = null

        try {
            readableDatabase = (value as EventDatabaseHelper).getReadableDatabase()
            // The head is the row with the smallest _id, the same row that removeHead deletes.
            val i: Long = minId(readableDatabase)
            val cursor: Cursor = readableDatabase.query(
                "events",
                arrayOf("value"),
                "_id = ?",
                arrayOf(i.toString()),
                null,
                null,
                null
            ).also { query = it }

            cursor.moveToFirst()
            val count: Int = cursor.count
            var string: String? = null
            // An empty cursor leaves the result null instead of reading column 0 from a missing
            // row.
            if (count != 0) {
                string = cursor.getString(0)
            }

            LogHolder.logger.logDebug("getHead() _id = %d, value = %s", i, string)
            return string
        } catch (sQLException: SQLException) {
            throw IOException(sQLException)
        } finally {
            // The cursor is closed before its database, and this runs on both the success and
            // failure paths.
            query?.close()
            if (readableDatabase != null) {
                readableDatabase.close()
            }
        }
    }

    /**
     * Appends the request parameters to its url as a query string. For url "u" and params {a=1,
     * b=2} it gives "u?a=1&b=2", though pair order follows HashMap iteration. With no params the
     * url comes back unchanged. Keys and values must be Strings or the casts throw, and a null one
     * is appended as the text "null".
     */
    fun buildUrl(): String {
        val request = value as SlikeRequest
        val sb: StringBuilder = StringBuilder(request.url as String)
        val params = request.params as HashMap<*, *>
        var i: Int = 0

        for (entry in params.entries) {
            val key: String? = entry.key as String?
            val value: String? = entry.value as String?
            if (i == 0) {
                // "?" is written only before the first pair.
                sb.append("?")
            }
            sb.append(key)
            sb.append("=")
            sb.append(value)
            // "&" separates pairs, so none trails the last one.
            if (i != params.size - 1) {
                sb.append("&")
            }
            i++
        }
        return sb.toString()
    }

    /**
     * Always records a click event, with the campaign id when present. It then opens the click
     * link through deep-link handling, but only when a context and a non-empty link both exist.
     */
    fun handleClick(grxInappNotificationClickData: GrxInappNotificationClickData?) {
        val applicationContext = value as Context?
        var str: String? = null

        // The id is used only when the data, its metadata and the campaign id are all present and
        // non-empty. Otherwise the event is sent with a null label.
        val valid =
            (grxInappNotificationClickData != null) && (grxInappNotificationClickData.inappNotificationMetaData != null) && !TextUtils.isEmpty(
                grxInappNotificationClickData.inappNotificationMetaData?.campaignId
            )
        if (valid)
            str = grxInappNotificationClickData?.inappNotificationMetaData?.campaignId

        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "GrxInAppCampaign",
                "InAppNotificationClicked",
                str,
                null,
                null,
                null,
                null,
                null
            ), AnalyticsStrategy.SELDELIX
        )
        // Without a context or a link, only the analytics event happens.
        if (applicationContext != null && grxInappNotificationClickData != null
            && !TextUtils.isEmpty(grxInappNotificationClickData.clickActionLink)
        ) {
            val link: String = grxInappNotificationClickData.clickActionLink!!
            val preferences: SharedPreferences? = AppPreferences.prefs

            com.et.reader.util.Utils.log(
                "SeldeLixInAppCampaign",
                "seldeLixInAppNotificationClicked: Deeplink triggered = $link"
            )
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(applicationContext, link)
        }
    }

    /**
     * Adds one value at the tail of the queue and returns the row id from SQLiteDatabase.insert,
     * which is -1 when the row could not be added.
     */
    @Throws(IOException::class)
    fun insert(str: String?): Long {
        val contentValues: ContentValues = ContentValues().apply {
            put("value", str)
        }

        var readableDatabase: SQLiteDatabase? = null

        return try {
            readableDatabase = (value as EventDatabaseHelper).writableDatabase
            val insert = readableDatabase.insert("events", null, contentValues)
            val logger = LogHolder.logger
            logger.logDebug("insert() row = $insert")
            // Counting after the insert means the limit is checked against the new size.
            val countRows = countRows(readableDatabase)
            // Each call drops at most one head row. For example, 10001 rows after an insert falls
            // back to 10000, while 10000 rows is left alone.
            if (countRows > 10000) {
                logger.logDebug("Pruning Queue; current size = %d; max size = %d", countRows, 10000)
                removeHead(readableDatabase)
            }
            insert
        } catch (sQLException: SQLException) {
            throw IOException(sQLException)
        } finally {
            // The database is closed here, after removeHead has used it, so helpers called inside
            // the try must finish first.
            if (readableDatabase != null) {
                readableDatabase.close()
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun minId(sQLiteDatabase: SQLiteDatabase): Long {
            var query: Cursor? = null

            return try {
                query = sQLiteDatabase.rawQuery("SELECT MIN(_id) FROM events", null)
                query.moveToFirst()
                val count = query.getLong(0)
                LogHolder.logger.logDebug("getMinId() id = %d", count)
                count
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                query?.close()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun countRows(sQLiteDatabase: SQLiteDatabase): Long {
            var query: Cursor? = null

            return try {
                query = sQLiteDatabase.rawQuery("SELECT COUNT(_id) FROM events", null)
                query.moveToFirst()
                val count = query.getLong(0)
                LogHolder.logger.logDebug("getCount() = %d", count)
                count
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                query?.close()
            }
        }

        @JvmStatic
        fun logVisible(grxInappNotificationMetaData: GrxInappNotificationMetaData?) {
            var str: String? = null
            val valid = !(grxInappNotificationMetaData == null) && !TextUtils.isEmpty(
                grxInappNotificationMetaData.campaignId
            )

            if (valid)
                str = grxInappNotificationMetaData?.campaignId

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "GrxInAppCampaign",
                    "InAppNotificationVisible",
                    str, null, null, null,
                    null, null
                ), AnalyticsStrategy.SELDELIX
            )
        }

        @JvmStatic
        fun logClosed(grxInappNotificationMetaData: GrxInappNotificationMetaData?) {
            var str: String? = null
            val valid = !(grxInappNotificationMetaData == null) && !TextUtils.isEmpty(
                grxInappNotificationMetaData.campaignId
            )

            if (valid)
                str = grxInappNotificationMetaData?.campaignId

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "GrxInAppCampaign",
                    "InAppNotificationClosed",
                    str, null, null, null,
                    null, null
                ), AnalyticsStrategy.SELDELIX
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun removeHead(sQLiteDatabase: SQLiteDatabase): String? {
            var value: String? = null
            var cursor: Cursor? = null
            try {
                val i: Long = minId(sQLiteDatabase)
                cursor = sQLiteDatabase.query(
                    "events", arrayOf("value"), "_id = ?", arrayOf(i.toString()), null, null, null
                )
                cursor.moveToFirst()
                if (cursor.count == 0) {
                    return null
                }
                // Only "value" was selected, so the index lookup always resolves to that single
                // column.
                value = cursor.getString(cursor.getColumnIndex("value"))
                // The delete targets the same minimum id that was just read.
                sQLiteDatabase.delete("events", "_id = ?", arrayOf(i.toString()))
                LogHolder.logger.logDebug("removeHead() _id = %d", i)
                return value
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                cursor?.close()
            }
        }
    }

}
