/*
 * Keeps one process-wide reporting session and turns player and ad events into journey calls. The
 * setUpKeys overload that takes a base URL starts a session by rebuilding the shared key map. The
 * overload that takes a media id then adds per-media keys, and the setters add further keys later.
 * Each send checks canSendData, makes codes rise on each channel through lastAJ and lastVJ, wraps
 * the shared map in JourneyData and passes it to the CommonJourney functions. Rejected calls
 * return msg and reach no server.
 */
package `in`.slike.player.v3core.commoncore

import android.text.TextUtils

import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.DeviceDetails
import `in`.slike.player.v3core.utils.CoreUtilsBase

import java.util.HashMap

object Communicate {
    /**
     * Last media (vj) code accepted; later codes must exceed it, and 0 means nothing has been sent
     * since a reset or a 2000.
     */
    private var lastVJ = 0
    /**
     * Same as lastVJ for the ad (aj) channel; ad error reports also reset it to 0.
     */
    private var lastAJ = 0
    private var canSendData = true
    private var baseUrl = ""
    private var ss = ""
    private var mediaId = ""
    private var apiKey = ""
    private var cid = ""
    private var cpss = ""
    private var ctype = ""
    private var lts = ""
    /**
     * Set by the session-level setUpKeys so that the next media-level setUpKeys keeps that lts
     * instead of overwriting it.
     */
    private var changeLts = false
    /**
     * True until the first media status after a key setup has carried the static data.
     */
    private var firstApiCall = true
    /**
     * Key map shared by every send; the setters add to it, and only the session-level setUpKeys
     * replaces it.
     */
    private var jDataMap: HashMap<String, String> = HashMap()
    private const val msg = "You have blocked sdk to share data/ You are sending code less than the previous one."

    //ads
    @JvmStatic
    suspend fun sendAdError(jCode: Int): String {
        if (!canSendData) return msg
        var adErrorCode = ErrorCodes.adErrorCodes[jCode]
        adErrorCode = adErrorCode ?: 99
        // Keeps the hundreds of the last ad code and adds the mapped two-digit code: lastAJ 1305
        // with jCode 200 (mapped to 73) gives 1373, and an unlisted jCode maps to 99, giving 1399.
        adErrorCode += (lastAJ - (lastAJ % 100))
        // Clears the ad sequence so that the next ad status is accepted whatever its code.
        lastAJ = 0
        val jData = JourneyData(jDataMap, adErrorCode)
        return onAdStatus(jData, baseUrl)
    }

    @JvmStatic
    suspend fun sendAdError(jCode: Int, hashMap: java.util.HashMap<String, String>): String {
        if (!canSendData) return msg
        var adErrorCode = ErrorCodes.adErrorCodes[jCode]
        adErrorCode = adErrorCode ?: 99
        adErrorCode += (lastAJ - (lastAJ % 100))
        lastAJ = 0
        val jData = JourneyData(jDataMap, adErrorCode,hashMap)
        return onAdStatus(jData, baseUrl)
    }

    @JvmStatic
    suspend fun sendAdStatus(jCode: Int): String {
        if (!canSendData) return msg
        //this is done to handle case 1301 and 1302
        //in case of any different error codes than handle it in if and else block itself
        if ((lastAJ == 1900 && jCode == 2000) || (lastAJ == 2040 && jCode == 2000)) {
            lastAJ = 0
            return msg
        }
        // Codes must rise, except after 1301, 1302, 1321 or 1322, which let any code through; for
        // example, lastAJ 1500 rejects both 1400 and 1500.
        if (jCode <= lastAJ && lastAJ != 1321 && lastAJ != 1322 && lastAJ != 1301 && lastAJ != 1302) return msg
        if (2000 == jCode) lastAJ = 0 else lastAJ = jCode

        // A 2000 only resets the sequence and is never sent on the ad channel.
        if (jCode == 2000)
            return msg
        val jData = JourneyData(jDataMap, jCode)
        return onAdStatus(jData, baseUrl)
    }

    @JvmStatic
    suspend fun sendAdStatus(jCode: Int, hashMap: HashMap<String, String>): String {
        if (!canSendData) return msg
        //this is done to handle case 1301 and 1302
        //in case of any different error codes than handle it in if and else block itself
        if ((lastAJ == 1900 && jCode == 2000) || (lastAJ == 2040 && jCode == 2000)) {
            lastAJ = 0
            return msg
        }
        // Same ordering and 2000 rules as the overload above; only the extra map passed to
        // JourneyData differs.
        if (jCode <= lastAJ && lastAJ != 1321 && lastAJ != 1322 && lastAJ != 1301 && lastAJ != 1302) return msg
        if (2000 == jCode) lastAJ = 0 else lastAJ = jCode

        if (jCode == 2000)
            return msg

        val jData = JourneyData(jDataMap, jCode, hashMap)
        return onAdStatus(jData, baseUrl)
    }

