/*
 * Implements several unrelated interfaces on one class whose kind field is stored per instance. In
 * the shown code, every when has only an else branch, so each kind behaves alike. Besides a no-op
 * consumer, it encodes GIF resources to files, constructs empty ArrayLists and DefaultHolder
 * instances, and lazily creates a shared NewsWidgetManager under a class lock, with CrashGuard
 * watching for failures. The companion holds preset instances and converts strings and files to
 * okio Paths.
 */
package unnamed

import com.comscore.util.crashreport.CrashReport
import com.facebook.appevents.codeless.internal.EventBinding
import org.apache.http.client.ResponseHandler

import android.os.Bundle
import android.util.Log
import android.view.View

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.NewsWidgetManager as SharedManager
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

/**
 * One class serves several roles chosen by kind, and its methods branch on it. Each companion
 * instance fixes one kind. The library roles whose types the build does not serve (resource
 * encoder strategy, remote-config response handler, client pipeline plugin, reflection and crash
 * report helpers, codeless event parameters) stay in SharedHelperLibraryKinds.
 */
class SharedHelper(@JvmField val kind: Int) : ValueConsumer, com.bumptech.glide.load.Encoder<Any>,
    InstanceProvider<Any>, com.google.gson.internal.ObjectConstructor<Any> {

    /**
     * The source argument is ignored; only kind is kept.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    override fun accept(value: Any?) {
    }

    /**
     * Kind 11 expects a ByteBuffer and any other kind a Resource wrapping a GifDrawable.
     * A wrong type throws ClassCastException; only IOException turns into false.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        when (kind) {
            else -> {
                // Every kind takes this path. data must be a Resource holding a GifDrawable, or a
                // ClassCastException is thrown.
                val image = (data as Resource<*>).get() as GifDrawable
                return try {
                    // The read-only view has its own position, so writing does not move the
                    // drawable's buffer position.
                    ByteBufferUtil.toFile(image.buffer.asReadOnlyBuffer(), file)
                    true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", 5)
                    false
                }
            }
        }
    }

    /**
     * Locks on the class, so two callers of this method cannot both create a manager.
     */
    fun getManager(): SharedManager = synchronized(SharedHelper::class.java) {
        val isCrashing = CrashGuard.crashingObjects.contains(SharedManager::class.java)
        var manager: SharedManager? = null
        val current: SharedManager?
        if (!isCrashing) {
            current = try {
                SharedManager.primaryInstance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(SharedManager::class.java, th)
                null
            }
        } else {
            current = null
        }
        if (current == null) {
            val created = SharedManager(0)
            if (!CrashGuard.crashingObjects.contains(SharedManager::class.java)) {
                try {
                    SharedManager.primaryInstance = created
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(SharedManager::class.java, th)
                }
            }
        }
        // Re-reads the field so the result is whatever was stored. If the class is flagged or the
        // read fails, manager stays null and the !! below throws NullPointerException.
        if (!CrashGuard.crashingObjects.contains(SharedManager::class.java)) {
            try {
                manager = SharedManager.primaryInstance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(SharedManager::class.java, th)
            }
        }
        manager!!
    }

    override fun construct(): Any {
        // Each call returns a new empty mutable list.
        return ArrayList<Any?>()
    }

    override fun toString(): String {
        return when (kind) {
            else -> super.toString()
        }
    }

    override fun get(): Any {
        return when (kind) {
            else -> DefaultHolder()
        }
    }

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null
        /**
         * Preset shared instances exist for kinds 0 to 3 and 5 to 8; kind 4 has none.
         */
        @JvmField
        val KIND_0_INSTANCE = SharedHelper(0)
        @JvmField
        val KIND_1_INSTANCE = SharedHelper(1)
        @JvmField
        val KIND_2_INSTANCE = SharedHelper(2)
        @JvmField
        val KIND_3_INSTANCE = SharedHelper(3)
        @JvmField
        val KIND_5_INSTANCE = SharedHelper(5)
        @JvmField
        val KIND_6_INSTANCE = SharedHelper(6)
        @JvmField
        val KIND_7_INSTANCE = SharedHelper(7)
        @JvmField
        val KIND_8_INSTANCE = SharedHelper(8)

        @JvmStatic
        fun toPath(str: String): Path {
            // The string round-trips through an okio Buffer as UTF-8 before toPath(false), which
            // leaves the path unnormalized.
            val buffer = Buffer()
            buffer.writeUtf8(str)
            return buffer.readUtf8().toPath(false)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            // Uses File.toString, which gives the path as constructed, not an absolute one.
            return toPath(file.toString())
        }
    }
}
