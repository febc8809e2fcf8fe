/*
 * Keeps two untyped slots, data and state, that each constructor fills differently, and groups
 * several separate jobs that read those slots as a fixed type. These jobs are menu-item wrapping
 * over a Context, a broadcast receiver tied to a Dialog, a settable future with listeners, in-app
 * campaign display and click handling fed by InAppSession, and ChaCha20Poly1305 sealing and
 * opening built on two key streams from a subclass. Every method casts the slots, so it only works
 * on an instance made by the matching constructor. handleClick also needs buildInAppData to have
 * filled the slots first.
 */
package unnamed

import com.et.reader.ads.AdHelper
import com.google.crypto.tink.subtle.Bytes
import com.google.crypto.tink.aead.internal.Poly1305
import androidx.core.internal.view.SupportMenuItem
import androidx.collection.SimpleArrayMap
import androidx.appcompat.view.menu.MenuItemWrapperICS
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.et.reader.activities.R
import com.seldelix.entity.GrxCampaignAttributes
import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import com.seldelix.entity.campaign.response.Properties
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import com.google.common.util.concurrent.SettableFuture
import javax.crypto.AEADBadTagException

abstract class CampaignController {
    /**
     * Meaning depends on the constructor: the shared IntArray, a MotionState list, a counter, a
     * Dialog, click data, a menu map or the key stream used for the MAC key.
     */
    @JvmField
    var data: Any? = null

    /**
     * Meaning depends on the constructor or the last call: a Context, the settable future, the
     * receiver, the campaign metadata, or the key stream used for the payload.
     */
    @JvmField
    var state: Any? = null

    /**
     * Only wrapMenuItem uses this Context; it passes it to each new wrapper.
     */
    constructor(context: Context) {
        state = context
    }

    constructor(inAppWebViewUrlLoader: AdHelper, inAppBrowserManager: Any?) {
        data = inAppWebViewUrlLoader
        state = inAppBrowserManager
    }

    /**
     * registerReceiver and reset take the Dialog's context from data, so they need this
     * constructor.
     */
    constructor(intentFilter: Dialog) {
        data = intentFilter
    }

    constructor()

    /**
     * kind 5 sets up the future used by reportError, reportException and addCallback, and
     * registers a first listener on it through the inline executor. Any other kind only allocates
     * the two-slot array that pairOf reuses.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            5 -> {
                val resultFuture = SettableFuture.create<Any?>()
                state = resultFuture
                data = AtomicInteger(0)
                val task = ValueHolder4(this, 9)
                val executor = ThreadPools.inlineExecutor
                resultFuture.addListener(AdapterInitTask(0, resultFuture, task), executor)
            }
            else -> {
                data = IntArray(2)
            }
        }
    }

    /**
     * Builds a list of count fresh MotionState objects; a count of zero or less leaves an empty
     * list.
     */
    constructor(count: Int) {
        var position = 0
        val score = mutableListOf<MotionState>()
        while (position < count) {
            score.add(MotionState())
            position++
        }
        data = score

    }

    /**
     * Throws if the FIPS check reports ChaCha20Poly1305 as not allowed. Otherwise state gets the
     * stream made with argument 1, which encrypts the payload, and data gets the one made with
     * argument 0, whose block 0 yields the MAC key. Variant 8 uses createAeadCipher and every
     * other variant uses createCipher.
     */
    constructor(key: ByteArray, variant: Int) {
        when (variant) {
            8 -> {
                if (!com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.")
                }
                state = createAeadCipher(1, key)
                data = createAeadCipher(0, key)
            }
            else -> {
                if (!com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.")
                }
                state = createCipher(1, key)
                data = createCipher(0, key)
            }
        }
    }

    /**
     * Returns the two positions in the shared array, or null if either is negative or both are equal.
     */
    fun pairOf(first: Int, second: Int): IntArray? {
        // The same shared array is returned each time, so a later call overwrites an earlier
        // result. For example, pairOf(3, 1) gives [3, 1], while pairOf(2, 2) gives null and leaves
        // the array as it was.
        if (first >= 0 && second >= 0 && first != second) {
            (data as IntArray).let {
                it[0] = first
                it[1] = second
                return it
            }
        }
        return null
    }

