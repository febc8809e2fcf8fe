/*
 * Routes callbacks from several listener interfaces to one target object, choosing how to cast and
 * call the target by the kind number given at construction. Because target and kind never change,
 * a dispatcher built with a given kind only works for the callbacks whose branches expect that
 * target type; any other pairing fails with a ClassCastException on the cast. Activity results and
 * resume events branch on kind, refresh always reloads a WealthEditionFragment, and the predicate
 * and success callbacks treat the target as a one-argument function.
 */
package unnamed

import com.facebook.appevents.ml.Utils
import com.et.reader.recos.activity.NseBseFilter
import androidx.media3.session.SessionResult
import com.et.markets.traderecos.adapter.AdapterParam
import androidx.media3.session.CommandButton
import com.google.android.gms.tasks.OnSuccessListener

import android.app.PendingIntent
import android.media.session.MediaController
import android.os.Looper
import android.os.RemoteException
import android.view.Surface
import androidx.activity.result.ActivityResult
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import com.et.reader.fragments.MobileOTPVerifyFragment
import com.et.reader.fragments.passkey.DeletePasskeyClickListener
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.myet.view.fragments.MyETFragment
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject

/**
 * The kind value decides the branch in onActivityResult and onResume; onRefresh, test and
 * onSuccess ignore it.
 */
class CallbackDispatcher(val target: Any?,val kind: Int):
    ResumeListener, RefreshListener, SectionNameSource,
    OnSuccessListener<Any?>, com.taldevan.dashededittext.EditCodeWatcher, Predicate2 {


    override fun onCodeChanged(s: String) {
        val mobileOTPFragment: MobileOTPVerifyFragment =
            target as MobileOTPVerifyFragment
        // Binding variable 65 is set to true once the first character is entered; an empty code
        // does nothing here.
        if (s.length==1)
            mobileOTPFragment.binding.setVariable(65, true)

        // Verification starts only when the length equals the view's code length exactly, so with
        // a code length of 6 the sixth digit triggers verifyOTP; with a code length of 1 both
        // branches would run for the same character.
        if (s.length==mobileOTPFragment.otpInputView
        .codeLength)
        mobileOTPFragment.verifyOTP()
    }

    override fun onActivityResult(result: Any?) {
        when(this.kind) {
            4 -> {
                val fragment = target as MarketBreadthFragment
                // -1 is Activity.RESULT_OK; a cancelled or other result leaves the fragment
                // untouched.
                if ((result as ActivityResult).resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        val filterData = data.getSerializableExtra("filter_data")
                        // An extra that is not a NseBseFilter is ignored.
                        val filterSelection = filterData as? NseBseFilter
                        if (filterSelection != null) {
                            val lifecycleScope = fragment.getViewLifecycleOwner().lifecycle.coroutineScope
                            // The tab pages collect filterInput and reload with the new selection.
                            lifecycleScope.launch { fragment.mpTabVM.filterInput.emit(filterSelection) }
                        }
                    }
                }
                return
            }

            else -> {
                val etFFragment = target as MyETFragment
                if ((result as ActivityResult).resultCode == -1) {
                    val data = result.data
                    if (data != null && data.getBooleanExtra("refresh_screen", false)) {
                        val binding = etFFragment.binding
                        // Only pages 0 and 1 raise the MyETManager reload flags, but every page is
                        // still refreshed: with currentItem 3 the flags stay as they were and
                        // refreshPage(3) runs.
                        if (binding.container.currentItem < 2) {
                            com.et.reader.myet.utils.MyETManager.shouldReloadSmartAlert = true
                            com.et.reader.myet.utils.MyETManager.shouldReloadMyFeed = true
                        }
                        val binding2 = etFFragment.binding
                        etFFragment.refreshPage(binding2.container.currentItem)
                    }
                }
                return
            }
        }
    }

    override fun onResume() {
        when(this.kind) {
            3 -> {
                // On each resume the list is reset and content reloaded; a footer ad is requested
                // only when the view's context is a HostActivity.
                val homeView = target as MultimediaHomeView
                homeView.resetList(true)
                homeView.loadContent()
                val context = homeView.context
                if (context is HostActivity) {
                    val section = homeView.section
                    context.serveFooterAd(section)
                }
                return
            }

            else -> {
                // Any kind other than 3 assumes a CompanyOverviewFragment target.
                val companyFragment = target as CompanyOverviewFragment
                companyFragment.loadCompanyData()
                return
            }
        }
    }


    /**
     * Only WealthEditionFragment hands a dispatcher on as its refresh listener (kind 6), so every
     * kind reloads the editions.
     */
    override fun onRefresh() {
        when(this.kind) {
            else ->{
                (target as WealthEditionFragment).reloadEditions()
            }
        }
    }

    /**
     * The target's return value is cast to Boolean, so a function returning anything else throws.
     */
    override fun test(t: Any?): Boolean {
        return when(this.kind) {
            else -> {(target as Function1<Any?, *>).invoke(t) as Boolean}
        }
    }

    override fun onSuccess(result: Any?) {
        val handler = target as Function1<Any?, *>
        // Kind 16 and every other kind do the same thing: the result is passed straight to the
        // handler.
        when(this.kind) {
            16 -> { handler.invoke(result) }
            else -> { handler.invoke(result) }
        }
    }


}
