package unnamed

import android.telecom.CallerInfo
import android.hardware.boot.V1_0.CommandResult
import coil.request.ErrorResult
import com.google.common.util.concurrent.Futures as FutureUtils

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.media3.session.legacy.MediaDescriptionCompat
import com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView as TradeRecoVideoHost
import com.et.reader.activities.R
import com.et.reader.models.SectionItem
import com.google.android.gms.common.api.ApiException
import com.talrivo.view.PodcastStatusListener
import com.cyratra.android.TBLClassicUnit
import com.cyratra.android.TBLPreloadedWebViewResetCallbacks
import com.cyratra.android.TBLWebView
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanHeadingViewHolder
import `in`.til.ui.subscription.view.viewholder.VideoTabView
import java.io.File
import java.util.Objects
import java.util.concurrent.Executor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CompleterResolver
import java.util.concurrent.atomic.AtomicBoolean
import androidx.fragment.app.FragmentResultListener as TabConfigurator

// `kind` selects which of the callback behaviours this instance carries out.
class TaggedCallback2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, PodcastStatusListener,
    TabConfigurator {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val host = target as com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView
        val manager = payload as androidx.fragment.app.FragmentManager
        // The video sheet was dismissed: the inline video (stopped when the sheet opened) plays
        // again.
        host.playVideo()
        // The dismissal listener is unregistered after its first result, so later results under
        // this key reach nobody.
        manager.clearFragmentResultListener("tr_video_bottom_sheet_dismissed")
        androidx.fragment.app.FragmentManager.isLoggingEnabled(2)
    }

    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        when (kind) {
            11 -> {
                val list = target as ArrayList<*>
                val bigBullView = payload as PrimeBigBullView
                // Positions past the end of the list get no custom view.
                if (position < list.size) {
                    val item = (list as List<Any?>).getOrNull(position) as SectionItem?
                    if (item != null) {
                        val view = LayoutInflater.from(bigBullView.getContext()).inflate(R.layout.home_tab_custom_view, null)
                        val titleView = view.findViewById<TextView>(R.id.text1)
                        val sectionName = item.getSectionName()
                        // Falls back to dn when there is no section name.
                        titleView.text = if (sectionName != null) sectionName else item.dn
                        tab.setCustomView(view)
                        // Only the first tab sets the initial current section name.
                        if (position == 0) {
                            bigBullView.currentSectionName = item.getSectionName()
                        }
                        val binding = bigBullView.binding
                        binding.tabLayout.invalidate()
                    }
                }
            }
            else -> {
                val holder = target as PlanHeadingViewHolder
                val list = payload as List<*>
                val tabView = `in`.til.ui.subscription.view.viewholder.VideoTabTitleView(holder.context)
                val label = (list[position] as PlanHeadingInfo.VideoData).getLabel()
                // A missing label or gif becomes an empty string.
                tabView.setTitle(if (label != null) label else "")
                val gif = (list[position] as PlanHeadingInfo.VideoData).getGif()
                tabView.setGif(if (gif != null) gif else "")
                // Only the tab at selectedIndex is marked selected. The others keep the view's
                // default state.
                if (position == holder.selectedIndex) {
                    tabView.setSelectedState(true)
                }
                tab.setCustomView(tabView)
            }
        }
    }

    override fun onPodcastStatusChanged(z1: Boolean) {
        when (kind) {
            // Kind 9 forwards to the media item binding; every other kind goes to the image holder
            // state.
            else -> {
                (target as ImageHolderState2).onPodcastStatus(z1, payload as ImageHolderState)
            }
        }
    }

}
