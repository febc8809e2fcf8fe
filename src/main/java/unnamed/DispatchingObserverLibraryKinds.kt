/*
 * DispatchingObserverLibraryKinds: the kinds 2, 13 of DispatchingObserver, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchingObserver; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.internal.Normalizer as TextNormalizer
import org.jsoup.nodes.Element as JsoupElement
import org.jsoup.parser.Tag as HtmlTag

import com.et.reader.views.item.story.BaseStoryItemView

import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.base.DataResponse as FetchResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.ToolTipItemModel
import com.et.reader.company.model.ToolTipModel
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.CommentListModel
import com.et.reader.models.Ibeat
import com.et.reader.models.InstagramPostResponse
import com.et.reader.models.MoreStoryItems
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.TwitterOembedResponse
import com.et.reader.myet.model.response.TopicItem

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.Pair
import com.et.reader.primehome.view.PrimeHomeFragment

class DispatchingObserverLibraryKinds : ChangeListener, androidx.lifecycle.Observer<Any?>, LifecycleBindable {
    val kind: Int
    val target: Any?
    var payload: Any?

    constructor(binding: ViewDataBinding2, i: Int, queue: ReferenceQueue<Any>) {
        kind = 16
        payload = null
        target = WeakPayloadRef(binding, i, this, queue)
    }

    constructor(o: Any?, o1: Any?, z: Boolean, i: Int) {
        kind = i
        payload = o
        target = o1
    }

    constructor(k: FinancialsItemView, b: ExpandableListBinding?, c: FinancialsViewModel) {
        kind = 3
        target = b
        payload = c
    }

    constructor(i: Int, o: Any?, o1: Any?) {
        kind = i
        target = o
        payload = o1
    }

    /**
     * Valid only for observers built with the binding constructor. Other kinds hold unrelated
     * targets, and the cast would throw.
     */
    fun getBinding(): WeakPayloadRef {
        return target as WeakPayloadRef
    }

    /**
     * Moves the observation to a new lifecycle owner. The old registration is dropped only if the
     * previous owner is still reachable. A null owner leaves the stored reference unchanged.
     */
    override fun onFailure4(v: LifecycleOwner?) {
        val ref = payload as WeakReference<*>?
        val previousOwner = ref?.get() as LifecycleOwner?
        @Suppress("UNCHECKED_CAST")
        val liveData = (target as WeakPayloadRef).payload as LiveData<Any?>?
        if (liveData != null) {
            if (previousOwner != null) {
                liveData.removeObserver(this)
            }
            if (v != null) {
                liveData.observe(v, this)
            }
        }
        if (v != null) {
            payload = WeakReference(v)
        }
    }

    override fun onChanged(o: Any?) {
        val analyticsManager = AnalyticsManagerHolder.instance
        // kind picks the behaviour the constructor set this observer up for
        when (kind) {
            // Most branches remove this observer after the first value they handle, which makes
            // them one-shot.
            2 -> {
                (target as ChangeListener).onChanged(o)
                (payload as LiveData<*>).removeObserver(this)
                return
            }
            13 -> {
                val s = o as String?
                if (!TextUtils.isEmpty(s)) {
                    val sessionManager = target as SsoSessionManager
                    val context = payload as Context
                    SsoSessionManager.syncUser(sessionManager, context)
                    (analyticsManager.getUserStore().userIdData as SettableLiveData<*>).removeObserver(this)
                }
                return
            }
            else -> {
                // If the binding has been collected, the reference unregisters itself instead of
                // forwarding. Otherwise the field change is passed on with the observed target.
                val reference = target as WeakPayloadRef
                val binding = reference.get() as ViewDataBinding2?
                if (binding == null) {
                    reference.releasePayload()
                }
                if (binding != null) DataBindingBase2.handleFieldChangeOn(binding, reference.index, reference.payload, 0)
                return
            }
        }
    }

    override fun onSuccess5(o: Any?) {
        (o as LiveData<*>).removeObserver(this)
    }

    /**
     * Observing needs a live owner. If the weak reference is empty or cleared, nothing is
     * registered until onFailure4 supplies an owner.
     */
    override fun onUpdate(o: Any?) {
        val liveData = o as LiveData<*>
        val ref = payload as WeakReference<*>?
        val owner = ref?.get() as LifecycleOwner?
        if (owner != null) {
            liveData.observe(owner, this)
        }
    }
}
