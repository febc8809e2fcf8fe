/*
 * Sends coded events only when the code passes a check against codes recorded in SendCodeHelper. A
 * code passes if it exceeds the recorded one or the recorded one is 1301, 1302, 1321 or 1322.
 * sendIfNewer uses lastEventCode and AppLogger; sendDefault uses lastSentCode and
 * AppUtils.invokeMethod. Each swallows thrown exceptions and discards the result, message strings
 * included.
 */
package unnamed

import com.google.android.datatransport.runtime.SendRequest

class VersionCheckedSender(
    private val versionCode: Int,
    val settings: HashMap<String, Any>
) {
    suspend fun sendIfNewer() {
        runCatching {
            // For example, a recorded 1900 followed by 2000 resets the code to 0 and sends
            // nothing.
            if ((SendCodeHelper.lastEventCode == 1900 && versionCode == 2000) || (SendCodeHelper.lastEventCode == 2040 && versionCode == 2000)) {
                SendCodeHelper.lastEventCode = 0
                "You have blocked sdk to share data/ You are sending code less than the previous one."
            } else if (versionCode > SendCodeHelper.lastEventCode ||
                    SendCodeHelper.lastEventCode == 1321 ||
                    SendCodeHelper.lastEventCode == 1322 ||
                    SendCodeHelper.lastEventCode == 1301 ||
                    SendCodeHelper.lastEventCode == 1302) {

                // 1900, 2000 and 2040 reset the code to 0, so a later positive code such as 1500
                // passes the check.
                if ((2000 != versionCode && 1900 != versionCode) && 2040 != versionCode) {
                    SendCodeHelper.lastEventCode = versionCode
                } else {
                    SendCodeHelper.lastEventCode = 0
                }

                // 2000 updates state but is never sent.
                if (versionCode != 2000) {
                    val request = SendRequest(SendCodeHelper.sharedBuilder, versionCode, settings)
                    AppLogger(23).send(request, "aj", "", SendCodeHelper.appId)
                } else {
                    "You have blocked sdk to share data/ You are sending code less than the previous one."
                }
            } else {
                "You have blocked sdk to share data/ You are sending code less than the previous one."
            }
        }.getOrNull()
    }

    suspend fun sendDefault() {
        runCatching {
            if (versionCode > SendCodeHelper.lastSentCode ||
                    SendCodeHelper.lastSentCode == 1321 ||
                    SendCodeHelper.lastSentCode == 1322 ||
                    SendCodeHelper.lastSentCode == 1301 ||
                    SendCodeHelper.lastSentCode == 1302) {

                // State is updated before sending, so a failed send still blocks equal or lower
                // codes.
                SendCodeHelper.lastSentCode = versionCode

                // 0 is recorded but not sent.
                if (versionCode != 0) {
                    val request = SendRequest(SendCodeHelper.sharedBuilder, versionCode, settings)
                    AppUtils.invokeMethod(request, "", SendCodeHelper.appId)
                } else ""
            } else {
                "You have blocked sdk to share data/ You are sending code less than the previous one."
            }
        }.getOrNull()
    }
}
