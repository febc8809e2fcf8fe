/*
 * DispatchingObserverLibraryKinds: the kinds 1, 2, 5, 7, 9, 15 of DispatchingObserver, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchingObserver; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.internal.Normalizer
import org.jsoup.nodes.Element
import org.jsoup.parser.Tag

import com.et.reader.views.item.story.BaseStoryItemView

import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.base.DataResponse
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
import android.view.View

/**
 * Each instance serves as a data-binding change listener, a LiveData observer and a
 * lifecycle-bound holder, and kind picks which of these roles onChanged plays.
 */
class DispatchingObserverLibraryKinds : ChangeListener, androidx.lifecycle.Observer<Any?>, LifecycleBindable {
    /**
     * Set once per constructor; onChanged branches on it, and any value without its own case (16
     * from the binding constructor, 3 and others) goes to the else branch.
     */
    val kind: Int
    /**
     * A WeakPayloadRef for kind 16; for the other kinds, the object the matching branch acts on,
     * such as an activity, adapter, fragment or item view.
     */
    val target: Any?
    var payload: Any?

    constructor(binding: ViewDataBinding2, i: Int, queue: ReferenceQueue<Any>) {
        // Binding form: the binding is held only through a WeakPayloadRef that also carries the
        // field index i, this observer and the queue, so the else branch can find out when the
        // binding has been collected.
        kind = 16
        payload = null
        target = WeakPayloadRef(binding, i, this, queue)
    }

    /**
     * The argument order differs from the (Int, Any?, Any?) constructor: here the first object
     * becomes payload and the second target, while that one puts the first into target.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, i: Int) {
        kind = i
        payload = o
        target = o1
    }

    /**
     * Stores the expandable-list binding as target and the view model as payload under kind 3.
     */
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
     * Valid only when target holds a WeakPayloadRef, as the binding constructor sets up; for other
     * kinds the cast throws ClassCastException.
     */
    fun getBinding(): WeakPayloadRef {
        return target as WeakPayloadRef
    }

    /**
     * Moves the LiveData held in the binding reference's payload from the old lifecycle owner,
     * read from the weak reference in payload, to the new owner v. A null v only detaches and
     * leaves the old reference in payload.
     */
    override fun onFailure4(v: LifecycleOwner?) {
        val ref = payload as WeakReference<*>?
        val previousOwner = ref?.get() as LifecycleOwner?
        @Suppress("UNCHECKED_CAST")
        val liveData = (target as WeakPayloadRef).payload as LiveData<Any?>?
        if (liveData != null) {
            // The observer is removed only while the previous owner is still reachable; with no
            // earlier owner, observe is called without a prior removal.
            if (previousOwner != null) {
                liveData.removeObserver(this)
            }
            if (v != null) {
                liveData.observe(v, this)
            }
        }
        // Keeping the owner behind a WeakReference means this observer does not keep the owner
        // alive; onUpdate later reads it back from here.
        if (v != null) {
            payload = WeakReference(v)
        }
    }