    //media
    @JvmStatic
    suspend fun sendMediaError(jCode: Int, error: ERROR): String {
        if (!canSendData) return msg

        var mediaErrorCode = when (error) {
            ERROR.HTTP -> {
                ErrorCodes.httpErrorCodes[jCode] ?: 99
            }

            ERROR.MEDIA -> {
                ErrorCodes.mediaErrorCodes[jCode] ?: 99
            }

            ERROR.OTHER -> {
                ErrorCodes.otherErrorCodes[jCode] ?: 99
            }
        }

        // Same hundreds arithmetic as ad errors, but lastVJ is not reset, so later statuses must
        // still exceed the code seen before the error.
        mediaErrorCode += (lastVJ - (lastVJ % 100))
        val jData = JourneyData(jDataMap, mediaErrorCode)
        return onMediaStatus(jData, "", baseUrl)
    }

    @JvmStatic
    suspend fun sendMediaStatus(jCode: Int, staticData: String): String {
        if (!canSendData) return msg
        // Same rising-order rule as ads, but here a 2000 is still sent and resets lastVJ to 0.
        if (jCode <= lastVJ && lastVJ != 1321 && lastVJ != 1322 && lastVJ != 1301 && lastVJ != 1302) {
            return msg
        }
        if (2000 == jCode) lastVJ = 0 else lastVJ = jCode

        var data = ""
        // Only the first accepted status after a setUpKeys call carries the static data, prefixed
        // with "&"; later calls send an empty string.
        if (firstApiCall) {
            data = "&$staticData"
            firstApiCall = false
        }
        val jData = JourneyData(jDataMap, jCode)
        return onMediaStatus(jData, data, baseUrl)
    }

    @JvmStatic
    suspend fun sendMediaStatus(jCode: Int, hashMap: HashMap<String, String>): String {
        if (!canSendData) return msg
        if (jCode <= lastVJ && lastVJ != 1321 && lastVJ != 1322 && lastVJ != 1301 && lastVJ != 1302) {
            return msg
        }
        if (2000 == jCode) lastVJ = 0 else lastVJ = jCode
        // This overload never attaches static data and leaves firstApiCall untouched.
        val jData = JourneyData(jDataMap, jCode, hashMap)
        return onMediaStatus(jData, "", baseUrl)
    }

    @JvmStatic
    suspend fun sendPolling(hashMap: HashMap<String, String>): String {
        if (!canSendData) return msg
        // Polling reports under the last media code, which is 0 after a reset or a 2000.
        return onStaticData(JourneyData(jDataMap, lastVJ, hashMap), baseUrl)
    }

    @JvmStatic
    fun setUpKeys(lts: String, mediaId: String, canSendData: Boolean) {
        // Right after a session-level setup, the lts from that call is kept once; otherwise the
        // new lts replaces it and the static data is sent again.
        if (changeLts) {
            changeLts = false
        } else {
            firstApiCall = true
            this.lts = lts
            jDataMap["lts"] = lts
        }
        this.mediaId = mediaId
        this.canSendData = canSendData
        // Each new media restarts both code sequences and clears the ss field, though any "ss"
        // entry already in the map stays.
        lastVJ = 0
        lastAJ = 0
        ss = ""
        jDataMap["k"] = mediaId
        jDataMap["pn"] = "3"
        jDataMap["ptprn"] = ConfigLoader.get().config.product
    }

    /**
     * Starts a session; sends made before this call use an empty baseUrl.
     */
    @JvmStatic
    fun setUpKeys(baseUrl: String, lts: String, apiKey: String, canSendData: Boolean) {
        this.baseUrl = baseUrl
        this.lts = lts
        this.apiKey = apiKey
        this.canSendData = canSendData
        changeLts = true
        firstApiCall = true
        lastVJ = 0
        lastAJ = 0
        ss = ""
        // A new map drops every earlier key, including ss, adt and the component keys, so those
        // setters must be called again afterwards.
        jDataMap = HashMap()
        jDataMap["lts"] = this.lts
        jDataMap["apikey"] = this.apiKey
        jDataMap["v"] = DeviceDetails.getPaddedString(CoreUtilsBase.getPlayerVersion())
        jDataMap["av"] = DeviceDetails.getPaddedString(CoreUtilsBase.getAppVersion())
    }

    @JvmStatic
    fun setSS(ss: String) {
        this.ss = ss
        jDataMap["ss"] = ss
    }

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
        jDataMap["apikey"] = apiKey
    }

    @JvmStatic
    fun setComponentKeys(cpss: String, ctype: String, cid: String) {
        this.cid = cid
        this.cpss = cpss
        this.ctype = ctype

        jDataMap["ctype"] = ctype
        jDataMap["cpss"] = this.cpss
        jDataMap["cid"] = this.cid
    }

    @JvmStatic
    fun setAdt(adt: String) {
        // Empty values are ignored, so an earlier adt stays; media sends remove it again through
        // onMediaStatus.
        if (!TextUtils.isEmpty(adt)) jDataMap["adt"] = adt
    }
}
