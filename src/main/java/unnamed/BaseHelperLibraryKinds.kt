/*
 * BaseHelperLibraryKinds: the kinds 0, 1, 8 of BaseHelper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BaseHelper; not built (build/library-kinds.txt, README).
 */
package unnamed

import okio.Buffer

import androidx.room.RoomDatabase
import kotlin.reflect.jvm.internal.impl.name.FqName

import kotlin.reflect.jvm.internal.impl.name.Name

import android.app.Activity
import android.database.Cursor
import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.ixvevel.colombia.android.internal.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.HttpCookie
import java.util.ArrayList
import java.util.Arrays

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Abstract base whose only shared behaviour is toString, chosen by kind; subclasses supply the
 * merge, change and notify hooks and describe(). The companion holds static helpers over bytes,
 * cookies, serialization, Room coroutine contexts, views and device checks that use no instance
 * state.
 */
abstract class BaseHelperLibraryKinds(val kind: Int)
{
    /**
     * Hooks over a FrameKey and a pair of frames, values or nodes, each reporting a Boolean;
     * nothing in this class calls them.
     */
    abstract fun tryMergeFrames(k: FrameKey, a: FrameRange, b: FrameRange): Boolean
    abstract fun tryMergeValues(k: FrameKey, a: Any?, b: Any?): Boolean
    abstract fun tryMergeNodes(k: FrameKey, a: WaiterNode2, b: WaiterNode2): Boolean
    abstract fun applyChange(top: WaiterNode2, frame: WaiterNode2)
    abstract fun notifyWaiter(top: WaiterNode2, waiter: Thread)

    abstract fun describe(): String

    override fun toString(): String {
        // Only kind 8 prints describe(); every other kind falls back to Object's
        // class-name-and-hash form.
        return when(kind)
        {
            8 -> describe()
            else -> super.toString()
        }
    }

