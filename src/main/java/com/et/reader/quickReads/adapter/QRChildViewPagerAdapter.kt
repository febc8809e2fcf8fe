/*
 * Turns a list of NewsItem stories into swipeable quick-read pages for a RecyclerView pager, with
 * three page kinds: ads, regular stories and a closing "that's all" page that reuses the story
 * layout. Story pages show a headline, a trimmed synopsis, the time, the category and an image,
 * and pass taps on skip, reverse, play, next and previous to the StoryControlListener. Ad pages
 * inflate a full-page layout and send a Colombia ad request; its listener fills in a Google
 * native, banner or Colombia native ad once one loads. imageMap and pauseStateMap are keyed by
 * list position and rebuilt at construction and in updateItems. Binding puts each page's play
 * button into imageMap, so the press-and-hold runnable and updatePausePlayImage can switch the
 * icon of the page that currentPosition names.
 */
package com.et.reader.quickReads.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.manager.CustomImageView
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.helper.QuickReadViewModel
import com.et.reader.quickReads.modals.AdItem
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.utils.Constants
import com.et.reader.quickReads.view.OnSwipeTouchListener
import com.et.reader.util.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvevel.colombia.android.service.AdListener
import com.ixvevel.colombia.android.service.AdSize
import com.ixvevel.colombia.android.service.AdView
import com.ixvevel.colombia.android.service.BannerAdView
import com.ixvevel.colombia.android.service.Colombia
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.android.service.ColombiaAdRequest
import com.ixvevel.colombia.android.service.GoogleAdView
import com.ixvevel.colombia.android.service.Item
import com.ixvevel.colombia.android.service.ItemResponse
import com.ixvevel.colombia.android.service.PublisherAdRequest

/**
 * itemList and catname are replaced together through updateItems, and catname is also written onto
 * every story item as it is bound. The context must be a BaseActivity, because layout choice, word
 * limits and the ad manager lookup all cast it to one.
 */
