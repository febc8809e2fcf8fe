package unnamed

import android.content.Intent

/**
 * What an ad overlay is opened with: either a ready [intent], or the parts of one (action, url,
 * mime type, target package/class, flags and extras as strings). [listener] is told about the
 * launch; [useExtras] marks a launch that carries the extras along.
 */
class OverlayLaunchInfo(
    @JvmField val intentAction: String?,
    @JvmField val url: String?,
    @JvmField val mimeType: String?,
    @JvmField val packageName: String?,
    @JvmField val className: String?,
    @JvmField val intentFlags: String?,
    @JvmField val intentExtras: String?,
    @JvmField val intent: Intent?,
    @JvmField val listener: Any?,
    @JvmField val useExtras: Boolean
) {
    constructor(
        intentAction: String?, url: String?, mimeType: String?, packageName: String?, className: String?,
        intentFlags: String?, intentExtras: String?, listener: Any?
    ) : this(intentAction, url, mimeType, packageName, className, intentFlags, intentExtras, null, listener, false)

    constructor(intent: Intent?, listener: Any?) : this(null, null, null, null, null, null, null, intent, listener, false)
}
