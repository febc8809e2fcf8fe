/*
 * Turns telephony call-state changes into two callbacks: onIdle for an idle line, and onActive for
 * a ringing or off-hook line. On Android 12 (API 31) and later a TelephonyCallback is registered
 * on the context's main executor; earlier versions use a PhoneStateListener. Subclasses implement
 * the two callbacks, and startListening and stopListening must be given a context that provides
 * the telephony service. Any exception while registering or unregistering is logged and swallowed,
 * so listening may silently not start.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import com.ixvevel.colombia.android.internal.Log

public abstract class PhoneStateTracker
{
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyCallback: TelephonyCallback? = null

    // Only one of the two listener fields is created, chosen by SDK level, and both forward to
    // handleState.
    init {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            telephonyCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    handleState(state)
                }
            }
        }else{
            phoneStateListener = object : PhoneStateListener() {
                public override fun onCallStateChanged(state: Int, incomingNumber: String) {
                    handleState(state)
                }
            }
        }
    }

    fun startListening(context: Context) {
        try {
            val manager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val tCallback = telephonyCallback
            // On API 31 and later the callback always exists, so the legacy listen branch runs
            // only on older versions.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && tCallback != null){
                manager.registerTelephonyCallback(context.mainExecutor,tCallback)
            }else{
                manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
        catch (e: java.lang.Exception) {
            Log.internal("Col:aos:" + "7.3.0", "", e)
        }
    }

    fun stopListening(context: Context) {
        try {
            val manager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && telephonyCallback != null){
                manager.unregisterTelephonyCallback(telephonyCallback!!)
            }else{
                manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }

        }
        catch (e: java.lang.Exception) {
            Log.internal("Col:aos:" + "7.3.0", "", e)
        }
    }

    // Other state values are ignored, so neither callback fires for them.
    private fun handleState(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                onIdle()
            }
            TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                onActive()
            }
        }
    }

    abstract fun onActive()
    abstract fun onIdle()

}