    companion object
    {
        // Exposed to Java as a plain mutable static field; it stays null until some caller assigns
        // it.
        @JvmField
        var instance: DependencyHolder? = null

        // Created once, when the companion is first initialised, and shared by every reader.
        val defaultHolder = CloseCause(null)

        // Copies the whole array, from offset 0 for its full length, into a fresh okio Buffer; an
        // empty array gives an empty buffer.
        fun wrapBytes(bytes: ByteArray): ByteReader
        {
            val b = Buffer()
            val sz = bytes.size
            b.write(bytes, 0, sz)
            return ByteReader(b)
        }

        fun syncCookiesToWebView()
        {
            try
            {
                // Every failure, from this cast to the final sync, lands in the empty catch, so
                // the method returns silently having synced some or none of the cookies.
                val list = ContextHolder.getCookieStore().getCookies() as ArrayList<HttpCookie>
                for(cookie in list)
                {
                    // Builds "name=value; domain=d", e.g. name a, value 1, domain d gives "a=1;
                    // domain=d"; each cookie is set under one fixed URL whatever its own domain.
                    var cookieS = "${cookie.name}=${cookie.value}; domain=${cookie.domain}"
                    Log.debug("SyncCookies", cookieS + ", version :" + cookie.version)
                    CookieManager.getInstance().setCookie(".clmbtech.com", cookieS)
                }
                CookieSyncManager.getInstance().sync()
            }
            catch(th: Throwable)
            {
            }
        }

    // Moved later from BaseHelper (library logic that no code of the project calls), unchanged:
        fun createForType(kind: Int): TransportBase
        {
            when(kind)
            {
                // Kind 0 and every unknown kind both get ConstantsTypeA; only kind 1 gets
                // LegacyTransport.
                0 -> return ConstantsTypeA()
                1 -> return LegacyTransport()
                else -> return ConstantsTypeA()
            }
        }

        // Each byte is stored as two letters: 'a' plus the high nibble, then 'a' plus the low nibble.
        fun bytesFromLetters(s: String): ByteArray
        {
            // The input must have even length: with an odd length the last step reads s[i+1] past
            // the end and throws.
            val buf = ByteArray(s.length/2)
            for (i in 0..s.length-1 step 2)
            {
                // Inverse of serializeToString's encoding: "ab" gives 0x01 and "pa" gives 0xF0,
                // the high nibble shifted by 4 and the low nibble added on the next line; 0xF0 is
                // stored as the negative byte -16.
                buf[i/2] = ((s[i].toInt() - 97) shl 4).toByte()
                buf[i/2] = (buf[i/2] + (s[i+1].toInt() - 97)).toByte()
            }
            return buf
        }

        fun readObjectFromString(str: String?): Any?
        {
            // Null or empty input gives null without touching the stream.
            if (str == null || str.isEmpty())
                return null

            var readObject: Any? = null
            try
            {
                // Any failure (odd length, bad stream header, missing class) is swallowed, so the
                // result is null.
                readObject = ObjectInputStream(ByteArrayInputStream(bytesFromLetters(str))).readObject()
            }
            catch(e: Exception)
            {
            }
            return readObject
        }

        fun readObjectSafely(str: String?): Any?
        {
            if (str == null || str.isEmpty())
            {
                return null
            }

            var objectInputStream: SerialVersionCheckingInputStream? = null
            var readObject: Any? = null
            try
            {
                val byteArrayInputStream = ByteArrayInputStream(bytesFromLetters(str))
                // Reads through SerialVersionCheckingInputStream instead of a plain
                // ObjectInputStream. Only ClassNotFoundException is printed; other failures
                // quietly give null.
                objectInputStream = SerialVersionCheckingInputStream(byteArrayInputStream)
                readObject = objectInputStream.readObject() as Any?
            }
            catch (e: IOException)
            {
            }
            catch (e2: ClassNotFoundException)
            {
                e2.printStackTrace()
            }
            catch (e3: Exception)
            {
            }
            finally
            {
                try
                {
                    // The stream is non-null here only if its constructor succeeded, so a failed
                    // header read leaves nothing to close.
                    objectInputStream?.close()
                }
                catch (e4: IOException)
                {
                    e4.printStackTrace()
                }
            }
            return readObject
        }

        suspend fun sendAndAwait(dispatcher: Dispatcher5, message: String)
        {
            dispatcher.execute(message, SharedLambda(27))
        }

        suspend fun queryContextFor(connection: RoomDatabase, inTransaction: Boolean): CoroutineContext
        {
            // The continuation element is looked up in the caller's coroutine context; it is null
            // when none was installed.
            val coroutineElement = coroutineContext.get(ContinuationElement.KEY)

            val continuation = coroutineElement?.continuation

            // In compatibility mode with no continuation, inTransaction picks transactionContext
            // over queryContext. Outside compatibility mode inTransaction is ignored, and the
            // result is queryContext plus the continuation if there is one.
            if(connection.inCompatibilityMode()) {
                if (continuation != null) {
                    return connection.queryContext + continuation
                } else {
                    if (inTransaction) {
                        return connection.transactionContext
                    } else {
                        return connection.queryContext
                    }
                }
            }

            val context = connection.queryContext + (continuation ?: EmptyCoroutineContext)
            return context
        }

        fun getRootView2(activity: Activity?): View? {
            // Once CrashGuard has recorded this class as crashing, every later call returns null
            // without touching the window.
            if (CrashGuard.crashingObjects.contains(BaseHelperLibraryKinds::class.java)) {
                return null
            }
            var view: View? = null
            try {
                if (activity == null) {
                    return null
                }
                val window: Window? = activity.window
                if (window == null) {
                    return null
                }
                view = window.decorView.rootView
            } catch (e: Exception) {

            } catch (th: Throwable) {
                // A plain Exception returns the view as it stands (null) without reporting; only
                // other Throwables, such as Errors, go to CrashGuard.
                CrashGuard.handleThrowable(BaseHelperLibraryKinds::class.java, th)
            }
            return view
        }

        fun pairsToMap(vararg args: Pair<Any?, Any?>): MapWrapper2 {
            // toMap keeps the last value when a key repeats, e.g. (k,1),(k,2) maps k to 2.
            val map = Arrays.asList(*args).toMap()
            return MapWrapper2(map)
        }

        fun matches(r: Matcher2, key: FqName): Boolean
        {
            return r.accepts(key)
        }

        fun isEmulator(): Boolean {
            // Because && binds tighter than ||, BRAND and DEVICE must both start with "generic" to
            // count together; each other test is enough on its own.
            if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith("generic") &&
                Build.DEVICE.startsWith("generic") ||
                "google_sdk" == Build.PRODUCT) {
                return true
            }
            return false
        }

        fun createLazySoft(d: ArrangeableCollection?, function: () -> Any?): SoftLazyValue<*> {
            return SoftLazyValue(d, function)
        }

        fun collectList(r: Matcher2, key: FqName): ArrayList<Any?> {
            val arrayList = ArrayList<Any?>()
            // collect fills the fresh list, which is returned even when nothing was added.
            r.collect(key, arrayList)
            return arrayList
        }

