/*
 * Backs the quick reads screen. It fetches the feed as one QuickReadModal, then a chain of
 * list-shaping calls marks and reorders read items, fills in missing category images, tags slide
 * sections, places ads and appends a closing item. Read state lives in shared preferences as a
 * list of id-plus-update keys, written by onNewsItemRead and read by the refresh and filter steps.
 * refreshAlreadyReadArticles must run before addCategoryImages, because it fills alreadyReadPosMap
 * with each category's count of read items. The remaining methods handle Glide images, HTML text
 * whose links open the full story, sharing, and analytics that are only sent while
 * quickReadsVisible is true.
 */
package com.et.reader.quickReads.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.quickReads.modals.Ad
import com.et.reader.quickReads.modals.AdItem
import com.et.reader.quickReads.modals.QRNewModel
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class QuickReadViewModel(application: Application) : androidx.lifecycle.AndroidViewModel(application ) {

    private val apiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Its Job is cancelled in onCleared, which also cancels any getFeed call still running in this
     * context.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * A SingleSubject delivers at most one value or error to its observers, so observeScreenState
     * hands out a one-shot signal.
     */
    private val quickViewBehaviorSubject = io.reactivex.subjects.SingleSubject.create<Any>()
    var quickReadsVisible = false
    /**
     * Keyed by category id, it holds how many already-read items sit at the front of that section;
     * refreshAlreadyReadArticles writes it and addCategoryImages reads it.
     */
    val alreadyReadPosMap: MutableMap<String, Int> = mutableMapOf()
    var sourceScreen = "QuickReads"

    companion object {
        enum class Action {
            PREVIOUS_TAP,
            NEXT_TAP,
            PLAY_TAP,
            PAUSE_TAP,
            READ_MORE_TAP,
            LEFT_SWIPE,
            RIGHT_SWIPE,
            CATEGORY_TAP,
            HOLD_SCREEN,
            CLOSE,
            RIGHT_TAP,
            LEFT_TAP,
            DISTRIBUTION_POINT_MISS,
        }
    }

    /**
     * runCatching only catches exceptions thrown while the Single is being built. Errors the
     * Single emits later, including one from the !! in the map, reach the subscriber instead of
     * the empty-list fallback.
     */
    suspend fun getFeed(endpoint: String): io.reactivex.Single<List<QuickReadModal>> {
        // Any failure falls back to an empty feed
        return runCatching {
            withContext(ioScope.coroutineContext) {
                apiService.getNewsModal(endpoint).map { toQuickReadModel(it!!) }
            }
        }.fold(
            onSuccess = { it },
            onFailure = { io.reactivex.Single.just<List<QuickReadModal>>(ArrayList()) }
        )
    }




    fun observeScreenState(): io.reactivex.Single<Any> {
        return quickViewBehaviorSubject
    }


    fun disposeAll() {
        compositeDisposable.dispose()
    }

    /**
     * Yields either an empty list or exactly one modal that carries every section plus the
     * converted ads; a null model or empty data gives an empty list.
     */
    private fun toQuickReadModel( q1: QRNewModel?): List<QuickReadModal> {
        val outputList = mutableListOf<QuickReadModal>()

        if (q1?.data != null && q1.data.isNotEmpty()){
            outputList.add(QuickReadModal(q1.data, ArrayList(toAdItem(q1.ads))))
        }

        return outputList
    }

    /**
     * Copies only id and pos from each ad; a null or empty input gives an empty list.
     */
    private fun toAdItem(ads: List<Ad>?): List<AdItem> {
        val outputList = mutableListOf<AdItem>()

        if (ads != null && ads.isNotEmpty()) {
            for (ad in ads) {
                val adItem = AdItem()
                adItem.id = ad.id
                adItem.pos = ad.pos
                outputList.add(adItem)
            }
        }

        return outputList
    }


    /**
     * Only the first modal is processed. The copied list shares its modals, so sections are
     * changed in place for the caller too. An item counts as read when its id joined with its upd
     * value is in the stored read list.
     */
    fun refreshAlreadyReadArticles(list: List<QuickReadModal>, context: Context): List<QuickReadModal>{
        val replicatedList = ArrayList<QuickReadModal>(list)
        val existingArticles = getAllReadArticles(context)
        if (replicatedList.isNotEmpty()){
            val gson = Gson()
            val quickReadModal = replicatedList[0]
            if (!quickReadModal.sections.isNullOrEmpty()){
                for (sectionItem in quickReadModal.sections){
                    if (!sectionItem.items.isNullOrEmpty()){
                        for (newsItem in sectionItem.items){
                            val orgMsId = newsItem.id + newsItem.upd

                            if(existingArticles.contains(orgMsId)){
                                newsItem.alreadyRead = true
                            }
                        }


                        // Read items go first, followed by a random-sized batch of unread ones
                        val readItems = sectionItem.items.filter {
                            it.alreadyRead
                        }
                        sectionItem.items.removeAll(readItems)
                        // Example: 2 read and 20 unread items with a limit of 11 give 13 items,
                        // the 2 read ones first, and the map stores 2 for that category.
                        val limit = (9..14).random()
                        sectionItem.items = ArrayList(sectionItem.items).take(limit).toMutableList()
                        // The stored count is also the index of the first unread item, which
                        // addCategoryImages uses to choose an image.
                        alreadyReadPosMap[sectionItem.catid] = readItems.size
                        val tempList = readItems.toMutableList()
                        tempList.addAll(sectionItem.items)
                        sectionItem.items = tempList
                        sectionItem.newsItemCount = sectionItem.items.size
                    }
                }
            }
        }
        return replicatedList
    }


    private fun getAllReadArticles(mContext: Context): ArrayList<String>{
        return Utils.getArrayListToPreferences(mContext, "QUICK_READS_ALREADY_READ_ARTICLES")
    }

    fun isQuickReadsVisible(): Boolean{
        return quickReadsVisible
    }

    /**
     * The TypeToken keeps the generic list type so Gson serialises the elements as QuickReadModal.
     * The whole list is written as one preferences string.
     */
    fun updateDb(quickReadModals: List<QuickReadModal>, context: Context){

        val type = object : TypeToken<List<QuickReadModal>>() {}.getType()
        Utils.writeToPreferences(context, "QR_MASTER_DATA", Gson().toJson(quickReadModals, type))

    }

    fun setUpNotifitcationsForCategories(context: Context, list: List<QuickReadModal>): List<QuickReadModal> {
        val catNotifMap: HashMap<String, Int> = HashMap()
        val previousCounters = Utils.getStringPreferences(context,
            "QR_CATEGORY_NOTIFCATION_COUTNER"
        )
        return list
    }


    /**
     * Only sections with no catim and at least one item are filled. The image comes from the first
     * unread item, found through alreadyReadPosMap.
     */
    fun addCategoryImages(list: List<QuickReadModal>): MutableList<QuickReadModal> {
        val replicatedList = ArrayList<QuickReadModal>(list)
        for (model in replicatedList) {
            for (section in model.sections) {
                if (TextUtils.isEmpty(section.catim) && section.items.isNotEmpty()) {
                    // No category image available, proceed with fallback logic
                    val alreadyReadPosKey = section.catid
                    var newsItemPos = alreadyReadPosMap[alreadyReadPosKey]

                    // Default to the first item if the position is not found
                    if (newsItemPos == null) {
                        newsItemPos = 0
                    } else {
                        // Step back to the last item when the position is past the end
                        newsItemPos = if (newsItemPos == section.items.size) {
                            newsItemPos - 1
                        } else {
                            newsItemPos
                        }
                    }
                    val imageUrl = section.items[newsItemPos].im
                    section.catim = imageUrl
                }
            }
        }
        return replicatedList
    }


    /**
     * A null tn counts as not a slide; the match ignores case.
     */
    fun addSectionTypeToNewsItems(list: List<QuickReadModal>): List<QuickReadModal> {
        for (modal in list) {
            for (section in modal.sections) {
                for (item in section.items) {
                    item.isSlide = section.tn?.equals("slide", ignoreCase = true) ?: false

                }
            }
        }
        return list
    }

    /**
     * Ad pos is a 1-based index across the items of all sections of the first modal, counted
     * afresh for each ad. Example: section sizes 3 and 4 with pos 5 give index 4, reached at k = 1
     * in the second section, so the ad goes in at index 1 there and the old item moves down. Ads
     * already inserted count toward the positions of later ads. An ad whose position is past the
     * last item is not placed.
     */
    fun addAds(quickReadModals: List<QuickReadModal>): List<QuickReadModal> {
        if (RootFeedManager.getInstance().isColumbiaAdEnabled) {

            adLoop@ for (adItem in quickReadModals[0].adItemList) {
                var counter = 0
                val pos = adItem.pos.toInt() - 1
                // A pos of zero or less stops the loop, so later ads in the list are not placed
                // either.
                if (pos < 0) {
                    break
                }
                var j = 0
                for (i in quickReadModals[0].sections) {
                    val size = i.items.size
                    for (k in 0 until size) {
                        if (pos == counter) {
                            quickReadModals[0].sections[j].items.add(k,
                                (adItem))
                            continue@adLoop
                        }
                        counter++
                    }
                    j++
                }
            }
        }
        return quickReadModals
    }

    /**
     * Appends a marker item flagged isThatsAll to the last section of each modal; a modal with no
     * sections makes last() throw NoSuchElementException.
     */
    fun addThatsAllModel(list: List<QuickReadModal>): List<QuickReadModal> {
        for (singleModel in list) {
            val thatsAllModel = NewsItem()
            thatsAllModel.isThatsAll = true
            singleModel.sections.last().items.add(thatsAllModel)
        }
        return list
    }

    /**
     * Marks the item as read in memory and adds its id-plus-update key to the stored list, which
     * refreshAlreadyReadArticles and filterAlreadyReadArticles both read.
     */
    fun onNewsItemRead(newsItem: NewsItem?, context :Context) {
        if (newsItem == null) {
            return
        }

        newsItem.alreadyRead = true
        val orgMsId = newsItem.id + newsItem.upd
        val existingArticles: ArrayList<String> = Utils.getArrayListToPreferences(context,
            "QUICK_READS_ALREADY_READ_ARTICLES")
        val size = existingArticles.size
        val maxLength = 5000
        // Bounds the stored history: once it holds more than 5000 keys, the oldest entries at the
        // front are dropped.
        if (size > maxLength) {
            // drop the 10 oldest entries
            val arrayListToRemove =
                existingArticles.subList(
                    0,
                    10
                )
            existingArticles.removeAll(arrayListToRemove)
        }
        // Skips duplicates, so preferences are only written when a new key is added.
        if (!existingArticles.contains(orgMsId)) {
            existingArticles.add(orgMsId)
            Utils.writeArrayListToPreferences(context, "QUICK_READS_ALREADY_READ_ARTICLES", existingArticles)
        }
    }


    /**
     * Unlike refreshAlreadyReadArticles, this removes read items outright, matching on the same
     * id-plus-update key; the modals are shared with the input list, so removal changes the
     * caller's sections.
     */
    fun filterAlreadyReadArticles( list: List<QuickReadModal>,context :Context): List<QuickReadModal> {
        val replicatedList = ArrayList<QuickReadModal>(list)
        val existingArticles = Utils.getArrayListToPreferences(context,
            "QUICK_READS_ALREADY_READ_ARTICLES")

        val gson = Gson()
        if (existingArticles != null && existingArticles.isNotEmpty()) {

            existingArticles.forEach {
                gson.toJson(it,NewsItem::class.java)
            }

        }

        replicatedList.forEach {
            it.sections.forEach { secItem ->
                secItem.items.removeAll {
                    existingArticles.contains(it.id + it.upd)
                }
            }
        }


        return replicatedList
    }

    /**
     * Preloads each item image into Glide's cache so later loadImage calls can be served from it;
     * items with no image are skipped. Returns the same list so the call can be chained.
     */
    fun cacheImages(
        list: List<QuickReadModal>,
        context: Context
    ): List<QuickReadModal> {
        for (model in list) {
            for (section in model.sections) {
                for (f in section.items) {
                    val imageUrl = f.im ?: continue
                    loadImageInCache(context,  imageUrl)
                }
            }
        }
        return  list
    }

    private fun loadImageInCache(
        context: Context,
        url: String
    ) {
        val requestOptions = Glide.with(context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
        requestOptions.preload()
    }

    /**
     * Example: index "3", category "Markets" and ga "x", with the default sourceScreen, give the
     * name tab/QuickReads/Markets/QuickReads/3/x.
     */
    fun sendScreenViewAnalytics(
        index: String,
        catName: String,
        ga: String
    ) {
        if (!quickReadsVisible) {
            return
        }
        val screenName = String.format(
            "tab/%s/%s/%s/%s/%s",
            sourceScreen,
            catName,
            "QuickReads",
            index,
            ga
        )

        val screenViewModel = AnalyticsScreenViewModel(screenName, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("quickreads", catName))
        AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Member extensions, so they can only be called inside this class or with it in scope;
     * fromJson throws if Gson returns null.
     */
    inline fun <reified T> String.fromJson() =
        Gson().fromJson(this,   T::class.java)!!

    inline fun <reified T : Any> T.json(): String =
        Gson().toJson(this, T::class.java)

    /**
     * Replaces the URL span with a ClickableSpan over the same range and flags, so a tap opens the
     * article in the app instead of the link target.
     */
    private fun makeLinkClickable(
        mContext: Context,
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        controlModel: NavigationControl,
        selectedArticle: NewsItem,
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (span != null && !TextUtils.isEmpty(span.getURL())) {
                    readFullArticle(selectedArticle, controlModel, mContext)
                }
            }
        }
        val style = StyleSpan(Typeface.BOLD)
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }


    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException. The suffix is
     * added at most once. Example: "home" becomes "home/article", while "home/article" stays as it
     * is.
     */
    fun readFullArticle(newsItem: NewsItem, mNavigationControl: NavigationControl, mContext: Context) {
        showSystemUI(mContext)
        mNavigationControl.businessObject = newsItem
        mNavigationControl.businessObjectId = newsItem.id
        val parentScope = mNavigationControl.parentSection
        mNavigationControl.parentSection =
            if (parentScope?.endsWith("/article") == true) parentScope else "$parentScope/article"
        (mContext as BaseActivity).launchStoryPage(newsItem, mNavigationControl, false)
        sendAnalyticsEvent(
            Action.READ_MORE_TAP,
            newsItem.id,
            newsItem.catname
        )
    }

    /**
     * Leaves fullscreen and restores a stable layout before the story opens; the context must be
     * an ETActivity for the action bar to be shown.
     */
    private fun showSystemUI(mContext: Context) {
        val activity = mContext as BaseActivity
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.getWindow().getDecorView().systemUiVisibility = uiOptions
        val actionBar = (mContext as ETActivity).actionBarForET
        actionBar?.show()
    }

    private fun getCurrentSize(
        itemAt: Int,
        list : List<QuickReadModal>
    ): Int {
        var totalSize = 0
        for (sectionItem in 0..itemAt + 1) {
            totalSize += list[0].sections[sectionItem].items.size
        }
        return totalSize
    }

    /**
     * Does nothing while quickReadsVisible is false. The label is "msId - section", and either
     * part prints as "null" when it is null. Only the deeplink-failure action goes to the "AB -
     * QuickRead" category; all others use "UB - QuickRead". Any exception is printed and dropped.
     */
    fun sendAnalyticsEvent(action: Action, msId: String?, section: String?, ) {
        if (!quickReadsVisible) {
            return
        }
        try {
            val msIdCatName = String.format(
                "%s - %s",
                msId, section
            )
            val actionString = when (action) {
                Action.PREVIOUS_TAP -> String.format(
                    "%s Icon Tap",
                    "Previous"
                )

                Action.NEXT_TAP -> String.format(
                    "%s Icon Tap",
                    "Next"
                )

                Action.PLAY_TAP -> String.format(
                    "%s Icon Tap",
                    "Play"
                )

                Action.PAUSE_TAP -> String.format(
                    "%s Icon Tap",
                    "Pause"
                )

                Action.READ_MORE_TAP -> "Read More"
                Action.LEFT_SWIPE -> String.format(
                    "%s Swipe",
                    "Left"
                )

                Action.RIGHT_SWIPE -> String.format(
                    "%s Swipe",
                    "Right"
                )

                Action.CATEGORY_TAP -> String.format(
                    "%s Icon Tap",
                    section
                )

                Action.HOLD_SCREEN -> "Screen Hold"
                Action.CLOSE -> "Close"
                Action.RIGHT_TAP -> String.format(
                    "%s Icon Tap",
                    "Right"
                )

                Action.LEFT_TAP -> String.format(
                    "%s Icon Tap",
                    "Left"
                )

                Action.DISTRIBUTION_POINT_MISS -> "Deeplink Failed tab/topnews"
            }
            if (actionString != "Deeplink Failed tab/topnews") {
                AnalyticsTracker.getInstance().trackEvent(
                    "UB - QuickRead",
                    actionString,
                    msIdCatName,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            } else {
                AnalyticsTracker.getInstance().trackEvent(
                    "AB - QuickRead",
                    actionString,
                    msIdCatName,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows a white placeholder until the image arrives; it can use the disk cache filled by
     * cacheImages.
     */
    fun loadImage(
        context: Context,
        url: String?,
        image: ImageView
    ) {
        val requestOptions = Glide.with(context).load(url)
            .centerCrop()
            .placeholder(R.drawable.placeholder_white)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
        requestOptions.into(image)
    }

    /**
     * Empty or null HTML leaves the view unchanged. Every link is redirected to open this
     * newsItem, and LinkMovementMethod is needed for taps to reach the clickable spans.
     */
    fun setTextViewHTML(
        context: Context,
        text: TextView,
        html: String?,
        navigationControl: NavigationControl,
        newsItem: NewsItem
    ) {
        if (TextUtils.isEmpty(html)) {
            return
        }
        val sequence: CharSequence = androidx.core.text.HtmlCompat.fromHtml(html!!, 0)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(context, strBuilder, span, navigationControl, newsItem)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    // Extension function
    operator fun <T> T.plus(tail: List<T>): List<T> {
        val result = mutableListOf(this)
        result.addAll(tail)
        return result
    }

    /**
     * The subject is the headline; the body is the headline and wu on separate lines, passed
     * through Utils.getFooterShareText. Any failure to start the chooser is ignored.
     */
    fun shareArticle(item: NewsItem, context :Context) {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val ShareSub = item.hl
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub)
            val shareContent = item.hl + "\n" + item.wu
            val mytext: String = Utils.getFooterShareText(shareContent, false)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, mytext)
            context.startActivity(Intent.createChooser(sharingIntent, null))
        } catch (e: Exception) {
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }
}
