/*
 * Holds five loosely typed fields that each method reads as a different type. add and swap treat
 * them as an indexed min-heap of long keys. buildAppInfoJson reads them as a context, an
 * application info, icon sizes and a cached icon string. The SSO callbacks forward them to an
 * ETActivity as request code, result code, intent and payload. Before any of these runs, the
 * fields must hold the types that method casts to, or the casts throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Base64
import com.et.reader.activities.ETActivity
import com.et.reader.sso.library.models.SSOResponse
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class AppInfoJsonProvider : com.et.reader.sso.library.manager.TILSDKSSOManager.OnUpdateUserDetails {
    @JvmField
    var indices: Any? = null
    @JvmField
    var size: Int = 0
    @JvmField
    var freeHead: Int = 0
    @JvmField
    var heapPositions: Any? = null
    @JvmField
    var keys: Any? = null

    constructor(activity: ETActivity, requestCode: Int, resultCode: Int, data: Intent, payload: String) {
        indices = activity
        size = requestCode
        freeHead = resultCode
        heapPositions = data
        keys = payload
    }

    constructor()

    constructor(ignored: Int)

    // Inserts a key into the indexed min-heap and returns the handle assigned to it.
    fun add(key: Long): Int {
        val requiredSize = size + 1
        val currentKeys = keys as LongArray
        val capacity = currentKeys.size
        // The key and index arrays double together when the next slot would not fit; for example,
        // a capacity of 4 already holding 4 keys grows to 8 on the fifth add.
        if (requiredSize > capacity) {
            val newCapacity = capacity * 2
            val newKeys = LongArray(newCapacity)
            val newIndices = IntArray(newCapacity)
            currentKeys.copyInto(newKeys, 0, 0, currentKeys.size)
            (indices as IntArray).copyInto(newIndices)
            keys = newKeys
            indices = newIndices
        }
        var position = size
        size = position + 1
        val handleCapacity = (heapPositions as IntArray).size
        // Free handles form a list threaded through heapPositions, where an unused slot stores the
        // next free handle and freeHead points at the first one. When freeHead reaches the array
        // end, the array doubles and the fresh slots start as it + 1, so slot 8 points to 9.
        if (freeHead >= handleCapacity) {
            val newHandleCapacity = handleCapacity * 2
            // each free slot points to the next one
            val newPositions = IntArray(newHandleCapacity) { it + 1 }
            (heapPositions as IntArray).copyInto(newPositions)
            heapPositions = newPositions
        }
        val handle = freeHead
        val positions = heapPositions as IntArray
        // Pops the handle off the free list; the same slot then stores this key's heap position.
        freeHead = positions[handle]
        val heapKeys = keys as LongArray
        heapKeys[position] = key
        (indices as IntArray)[position] = handle
        positions[handle] = position
        while (position > 0) {
            // This is the zero-based parent: positions 1 and 2 map to 0, and 3 and 4 map to 1.
            // Sifting stops when the parent is not larger, so a new key equal to its parent stays
            // below it.
            val parent = ((position + 1) shr 1) - 1
            if (heapKeys[parent].compareTo(key) <= 0) {
                break
            }
            swap(parent, position)
            position = parent
        }
        return handle
    }

    /**
     * Exchanges two heap slots and rewrites heapPositions for both handles, so
     * positions[indices[p]] == p still holds for every slot. otherHandle is read after the first
     * index write, so it is the handle that moved into i.
     */
    fun swap(i: Int, j: Int) {
        val heapKeys = keys as LongArray
        val heapIndices = indices as IntArray
        val positions = heapPositions as IntArray
        val key = heapKeys[i]
        heapKeys[i] = heapKeys[j]
        heapKeys[j] = key
        val handle = heapIndices[i]
        heapIndices[i] = heapIndices[j]
        val otherHandle = heapIndices[i]
        heapIndices[j] = handle
        positions[otherHandle] = i
        positions[handle] = j
    }

    fun buildAppInfoJson(): JSONObject {
        // freeHead is read here as the icon height and size as the icon width, both in pixels.
        val localIconHeightPx = freeHead
        val localIconWidthPx = size
        val appInfo = heapPositions as ApplicationInfo
        val context = indices as Context
        val jSONObject = JSONObject()
        try {
            val packageName = appInfo.packageName
            // The ads SDK's package-manager wrapper reads through this same context.
            val context2 = context
            jSONObject.put(
                "name",
                context2.packageManager.getApplicationLabel(context2.packageManager.getApplicationInfo(packageName, 0))
            )
        } catch (e: PackageManager.NameNotFoundException) {
        }
        jSONObject.put("packageName", appInfo.packageName)
        var remoteIcon: Drawable? = null
        var str: String? = null
        try {
            // The AdMob app id declared in the manifest meta-data.
            str = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
        } catch (e2: RemoteException) {
        }
        // The id is read from this app's own package, not from appInfo. JSONObject.put with a null
        // value removes the key, so adMobAppId is absent when the meta-data is missing.
        jSONObject.put("adMobAppId", str)
        // keys caches the Base64 icon, with an empty string meaning it is not yet rendered. The
        // result is stored back, so later calls skip the drawing.
        if ((keys as String).isEmpty()) {
            try {
                val wrapper = context
                val packageName = appInfo.packageName
                val context3 = wrapper
                val applicationInfoM = context3.packageManager.getApplicationInfo(packageName, 0)
                context3.packageManager.getApplicationLabel(applicationInfoM)
                remoteIcon = context3.packageManager.getApplicationIcon(applicationInfoM)
            } catch (e3: PackageManager.NameNotFoundException) {
            }
            val icon = if (remoteIcon == null) {
                ""
            } else {
                // The drawable is scaled to exactly width by height, and both must be positive or
                // createBitmap throws.
                remoteIcon.setBounds(0, 0, localIconWidthPx, localIconHeightPx)
                val bitmap = Bitmap.createBitmap(localIconWidthPx, localIconHeightPx, Bitmap.Config.ARGB_8888)
                remoteIcon.draw(Canvas(bitmap))
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                // Flag 2 is Base64.NO_WRAP, so the PNG text comes out as one unbroken line.
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
            }
            keys = icon
        }
        // If no icon could be loaded, keys stays empty and the icon and both size entries are left
        // out.
        if (!(keys as String).isEmpty()) {
            jSONObject.put("icon", keys as String)
            jSONObject.put("iconWidthPx", localIconWidthPx)
            jSONObject.put("iconHeightPx", localIconHeightPx)
        }
        return jSONObject
    }

    /**
     * A failure always reports an empty payload and false.
     */
    override fun onUpdateUserDetailsFailure(results: SSOResponse) {
        com.et.reader.util.Utils.log("SubscriptionFlow", "API hit failed, errorMessage = " + results.errorMsg)
        (indices as ETActivity).onSubscriptionResult(size, freeHead, heapPositions as Intent, "", false)
    }

    override fun onUpdateUserDetailsSuccess(reAuthRequired: Boolean) {
        com.et.reader.util.Utils.log("SubscriptionFlow", "API hit success, reAuthRequired = " + reAuthRequired)
        // Only a success that needs no re-authentication forwards the stored payload with true; a
        // re-auth request is reported like a failure.
        if (!reAuthRequired) {
            (indices as ETActivity).onSubscriptionResult(size, freeHead, heapPositions as Intent, keys as String, true)
            return
        }
        (indices as ETActivity).onSubscriptionResult(size, freeHead, heapPositions as Intent, "", false)
    }
}
