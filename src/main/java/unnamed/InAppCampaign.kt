package unnamed

import android.content.IntentFilter

/**
 * The in-app campaign that SeldeLixProxyInAppActivity fills for its alert (kind 0), banner (kind 1)
 * and popup (kind 2) layouts. Only buildInAppData, bindView and state are used for it; the other
 * roles of CampaignController do not apply to it and throw.
 */
class InAppCampaign(@JvmField val kind: Int) : CampaignController() {

    override fun start() = unsupported()

    override fun createIntentFilter(): IntentFilter = unsupported()

    override fun getOffsets(width: Int): IntArray? = unsupported()

    override fun init() = unsupported()

    override fun release() = unsupported()

    override fun getSizes(height: Int): IntArray? = unsupported()

    override fun onEvent(source: DrawableTintHelper) = unsupported()

    override fun refresh() = unsupported()

    override fun stop() = unsupported()

    override fun update() = unsupported()

    override fun createCipher(keySize: Int, key: ByteArray): ChaChaKeyStream = unsupported()

    override fun createAeadCipher(keySize: Int, key: ByteArray): ChaChaKeyStream = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("InAppCampaign $kind")
}
