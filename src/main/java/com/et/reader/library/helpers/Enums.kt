/*
 * Groups constants for how a link is hosted, where a response came from, and which connection
 * class applies.
 */
package com.et.reader.library.helpers

class Enums {

        /**
         * type holds the string form of each host; for example, IN_APP_NONE maps to "none".
         */
        enum class HostType(val type: String?) {
            CUSTOM_TAB("customTab"),
            IN_APP("inapp"),
            IN_APP_NONE("none"),
            IN_BROWSER("browser")}

        enum class ResponseType {
            NETWORK, CACHE, NOT_MODIFIED, CACHE_NOT_EXPIRED
        }
        enum class ConnectionType{
            WIFI,H_SPEED,L_SPEED}

}
