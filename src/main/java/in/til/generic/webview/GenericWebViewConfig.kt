/*
 * Gathers page, app, user and location settings into one Serializable object that can only be
 * filled through its nested Builder. The Builder creates a single config when it is constructed
 * and copies appName and pageUrl into it. Each setter writes one field and returns the Builder, so
 * calls can be chained. build() links the config back to its Builder and returns that same
 * instance, so setters called afterwards still change an already-built config.
 */
package `in`.til.generic.webview

import java.io.Serializable

/**
 * The private constructor makes Builder the only way to create an instance. Builder is also
 * Serializable, so the builder back-reference serializes along with the config.
 */
class GenericWebViewConfig private constructor() : Serializable{
    var whiteListedUrls: ArrayList<String>? = null
    /**
     * Unlike the other string fields, channel stays null unless setChannel is called.
     */
    var channel: String? = null
    /**
     * Only build() sets this, so it is null until then. Once set, it forms a config to builder to
     * config cycle, which Java serialization handles.
     */
    var builder: Builder? = null
    var isUserLoggedIn = false
    var isGroupUser = false
    var enableZoomInSupport = false
    var enableDarkMode = false
    var enableLogging = false
    var shouldPassTouchToParent = false
    var trackVisibleRect = false
    var showToolBar = false
    var checkSuccessEventScreen = false
    /**
     * String fields start empty, and every String? setter turns null into empty, so these fields
     * are never null.
     */
    var deeplinkHandler: String = ""
    var pageUrl: String = ""
    var appName: String = ""
    var appVersion: String = ""
    var ticketId: String = ""
    var ssoId: String = ""
    var tkSecId: String = ""
    var sSecId: String = ""
    var clientId: String = ""
    var siteAppCode: String = ""
    var otrToken: String = ""
    var appVariant: String = ""
    /**
     * The lists start empty, but their setters accept null, so code that reads them must handle
     * both null and empty.
     */
    var permissionsList: List<String>? = emptyList()
    var emailList: List<String>? = emptyList()
    var phoneNumberList: List<String>? = emptyList()
    var accessibleFeaturesList: List<String>? = emptyList()
    var city: String = ""
    var state: String = ""
    var countryCode: String = ""
    var continent: String = ""
    var sdkVersionCode: String = ""
    var appVersionCode: String = ""
    var grxId: String = ""
    /**
     * Defaults to an empty mutable map; setDataParams replaces it with the caller's map as given.
     */
    var dataParams: Map<String, String> = mutableMapOf()