    /**
     * Most kinds act once and then remove this observer from their source, so they handle a single
     * value; kind 15 on an empty reply and the else branch stay attached.
     */
    override fun onChanged(o: Any?) {
        val analyticsManager = AnalyticsManagerHolder.instance
        // kind picks the behaviour the constructor set this observer up for
        when (kind) {
            // Passes the value on to the listener in target, then detaches from the LiveData held
            // in payload.
            2 -> {
                (target as ChangeListener).onChanged(o)
                (payload as LiveData<*>).removeObserver(this)
                return
            }
            // Detaches from readyState before checking the value, so a false or null value also
            // ends the wait. Only true opens the section feed, and payload must then be a
            // DataResponse.Success holding SectionFeedItems.
            1 -> {
                val isReady = o as Boolean?
                val appState = AppStateHolder.getInstance()
                appState.readyState.removeObserver(this)
                if (isReady == true) {
                    val activity = target as ETActivity
                    val result = payload as DataResponse<*>
                    activity.openSectionFeed((result as DataResponse.Success<*>).data as SectionFeedItems)
                }
                return
            }
            // result.data is a Pair of (topic index, followed flag). With 5 topics, Pair(2, true)
            // marks topic 2 as followed and refreshes only that row, while index 5 is ignored
            // because it is not below the size.
            5 -> {
                val result = o as DataResponse<*>?
                val adapter = target as QrCategoriesListAdapter
                @Suppress("UNCHECKED_CAST")
                val topics = adapter.topics as ArrayList<TopicItem>
                var followPair: Pair<*, *>? = null
                if (result != null) {
                    followPair = result.data as Pair<*, *>?
                }
                if (followPair != null) {
                    val intValue = (result!!.data as Pair<*, *>).first as Number
                    if (intValue.toInt() < topics.size) {
                        topics[intValue.toInt()].isFollowed = (result.data as Pair<*, *>).second as Boolean
                        adapter.notifyItemChanged(intValue.toInt())
                    }
                }
                // Detaches from the follow status of the item's view model whether or not a row
                // changed.
                InsightTopicsItem.getViewModelFor(payload as InsightTopicsItem).followStatus.removeObserver(this)
                return
            }
            // Records an ibeat event of type 6 only when category ids are present, then decides
            // whether the rating dialog may be shown.
            7 -> {
                val ibeat = o as Ibeat?
                val fragment = target as PrimeHomeFragment
                if (ibeat != null && !TextUtils.isEmpty(ibeat.getCatids())) {
                    val ibeatUrl = ibeat.getIbeatUrl()
                    val i1 = PrimeHomeFragment.DEFAULT_INDEX
                    IbeatTracker.getInstance().track(6, ibeatUrl)
                }
                AnalyticsManager.getInstance()
                // Unless the toggle is on or rating is forced, the feed config must have a rating
                // widget whose rating_enable equals "1" (case ignored); a missing config, missing
                // widget or "0" detaches and returns without a dialog.
                if (!FeatureToggles2.isEnabled("is_ratingbar_available")) {
                    AnalyticsManager.getInstance()
                    if (!AnalyticsManager.isRatingForced()) {
                        val items: CheckFeedItems? = FeedConfigRepository.instance.getCheckFeedItems()
                        if (items == null || items.getRatingWidget() == null
                            || !"1".equals(items.getRatingWidget().getRating_enable(), ignoreCase = true)) {
                            (payload as SettableLiveData<*>).removeObserver(this)
                            return
                        }
                    }
                }
                // The flag is set before the dialog opens, so a repeated value during display does
                // not open a second dialog.
                if (!FeatureFlags.ratingShown && !fragment.isRatingDialogShowing) {
                    AnalyticsManager.getInstance()
                    fragment.isRatingDialogShowing = true
                    val manager = AnalyticsManager.getInstance()
                    val context = fragment.requireHostContext()
                    AnalyticsManager.showRatingDialog(context)
                }
                (payload as SettableLiveData<*>).removeObserver(this)
                return
            }
            // Binds comments only for a non-null model, but detaches from the view model's
            // comments in either case.
            9 -> {
                val model = o as CommentListModel?
                if (model != null) {
                    val handler = payload as ArticleShowPaywallHandler
                    ArticleShowPaywallHandler.bindComments(handler, handler.commentContainer, model)
                }
                (target as ContentViewModel).comments.removeObserver(this)
                return
            }
            // A reply with HTML expands the item to wrap its content and loads the embed into the
            // WebView. An empty or null reply collapses the item to height 0 and keeps observing.
            15 -> {
                val response = o as TwitterOembedResponse?
                val embedBinding = payload as com.et.reader.activities.databinding.ViewItemStoryTwitterBinding
                val itemView = target as TwitterEmbedItemView
                if (response != null && !TextUtils.isEmpty(response.html)) {
                    val layoutParams = embedBinding.getRoot().getLayoutParams()
                    if (layoutParams != null) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        embedBinding.getRoot().setLayoutParams(layoutParams)
                    }
                    val html = response.html
                    val webView: WebView = embedBinding.webView
                    val progressBar: ProgressBar = embedBinding.progressLoader
                    val document = Jsoup.parse(html)
                    // The first child of the parsed document is the root html element, so head is
                    // searched for among its direct children.
                    val root = document.child(0)
                    var head: Element? = null
                    val iterator = root.children().iterator()
                    // Stops at the first child whose tag is head; if there is none, the else part
                    // creates one, so head is non-null after the loop.
                    while (true) {
                        if (iterator.hasNext()) {
                            val next = iterator.next() as Element
                            if (next.tag().name == "head") {
                                head = next
                                break
                            }
                        } else {
                            // No head element yet: create one and insert it as the first child
                            val emptyChildren = emptyList<Element>()
                            Validate.notNull(root)
                            // Falls back to looking up the normalized name when the plain lookup
                            // gives null.
                            var headTag: Tag? = Tag.valueOf("head")
                            if (headTag == null) {
                                val tagName = Normalizer.normalize("head")
                                Validate.notEmpty(tagName)
                                headTag = Tag.valueOf(Normalizer.normalize(tagName))
                                if (headTag == null) {
                                    headTag = Tag.valueOf(tagName)
                                }
                            }
                            val baseUri = root.baseUri()
                            head = Element(headTag, baseUri, null)
                            // Inserting at index 0 puts the new head before any body element.
                            root.insertChildren(0, head)
                            break
                        }
                    }
                    // The widget script goes at the end of head, after any scripts the reply
                    // already contained.
                    val script = head!!.appendElement("script")
                    script.attr("type", "text/javascript")
                    script.attr("src", "https://platform.twitter.com/widgets.js")
                    document.outerHtml()
                    // html was already checked as non-empty above, so this branch configures the
                    // WebView for the script-driven embed.
                    if (!TextUtils.isEmpty(html)) {
                        val settings: WebSettings = webView.getSettings()
                        webView.setWebChromeClient(WebChromeClient())
                        settings.setJavaScriptEnabled(true)
                        settings.setDomStorageEnabled(true)
                        settings.setLoadsImagesAutomatically(true)
                        settings.setDefaultTextEncodingName("UTF-8")
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
                        settings.setUseWideViewPort(false)
                        webView.setHorizontalScrollBarEnabled(false)
                        webView.setVerticalScrollBarEnabled(false)
                        webView.setScrollContainer(false)
                        // The touch handler and the disabled scrollbars and scroll container keep
                        // the embed from scrolling on its own inside the list.
                        webView.setOnTouchListener(BaseTouchHandler(3))
                        webView.setWebViewClient(
                            InstagramWebClient(itemView, progressBar, embedBinding, webView)
                        )
                        try {
                            // Loads the rewritten document under a fixed base URL so relative and
                            // protocol-relative resources in the embed resolve; a load failure is
                            // only printed and the detach below still runs.
                            webView.loadDataWithBaseURL("https://twitter.com", document.outerHtml(), "text/html", "utf-8", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        progressBar.setVisibility(View.GONE)
                    }
                    // Detaches only when the item view still has a content view model with a
                    // twitterOembed LiveData; otherwise this observer stays attached.
                    val viewModel = itemView.contentViewModel
                    if (viewModel != null) {
                        val twitterData = viewModel.twitterOembed
                        if (twitterData != null) {
                            twitterData.removeObserver(this)
                            return
                        }
                    }
                    return
                } else {
                    // Zero height hides the item; returning here skips the detach, so a later
                    // non-empty value can still fill it.
                    val layoutParams = embedBinding.getRoot().getLayoutParams()
                    if (layoutParams != null) {
                        layoutParams.height = 0
                        embedBinding.getRoot().setLayoutParams(layoutParams)
                    }
                    return
                }
            }
            else -> {
                // Binding path: when the weakly held binding has been collected, the reference
                // releases its payload. Otherwise the binding is told that the field at
                // reference.index changed, with the reference payload as the source.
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

    /**
     * Detaches this observer from the LiveData it receives.
     */
    override fun onSuccess5(o: Any?) {
        (o as LiveData<*>).removeObserver(this)
    }

    /**
     * Starts observing the given LiveData under the owner recorded in payload; when no owner is
     * recorded or it has been collected, nothing is observed.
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
