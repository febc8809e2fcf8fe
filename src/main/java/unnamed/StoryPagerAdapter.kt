/*
 * Feeds a ViewPager in one of four fixed modes, chosen by which constructor is called: mediawire
 * blog pairs, numbered popular stories, two-per-page prime widget items, or testimonials. The type
 * field picks the branch in getCount, instantiateItem, isViewFromObject and getItemPosition. The
 * shared list field holds a different element kind per mode. Each page's root view is added to the
 * container in instantiateItem, and that same view is the object the pager later passes to
 * destroyItem. The prime widget mode gets its data only through newsItemsList, headers and
 * articleShowPaywallHandler, assigned after the no-arg constructor.
 */
package unnamed

import com.et.reader.library.controls.CircularImageView
import com.et.reader.activities.databinding.ItemStoryPopularStoriesBinding
import com.et.reader.activities.databinding.ItemViewMediawireBlogBinding
import com.et.reader.activities.databinding.ViewItemStoryPrimeWidgetPagerBinding

import unnamed.Dispatcher2 as Dispatcher
import com.et.reader.views.item.story.listener.StoryItemClickListener
import androidx.databinding.DataBindingUtil
import unnamed.ViewFinder
import unnamed.Failures as ErrorUtils
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.et.markets.traderecos.binding.ScrollableContentBinding
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.TestimonialContent
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView

