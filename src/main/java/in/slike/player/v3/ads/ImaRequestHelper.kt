/*
 * Builds the final VAST request URL for an ad by rewriting the query string of the ad's tag URL.
 * getVastURL splits the URL and parses its parameters, then injects page, consent, media and
 * player values. It also nests a cust_params block built by buildCustomParam and escaped by
 * doEncodingConversion, whose section comes from getCustomSection. As side effects it records the
 * ad unit in the shared player config and fills dur, descURL and title, so those hold values only
 * after getVastURL has run. If the URL has no '?', or a caught null or encoding failure occurs,
 * the URL comes back as given.
 */
package `in`.slike.player.v3.ads

import android.text.TextUtils
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.configs.ConfigResolver
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.configs.PageConfig
import `in`.slike.player.v3core.mdos.AdObject
import `in`.slike.player.v3core.utils.CoreUtilsBase
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ImaRequestHelper(config: MediaConfig) {
    val config: MediaConfig
    /**
     * Media duration in whole seconds, set by getVastURL when the stream reports a positive
     * duration; it stays 0 otherwise.
     */
    var dur = 0
        private set
    var descURL:String=""
        get() = if(TextUtils.isEmpty(field))
            ""
        else field
        private set
    var title:String=""
        get() = if(TextUtils.isEmpty(field))
            ""
        else field
        private set

    /**
     * Returns an empty string if anything in the build throws. getVastURL then adds nothing,
     * except a trailing %26 when cust_params already existed.
     */
    private fun buildCustomParam(pageConfig: PageConfig): String {
        try {
            // Vendor defaults to prefetch and is replaced only by a non-empty vendor on the
            // current media's stream.
            var ima_tag = "prefetch"

            config?.run {
                val stream = ConfigLoader.get().getStream(id)
                if (null != stream && !TextUtils.isEmpty(stream.vendor)) {
                    ima_tag = stream.vendor
                }
            }

            val category = pageConfig.section
            val sgParams = pageConfig.sgParams
            val url: String = CoreUtilsBase.getAppPackageName()
            // This local shadows the descURL property, so building custom params leaves the
            // property unchanged.
            val descURL = pageConfig.descriptionURL
            // The current time in milliseconds becomes the correlator value inside cust_params.
            val correlator = System.currentTimeMillis()

            // Yields e.g. pid=P&section=S&vendor=V&sg=G&url=U&description_url=D&correlator=T.
            // Optional pairs are left out when empty; section falls back to "_".
            val builder = StringBuilder("pid")
            builder.append("=").append(pageConfig.pid).append("&")
            if (getCustomSection(category).isEmpty()) {
                builder.append("section").append("=").append("_")
            } else {
                builder.append("section").append("=").append(getCustomSection(category))
            }
            if (ima_tag.isNotEmpty()) builder.append("&").append("vendor").append("=")
                .append(ima_tag)
            if (sgParams!!.isNotEmpty()) builder.append("&").append("sg").append("=")
                .append(sgParams)
            if (url.isNotEmpty()) builder.append("&").append("url").append("=").append(url)
            if (descURL!!.isNotEmpty()) builder.append("&").append("description_url")
                .append("=").append(descURL)
            return builder.append("&").append("correlator").append("=").append(correlator)
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Escapes =, & and , so the whole key=value&... string can sit as a single value inside
     * cust_params; e.g. pid=P&section=S becomes pid%3DP%26section%3DS. Existing %2C sequences from
     * getCustomSection pass through untouched, and null stays null.
     */
    private fun doEncodingConversion(param: String?): String? {
        var param = param
        if ((param ?: "").contains("=")) {
            param = param?.replace("=", "%3D")
        }
        if ((param ?: "").contains("&")) {
            param = param?.replace("&", "%26")
        }
        if ((param ?: "").contains(",")) {
            param = param?.replace(",", "%2C")
        }
        return param
    }

    /**
     * Turns a dotted section into at most two cumulative levels joined by an encoded comma.
     * Movies.Empire_Season_1.s5 gives Movies%2CMovies_Empire_Season_1, and Movies gives Movies.
     * Null, empty or all-dot input gives an empty string.
     */
    fun getCustomSection(section: String?): String {
        if (section == null) return ""

        if (section.isEmpty()) return ""

        val paths = section.split("\\.".toRegex(), 0) //For Section eg Movies.Empire_Season_1.s5
        // trailing empty parts are dropped
        val path: Array<String> = paths.dropLastWhile { it.isEmpty() }.toTypedArray()

        val path_ = StringBuilder()
        val channel_json = StringBuilder()

        var length = path.size
        if (length > 0) {
            // Only the first two levels are used; deeper parts are ignored.
            if (length > 2) length = 2
            for (i in 0 until length) {
                // Each level is rebuilt from scratch as parts 0..i joined by underscores.
                if (channel_json.length > 0) channel_json.setLength(0)
                for (j in 0..i) {
                    channel_json.append(path.get(j))
                    if (j < i) channel_json.append("_")
                }

                path_.append(channel_json)
                if (i < length - 1) {
                    path_.append("%2C")
                }
            }
        }

        val value = path_.toString()
        return value
    }

    fun getVastURL(adObj: AdObject): String {
        val url = adObj.url
        val pageConfig: PageConfig = ConfigLoader.get().pageConfig
        try {
            // A URL without '?' makes indexOf return -1. The substring call then throws an
            // IndexOutOfBoundsException, and the catch below returns the URL as given.
            val tags = url!!.substring(0, url.indexOf('?'))
            val queryString = url.substring(url.indexOf('?') + 1)
            // params is changed in place below, and its iteration order decides the order of the
            // rebuilt query.
            val params = IMAEventsHandler.splitQuery(queryString)
            val similarDesc = params["description_url"]
            // The page's description URL replaces any description_url from the tag, URL-encoded;
            // an empty one leaves the tag's value in place.
            descURL = pageConfig.descriptionURL
            if (descURL.isNotEmpty())
                params["description_url"] = URLEncoder.encode(descURL, "UTF-8")

            val iuValue = params["iu"]
            // Stores the tag's iu value, even when null, in the shared player config as a side
            // effect.
            setIU(iuValue)

            val value = params["cust_params"]
            // Without an existing cust_params the built block is used alone; otherwise it is
            // appended after an encoded & separator.
            if (TextUtils.isEmpty(value)) {
                params["cust_params"] =
                    doEncodingConversion(buildCustomParam(pageConfig))
            } else {
                params["cust_params"] =
                    (value + "%26").toString() + doEncodingConversion(
                        buildCustomParam(pageConfig)
                    )
            }


            // Any correlator from the tag is dropped, so the only correlator sent is the one
            // nested in cust_params.
            params.remove("correlator")

            // npa and rdp are set to 1 only when the matching consent checks report true;
            // otherwise any values from the tag stay.
            if (CoreUtilsBase.isGdprAndConsentEnabled()) {
                params["npa"] = "1"
            }

            if (CoreUtilsBase.isCCPAAndConsentEnabled()) {
                params["rdp"] = "1"
            }

            config?.run {
                val stream = ConfigLoader.get().getStream(id)
                if (stream.duration > 0) {
                    // Converts milliseconds to whole seconds with truncation: 95500 ms gives 95.5
                    // and then 95.
                    dur = (stream.duration / 1000.0f).toInt()
                    params.put("vid_d", dur.toString())
                }

                // The SEO title wins and the resolver's media title is the fallback. vid_t is sent
                // URL-encoded, and only when a title exists.
                title = if (!TextUtils.isEmpty(seotitle)) seotitle else ConfigResolver.get().getMediaTitle(config)
                if (!TextUtils.isEmpty(title)) params.put(
                    "vid_t", URLEncoder.encode(
                        title, "UTF-8"
                    )
                )

                if (!TextUtils.isEmpty(ConfigLoader.get().config.metaKeywords)) params.put(
                    "Meta_Keywords",
                    ConfigLoader.get().config.metaKeywords
                )
                params.put("BL", ConfigLoader.get().config.bl.toString())
            }

            // These defaults fill only keys the tag did not already carry, so values in the tag
            // URL take precedence.
            if (!params.containsKey("vpmute")) params["vpmute"] =
                if (ConfigLoader.get().playerConfig.isMute) "1" else "0"
            if (!params.containsKey("plcmt")) params["plcmt"] = ConfigLoader.get().adPLCMT
            // adType 1 maps to preroll, 3 to postroll, and any other value to midroll.
            if (!params.containsKey("vpos")) params["vpos"] =
                if (adObj.adType == 1) "preroll" else if (adObj.adType == 3) "postroll" else "midroll"
            if (!params.containsKey("ciu_szs")) params["ciu_szs"] = "320x50|300x250|336x280"
            if (!params.containsKey("output")) params["output"] = "xml_vast2"


            val builder = StringBuilder()
            builder.append(tags)
            builder.append('?')
            for ((key, value1) in params) {
                builder.append(key)
                builder.append('=')
                builder.append(value1)
                builder.append('&')
            }
            // Removes the trailing '&'. With no parameters at all it removes the '?' instead,
            // leaving just the base URL.
            builder.deleteCharAt(builder.length - 1)

            return builder.toString()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        return url!!
    }

    /**
     * Writes to the global player config, so the value is seen by any code that reads adIu.
     */
    fun setIU(iuValue: String?) {
        ConfigLoader.get().playerConfig.adIu = iuValue
    }

    init {
        this.config = config
    }
}