    class Builder(appName: String?, pageUrl: String?) :
        Serializable {
        // Created once per Builder; every setter mutates this same object, which build() later
        // returns.
        val config = GenericWebViewConfig()


        // Stores the caller's list reference as is; passing null replaces the empty default with
        // null.
        fun setPermissionsList(permissionsList: List<String>?): Builder {
            config.permissionsList = permissionsList
            return this
        }

        fun setUserEmailList(emailList: List<String>?): Builder {
            config.emailList = emailList
            return this
        }

        // Calling this with no argument resets grxId to empty.
        fun setGrxId(grxId: String = ""): Builder {
            config.grxId = grxId
            return this
        }

        fun setUserPhoneNumberList(phoneNumberList: List<String>?): Builder {
            config.phoneNumberList = phoneNumberList
            return this
        }


        fun setAccessibleFeaturesList(accessibleFeaturesList: List<String>?): Builder {
            config.accessibleFeaturesList = accessibleFeaturesList
            return this
        }

        fun setZoomInSupport(enableZoomInSupport: Boolean): Builder {
            config.enableZoomInSupport = enableZoomInSupport
            return this
        }

        fun setDeeplinkHandler(deeplinkHandler: String?): Builder {
            // Null becomes empty so the field stays non-null; the other String? setters below
            // follow the same rule.
            config.deeplinkHandler = deeplinkHandler?:""
            return this
        }


        // The ArrayList is stored by reference, so later changes the caller makes to it show up in
        // the config.
        fun setWhiteListedUrls(whiteListedUrls: ArrayList<String>?): Builder {
            config.whiteListedUrls = whiteListedUrls
            return this
        }


        fun setIsGroupUser(isGroupUser: Boolean): Builder {
            config.isGroupUser = isGroupUser
            return this
        }



        fun setUserLoggedIn(loggedIn: Boolean): Builder {
            config.isUserLoggedIn = loggedIn
            return this
        }

        fun setShouldPassTouchToParent(shouldPassTouchToParent: Boolean): Builder {
            config.shouldPassTouchToParent = shouldPassTouchToParent
            return this
        }

        fun setTicketId(ticketId: String?): Builder {
            config.ticketId = ticketId?:""
            return this
        }

        fun setSsoId(ssoId: String?): Builder {
            config.ssoId = ssoId?:""
            return this
        }

        fun setTkSecId(tkSecId: String?): Builder {
            config.tkSecId = tkSecId?:""
            return this
        }

        fun setSSecId(sSecId: String?): Builder {
            config.sSecId = sSecId?:""
            return this
        }

        fun setClientId(clientId: String?): Builder {
            config.clientId = clientId?:""
            return this
        }

        fun setSiteAppCode(siteAppCode: String?): Builder {
            config.siteAppCode = siteAppCode?:""
            return this
        }

        fun setOtrToken(otrToken: String?): Builder {
            config.otrToken = otrToken?:""
            return this
        }

        fun setAppVariant(appVariant: String?): Builder {
            config.appVariant = appVariant?:""
            return this
        }

        // Takes a non-null String, so no empty fallback is needed here or in setState,
        // setCountryCode and setContinent.
        fun setCity(city: String): Builder {
            config.city = city
            return this
        }

        fun setState(state: String): Builder {
            config.state = state
            return this
        }

        fun setCountryCode(countryCode: String): Builder {
            config.countryCode = countryCode
            return this
        }

        fun setContinent(continent: String): Builder {
            config.continent = continent
            return this
        }

        fun setSDKVersionCode(sdkVersionCode: String?): Builder {
            config.sdkVersionCode = sdkVersionCode?:""
            return this
        }

        fun setAppVersionCode(appVersionCode: String?): Builder {
            config.appVersionCode = appVersionCode?:""
            return this
        }

        fun setAppVersion(appVersion: String?): Builder {
            config.appVersion = appVersion?:""
            return this
        }

        fun setVisibleRect(trackVisibleRect: Boolean): Builder {
            config.trackVisibleRect = trackVisibleRect
            return this
        }


        fun setChannel(channel: String): Builder {
            config.channel = channel
            return this
        }

        fun setDataParams(dataParams: Map<String, String>): Builder {
            config.dataParams = dataParams
            return this
        }

        fun enableDarkMode(enableDarkMode: Boolean): Builder {
            config.enableDarkMode = enableDarkMode
            return this
        }

        fun enableLogging(enableLogging: Boolean): Builder {
            config.enableLogging = enableLogging
            return this
        }

        fun setShowToolBar(showToolBar: Boolean): Builder {
            config.showToolBar = showToolBar
            return this
        }

        /** Whether the page checks for a success event screen (group subscription users). */
        fun enableSuccessEventScreenCheck(enable: Boolean): Builder {
            config.checkSuccessEventScreen = enable
            return this
        }

        // Runs after config is initialized because Kotlin runs property initializers and init
        // blocks in declaration order; moving this block above config's declaration would break
        // that. A null appName or pageUrl becomes an empty string.
        init {
            config.appName = appName?:""
            config.pageUrl = pageUrl?:""
        }

        // Does not copy: each call returns the same config, so calling build() twice gives two
        // references to one object.
        fun build(): GenericWebViewConfig {
            config.builder = this
            return config
        }

    }
}
