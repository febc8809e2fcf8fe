/*
 * Forwards player, ad and media events from Java or Kotlin callers to Communicate through static
 * methods on a companion object. Every send method launches a coroutine on mainScope and returns
 * at once, so delivery happens off the caller's thread, and any exception from Communicate is
 * caught by runCatching and dropped. The setup methods (setUpKeys, setAdt, setComponentKeys,
 * setSS) instead call Communicate directly on the caller's thread with no catch, so their failures
 * reach the caller.
 */
package `in`.slike.player.v3core

import `in`.slike.player.v3core.commoncore.Communicate
import `in`.slike.player.v3core.commoncore.ERROR

import java.util.HashMap

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KMMCommunication {
    companion object {
        private val TAG: String? = "KMMCommunication"

        // IO scope for fire-and-forget calls; their results and failures are ignored
        @JvmField
        val mainScope = CoroutineScope(Dispatchers.IO)

        @JvmStatic
        fun sendAdError(jCode: Int) {
            // The outer try covers only the launch call and catches only
            // ExceptionInInitializerError. Failures inside the coroutine are absorbed by
            // runCatching instead.
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendAdError(jCode)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun sendAdStatus(jCode: Int) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendAdStatus(jCode)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        @JvmOverloads
        fun sendMediaStatus(jCode: Int, staticData: String = "") {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendMediaStatus(jCode, staticData)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun setUpKeys(baseUrl: String, lts: String, apiKey: String, canSendData: Boolean) {
            Communicate.setUpKeys(baseUrl, lts, apiKey, canSendData)
        }

        @JvmStatic
        fun sendAdError(jCode: Int, hashMap: java.util.HashMap<String, String>) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendAdError(jCode, hashMap)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun sendAdStatus(jCode: Int, hashMap: java.util.HashMap<String, String>) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendAdStatus(jCode, hashMap)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        /**
         * This variant takes a mediaId instead of a base URL and an API key. Both overloads
         * forward straight to the matching Communicate.setUpKeys.
         */
        @JvmStatic
        fun setUpKeys(lts: String, mediaId: String, canSendData: Boolean) {
            Communicate.setUpKeys(lts, mediaId, canSendData)
        }

        @JvmStatic
        fun sendMediaStatus(jCode: Int, hashMap: HashMap<String, String>) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendMediaStatus(jCode, hashMap)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun sendMediaError(jCode: Int, error: ERROR) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendMediaError(jCode, error)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun setAdt(adt: String) {
            Communicate.setAdt(adt)
        }

        @JvmStatic
        fun setComponentKeys(cpss: String, ctype: String, cid: String) {
            Communicate.setComponentKeys(cpss, ctype, cid)
        }

        /**
         * Hands the map to Communicate.sendPolling in the background, with the same error handling
         * as the send methods.
         */
        @JvmStatic
        fun setHashmapData(hashMap: java.util.HashMap<String, String>) {
            try {
                mainScope.launch {
                    runCatching {
                        Communicate.sendPolling(hashMap)
                    }
                }
            } catch (ignored: ExceptionInInitializerError) {
            }

        }

        @JvmStatic
        fun setSS(ss: String) {
            Communicate.setSS(ss)
        }
    }

}
