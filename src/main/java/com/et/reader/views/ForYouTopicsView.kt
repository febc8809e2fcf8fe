/*
 * A topic-picker view that lists followable topics in a RecyclerView and records each check or
 * uncheck, with its behavior chosen by the variant passed in. initViews inflates the layout, fills
 * the heading strings from the check feed and attaches the adapter. loadData then fetches topics
 * through the activity-scoped ForYouViewModel and hands them to the adapter. Checkbox changes flow
 * through handleTopics into topicMap, which the adapter also holds. Onboarding only updates that
 * map and gates Continue, while other variants add or remove topics in PersonalizationManager at
 * once and then show a snackbar or a top banner with the stored topic count.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.TopSnackbarCustomTopicsBinding
import com.et.reader.activities.databinding.ViewForyouTopicsBinding
import com.et.reader.adapter.ForYouTopicAdapter
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.ForYou
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForYouViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ForYouTopicsView(context: Context, private val varient: ForYouTopicVarient) : BaseView(context) {
    /**
     * Null until initViews inflates the layout; every access uses safe calls, so methods called
     * before then skip their view updates.
     */
    private var binding: ViewForyouTopicsBinding? = null

    var readNowListener: ReadNowListener? = null

    var onBoardingListener: OnBoardingListener? = null

    private var customSnackbar: CustomSnackBar? = null
    private var tvSnackBar: TextView? = null

    /**
     * Last computed count of topics stored on device, rewritten by addReadNowAtTop and
     * showSnackBar just before they set the message text.
     */
    private var counter = 0
    interface OnBoardingListener {
        fun onSkip()
        fun onContinue()
    }

    /**
     * The context must be an AppCompatActivity or the cast throws; the view model is scoped to
     * that activity.
     */
    private val viewModel: ForYouViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(ForYouViewModel::class.java) }
    /**
     * Being lazy, this reads listener and topicMap only on first use, after both initializers
     * below have run.
     */
    private val adapter: ForYouTopicAdapter by lazy { ForYouTopicAdapter(listener, topicMap) }
    /**
     * Starts with every stored topic mapped to true; unchecked topics keep an entry set to false
     * rather than being removed, so selection is judged by the values, not the size.
     */
    internal var topicMap: HashMap<String, Boolean> = getTopicsMap()

    /**
     * handleTopics casts each button's tag to FollowedTopicResponseItem, so a button tagged with
     * anything else throws ClassCastException.
     */
    private val listener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> handleTopics(buttonView, isChecked) }


    enum class ForYouTopicVarient {
        ONBOARDING, TABBED, MANAGE_ALL, BOTTOM_TABS
    }

    /**
     * Rebuilds the banner on every call by inflating a fresh layout and replacing whatever the
     * container held. For example, 3 stored topics gives "3 items selected", 1 gives "1 item
     * selected", and 0 gives empty text with the banner hidden.
     */
    private fun addReadNowAtTop() {
        val topSnackbarCustomTopicsBinding =
            DataBindingUtil.inflate<TopSnackbarCustomTopicsBinding>(
                mInflater,
                R.layout.top_snackbar_custom_topics,
                null,
                false
            )
        topSnackbarCustomTopicsBinding.llReadnow.setOnClickListener {
            val mTopics = PersonalizationManager.getInstance().topicsOnDevice.toString()
            val eA =  "Read Now - $mTopics"
            AnalyticsTracker.getInstance().trackEvent("ForYou page", "Click", eA, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // The banner is hidden before the listener runs, so one tap triggers one hand-off.
            binding?.showReadNowAtTop = false
            readNowListener?.onReadNowClick()
        }
        val opt = PersonalizationManager.getInstance().topicsOnDevice
        // A null list and an empty list both give zero.
        counter = if (opt != null) if (!opt.isEmpty()) opt.size else 0 else 0
        topSnackbarCustomTopicsBinding.tvMessage.text =
            if (counter == 1) "1 item selected" else if (counter > 1) "$counter items selected" else ""

        binding?.showReadNowAtTop = counter > 0

        binding?.snackBarTopContainer?.removeAllViews()
        binding?.snackBarTopContainer?.addView(topSnackbarCustomTopicsBinding.root)


    }


    /**
     * The button stays clickable in this state; its click only shows a toast instead of saving.
     */
    private fun disableContinue() {
        binding?.continueButton?.setBackgroundResource(R.drawable.grey_round_3dp_bg)
        binding?.continueButton
            ?.setOnClickListener { Toast.makeText(context, "Please Select at least 1 topic", Toast.LENGTH_SHORT).show() }
    }

    private fun enableContinue() {
        binding?.continueButton?.setBackgroundResource(R.drawable.red_round_3dp_bg)
        setContinueClick()
    }

    private fun getTopicsMap(): HashMap<String, Boolean> {
        val topicsOnDevice = PersonalizationManager.getInstance().topicsOnDevice

        val map = HashMap<String, Boolean>()
        for (topic in topicsOnDevice) {
            map[topic] = true
        }

        return map
    }

    /**
     * Updates topicMap and either gates Continue or persists the change, depending on the variant.
     * The analytics label joins the topic id and the new state, so topic 42 being checked gives
     * "42 followed".
     */
    private fun handleTopics(buttonView: View, isChecked: Boolean) {
        val followTopic = buttonView.tag as FollowedTopicResponseItem
        val etLabel = followTopic.topicId.toString() + (if (isChecked) " followed" else " unfollowed")
        "handleTopics: checked $isChecked"
        if (varient == ForYouTopicVarient.MANAGE_ALL) {
            AnalyticsTracker.getInstance().trackEvent("Manage Topics", "Click", etLabel, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        } else if (varient == ForYouTopicVarient.TABBED) {
            AnalyticsTracker.getInstance().trackEvent("ForYou page_topics not selected", "Click", etLabel, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            TalsanoHelper.sendEvent("topic_followed_fy")
        }
        // The map is updated before the selection check below, so isAnyTopicSelected sees this
        // change.
        topicMap[followTopic.topicId.toString()] = isChecked
        if (varient == ForYouTopicVarient.ONBOARDING) {
            if (isAnyTopicSelected()) enableContinue() else disableContinue()
        } else {
            // Non-onboarding variants persist each toggle immediately; onboarding defers saving to
            // the Continue click.
            if (isChecked) PersonalizationManager.getInstance()
                .addTopic(followTopic) else PersonalizationManager.getInstance().removeTopic(followTopic)
        }
        // Onboarding gets neither the snackbar nor the banner.
        if (varient == ForYouTopicVarient.TABBED) showSnackBar() else if (varient == ForYouTopicVarient.BOTTOM_TABS || varient == ForYouTopicVarient.MANAGE_ALL) addReadNowAtTop()
    }

    private fun isAnyTopicSelected(): Boolean {
        return topicMap.values.any { it == true }
    }

    private fun setContinueClick() {
        binding?.continueButton?.setOnClickListener {
                // The coroutine runs on the main dispatcher with a fresh Job, not bound to this
                // view. onContinue is called after updateOnBoardingTopics in the same coroutine,
                // so it follows the save.
                CoroutineScope(Dispatchers.Main + Job()).launch {
                    PersonalizationManager.getInstance().updateOnBoardingTopics(topicMap);
                    onBoardingListener?.onContinue()
                }
            }
    }

    /**
     * Must be called before loadData, because binding and the adapter's RecyclerView are set up
     * here.
     */
    fun initViews() {
        if (varient == ForYouTopicVarient.TABBED) {
            val screenViewModel =
                AnalyticsScreenViewModel(
                    "tabs/ForYou/No topics",
                    null,
                    AnalyticsUtil.getSeldeLixProperties("for_you"),
                    AnalyticsUtil.getCDPProperties(Utility.createMapForClickStream("for_you", "for_you",
                        "tabs/ForYou/No topics", false, mNavigationControl.clickStreamProperties
                    ))
                )
            AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        }
        // The layout is attached directly to this view.
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_foryou_topics, this, true)

        // If the feed fetch fails, the heading and description fall back to the default strings.
        if (RootFeedManager.getInstance().checkFeedItemsData == null) {
            // The check feed is fetched only when no data is cached; success and error both end in
            // setStrings, which falls back to default strings for missing titles.
            RootFeedManager.getInstance().initCheckFeed(mContext, object : RootFeedManager.iCheckFeedFetchedListener {
                override fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?) {
                    setStrings()
                }
                override fun onCheckedFeedError(errCode: Int) {
                    setStrings()
                }
            })
        } else {
            setStrings()
        }


        binding?.varient = varient
        binding?.topicsRecycler?.layoutManager = LinearLayoutManager(context)
        // Runs after inflation because it reads the recycler's layout params.
        updateBottomMarginForBottomTabs()
        binding?.buttonTryAgain?.setOnClickListener { loadData() }
        // For onboarding, the adapter and the Continue state are set only after
        // updateLocalPrefSuspended finishes, so the list has no adapter until then.
        if (varient == ForYouTopicVarient.ONBOARDING) {
            MainScope().launch {
                PersonalizationManager.getInstance().updateLocalPrefSuspended();
                binding?.topicsRecycler?.adapter = adapter
                if (isAnyTopicSelected()) enableContinue() else disableContinue()
            }
        } else binding?.topicsRecycler?.adapter = adapter
        // Skip saves nothing; it only notifies the listener.
        binding?.skip?.setOnClickListener { onBoardingListener?.onSkip() }


    }

    /**
     * Shows progress, attaches a one-shot observer and starts the load. A null or empty result, or
     * a first item with status "404", shows the no-internet state, whose Try again button calls
     * this method again.
     */
    fun loadData() {
        binding?.showProgress = true
        binding?.showNoInternet = false
        val observer =
            object : Observer<List<FollowedTopicResponseItem>> {
                override fun onChanged(followedTopicResponseItem: List<FollowedTopicResponseItem>) {
                    binding?.showProgress = false
                    if (followedTopicResponseItem == null || followedTopicResponseItem.isEmpty() || "404" == followedTopicResponseItem[0].status
                    ) {
                        binding?.showNoInternet = true
                    } else {
                        // The map is rebuilt from stored topics and passed to the adapter, because
                        // the adapter still holds the old map instance.
                        topicMap = getTopicsMap()
                        adapter.updateTopicsMap(topicMap)
                        adapter.updateList(followedTopicResponseItem)
                    }
                    // One-shot observer: detach after the first result
                    viewModel.topicsLiveData.removeObserver(this)
                }
            }
        viewModel.initTopicsLiveData()
        // mContext must be a BaseActivity; observation follows that activity's lifecycle.
        viewModel.topicsLiveData.observe(mContext as BaseActivity, observer)
        viewModel.loadTopicsData()
    }

    interface ReadNowListener {
        fun onReadNowClick()
    }

    /**
     * Uses the feed's title and subtitle when non-empty and falls back to string resources
     * otherwise. MANAGE_ALL sets neither text.
     */
    private fun setStrings() {
        val checkFeedItems: CheckFeedItems? = RootFeedManager.getInstance().checkFeedItemsData
        val forYou: ForYou? = checkFeedItems?.forYou
        val context = context
        if (varient == ForYouTopicVarient.ONBOARDING) {
            binding?.headingText = if(!TextUtils.isEmpty(forYou?.obTitle)) forYou?.obTitle else context.getString(R.string.topics_that_matter_to_you)
            binding?.descText = if(!TextUtils.isEmpty(forYou?.obSubTitle)) forYou?.obSubTitle else context.getString(R.string.choose_topics_you_like_read_stories_that_interest_you)
        } else if (varient == ForYouTopicVarient.TABBED || varient == ForYouTopicVarient.BOTTOM_TABS) {
            binding?.headingText =if (!TextUtils.isEmpty(forYou?.tabbedTitle)) forYou?.tabbedTitle else context.getString(R.string.topics_that_matter_to_you)
            binding?.descText = if(!TextUtils.isEmpty(forYou?.tabbedSubTitle)) forYou?.tabbedSubTitle else context.getString(R.string.select_topics_you_like_and_personalize_your_reading_experience)
        }
    }

    private fun updateBottomMarginForBottomTabs() {
        val recyclerView: RecyclerView? = binding?.topicsRecycler
        // The cast requires the recycler's parent to be a ConstraintLayout, or it throws.
        val llp: ViewGroup.MarginLayoutParams = recyclerView?.layoutParams as ConstraintLayout.LayoutParams
        // Bottom tabs get a 0dp bottom margin and every other variant gets 30dp, converted to
        // pixels.
        if (varient == ForYouTopicVarient.BOTTOM_TABS) {
            val bottomMargin = 0f
            llp.bottomMargin = Utils.convertDpToPixelInt(bottomMargin, mContext)
        } else {
            val bottomMargin = 30f
            llp.bottomMargin = Utils.convertDpToPixelInt(bottomMargin, mContext)
        }
        val recyclerView1: RecyclerView? = binding?.topicsRecycler
        // Reassigning the params makes the changed margin take effect.
        recyclerView1?.layoutParams = llp
    }

    /**
     * Creates the snackbar once and reuses it on later calls. Its indefinite duration keeps it up
     * until it is dismissed or the stored count drops to zero.
     */
    private fun showSnackBar() {
        if (customSnackbar == null) {
            val customSnackBarView = LayoutInflater.from(mContext).inflate(R.layout.snackbar_custom_topics, null)
            customSnackBarView.findViewById<View>(R.id.ll_readnow).setOnClickListener {
                val mTopics = PersonalizationManager.getInstance().topicsOnDevice.toString()
                val eA =  "Read Now - $mTopics"
                AnalyticsTracker.getInstance().trackEvent("ForYou page", "Click",eA, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                readNowListener?.onReadNowClick()
                customSnackbar!!.dismiss()
                }
            // Throws if no CoordinatorLayout or FrameLayout exists anywhere up the tree.
            val suitableParent = findSuitableParent(this)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            customSnackbar = CustomSnackBar(suitableParent, customSnackBarView, object : BaseTransientBottomBar.ContentViewCallback {
                // Both callbacks are empty, so the content view gets no animation of its own.
                override fun animateContentIn(delay: Int, duration: Int) {}
                override fun animateContentOut(delay: Int, duration: Int) {}
            })
            customSnackbar!!.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
            customSnackbar!!.view.setPadding(0, 0, 0, 0)
            tvSnackBar = customSnackBarView.findViewById(R.id.tv_message)
        }
        val topicsOnDevice = PersonalizationManager.getInstance().topicsOnDevice
        counter = if (topicsOnDevice != null) if (!topicsOnDevice.isEmpty()) topicsOnDevice.size else 0 else 0
        tvSnackBar!!.text =
            if (counter == 1) "1 item selected" else if (counter > 1) "$counter items selected" else ""
        // For example, unchecking the last topic gives a count of 0 and dismisses the snackbar.
        if (counter > 0) customSnackbar!!.show() else customSnackbar!!.dismiss()
    }

    // Walks up the view tree for a CoordinatorLayout or the content frame to host the snackbar,
    // falling back to the last FrameLayout seen.
    internal fun findSuitableParent(view: View?): ViewGroup? {
        var fallback: ViewGroup? = null
        var currentView: View? = view
        // The loop tests the starting view itself before any ancestor.
        do {
            when (currentView) {
                is CoordinatorLayout -> return currentView
                is FrameLayout -> {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        fallback = currentView
                    }
                }
            }
            currentView = currentView?.parent as? View
        } while (currentView != null)

        return fallback
    }

    fun dismissSnackBar() {
        // Does nothing if no snackbar has been created yet.
        customSnackbar?.dismiss()
    }

    fun showCta() {
        // Only re-shows a snackbar that already exists, is hidden, and has stored topics to
        // report. It never creates one, so it does nothing before the first tabbed toggle.
        if(null!=customSnackbar) {
            if (!customSnackbar!!.isShown()) {
                if (!CollectionUtils.isEmpty(PersonalizationManager.getInstance().topicsOnDevice)) {
                    showSnackBar()
                }
            }
        }
    }

}