    fun requireText(): String {
        // A null state throws the lateinit-style error, and a state that is not a String fails the
        // cast.
        return state as String? ?: throw UninitializedPropertyAccessException(
            "lateinit property text has not been initialized"
        )
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            // The map is created lazily, on the first SupportMenuItem passed in.
            if (data == null) {
                data = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
            }
            // Caches one wrapper per SupportMenuItem, so the same item always maps to the same
            // wrapper. Any other MenuItem is returned as is.
            var wrapped = (data as SimpleArrayMap<SupportMenuItem, MenuItem>).get(item)
            if (wrapped == null) {
                wrapped = MenuItemWrapperICS(state as Context, item)
                (data as SimpleArrayMap<SupportMenuItem, MenuItem>).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    fun registerReceiver() {
        // reset always leaves state null, so each call builds and registers a fresh receiver and
        // unregisters any earlier one.
        reset()
        val createIntentFilter = createIntentFilter()
        // A filter with no actions registers nothing, but the earlier receiver is still dropped by
        // reset.
        if (createIntentFilter.countActions() != 0) {
            if (state == null) {
                state = SmsAndMediaReceiver(this, 1)
            }
            val context = (data as Dialog).context
            context.registerReceiver(this.state as SmsAndMediaReceiver, createIntentFilter)
        }
    }

    fun reset() {
        (state as SmsAndMediaReceiver?)?.let {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is ignored so that state is still cleared.
            try {
                val context = (data as Dialog).context
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
            state = null
        }
    }

    fun buildInAppData() {
        // If no sub-campaign is set, every field of both objects stays null.
        val subCampaign = InAppSession.subCampaign
        val metaData = GrxInappNotificationMetaData()
        metaData.campaignId = subCampaign?.campaignId
        metaData.campaignType = subCampaign?.type
        metaData.campaignName = subCampaign?.campaignName
        subCampaign?.properties?.let {
            metaData.inappNotificationTitle = it.title
        }
        metaData.variant = subCampaign?.name
        metaData.cohortId = subCampaign?.cohortId
        metaData.utmCampaign = subCampaign?.utmCampaign
        metaData.utmMedium = subCampaign?.utmMedium
        metaData.utmSrc = subCampaign?.utmSrc
        // handleClick reads this metadata back from state and the click data from data.
        state = metaData
        val clickData = GrxInappNotificationClickData()
        clickData.clickAction = subCampaign?.properties?.onClickEvent
        clickData.clickActionData = subCampaign?.properties?.onClickInvokeJavascriptFunc
        clickData.clickActionLink = subCampaign?.properties?.link
        // The click data points to the same metadata object held in state.
        clickData.inappNotificationMetaData = state as GrxInappNotificationMetaData

        data = clickData
    }

    /**
     * Fails the pending future with [throwable] and, if the flag is on, also logs it with [message].
     */
    fun reportError(message: String, throwable: Throwable) {
        (state as SettableFuture<Any?>).setException(throwable)
        // The future is failed before the flag is checked, so logging never changes the outcome.
        if (AdConfigKeys.get(AdFlags.LOG_ERRORS) as Boolean) {
            android.util.Log.e("Ads", message, throwable)
        }
    }

    /**
     * Fails the pending future with a plain [Exception].
     */
    fun reportException() {
        (state as SettableFuture<Any?>).setException(Exception())
    }

    /**
     * Adds a listener to the future created by the kind-5 constructor. It runs on the inline
     * executor once that future completes.
     */
    fun addCallback(callback: ResultCallback, future: Any?) {
        val holder = ResultData(callback, future, false, 29)
        val resultFuture = state as SettableFuture<Any?>
        val executor = ThreadPools.inlineExecutor
        val handler = AdapterInitTask(0, resultFuture, holder)
        resultFuture.addListener(handler, executor)
    }

    fun bindView(
        view: View?,
        imageView: ImageView?,
        seldeLixProxyInAppActivity: SeldeLixProxyInAppActivity
    ) {
        val subCampaign = InAppSession.subCampaign
        var textView: TextView? = null
        var textView2: TextView? = null
        var button: Button? = null
        // Each of the heading, content, button and card views is optional, and a missing one is
        // simply skipped.
        if (view != null) {
            textView = view.findViewById(R.id.heading)
            textView2 = view.findViewById(R.id.content)
            button = view.findViewById(R.id.btn)
        }
        if (textView != null) {
            textView.text = subCampaign?.properties?.title
            textView.setTextColor(Color.parseColor(subCampaign?.properties?.textColor))
        }
        if (textView2 != null) {
            textView2.text = subCampaign?.properties?.message
            textView2.setTextColor(Color.parseColor(subCampaign?.properties?.textColor))
        }
        if (button != null) {
            button.text = subCampaign?.properties?.buttonText
            button.setTextColor(Color.parseColor(subCampaign?.properties?.buttonTextColor))
            button.setBackgroundColor(Color.parseColor(subCampaign?.properties?.buttonColor))
            // The click listener gets this controller, the activity and the current sub-campaign.
            button.setOnClickListener(
                ClickDispatcher(
                    this,
                    seldeLixProxyInAppActivity,
                    subCampaign,
                    14
                )
            )
        }
        if (view != null) {
            val cardView: CardView? = view.findViewById(R.id.cardView)
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.parseColor(subCampaign?.properties?.backgroundColor))
            }
        }
        val imageUrl = subCampaign?.properties?.imageUrl
        // A null or empty image URL skips the image load, but the container is made visible in
        // both branches.
        if (!imageUrl.isNullOrEmpty()) {
            val subCampaign = InAppSession.subCampaign
            view?.visibility = View.VISIBLE
            if (imageView != null) {
                val url = subCampaign?.properties?.imageUrl
                val context = imageView.context
                // The image request carries a user-agent header built for this context before
                // Glide loads it into imageView.
                val headers = com.bumptech.glide.load.model.LazyHeaders.Builder()
                val userAgent = UiHelpers.buildUserAgent(context)
                headers.addHeader("user-agent", userAgent)
                val newHeaders = headers.build()
                val imageRequestUrl = com.bumptech.glide.load.model.GlideUrl(url, newHeaders)
                val requestManager = com.bumptech.glide.Glide.with(imageView.context)
                requestManager.load(imageRequestUrl).into(imageView)
                view?.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
            }
        } else {
            view?.let { it.visibility = View.VISIBLE }
        }
        // NOTI_DELIVERED is sent once per bind, and only when a sub-campaign is set.
        if (subCampaign != null) {
            val tracker = InAppSession.tracker
            tracker?.sendEvent("NOTI_DELIVERED", subCampaign)
        }
    }

    fun handleClick(
        seldeLixProxyInAppActivity: SeldeLixProxyInAppActivity,
        properties: Properties?
    ) {
        val manager = SessionManager
        // Reads the metadata that buildInAppData stored; missing text fields fall back to "", but
        // variant stays nullable.
        val metaData = state as GrxInappNotificationMetaData?
        val utmSrc = metaData?.utmSrc ?: ""
        val utmMedium = metaData?.utmMedium ?: ""
        val utmCampaign = metaData?.utmCampaign ?: ""
        val variant = metaData?.variant
        val campaignId = metaData?.campaignId ?: ""
        val repeatedCampaignId = metaData?.campaignId ?: ""
        val cohortId = metaData?.cohortId ?: ""
        val currentTimeMillis = System.currentTimeMillis()
        // The attributes are stamped with the click time and handed to SessionManager to run once
        // it is initialised.
        val attributes = GrxCampaignAttributes(
            utmSrc,
            utmMedium,
            utmCampaign,
            variant,
            campaignId,
            repeatedCampaignId,
            cohortId,
            currentTimeMillis
        )
        manager.runWhenInitialised(
            DeferredFactory2(attributes, 21) as () -> Unit
        )
        // A null properties or onClickEvent never equals "openLink", so the click goes to the
        // campaign holder instead.
        if (properties?.onClickEvent.equals(
                "openLink",
                ignoreCase = true
            )
        ) {
            val link = properties?.link
            if (link != null) {
                try {
                    val replace = link.replace("\n", "", false)
                        .replace("\r", "", false)
                    if (replace.startsWith("http", false)) {
                        val parse = Uri.parse(replace)
                        val intent = Intent("android.intent.action.VIEW", parse)
                        // The flag is needed because the view intent may start outside the current
                        // task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        seldeLixProxyInAppActivity.startActivity(intent)
                    } else {
                        InAppSession.campaignHolder?.seldeLixInAppNotificationClicked(data as GrxInappNotificationClickData?)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            InAppSession.campaignHolder?.seldeLixInAppNotificationClicked(data as GrxInappNotificationClickData?)
        }
        val subCampaign = InAppSession.subCampaign
        if (subCampaign != null) {
            val tracker = InAppSession.tracker
            tracker?.sendEvent("NOTI_OPENED", subCampaign)
        }
        // The proxy activity always finishes after a click, whichever branch ran.
        seldeLixProxyInAppActivity.finish()
    }

    abstract fun start()

    abstract fun createIntentFilter(): IntentFilter

    abstract fun getOffsets(width: Int): IntArray?

    abstract fun init()

    abstract fun release()

    abstract fun getSizes(height: Int): IntArray?

    abstract fun onEvent(source: DrawableTintHelper)

    abstract fun refresh()

    abstract fun stop()

    abstract fun update()

    /**
     * Called by the key constructor with 1 for the payload stream and 0 for the MAC-key stream.
     */
    abstract fun createCipher(keySize: Int, key: ByteArray): ChaChaKeyStream

    abstract fun createAeadCipher(keySize: Int, key: ByteArray): ChaChaKeyStream

    @Throws(GeneralSecurityException::class)
    fun encrypt(ctBuffer: ByteBuffer, nonce: ByteArray, input: ByteArray, aad: ByteArray) {
        // The output needs room for the ciphertext plus the 16-byte tag that follows it.
        if (ctBuffer.remaining() < input.size + 16) {
            ArgumentErrors.throwIllegalArgument("Given ByteBuffer output is too small")
            return
        }
        val startPos = ctBuffer.position()
        val aeadCipher = state as ChaChaKeyStream
        if (ctBuffer.remaining() >= input.size) {
            val ptBuffer = ByteBuffer.wrap(input)
            // The nonce length must match the stream's size before any keystream is made.
            if (nonce.size != aeadCipher.nonceSizeInBytes()) {
                throw GeneralSecurityException("The nonce length (in bytes) must be " + aeadCipher.nonceSizeInBytes())
            }

            val length = ptBuffer.remaining()
            val fullBlocks = length / 64
            // Runs fullBlocks + 1 times, and the last pass XORs only the leftover bytes. For a
            // 100-byte input, block 0 XORs 64 bytes and block 1 XORs 36. For 128 bytes the last
            // pass XORs 0 bytes. Counters start at the stream's initialCounter.
            for (block in 0 until fullBlocks + 1) {
                val buf = aeadCipher.keyStreamBlock(aeadCipher.initialCounter + block, nonce)
                if (block == fullBlocks) {
                    Bytes.xor(ctBuffer, ptBuffer, buf, length % 64)
                } else {
                    Bytes.xor(ctBuffer, ptBuffer, buf, 64)
                }
            }
            (ctBuffer as Buffer).position(startPos)
            (ctBuffer as Buffer).limit(ctBuffer.limit() - 16)
            // The MAC key is the first 32 bytes of keystream block 0 from the other stream, which
            // keeps it apart from the payload counters.
            val poly1305KeyStream = (data as ChaChaKeyStream).keyStreamBlock(0, nonce)
            val keyBuyffer = ByteArray(32)
            poly1305KeyStream.get(keyBuyffer)
            // After the rewind and the trim of 16 bytes, remaining counts the ciphertext bytes
            // that feed the MAC.
            val dataLength = ctBuffer.remaining()
            var paddedTextSize = dataLength
            if (dataLength % 16 != 0) {
                paddedTextSize += 16 - (dataLength % 16)
            }
            var paddedAadSize = aad.size
            if (aad.size % 16 != 0) {
                paddedAadSize += 16 - (aad.size % 16)
            }
            // The MAC input is aad zero-padded to 16, then the ciphertext zero-padded to 16, then
            // both lengths as 8-byte little-endian values. For 5 aad bytes and 20 data bytes, that
            // is 16 + 32 + 16 = 64 bytes.
            val macBuffer = ByteBuffer.allocate(paddedAadSize + paddedTextSize + 16)
            macBuffer.order(ByteOrder.LITTLE_ENDIAN)
            macBuffer.put(aad)
            (macBuffer as Buffer).position(paddedAadSize)
            macBuffer.put(ctBuffer)
            (macBuffer as Buffer).position(paddedAadSize + paddedTextSize)
            macBuffer.putLong(aad.size.toLong())
            macBuffer.putLong(dataLength.toLong())
            val macInput = macBuffer.array()

            // Poly1305 over macInput with 26-bit limbs; r is clamped from the first 16 key bytes.
            val r0 = ChaChaPolyHelper.load32(0, keyBuyffer) and 0x3ffffffL
            val r1 = (ChaChaPolyHelper.load32(3, keyBuyffer) shr 2) and 0x3ffff03L
            val r2 = (ChaChaPolyHelper.load32(6, keyBuyffer) shr 4) and 0x3ffc0ffL
            val r3 = (ChaChaPolyHelper.load32(9, keyBuyffer) shr 6) and 0x3f03fffL
            val r4 = (ChaChaPolyHelper.load32(12, keyBuyffer) shr 8) and 0xfffffL
            // These are premultiplied by 5 because a carry out of the top limb wraps back as times
            // 5 modulo 2^130 - 5.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var offset = 0
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            while (offset < macInput.size) {
                val len = minOf(16, macInput.size - offset)
                System.arraycopy(macInput, offset, block, 0, len)
                // Each 16-byte chunk gets a 1 byte appended above it, and a short final chunk is
                // zero-filled beyond that byte.
                block[len] = 1
                if (len != 16) {
                    Arrays.fill(block, len + 1, 17, 0.toByte())
                }
                val t0 = h0 + (ChaChaPolyHelper.load32(0, block) and 0x3ffffffL)
                val t1 = h1 + ((ChaChaPolyHelper.load32(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((ChaChaPolyHelper.load32(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((ChaChaPolyHelper.load32(9, block) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((ChaChaPolyHelper.load32(12, block) shr 8) and 0x3ffffffL)
                        or (block[16].toInt() shl 24).toLong())
                // Each di is one limb of (h + chunk) times r, with terms that pass 2^130 folded
                // back through the s values.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                // The carry out of d4 is multiplied by 5 and added into limb 0, which keeps every
                // limb near 26 bits for the next chunk.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                offset += 16
                h4 = d4 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h2 = d2 and 0x3ffffffL
            }
            // A full carry pass leaves each limb below 2^26 before the final reduction.
            val f2 = h2 + (h1 shr 26)
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // h + 5 - 2^130, used instead of h when it does not go negative
            val p0 = g0 + 5L
            val p1 = g1 + (p0 shr 26)
            val p2 = g2 + (p1 shr 26)
            val p3 = g3 + (p2 shr 26)
            // Subtracting 2^26 from the top limb is the 2^130 part of the subtraction.
            val p4 = g4 + (p3 shr 26) + -67108864L
            // selectH is all ones when p4 is negative, meaning h is kept. It is zero when p, the
            // reduced value, is used instead.
            val selectH = p4 shr 63
            val selectP = selectH.inv()
            val m1 = (g1 and selectH) or (p1 and 0x3ffffffL and selectP)
            val m2 = (g2 and selectH) or (p2 and 0x3ffffffL and selectP)
            val m3 = (g3 and selectH) or (p3 and 0x3ffffffL and selectP)
            // The selected 130-bit value is repacked into 32-bit words, and key bytes 16 to 31 are
            // added with carries passed upward through the high bits.
            val w0 = ChaChaPolyHelper.load32(16, keyBuyffer) +
                    (((g0 and selectH) or (p0 and 0x3ffffffL and selectP) or (m1 shl 26)) and 0xffffffffL)
            val w1 = ChaChaPolyHelper.load32(20, keyBuyffer) +
                    (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = ChaChaPolyHelper.load32(24, keyBuyffer) +
                    (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val keyTail = ChaChaPolyHelper.load32(28, keyBuyffer)
            val mac = ByteArray(16)
            ChaChaPolyHelper.store32(mac, w0 and 0xffffffffL, 0)
            ChaChaPolyHelper.store32(mac, w1 and 0xffffffffL, 4)
            ChaChaPolyHelper.store32(mac, w2 and 0xffffffffL, 8)
            ChaChaPolyHelper.store32(
                mac,
                ((((m3 shr 18) or (((p4 and selectP) or (selectH and g4)) shl 8)) and 0xffffffffL)
                        + keyTail + (w2 shr 32)) and 0xffffffffL,
                12
            )
            (ctBuffer as Buffer).limit(ctBuffer.limit() + 16)
            // The position is already past the ciphertext after it was copied into macBuffer, so
            // the tag lands right after it.
            ctBuffer.put(mac)
        } else {
            ArgumentErrors.throwIllegalArgument("Given ByteBuffer output is too small")
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(buffer: ByteBuffer, nonce: ByteArray, aad: ByteArray?): ByteArray? {
        // Anything shorter than a 16-byte tag is rejected at once.
        if (buffer.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
            return null
        }
        val startPos = buffer.position()
        val tagBuffer = ByteArray(16)
        (buffer as Buffer).position(buffer.limit() - 16)
        buffer.get(tagBuffer)
        (buffer as Buffer).position(startPos)
        (buffer as Buffer).limit(buffer.limit() - 16)
        var aad = aad
        // A null aad is treated as empty, so it adds no bytes and a zero length to the MAC input.
        if (aad == null) {
            aad = ByteArray(0)
        }
        try {
            val poly1305KeyStream = (data as ChaChaKeyStream).keyStreamBlock(0, nonce)
            val keyBuyffer = ByteArray(32)
            poly1305KeyStream.get(keyBuyffer)
            val associatedDataLength = aad.size
            var paddedAssociatedDataLength = associatedDataLength
            if (associatedDataLength % 16 != 0) {
                paddedAssociatedDataLength += 16 - (associatedDataLength % 16)
            }
            val dataLength = buffer.remaining()
            var paddedLength = dataLength
            if (dataLength % 16 != 0) {
                paddedLength += 16 - (dataLength % 16)
            }
            val macBuffer = ByteBuffer.allocate(16 + paddedLength + paddedAssociatedDataLength)
            macBuffer.order(ByteOrder.LITTLE_ENDIAN)
            macBuffer.put(aad)
            (macBuffer as Buffer).position(paddedAssociatedDataLength)
            // This copy consumes the buffer, which is why the position is rewound to startPos
            // after the check.
            macBuffer.put(buffer)
            (macBuffer as Buffer).position(paddedLength + paddedAssociatedDataLength)
            macBuffer.putLong(associatedDataLength.toLong())
            macBuffer.putLong(dataLength.toLong())
            val mac = Poly1305.computeMac(keyBuyffer, macBuffer.array())
            // The tag is checked before any decryption. Any GeneralSecurityException in this
            // block, including a bad tag, is rethrown as AEADBadTagException.
            if (!MessageDigest.isEqual(mac, tagBuffer)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (ex: GeneralSecurityException) {
            throw AEADBadTagException(ex.toString())
        }
        (buffer as Buffer).position(startPos)
        val aeadCipher = state as ChaChaKeyStream

        val outputBuffer = ByteBuffer.allocate(buffer.remaining())
        // The nonce length is checked only after the MAC, so a bad tag is reported before a wrong
        // nonce size.
        if (nonce.size != aeadCipher.nonceSizeInBytes()) {
            throw GeneralSecurityException("The nonce length (in bytes) must be " + aeadCipher.nonceSizeInBytes())
        }
        val sizeToEncrypt = buffer.remaining()
        val fullBlocks = sizeToEncrypt / 64
        // Uses the same block split and counters as encrypt, so XORing the same keystream recovers
        // the plaintext.
        for (block in 0 until fullBlocks + 1) {
            val buf = aeadCipher.keyStreamBlock(aeadCipher.initialCounter + block, nonce)
            if (block == fullBlocks) {
                Bytes.xor(outputBuffer, buffer, buf, sizeToEncrypt % 64)
            } else {
                Bytes.xor(outputBuffer, buffer, buf, 64)
            }
        }
        return outputBuffer.array()
    }

    companion object {
        /**
         * Returns (value - min) / max, clamped to 0..1.
         */
        @JvmStatic
        fun clampedRatio(value: Int, min: Int, max: Int): Float {
            // For example, value 15, min 5 and max 20 give 10 / 20 = 0.5, and value 30 gives 1.25,
            // which is clamped to 1. With max 0, division by zero gives an infinity that clamps to
            // 0 or 1, but 0 / 0 gives NaN, which passes through coerceIn.
            return ((value - min) / max.toFloat()).coerceIn(0f, 1f)
        }
    }
}
