/*
 * Wraps newer Android platform calls for text input, handwriting gestures, flings, back gestures,
 * accessibility, HDR color spaces, bitmap decoding and credential results, so each one takes the
 * platform objects directly. Most methods forward a single call or property read. The credential
 * methods pull a platform exception or response out of a result Intent and rebuild it as the
 * Jetpack type, returning null when that extra is absent. decodeBitmap and copyWithGainmap work as
 * a pair. On one platform level the decode runs in ARGB_8888, copyWithGainmap turns an ALPHA_8
 * gainmap into ARGB_8888 and copies the bitmap to HARDWARE, and decodeBitmap then recycles the
 * intermediate bitmap and restores the caller's preferred config.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.credentials.exceptions.CreateCredentialException as JetpackCreateCredentialException
import androidx.credentials.exceptions.GetCredentialException as JetpackGetCredentialException
import androidx.credentials.GetCredentialResponse as JetpackGetCredentialResponse
import androidx.credentials.Credential as JetpackCredential
import androidx.credentials.internal.toJetpackCreateException
import androidx.credentials.internal.toJetpackGetException
import androidx.compose.ui.text.TextLayoutResult

import android.content.Intent
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialResponse
import androidx.credentials.CreateCredentialResponse as JetpackCreateCredentialResponse
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialResponse
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Gainmap
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.GraphemeClusterSegmentFinder
import android.util.Log
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.HandwritingGesture
import android.widget.TextView
import android.window.BackEvent

import java.io.IOException
import java.io.InputStream

object AndroidCompat {

    /**
     * Adds one visible-line rectangle to the builder for each layout line the selection spans
     * vertically. Each rectangle uses that line's own left, right, top and bottom, not the
     * selection's horizontal edges.
     */
    fun addVisibleLineBounds(
        builder: CursorAnchorInfo.Builder,
        textLayout: TextLayoutResult,
        selection: Rect,
    ) {
        // An empty Rect, meaning zero or negative width or height, adds nothing.
        if (selection.isEmpty) return
        val layout = textLayout
        val firstLine = layout.getLineForVerticalPosition(selection.top)
        val lastLine = layout.getLineForVerticalPosition(selection.bottom)

        // Reports the bounds of every line from the selection's top line to its bottom line.
        for (i in firstLine..lastLine) {
            builder.addVisibleLineBounds(
                textLayout.getLineLeft(i),
                layout.getLineTop(i),
                textLayout.getLineRight(i),
                layout.getLineBottom(i)
            )
        }
    }

    /**
     * Takes a special path only when running on UPSIDE_DOWN_CAKE with HARDWARE preferred, the
     * HardwareConfigState flag set, and hasJpegMpf on priority returning true. Every other case is
     * a plain BitmapFactory.decodeStream. Returns null when decoding yields no bitmap.
     */
    fun decodeBitmap(
        inputStream: InputStream, options: BitmapFactory.Options, priority: ImageStreamReader
    ): Bitmap? {
        var inBitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            options.inPreferredConfig != Bitmap.Config.HARDWARE
        ) {
            return BitmapFactory.decodeStream(inputStream, null, options)
        }
        val hardwareBitmapsEnabled =
            com.bumptech.glide.load.resource.bitmap.HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED

        if (!hardwareBitmapsEnabled) {
            return BitmapFactory.decodeStream(inputStream, null, options)
        }

        // An IOException while checking the stream counts as false, so the plain decode is used.
        val isHardwareConfigAllowed: Boolean = try {
            val animated = priority.hasJpegMpf()
            Log.isLoggable("GlideBitmapFactory", 2)
            animated
        } catch (e: IOException) {
            Log.isLoggable("GlideBitmapFactory", 2)
            false
        }

        if (!isHardwareConfigAllowed) {
            return BitmapFactory.decodeStream(inputStream, null, options)
        }

        Checks.assertTrue("", options.inPreferredConfig == Bitmap.Config.HARDWARE)
        // The decode runs in software ARGB_8888 and copyWithGainmap then produces the HARDWARE
        // bitmap. The caller's HARDWARE setting is put back on every exit, including the null
        // result and any thrown error.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        try {
            inBitmap = BitmapFactory.decodeStream(inputStream, null, options)
            if (inBitmap == null) {
                options.inPreferredConfig = Bitmap.Config.HARDWARE
                return null
            }
            val copy = copyWithGainmap(inBitmap)
            // The software bitmap is only an intermediate, so it is recycled once the HARDWARE
            // copy exists.
            inBitmap.recycle()
            options.inPreferredConfig = Bitmap.Config.HARDWARE
            return copy
        } catch (throwable: Throwable) {
            // On any failure, including one inside copyWithGainmap, the partial bitmap is recycled
            // and the config restored before the error is rethrown.
            inBitmap?.recycle()
            options.inPreferredConfig = Bitmap.Config.HARDWARE
            throw throwable
        }
    }

    fun getCreateCredentialException(resultData: Intent): JetpackCreateCredentialException? {
        val createCredentialException: CreateCredentialException? =
            resultData.getSerializableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", CreateCredentialException::class.java)
        if (createCredentialException == null) {
            return null
        } else {
            // Only the platform exception's type string and message carry over into the Jetpack
            // exception.
            val type: String = createCredentialException.getType()
            val message: String? = createCredentialException.message
            return toJetpackCreateException(type, message)
        }
    }

    fun getCreateCredentialResponse(resultData: Intent, type: String): JetpackCreateCredentialResponse? {
        val createCredentialResponse: CreateCredentialResponse? =
            resultData.getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", CreateCredentialResponse::class.java)
        if (createCredentialResponse == null) {
            return null
        } else {
            // Only the data Bundle is read from the platform response; the type comes from the
            // caller.
            val data: Bundle = createCredentialResponse.getData()
            return JetpackCreateCredentialResponse.createFrom(type, data)
        }
    }

    fun getGetCredentialException(resultData: Intent): JetpackGetCredentialException? {
        val getCredentialException: GetCredentialException? =
            resultData.getSerializableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", GetCredentialException::class.java)
        if (getCredentialException == null) {
            return null
        } else {
            val type: String = getCredentialException.getType()
            val message: String? = getCredentialException.message
            return toJetpackGetException(type, message)
        }
    }

    fun getGetCredentialResponse(resultData: Intent): JetpackGetCredentialResponse? {
        val newResult: GetCredentialResponse? =
            resultData.getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse::class.java)
        if (newResult == null) {
            return null
        } else {
            // Only the credential's type and data Bundle carry over into the Jetpack credential.
            val credential: Credential = newResult.getCredential()
            val type: String = credential.getType()
            val data: Bundle = credential.getData()
            val result: JetpackCredential = JetpackCredential.createFrom(type, data)
            return JetpackGetCredentialResponse(result)
        }
    }

    fun getAxisVelocity(vt: VelocityTracker, axis: Int): Float {
        return vt.getAxisVelocity(axis)
    }

    fun getRangeForRect(
        text: AndroidTextLayout,
        rect: RectF,
        granularity: Int,
        inclusionStrategy: (RectF, RectF) -> Boolean,
    ): IntArray? {
        // Word granularity splits the text with BoundaryFinder over the layout's word iterator.
        // Any other granularity value falls back to grapheme clusters measured with the text
        // paint.
        val segmentFinder =
            if (granularity == HandwritingGesture.GRANULARITY_WORD) {
                BoundaryFinder(text.layout.text, text.wordIterator)
            } else {
                GraphemeClusterSegmentFinder(text.layout.text, text.textPaint)
            }
        // Returns the start and end offsets of the segments the strategy accepts inside rect, or
        // null when none match. inclusionStrategy::invoke adapts the Kotlin lambda to the
        // platform's strategy interface.
        return text.layout.getRangeForRect(
            rect,
            segmentFinder,
            inclusionStrategy::invoke
        )
    }

    /**
     * Scaled ViewConfiguration values are integer pixels; they are widened to Float here.
     */
    fun getHandwritingGestureLineMargin(vc: ViewConfiguration): Float {
        return vc.scaledHandwritingGestureLineMargin.toFloat()
    }

    fun getHandwritingSlop(vc: ViewConfiguration): Float {
        return vc.scaledHandwritingSlop.toFloat()
    }

    fun getMaximumFlingVelocity(
        vc: ViewConfiguration,
        deviceId: Int,
        axis: Int,
        source: Int,
    ): Int {
        return vc.getScaledMaximumFlingVelocity(deviceId, axis, source)
    }

    /**
     * Fling limits are queried per device id, axis and source rather than as one global value.
     */
    fun getMinimumFlingVelocity(
        vc: ViewConfiguration,
        deviceId: Int,
        axis: Int,
        source: Int,
    ): Int {
        return vc.getScaledMinimumFlingVelocity(deviceId, axis, source)
    }

    fun isRequestFromAccessibilityTool(am: AccessibilityManager): Boolean {
        return am.isRequestFromAccessibilityTool
    }

    /**
     * Only the BT.2020 HLG and PQ entries of KnownColorSpaces map to a platform ColorSpace; every
     * other gamut returns null.
     */
    fun toColorSpace(gamut: ColorSpace3): ColorSpace? {
        return when (gamut) {
            KnownColorSpaces.bt2020Hlg -> {
                ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            }
            KnownColorSpaces.bt2020Pq -> {
                ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            }
            else -> {
                null
            }
        }
    }

    fun getProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    fun setAccessibilityDataSensitive(accessibilityEvent: AccessibilityEvent, sensitive: Boolean) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive)
    }

    fun setLineHeight(textView: TextView, unit: Int, lineHeight: Float) {
        textView.setLineHeight(unit, lineHeight)
    }

    /**
     * swipeEdge is returned as the platform's edge constant, unchanged.
     */
    fun getSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    fun getTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun getTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    /**
     * Replaces an ALPHA_8 gainmap with an ARGB_8888 copy, then copies the bitmap to HARDWARE config.
     */
    fun copyWithGainmap(src: Bitmap): Bitmap {
        // Bitmaps without a gainmap, or with one not in ALPHA_8, go straight to the HARDWARE copy.
        var gainmap = src.gainmap
        if (gainmap != null && gainmap.getGainmapContents().config === Bitmap.Config.ALPHA_8) {
            val alpha8Gainmap = gainmap.getGainmapContents()
            if (alpha8Gainmap.config === Bitmap.Config.ALPHA_8) {
                Checks.assertTrue("", alpha8Gainmap.config === Bitmap.Config.ALPHA_8)
                val rgba = Bitmap.createBitmap(
                    alpha8Gainmap.width,
                    alpha8Gainmap.height,
                    Bitmap.Config.ARGB_8888
                )
                val c = Canvas(rgba)
                val p = Paint()
                // Drawing the one-channel gainmap through alphaToRgbFilter fills the new ARGB_8888
                // bitmap, which becomes the contents of a fresh Gainmap.
                p.colorFilter = GainmapColorFilters.alphaToRgbFilter
                c.drawBitmap(alpha8Gainmap, 0f, 0f, p)
                // Detaches the canvas from rgba once drawing is done.
                c.setBitmap(null)
                val newGainmap = Gainmap(rgba)
                // Each parameter is copied per channel, indices 0 to 2, so the new gainmap keeps
                // the source's ratios, gamma and epsilons. The two display-ratio values are single
                // floats.
                newGainmap.setRatioMin(
                    gainmap.getRatioMin().get(0), gainmap.getRatioMin().get(1),
                    gainmap.getRatioMin().get(2)
                )
                newGainmap.setRatioMax(
                    gainmap.getRatioMax().get(0), gainmap.getRatioMax().get(1),
                    gainmap.getRatioMax().get(2)
                )
                newGainmap.setGamma(
                    gainmap.getGamma().get(0), gainmap.getGamma().get(1), gainmap.getGamma().get(2)
                )
                newGainmap.setEpsilonSdr(
                    gainmap.getEpsilonSdr().get(0), gainmap.getEpsilonSdr().get(1),
                    gainmap.getEpsilonSdr().get(2)
                )
                newGainmap.setEpsilonHdr(
                    gainmap.getEpsilonHdr().get(0), gainmap.getEpsilonHdr().get(1),
                    gainmap.getEpsilonHdr().get(2)
                )
                newGainmap.setDisplayRatioForFullHdr(gainmap.getDisplayRatioForFullHdr())
                newGainmap.setMinDisplayRatioForHdrTransition(
                    gainmap.getMinDisplayRatioForHdrTransition()
                )
                gainmap = newGainmap
            }
            // src is changed in place, because its gainmap is replaced before copying. src is not
            // recycled here; decodeBitmap does that.
            src.gainmap = gainmap
        }
        // The HARDWARE copy is requested as immutable.
        return src.copy(Bitmap.Config.HARDWARE, false)
    }
}