class QRChildViewPagerAdapter(private val context: Context, var itemList: List<NewsItem>, private val storyControlListener: Companion.StoryControlListener, private val viewModel: QuickReadViewModel, private val navigationControl: NavigationControl, var catname : String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    companion object {
        /**
         * Receives plain clicks through View.OnClickListener. It also gets onPause when a press is
         * held past the long-press timeout, followed by sendScreenHoldEvent, and onResume on every
         * release of skip or reverse.
         */
        interface StoryControlListener : View.OnClickListener {
            fun onPause()
            fun onResume()
            fun sendScreenHoldEvent()
        }

        /**
         * The ordinals are the view-type ints handed to RecyclerView. onCreateViewHolder tests
         * only for AD, so THATS_ALL and NORMAL both get a NewsItemViewHolder.
         */
        enum class ViewType {THATS_ALL, NORMAL, AD}
    }

    /**
     * Holds the full-page ad view inflated by the most recent AD bind and stays null until one
     * happens. A swipe up clicks it through swipeTouchListener.
     */
    private var mViewReference: View? = null
    /**
     * Set to the play button of the last bound story holder. Reading it before any story page is
     * bound throws UninitializedPropertyAccessException.
     */
    lateinit var playButton: ImageView
    /**
     * Disposed in onDetachedFromRecyclerView. A disposed CompositeDisposable disposes anything
     * added to it afterwards.
     */
    private val disposable = CompositeDisposable()
    /**
     * Chooses which imageMap entry the hold runnable and the touch release update. Nothing in this
     * adapter changes it, so the owner must set it whenever the visible page changes.
     */
    var currentPosition: Int = 0
    /**
     * Set on ACTION_DOWN so the release branch can tell whether the touch lasted longer than the
     * long-press timeout.
     */
    private var pressTime: Long =0

    /**
     * Created on first access. A swipe up clicks the latest full-page ad view, and with no ad
     * bound yet the safe call does nothing.
     */
    private val swipeTouchListener by lazy {
        OnSwipeTouchListener(context, object : OnSwipeTouchListener.GestureControllerInterface {
            override fun onSwipeTop() {
                mViewReference?.performClick()
            }

        })
    }

    /**
     * Serves both NORMAL and THATS_ALL pages. The layout holds the story views and the "that's
     * all" views side by side, and binding switches between them by visibility.
     */
    class NewsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headLineTextTv: TextView = itemView.findViewById(R.id.headlineText)
        val headLineStoryTv: TextView = itemView.findViewById(R.id.headlineStory)
        val headlineTime: TextView = itemView.findViewById(R.id.headlineTime)
        val headLineImageView: AppCompatImageView = itemView.findViewById(R.id.story_page_image)
        val nextButton: TextView = itemView.findViewById(R.id.nextButton)
        val playButton: ImageView = itemView.findViewById(R.id.playButton)
        val prevButton: TextView = itemView.findViewById(R.id.previousButton)
        val tvCategoryHeader : TextView = itemView.findViewById(R.id.tvCategoryHeader2)
        val notifyMeButton : AppCompatTextView = itemView.findViewById(R.id.notifyMeButton)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.quickReadView)
        val thatsAllLayout: RelativeLayout = itemView.findViewById(R.id.layout_thats_all)
        val reverse: View = itemView.findViewById(com.facebook.shimmer.R.id.reverse)
        val skip: View = itemView.findViewById(R.id.skip)
        val slideHeadlineTv: AppCompatTextView = itemView.findViewById(R.id.slideHeadlineTv)
        val readMore = itemView.findViewById<TextView>(R.id.read_more_tv)
    }

    /**
     * Begins with detached placeholder ImageViews for every position, so the non-null lookups in
     * runnable and onTouchListener find a view even for pages not yet bound. Binding replaces each
     * placeholder with the holder's real play button.
     */
    private val imageMap: MutableMap<Int, ImageView> = mutableMapOf()
    /**
     * Every position in itemList is reset to false by refreshPauseStateMap.
     */
    val pauseStateMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Kotlin runs initializers in declaration order, so this block has to come after imageMap and
     * pauseStateMap. Above them, refreshPauseStateMap would write into maps that are still null.
     */
    init {
        refreshPauseStateMap()
    }

    private var limit : Long = 700

    /**
     * A Handler built with no arguments uses the Looper of the thread that creates the adapter, so
     * runnable runs on that thread.
     */
    val handler: Handler =  Handler()

    /**
     * Posted on ACTION_DOWN after the long-press timeout and removed on release, so it runs only
     * while a press is still held. It pauses the story, reports the hold and shows the play icon
     * on the current page's button.
     */
    val runnable = Runnable {
        storyControlListener.onPause()
        storyControlListener.sendScreenHoldEvent()
        val imageView = imageMap[currentPosition]
        imageView!!.setImageResource(R.drawable.ic_play_qr)

    }

    // A press held past the long-press timeout pauses the story; releasing resumes it
    private val onTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            // Returns false so the press is not consumed and the view still receives the click
            // that follows.
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                handler.postDelayed(runnable, ViewConfiguration.getLongPressTimeout().toLong())
                false
            }
            // The runnable is removed first so a short tap never pauses the story. onResume and
            // the pause icon are applied on every release, however long the press was.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(runnable)
                storyControlListener.onResume()
                val imageView = imageMap[currentPosition]
                imageView!!.setImageResource(R.drawable.ic_pause_qr)
                // Consumes the event only for a hold. With a 500 ms timeout, a 300 ms tap returns
                // false, so the skip or reverse click still fires; a 700 ms hold returns true and
                // that click is swallowed.
                ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis() - pressTime
            }
            else -> false
        }
    }


    /**
     * view is the container that receives the inflated full-page ad, and skip and reverse are tap
     * areas for moving to the next or previous page.
     */
    class AdItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: LinearLayout = itemView.findViewById(R.id.ad_view)
        var skipAd: TextView = itemView.findViewById(R.id.skip_ad)
        var seeMoreButtom: ImageView = itemView.findViewById(R.id.button_see_more)
        var reverse: View = itemView.findViewById(R.id.reverse_ad_view)
        var skip: View = itemView.findViewById(R.id.skip_ad_view)
        val seeMoreLayout = itemView.findViewById<RelativeLayout>(R.id.see_more_layout)
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside itemList, whereas getNewsItem
     * returns null for an empty list.
     */
    private fun getItem(position: Int): NewsItem {
        return itemList[position]
    }

    /**
     * The larger layout is used when the device size value is above 5.0 and the model is not "Mi
     * A1". Only AD pages get AdItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layoutID = R.layout.fragment_item_quick_read_et_news_short
        if (com.et.reader.quickReads.utils.Utils.getDeviceSize(context as BaseActivity) >5.0 && !Build.MODEL.equals("Mi A1", ignoreCase = true)) {
            layoutID =  R.layout.fragment_item_quick_read_et_news
        }
        if(viewType == ViewType.AD.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.quick_reads_ad_view, parent, false)
            return AdItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(layoutID, parent, false)
            return NewsItemViewHolder(view)
        }
    }


    /**
     * Recurses through nested groups and changes isEnabled only on leaf views; the ViewGroups
     * themselves keep their own enabled state.
     */
    private fun enableChildren(viewGroup: ViewGroup, enabled: Boolean) {
        for (child in viewGroup.children) {
            if (child is ViewGroup) {
                enableChildren(child, enabled)
            } else {
                child.isEnabled = enabled
            }
        }
    }

    /**
     * The result type T is inferred from the variable it is assigned to, which is how
     * executeFullPageAdRequest gets typed views without casts.
     */
    fun<T : View> View.getView(id: Int): T {
        return findViewById<T>(id)
    }

    /**
     * parent is the inflated ad_full_page_qr view. The method looks up its ad subviews, builds a
     * listener that fills them in, and sends one request through the BaseActivity's
     * ColombiaAdManager. Results come back later through the listener, not through a return value.
     */
    private fun executeFullPageAdRequest(parent: View, adId: Long, gamId: String?, gamSize: String?) {

        //fetch children views from parent view
        val adContainer: LinearLayout = parent.getView(com.talrivo.R.id.ad_container)
        val adProgressBar: ProgressBar = parent.getView(R.id.ad_progress_bar)
        val adImageView: CustomImageView = parent.getView(R.id.ad_image_view)
        val adTitle: TextView = parent.getView(R.id.ad_tv_title)
        val adSponsored: TextView = parent.getView(R.id.ad_tv_sponsored)
        val adCtaButton: Button = parent.getView(R.id.ad_ctn_button)

        // getting the Colombia Ad manager that has been already created.
        val colombiaAdManager = (context as BaseActivity).colombiaAdManager
        // Each branch fills a different set of views, and the progress bar stays visible until
        // either a paid item arrives or the request fails.
        val mListener: AdListener = (object : AdListener() {
            override fun onItemLoaded(
                request: ColombiaAdRequest,
                response: ItemResponse,
            ) {
                // Only the first paid item is shown. With a null or empty list, nothing changes
                // and the spinner keeps showing.
                if (response.paidItems != null && response.paidItems.size > 0) {
                    adProgressBar.visibility = View.GONE

                    val item = response.paidItems[0] as Item
                    // A Google native item gets a separately inflated layout, which updateAdView
                    // fills and adds into adContainer.
                    if (item.itemType === ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                        val inflater = (context as BaseActivity).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout: View = inflater.inflate(R.layout.colombia_google_ad_app, null, false)

                        updateAdView(item, layout, adContainer)
                    } else if (item.itemType === ColombiaAdManager.ITEM_TYPE.BANNER) {
                        adContainer.visibility = View.VISIBLE

                        populateBannerAdView(
                            colombiaAdManager,
                            adContainer,
                            item
                        )

                    } else if (item.itemType === ColombiaAdManager.ITEM_TYPE.NATIVE) {
                        adContainer.visibility = View.VISIBLE

                        if (!TextUtils.isEmpty(item.imageUrl)) {
                            adImageView.bindImage(item.imageUrl, ImageView.ScaleType.FIT_XY)
                        }

                        if (!TextUtils.isEmpty(item.ctaText)) {
                            adCtaButton.text = item.ctaText
                            adCtaButton.visibility = View.VISIBLE
                        }

                        adTitle.text = item.title
                        adSponsored.text = item.brand

                        (parent as AdView).commitItem(item)
                    } else {
                        StringBuilder().append(item)
                    }
                }
            }

            // Hiding both views leaves an empty page rather than an endless spinner.
            override fun onItemRequestFailed(
                request: ColombiaAdRequest,
                response: ItemResponse,
                e: Exception
            ) {
                super.onItemRequestFailed(request, response, e)
                adProgressBar.visibility = View.GONE
                adContainer.visibility = View.GONE
            }
        })

        val publisherAdRequest: PublisherAdRequest = PublisherAdRequest.Builder(
            adId,
            1,
            "1",
            mListener
        )
            .also {
                // this is the unit code of the google ad manager
                if (!TextUtils.isEmpty(gamId)) {
                    it.setPlacementId(gamId);
                }
                // gamSize must be "WIDTHxHEIGHT". "300x250" splits into ["300", "250"] and sets
                // AdSize(300, 250). "300x" splits into ["300", ""], which leaves height null, and
                // "fluid" gives a single part; neither sets a size.
                if(!gamSize.isNullOrEmpty()){
                    val split = gamSize.split("x").toTypedArray()
                    val width = if (split.size == 2) split[0].toIntOrNull() else null
                    val height = if (split.size == 2) split[1].toIntOrNull() else null
                    if (width != null && height != null) {
                        it.setGamAdSizes(AdSize(width, height))
                    }
                }
            }
            .build()

        // now place the request object to the builder
        val request = ColombiaAdRequest.Builder(colombiaAdManager)
            .addRequest(publisherAdRequest)
            .addReferer("https://reader.example/")
            .build()
        //now you send the builder request directly to Colombia using below code
        try {
            // An exception thrown here is printed and not rethrown, so binding carries on; neither
            // listener callback runs for that request.
            Colombia.loadAds(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the manager's BannerAdView for the item's UID when it has one, and otherwise creates
     * a new view and commits the item to it.
     */
    private fun populateBannerAdView(
        adManager: ColombiaAdManager?,
        holder: LinearLayout,
        item: Item
    ) {
        var bannerAdView: BannerAdView? = adManager?.getBannerAdView(item.getUID())
        if (bannerAdView == null) {
            bannerAdView = BannerAdView(context)
            bannerAdView.commitItem(item)
        }
        // Clearing the holder first means a banner that already sat in this holder loses its
        // parent here, and the detach step below skips it.
        holder.removeAllViews()

        // A View may have only one parent, and addView throws IllegalStateException for a child
        // that still has one, so the banner is detached from any other container first.
        if (bannerAdView.parent != null) {
            val parentView = bannerAdView.parent as ViewGroup
            parentView.removeView(bannerAdView)
        }
        holder.addView(bannerAdView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Only indices 0 to size - 1 are written. After a switch to a shorter list, the old higher
     * keys stay in both maps, so imageMap.size can exceed itemCount.
     */
    private fun refreshPauseStateMap() {
        for (i in itemList.indices) {
            pauseStateMap[i] = false
        }
        for (i in itemList.indices) {
            imageMap[i] = ImageView(context)
        }
    }

    /**
     * The message says there is no internet connection when Utils.hasInternetAccess reports none,
     * and otherwise gives the generic error.
     */
    private fun showBannerAdErrorView(llNoInternet: LinearLayout, buttonTryAgain: Button, tvErrorMessage: TextView) {
        llNoInternet.visibility = View.VISIBLE
        buttonTryAgain.visibility = View.VISIBLE
        tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_alert,
            0,
            0
        )
        val errorStr =
            when {
                !Utils.hasInternetAccess(context) -> {
                    context.getString(R.string.no_internet_connection)
                }
                else -> {
                    context.getString(R.string.someting_went_wrong)
                }
            }
        tvErrorMessage.text = errorStr
    }

    /**
     * Each view is handed to a GoogleAdView set...View call, and the value that call returns is
     * cast and given the item's text. The icon is loaded with Glide into the view returned by
     * setImageView.
     */
    private fun updateAdView(item: Item, layout: View, parent: View) {
        val googleAdView: GoogleAdView = layout.findViewById(R.id.google_adview)
        googleAdView.visibility = View.VISIBLE

        val googleView: NativeAdView = googleAdView.findViewById(R.id.google_view)
        val adMedia: MediaView = googleAdView.findViewById(R.id.ad_media)
        val adHeadline = googleAdView.findViewById<TextView>(R.id.ad_headline)
        val adBody = googleAdView.findViewById<TextView>(R.id.ad_body)
        val adCallToAction = googleAdView.findViewById<Button>(R.id.ad_call_to_action)
        val adAppIcon = googleAdView.findViewById<ImageView>(R.id.ad_app_icon)
        val adStore = googleAdView.findViewById<TextView>(R.id.ad_store)
        val adAdvertiser = googleAdView.findViewById<TextView>(R.id.ad_advertiser)
        val adContainer = googleAdView.findViewById<LinearLayout>(R.id.adContainer)

        googleAdView.setGoogleView(googleView)
        (googleAdView.setTitleView(adHeadline) as TextView).text = item.title
        (googleAdView.setDescriptionView(adBody) as TextView).text = item.description
        (googleAdView.setBrandView(adAdvertiser) as TextView).text = item.brand
        (googleAdView.setAttributionTextView(adStore) as TextView).text =
            item.adAttrText
        (googleAdView.setCallToActionView(adCallToAction) as TextView).text =
            item.ctaText

        Glide
            .with(context)
            .load(item.iconUrl)
            .into(googleAdView.setImageView(adAppIcon) as ImageView)
        googleAdView.setMediaView(adMedia)

        adContainer.visibility = View.VISIBLE

        // The item is committed only after every view has been registered and filled.
        googleAdView.commitItem(item)

        // parent is adContainer from executeFullPageAdRequest. The finished layout is appended
        // there, not swapped in.
        val rootView = parent as ViewGroup
        rootView.addView(layout)

    }

    /**
     * Swaps the list and category, resets both maps, then rebinds every page through
     * notifyDataSetChanged.
     */
    fun updateItems(sectionItem: SectionItem) {
        itemList = sectionItem.items
        catname = sectionItem.catname
        refreshPauseStateMap()
        notifyDataSetChanged()
    }

    /**
     * isThatsAll is checked first, so an AdItem flagged as that's-all gets THATS_ALL and is bound
     * as a story page.
     */
    override fun getItemViewType(position: Int): Int {

        if(getItem(position).isThatsAll){
            return ViewType.THATS_ALL.ordinal
        }

        return if(this.getItem(position) is AdItem) ViewType.AD.ordinal else ViewType.NORMAL.ordinal
    }

    /**
     * Returns null only for an empty list; an out-of-range position on a non-empty list still
     * throws.
     */
    fun getNewsItem(position: Int): NewsItem? {
        return if (itemList.isEmpty())
            null
        else
            itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The full ad page is built only when no guest-purchase login nudge is due. Otherwise
            // an ad holder falls through to the next branch.
            getItemViewType(position) == ViewType.AD.ordinal && !GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase() -> {
                val adItem = itemList[position]
                val adHolder = viewHolder as AdItemViewHolder

                adHolder.skip.setOnTouchListener(onTouchListener)
                adHolder.reverse.setOnTouchListener(onTouchListener)

                adHolder.skip.setOnClickListener { view: View ->
                    storyControlListener.onClick(
                        view
                    )
                }
                adHolder.reverse.setOnClickListener { view: View ->
                    storyControlListener.onClick(
                        view
                    )
                }

              adHolder.skipAd.visibility = View.GONE
                adHolder.seeMoreLayout.setOnClickListener {
                    Toast.makeText(this.context, "See More Clicked", Toast.LENGTH_SHORT).show()
                }
                adHolder.skipAd.setOnClickListener(storyControlListener)
                // Every bind inflates a new ad view and sends a new request, replacing the
                // holder's contents, and mViewReference always points at the latest view.
                mViewReference = LayoutInflater.from(this.context).inflate(R.layout.ad_full_page_qr,null, false)
                // An empty id skips the request, and the holder keeps whatever it showed before. A
                // non-numeric id makes parseLong throw NumberFormatException.
                if (!TextUtils.isEmpty(adItem.getId())) {
                    val adId = adItem.getId()
                    val gamId = adItem.gamid
                    val gamSize = adItem.gamsize
                    val adid = java.lang.Long.parseLong(adId)

                    mViewReference?.let { reference ->
                        executeFullPageAdRequest(reference, adid, gamId, gamSize)
                        adHolder.view.removeAllViews()

                        // Put at index 0 so the ad sits first in the container.
                        adHolder.view.addView(mViewReference, 0)
                        adHolder.seeMoreLayout.setOnClickListener { reference.performClick() }
                        adHolder.seeMoreButtom.setOnClickListener { reference.performClick() }
                    }
                }
            }
            // An ad page shown while the login nudge is due gets an emptied container and plain
            // skip and reverse clicks, with no press-and-hold behaviour.
            viewHolder is AdItemViewHolder -> {
                viewHolder.view.removeAllViews()
                viewHolder.skip.setOnClickListener(storyControlListener)
                viewHolder.reverse.setOnClickListener(storyControlListener)
            }
            else -> {
                val newsHolder = viewHolder as NewsItemViewHolder
                newsHolder.skip.setOnTouchListener(onTouchListener)
                newsHolder.reverse.setOnTouchListener(onTouchListener)
                newsHolder.notifyMeButton.setOnClickListener(this)
                val newsItem = itemList[position]

                newsHolder.headLineTextTv.text = newsItem.hl
                newsHolder.headlineTime.text = newsItem.da
                newsHolder.tvCategoryHeader.text = catname
                // syn is used when present, and caption otherwise.
                val dataNews = if (newsItem.syn.isNullOrEmpty()) newsItem.caption else newsItem.syn
                newsItem.wu
                val slicedString: String

                // slice(0..maxWords) keeps maxWords + 1 words. On a small screen, a 40-word
                // synopsis becomes its first 30 words plus " ... ". The words are joined back
                // with single spaces.
                val maxWords = if (com.et.reader.quickReads.utils.Utils.getDeviceSize(context as BaseActivity) > 5.0)59 else 29
                slicedString = if (com.et.reader.quickReads.utils.Utils.countWord(dataNews) > maxWords) {
                    dataNews!!.split(" ").slice(0..maxWords)
                        .joinToString(" ") + " ... "
                } else {
                    "$dataNews "
                }
                // INVISIBLE keeps the space of read more on slide items, so the layout does not
                // shift.
                if (newsItem.isSlide) {
                    newsHolder.readMore.visibility = View.INVISIBLE
                } else {
                    newsHolder.readMore.visibility = View.VISIBLE
                }
                // Opens the item captured at bind time, not whichever item currentPosition points
                // to.
                newsHolder.readMore.setOnClickListener {
                    viewModel.readFullArticle(
                        newsItem, navigationControl, this.context
                    )
                }

                // The bound item itself is changed to carry the adapter's current catname.
                newsItem.catname = catname

                newsHolder.headLineStoryTv.text = slicedString
                newsHolder.skip.setOnClickListener { view: View ->
                    storyControlListener.onClick(
                        view
                    )
                }
                newsHolder.reverse.setOnClickListener { view: View ->
                    storyControlListener.onClick(
                        view
                    )
                }

                // With a slide headline shown, the main headline drops to normal weight; without
                // one, it is bold.
                if (!newsItem.shl.isNullOrEmpty()) {
                    newsHolder.slideHeadlineTv.visibility = View.VISIBLE
                    newsHolder.slideHeadlineTv.text = newsItem.shl
                    newsHolder.headLineTextTv.typeface = Typeface.DEFAULT
                } else {
                    newsHolder.slideHeadlineTv.visibility = View.GONE
                    newsHolder.headLineTextTv.typeface = Typeface.DEFAULT_BOLD
                }
                StringBuilder().append(position)

                // Each bind resets the icon to pause and puts the button in imageMap under this
                // position. A recycled holder's button can then sit under both its old and new
                // positions.
                newsHolder.playButton.setImageResource(R.drawable.ic_pause_qr)
                imageMap[position] = newsHolder.playButton

                newsHolder.playButton.setOnClickListener(storyControlListener)
                newsHolder.nextButton.setOnClickListener(storyControlListener)
                newsHolder.prevButton.setOnClickListener(storyControlListener)

                com.et.reader.quickReads.utils.Utils.setVectorForPreLollipop(newsHolder.prevButton,R.drawable.ic_prev,context, Constants.Companion.DrawablePosition.DRAWABLE_LEFT)
                com.et.reader.quickReads.utils.Utils.setVectorForPreLollipop(newsHolder.nextButton,R.drawable.ic_next,context,Constants.Companion.DrawablePosition.DRAWABLE_RIGHT)

                if (!TextUtils.isEmpty(newsItem.im)) {
                    viewModel.loadImage(
                        context, newsItem.im, newsHolder.headLineImageView
                    )
                }

                // A that's-all item still has its story fields filled above; they are only hidden
                // under the that's-all layout.
                if(getItem(position).isThatsAll){
                    newsHolder.mainLayout.visibility = View.INVISIBLE
                    newsHolder.thatsAllLayout.visibility = View.VISIBLE

                }else{
                    newsHolder.thatsAllLayout.visibility = View.GONE
                    newsHolder.mainLayout.visibility = View.VISIBLE
                }
                // Tracks the last holder bound, which with prefetching need not be the visible
                // page.
                playButton = newsHolder.playButton
            }
        }
    }


    override fun onClick(v: View?) {

        v!!.id
    }

    /**
     * Disposing here ties anything in disposable to the time the adapter is attached to a
     * RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.dispose()
    }


    /**
     * flag true shows the play icon (the story is paused) and false shows the pause icon. The
     * bound is imageMap.size, so after a switch to a shorter list a position such as 3 out of 5
     * old entries can still update a leftover view.
     */
    fun updatePausePlayImage(flag: Boolean, position: Int) {
        if (position >= 0 && position < imageMap.size) {
            if (flag) {
                val imageView = imageMap[position]
                imageView?.setImageResource(R.drawable.ic_play_qr)
            } else {
                val imageView = imageMap[position]
                imageView?.setImageResource(R.drawable.ic_pause_qr)
            }
        }
    }


}