class StoryPagerAdapter :
    PagerAdapter {

    // 0: mediawire blog pairs, 1: popular stories, 2: prime widget pages, 3: testimonials
    val type: Int
    var context: Context? = null
    /**
     * Element kind depends on type: a two-item List<NewsItem> per page for 0, a NewsItem for 1, a
     * TestimonialContent for 3; type 2 does not read it.
     */
    var list: List<*>? = null
    var articleShowPaywallHandler: StoryItemClickListener? = null
    var listener: NewsItemClickListener? = null
    /**
     * Only read by type 2; getCount treats null as zero pages, while instantiateItem dereferences
     * it with !!, so it must be set before pages are built.
     */
    var newsItemsList: ArrayList<NewsItem>? = null
    /**
     * Passed unchanged to each prime widget page binding as its gaDimension.
     */
    var headers: Map<String, String>? = null
    var fragment: Fragment? = null
    var label: String? = null


    /**
     * Blog mode: each list entry fills one page, and the listener is set on the page container.
     */
    constructor(context: Context, list: ArrayList<List<NewsItem>>, listener: NewsItemClickListener) {
        this.type = 0
        this.context = context
        this.list = list
        this.listener = listener
    }

    /**
     * Testimonial mode; pages inflate from this context rather than the container's.
     */
    constructor(
        fragment: Fragment,
        context: Context,
        list: ArrayList<TestimonialContent>?) {
        this.type = 3
        this.fragment = fragment
        this.context = context
        this.list = list
    }

    /**
     * Popular-stories mode; pages inflate from the container's context, so no Context is kept
     * here.
     */
    constructor(
        list: List<NewsItem>,
        articleShowPaywallHandler: StoryItemClickListener?,
        label: String) {
        this.type = 1
        this.list = list
        this.articleShowPaywallHandler = articleShowPaywallHandler
        this.label = label
    }

    /**
     * Prime widget mode: data, headers and the click handler must be assigned to the fields
     * afterwards.
     */
    constructor() {
        this.type = 2
    }

    /**
     * Modes 0 and 1 count list entries and mode 2 counts pairs; any other mode, including 3, falls
     * to the final else and counts the list.
     */
    override fun getCount(): Int {
        if (type == 0) {
            return if (list != null && list!!.isNotEmpty()) list!!.size else 0
        }

        if (type == 1) {
            return if (list != null && list!!.isNotEmpty()) list!!.size else 0
        }

        if (type == 2) {
            if(newsItemsList != null && newsItemsList!!.size > 0){
                // Rounds up: 5 items give 5/2 + 1 = 3 pages, the last holding one item, while 4
                // items give 2.
                return if(newsItemsList!!.size % 2 == 0){
                    newsItemsList!!.size / 2
                }else{
                    (newsItemsList!!.size / 2) + 1
                }
            }else{
                return 0
            }

        }else{
            return if (list != null) list!!.size else 0
        }

    }

    /**
     * The page object is the root view instantiateItem returned, so every branch just compares it
     * with the given view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        when(type){
            0, 3 -> return view == obj
            1, 2 -> return view === obj
            else -> return view == obj
        }
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        if (type == 0){
            // Inflated with attachToParent false so the root can be populated first and then added
            // to the container explicitly below.
            val viewBinder = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.item_view_mediawire_blog, collection, false, null
            )
            populateMediaWireBlogsView(collection, viewBinder, position)
            collection.addView(viewBinder.root)
            return viewBinder.root
        }
        if (type == 1) {
            val viewBinder = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(collection.context),
                R.layout.item_story_popular_stories,
                collection,
                false,
                null
            )
            populateView(collection, viewBinder, position)
            collection.addView(viewBinder.root)
            return viewBinder.root
        }
        if (type == 2) {
            val slidersRecyclerViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(collection.context),
                R.layout.view_item_story_prime_widget_pager,
                collection,
                false,
                null
            ) as ViewItemStoryPrimeWidgetPagerBinding
            // Page p takes indices 2p and 2p+1 when they exist; with 5 items, page 2 gets only
            // index 4.
            val testList: ArrayList<NewsItem?> = java.util.ArrayList()
            for (i in 0..1) {
                if (newsItemsList!!.size > position * 2 + i) {
                    testList.add(newsItemsList!![position * 2 + i])
                }
            }
            slidersRecyclerViewBinding.primeWidgetItems = testList
            // The binding also receives the whole list and the page position, not just this page's
            // slice.
            slidersRecyclerViewBinding.totalPrimeWidgetItems = newsItemsList
            // Two columns lay this page's one or two items side by side.
            val gridLayoutManager: GridLayoutManager =
                GridLayoutManager(
                    collection.context, 2
                )
            slidersRecyclerViewBinding.primeWidgetRecyclerView.setLayoutManager(gridLayoutManager)
            slidersRecyclerViewBinding.clickListener = articleShowPaywallHandler
            slidersRecyclerViewBinding.gaDimension = headers
            slidersRecyclerViewBinding.pagerPosition = position
            collection.addView(slidersRecyclerViewBinding.root)
            return slidersRecyclerViewBinding.root
        }

        // Testimonial mode, which also serves any type other than 0, 1 and 2.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_testimonial_pager, collection, false)
        var layout: ConstraintLayout? = null
        // each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.expert_image
        val expertImage = ViewFinder.findChildViewById(view, R.id.expert_image) as CircularImageView?
        if (expertImage != null) {
            missingId = R.id.testimonial_content
            val testimonialContent =
                ViewFinder.findChildViewById(view, R.id.testimonial_content) as SdkRegularTextView?
            if (testimonialContent != null) {
                missingId = R.id.testimonial_designation
                val testimonialDesignation =
                    ViewFinder.findChildViewById(view, R.id.testimonial_designation) as SdkBoldTextView?
                if (testimonialDesignation != null) {
                    missingId = R.id.testimonial_name
                    val testimonialName =
                        ViewFinder.findChildViewById(view, R.id.testimonial_name) as SdkRegularTextView?
                    if (testimonialName != null) {
                        missingId = R.id.testimonial_read_more
                        val testimonialReadMore =
                            ViewFinder.findChildViewById(view, R.id.testimonial_read_more) as SdkSemiBoldTextView?
                        if (testimonialReadMore != null) {
                            // The root is cast to ConstraintLayout, and the cast throws if the
                            // inflated root is another view type.
                            layout = view as ConstraintLayout
                            val itemTestimonialPagerBinding =
                                ScrollableContentBinding(layout, testimonialContent, testimonialReadMore, 9)
                            val items = list
                            if (items != null) {
                                // A null entry leaves the texts and image as inflated but still
                                // wires the posted action and the read-more click.
                                val content = items[position] as TestimonialContent?
                                if (content != null) {
                                    testimonialName.setText(content.name)
                                    testimonialDesignation.setText(content.designation)
                                    testimonialContent.setText(content.text)
                                    initImage(expertImage, content)
                                }

                                // Exceptions here are printed and swallowed so the page is still
                                // added to the container.
                                try {
                                    // Posted so it runs later from the view's message queue
                                    // instead of during this call, after the texts above are set.
                                    testimonialContent.post(Dispatcher(itemTestimonialPagerBinding, 14))
                                    testimonialReadMore.setOnClickListener(
                                        ItemClickListener(
                                            items,
                                            position,
                                            this,
                                            11
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                collection.addView(layout)
                            }
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the first missing child,
        // e.g. the read-more view when all earlier ones were found.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return layout!!
    }


    private fun populateView(
        viewGroup: ViewGroup,
        viewBinder: ViewDataBinding,
        position: Int
    ) {
        val itemStoryPopularStoriesBinding = viewBinder as ItemStoryPopularStoriesBinding
        // Mode 1 entries must be NewsItem; the cast throws if list holds anything else.
        val newsItem = list!![position] as NewsItem
        itemStoryPopularStoriesBinding.headline = newsItem.hl
        // Gives a 1-based label: position 0 shows "1.".
        itemStoryPopularStoriesBinding.number = Integer.toString(position + 1) + "."
        itemStoryPopularStoriesBinding.root.setOnClickListener(
            DialogActionListener(this, itemStoryPopularStoriesBinding, newsItem, position, 7)
        )
        itemStoryPopularStoriesBinding.imgUrl = newsItem.im
    }

    private fun populateMediaWireBlogsView(
        viewGroup: ViewGroup,
        viewBinder: ViewDataBinding,
        position: Int
    ) {
        val itemViewMediawireBlogBinding = viewBinder as ItemViewMediawireBlogBinding
        @Suppress("UNCHECKED_CAST")
        val list = this.list!![position] as List<NewsItem>
        // Only exact pairs are bound; an entry of any other size leaves the page as inflated.
        if (list.size == 2) {
            val clickListener = listener
            itemViewMediawireBlogBinding.headline1 = list[0].hl
            itemViewMediawireBlogBinding.headline2 = list[1].hl
            itemViewMediawireBlogBinding.container?.tag = list[0]
            itemViewMediawireBlogBinding.container?.setOnClickListener(clickListener)
            itemViewMediawireBlogBinding.imgUrl1 = list[0].im
            itemViewMediawireBlogBinding.imgUrl2 = list[1].im
            itemViewMediawireBlogBinding.container?.tag = list[1]
            itemViewMediawireBlogBinding.container?.setOnClickListener(clickListener)
        }
    }

    private fun initImage(img: CircularImageView, content: TestimonialContent) {
        val image = content.image
        // Transparent placeholder and error colour, then resized to a 65dp square and
        // centre-cropped.
        val requestOptions = RequestOptions.placeholderOf(R.color.transparent).error(R.color.transparent)
        val width = SubscriptionUtils2.dpToPx(65.0f, img.context)
        val options = requestOptions.override(width, SubscriptionUtils2.dpToPx(65.0f, img.context))
            .centerCrop()
        val imageContext = img.context
        // Nothing is requested when the view has no context or the URL is null or empty.
        if (imageContext != null && image != null && image.length != 0) {
            val requestManager = Glide.with(imageContext)
            // Set as the manager's defaults so the load below picks up the size, crop and
            // placeholders.
            requestManager.setDefaultRequestOptions(options)
            val headersBuilder = LazyHeaders.Builder()
            // The image request carries a User-Agent header built by SubscriptionUtils2 from the
            // view's context.
            headersBuilder.addHeader("User-Agent", SubscriptionUtils2.getUserAgent(imageContext))
            val lazyHeaders = headersBuilder.build()
            requestManager.load(GlideUrl(image, lazyHeaders)).into(img)
        }
    }

    /**
     * Every mode removes the page's root view, the same object instantiateItem added and returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if(type == 0){
            container.removeView(`object` as View)
            return
        }
        if(type == 1){
            container.removeView(`object` as View)
            return
        }
        if(type == 2){
            container.removeView(`object` as View)
            return
        }
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager drop and re-create blog pages on notifyDataSetChanged; the
     * other modes keep the default, which treats existing pages as unchanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        when(type){
            0 -> return POSITION_NONE
            1, 2 -> return super.getItemPosition(`object`)
            else -> return super.getItemPosition(`object`)
        }

    }

}