        fun performTransaction(lockHeld: RoomDatabase, readOnly: Boolean, inheritContext: Boolean, block: (Any?) -> Any?): Any? {
            // Both assertions run before blocking: the caller must be off the main thread and not
            // already inside a suspending transaction.
            lockHeld.assertNotMainThread()
            lockHeld.assertNotSuspendingTransaction()
            val suspendingTransactionContext = lockHeld.suspendingTransactionContext.get() as CoroutineContext?
            val context = suspendingTransactionContext ?: EmptyCoroutineContext
            // Runs TransactionBlock to completion on the calling thread, inheriting the
            // suspending-transaction context when one is set and an empty context otherwise.
            return UiHelpers.runBlocking(TransactionBlock(context, lockHeld, inheritContext, readOnly, block, null))
        }

        suspend fun withTransaction(connection: RoomDatabase, block: (Any?) -> Any?, isReadOnly: Boolean, inTransaction: Boolean): Any? {
            // The direct connection path is taken only when the database is in compatibility mode,
            // open and already in a transaction; otherwise the block runs in the context
            // queryContextFor computes.
            if (connection.inCompatibilityMode() && connection.isOpenInternal && connection.inTransaction()) {
                return connection.useConnection(isReadOnly, ConnectionTransactionBlock(null, connection, block, inTransaction, isReadOnly))
            }
            val context: CoroutineContext = queryContextFor(connection, inTransaction)
            return CoroutineRunner.runWithContext(context, StringUtils(null, connection, block, isReadOnly, inTransaction))
        }

        fun queryCursor(lockHeld: RoomDatabase, statement: SupportQuery): Cursor {
            val query = lockHeld.query(statement, null)
            return query
        }

        fun unbindSession(manager: ConfigHolder, n: Int, session: Binder4, keyMap: Name) {
            // The index check runs both before and after the release. The cast on the next line
            // throws ClassCastException when the session is not a BaseMarker4.
            ArgumentChecks.checkIndex(n)
            session as BaseMarker4
            val mCollections = session.collections
            mCollections.release()
            keyMap.resolve()
            ArgumentChecks.checkIndex(n)
        }

        fun serializeToString(obj: Serializable?): String? {
            // Null input gives "" while a serialization failure gives null, so callers can tell
            // the two apart; readObjectFromString turns "" back into null.
            if (obj == null) {
                return ""
            }
            try {
                val bos = ByteArrayOutputStream()
                val oos = ObjectOutputStream(bos)
                oos.writeObject(obj)
                oos.close()
                // Get the bytes of the serialized object
                val buf = bos.toByteArray()
                val sb = StringBuffer()
                for (i in 0 until buf.size) {
                    // toInt sign-extends a negative byte, but the 0x0F mask keeps only the nibble,
                    // so 0xF0 (-16) yields 15, i.e. 'p', then 0 for 'a'; each byte becomes two
                    // letters 'a'..'p'.
                    var iChunk = (buf[i].toInt() shr 4) and 0x0000000F
                    sb.append((iChunk.toByte() + 97).toChar())
                    iChunk = buf[i].toInt() and 0x0000000F
                    sb.append((iChunk.toByte() + 97).toChar())
                }
                return sb.toString()
            } catch (e: Exception) {
                return null
            }
        }

        fun updateElevation(view: View, ir: PanelHost) {
            val overlay = ir.state.overlay
            // Nothing happens unless the overlay exists and is enabled.
            if (overlay != null && overlay.enabled)
            {
                var sumElevation = 0.0f
                var tempView = view.parent as? View
                // Sums the elevations of every View ancestor but not the view itself; parents at
                // 2f and 4f give 6f.
                while(tempView != null)
                {
                    sumElevation += tempView.elevation
                    tempView = tempView.parent as? View
                }
                val state = ir.state
                // updateZ runs only when the sum differs from the stored value, so repeated calls
                // with an unchanged hierarchy do no work.
                if (state.parentElevation != sumElevation)
                {
                    state.parentElevation = sumElevation
                    ir.updateZ()
                }
            }
        }
    }

    // Moved later from BaseHelper (library logic that no code of the project calls), unchanged:
        fun createForType(kind: Int): TransportBase
        {
            // This instance method, unlike the companion's, returns ConstantsTypeA for every kind,
            // including 1.
            when(kind)
            {
                else -> return ConstantsTypeA()
            }
        }

}
