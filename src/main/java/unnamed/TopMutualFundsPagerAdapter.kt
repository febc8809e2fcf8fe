/*
 * Home-feed item that shows top mutual funds by category in a paged view. createViewHolder
 * requests the category list. onCategoriesLoaded builds one radio button per category and a
 * return-period spinner, then calls loadTopFunds, which requests funds for the selected category
 * and delivers them to onTopFundsLoaded. That method fills the pager and its indicator dots. When
 * the category is not the last one, the pager ends with an empty extra page, and swiping onto it
 * checks the next radio button, which loads that category. Failures shrink the layout to 1 px
 * through showFallbackView, and restoreParentLayoutHeight undoes this.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.FontFactory
import com.et.networking.NetworkState
import com.et.reader.market.viewmodel.MutualFundViewVM as StockReportViewModel
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.MFCategoryModel
import com.et.reader.models.NewsItems
import com.et.reader.models.TopMutualFundPagerData
import com.et.reader.models.TopMutualFundPagerModel

import java.util.ArrayList

class TopMutualFundsPagerAdapter(context: Context) :
    BaseFeedItemView(context, 0), View.OnClickListener, com.et.reader.manager.Interfaces.OnMFReturnPeriodChangeListener {

    /**
     * Set in createViewHolder and again in bindItemView. Most UI updates use safe calls, so they
     * do nothing while it is null.
     */
    var viewHolder: MutualFundsViewHolder? = null
    /**
     * Serves both as the index into mCategoryTitles and as a radio button id, because each
     * button's id and tag equal its index.
     */
    var selectedIndex = 0
    private var businessObject: BusinessObject? = null

    private var articleUrl: String? = null
    private val layoutId = R.layout.top_mutual_funds_pager_view
    private var mCategoryTitles: ArrayList<String>? = null
    lateinit var ivArrayDotsPager: Array<ImageView>
    var secondaryObjectives: ArrayList<String>? = null
    private var mCategoryItemSelected: String? = null
    private lateinit var viewModel: StockReportViewModel
    /**
     * Stays -1 until the spinner reports a selection. It is handed to the pager items through
     * getMFReturnFromParent.
     */
    private var mfReutrnFromParent: Int = -1
    /**
     * Holds the layout height saved before showFallbackView collapsed it, so it can be restored
     * later.
     */
    private var parentLayoutHeight: Int? = null
    /**
     * Kept as one instance, so each loadTopFunds call passes the same observer to observe rather
     * than a new one.
     */
    private val topFundsObserver = androidx.lifecycle.Observer<Any?> {
        onTopFundsLoaded(it as NetworkState<*>?)
    }

    private fun restoreParentLayoutHeight() {
        // Returns when there are no layout params. Nothing changes if no height was ever saved.
        val params = viewHolder?.parentLayout?.layoutParams ?: return
        parentLayoutHeight?.let {
            params.height = it
            viewHolder?.parentLayout?.requestLayout()
        }
    }

    private fun setListItems(i: Int) {
        // An index past the end still updates selectedIndex but keeps the previous category name.
        // For example, with 3 titles, i = 3 leaves mCategoryItemSelected unchanged.
        selectedIndex = i
        if (selectedIndex < mCategoryTitles!!.size) {
            mCategoryItemSelected = mCategoryTitles!![selectedIndex]
        }
    }

    private val onPageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageSelected(position: Int) {
            // Every dot is reset to grey before the current one is turned red.
            for (i in ivArrayDotsPager.indices) {
                ivArrayDotsPager[i].setImageResource(R.drawable.ic_rectangle_grey_dot)
            }
            // The trailing "next category" page has no dot.
            if (position < ivArrayDotsPager.size) {
                ivArrayDotsPager[position].setImageResource(R.drawable.ic_rectangle_red_dot)
            }
            // Reaching the trailing page moves on to the next category.
            if (position == ivArrayDotsPager.size) {
                // The next category is found from the checked button's tag. For example, with
                // selectedIndex 1 and tag 1, check(2) fires checkedChangeListener, which loads
                // category 2. If there is no child, check(1) is used.
                val radioGroup = viewHolder!!.radioGroup
                val selectedButton = radioGroup.getChildAt(selectedIndex)
                val selectedId = if (selectedButton != null) selectedButton.tag as Int else 0
                radioGroup.check(selectedId + 1)
            }
        }
        override fun onPageScrollStateChanged(i: Int) {}
    }

    override fun onClick(v: View) {
    }

    private fun onCategoriesLoaded(resource: NetworkState<*>?) {
        if (resource is NetworkState.Success<*>) {
            // Null data returns without showing the fallback. Any non-Success state collapses the
            // view.
            val mfCategoryModel =
                resource.data as ArrayList<MFCategoryModel.MFCategoryItem>? ?: return
            if (mfCategoryModel.isNotEmpty()) {
                viewHolder?.parentLayout?.visibility = View.VISIBLE
                restoreParentLayoutHeight()
                // Items without a primaryObj are skipped, so there can be fewer titles than
                // category items.
                mCategoryTitles = arrayListOf<String>().apply {
                    mfCategoryModel.forEach {
                        if (it.primaryObj != null) {
                            this.add(it.primaryObj!!.value)
                        }
                    }
                }
                // Each load of the category list starts again from the first category.
                setListItems(0)
                viewHolder?.radioGroup?.removeAllViews()

                // The id and tag are both set to the index, so checkedId in checkedChangeListener
                // equals the title index.
                mCategoryTitles!!.indices.forEach { index ->
                    val btn = layoutInflater.inflate(
                        R.layout.view_item_radiobutton_red,
                        viewHolder?.radioGroup, false
                    ) as RadioButton
                    btn.text = mCategoryTitles?.get(index)
                    btn.id = index
                    btn.tag = index
                    // The first button is checked before the change listener is attached, so this
                    // does not trigger a load. The load is started explicitly below.
                    if (selectedIndex == index) {
                        btn.isChecked = true
                    }
                    viewHolder?.radioGroup?.addView(btn)
                }

                viewHolder?.radioGroup?.let {
                    val radioButtonCount = it.childCount
                    // All buttons get the regular font, then the selected one is switched to bold.
                    for (i in 0 until radioButtonCount) {
                        val rb = it.getChildAt(i) as RadioButton
                        rb.typeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
                    }
                    (it.findViewById<View>(selectedIndex) as RadioButton).typeface = FontFactory.getFont(
                        context,
                        "fonts/Montserrat-Bold.ttf"
                    )
                }
                viewHolder?.radioGroup?.setOnCheckedChangeListener(checkedChangeListener)

                val mCategoryContextualSpinnerTitles =
                    resources.getStringArray(R.array.mutual_fund_array_mf_contextual)
                val mutualFundContextualAdapter = com.et.reader.views.CustomSpinnerMFReturns(
                    context, mCategoryContextualSpinnerTitles
                )
                viewHolder?.contextualSpinner?.adapter = mutualFundContextualAdapter
                viewHolder?.contextualSpinner?.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The chosen return period is read back by the pager items through
                        // getMFReturnFromParent, so the pages are rebuilt.
                        mfReutrnFromParent = position
                        viewHolder?.pager?.let {
                            it.itemPosition = androidx.viewpager.widget.PagerAdapter.POSITION_NONE
                            it.pagerAdapter?.notifyDataSetChanged()
                        }
                    }
                    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
                }
                // Position 4 is selected only when the spinner has more than one entry. Otherwise
                // no selection is made here.
                var defaultPos = 4
                viewHolder?.contextualSpinner?.let {
                    if (it.count > 1) {
                        defaultPos = 4
                        it.setSelection(defaultPos)
                    }
                }
                // Runs after setListItems(0), so the request includes the first category name.
                loadTopFunds()
            }
        } else {
            showFallbackView()
        }
    }

    // Function to Populate details in the pager view
    private fun onTopFundsLoaded(resource: NetworkState<*>?) {
        if (resource is NetworkState.Success<*>) {
            // A null model leaves the progress bar visible and shows no fallback.
            val boTopMutualFundModel = resource.data as TopMutualFundPagerModel?
            if (boTopMutualFundModel != null) {
                if (boTopMutualFundModel.data != null && boTopMutualFundModel.data!!.isNotEmpty()) {
                    val pagerItems = boTopMutualFundModel.data
                    // Rebuilt on every load with exactly one entry per data item, so index i
                    // matches page i for titles and page views.
                    secondaryObjectives = ArrayList()
                    boTopMutualFundModel.data!!.forEach {
                        // Every item adds a value, empty when secondaryObjectiveManual is empty.
                        if (it != null && !TextUtils.isEmpty(it.secondaryObjectiveManual)) {
                            secondaryObjectives?.add(it.secondaryObjectiveManual)
                        } else {
                            secondaryObjectives?.add("")
                        }
                    }
                    viewHolder?.progressBar?.visibility = View.GONE
                    viewHolder?.pager?.visibility = View.VISIBLE
                    restoreParentLayoutHeight()
                    viewHolder?.pager?.setTitleChangeListner { i ->
                        // The page title is the upper-cased secondary objective, or empty.
                        if (secondaryObjectives != null && i < secondaryObjectives!!.size && !TextUtils.isEmpty(secondaryObjectives!![i]))
                            secondaryObjectives!![i].uppercase(java.util.Locale.getDefault()) else ""
                    }
                    // The dots must exist before setOnPageChangeListener, which turns dot 0 red
                    // and whose listener uses the dot count to spot the extra trailing page.
                    setupPagerIndicatorDots(pagerItems!!.size)
                    setOnPageChangeListener(pagerItems)
                } else {
                    viewHolder?.progressBar?.visibility = View.GONE
                    showFallbackView()
                }
            }
        } else {
            viewHolder?.progressBar?.visibility = View.GONE
            showFallbackView()
        }
    }

    private fun setOnPageChangeListener(topMutualFundPagerItems: ArrayList<TopMutualFundPagerData>) {

        secondaryObjectives?.let { obj ->
            var size = obj.size
            // The page count is the number of objectives plus one unless the last category is
            // selected. For example, 5 items in category 1 of 3 give 6 pages, while the last
            // category gives 5. No titles means no extra page.
            if (mCategoryTitles != null && selectedIndex != mCategoryTitles!!.size - 1) {
                size += 1
            }

            viewHolder?.pager?.setAdapterParams(
                size,
                com.et.reader.library.controls.CustomViewPager.OnGetViewCalledListner { position, _ ->
                    // Pages past the data, including the trailing "next category" page, are
                    // empty views.
                    val pageData = if (position < topMutualFundPagerItems.size) topMutualFundPagerItems[position] else null
                    // Positions past the data, and items without a scheme list, become empty
                    // BaseView pages.
                    val pageView = if (pageData != null && pageData.getSchemeList() != null) {
                        com.et.reader.views.item.TopMutualFundPagerItemView(
                            context,
                            pageData.getSchemeList(),
                            secondaryObjectives?.getOrNull(position),
                            pageData.getPromotedSchemes(),
                            this
                        ).also {
                            it.setGaPosition(position)
                            it.initView()
                        }
                    } else {
                        com.et.reader.views.BaseView(context)
                    }
                    pageView.setTag(position)
                    pageView
                }
            )

            // FORM FIRST PAGER ITEM SET DOT AS RED
            if (ivArrayDotsPager.isNotEmpty()) {
                ivArrayDotsPager[0].setImageResource(R.drawable.ic_rectangle_red_dot)
            }
            // Clearing first keeps repeated loads from adding onPageChangeListener more than once.
            viewHolder?.pager?.clearOnPageChangeListeners()
            viewHolder?.pager?.addOnPageChangeListener(onPageChangeListener)
        }
    }


    private fun setupPagerIndicatorDots(count: Int) {
        // Makes one grey dot per data page with 5 px side margins. The trailing page has no dot,
        // which lets the page listener detect it.
        ivArrayDotsPager = Array(count) {
            ImageView(context)
        }
        viewHolder?.dotsContainer?.removeAllViews()
        for (i in ivArrayDotsPager.indices) {
            ivArrayDotsPager[i] = ImageView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)
            ivArrayDotsPager[i].layoutParams = params
            val drawableId = R.drawable.ic_rectangle_grey_dot
            ivArrayDotsPager[i].setImageResource(drawableId)
            ivArrayDotsPager[i].setOnClickListener { it.alpha = 1.0f }
            viewHolder?.dotsContainer?.addView(ivArrayDotsPager[i])
        }
    }

    override fun bindItemView(
        bd: MultiTypeAdapter,
        convertView: View?,
        parent: ViewGroup?,
        item: Any?,
        isFillerView: Boolean?
    ) {
        var view: View? = convertView
        if (view == null) {
            view = inflateAndTrackView(layoutId, parent)
        }
        // The holder is read from the keyed tag stored in createViewHolder. Overwriting the plain
        // tag below does not affect it.
        viewHolder = view!!.getTag(R.id.top_mf_pager_home) as MutualFundsViewHolder
        val newsItem = item as BusinessObject
        businessObject = newsItem
        // A NewsItems supplies the base URL for loadTopFunds. Other BusinessObject types keep the
        // previous articleUrl.
        if (newsItem is NewsItems) {
            articleUrl = newsItem.du
        }
        view.setOnClickListener(this)
        view.tag = businessObject
    }

    fun showFallbackView() {
        viewHolder?.parentLayout?.visibility = View.VISIBLE
        // Collapses the view to 1 px instead of hiding it. The real height is saved only when it
        // is not already 1, so repeated failures cannot overwrite the saved height with 1.
        viewHolder?.parentLayout?.layoutParams?.let { if (it.height != 1) parentLayoutHeight = it.height }
        viewHolder?.parentLayout?.layoutParams?.height = 1
    }

    private val checkedChangeListener = android.widget.RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId == selectedIndex) {
            return@OnCheckedChangeListener
        }
        setListItems(checkedId)
        viewHolder?.let {
            // Scrolls the checked button to the center and makes it bold, then reloads the funds
            // for the new category.
            com.et.reader.manager.AppThemeChanger.moveHorizontalScrollViewToCenter(it.radioGroup, checkedId, it.horizontalScroll)
            com.et.reader.manager.AppThemeChanger.setRadioGroupTypefaceMontserrat(context, group, checkedId)
        }
        loadTopFunds()
    }

    fun initViewModel() {
        // The view model comes from the host activity's store, so it is created once and shared by
        // everything in that activity that asks for this class.
        if (!::viewModel.isInitialized) {
            val activity = context as HostActivity
            val viewModelStore = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val creationExtras = activity.defaultViewModelCreationExtras
            viewModel = androidx.lifecycle.ViewModelProvider(
                    viewModelStore,
                    factory,
                    creationExtras,
                ).get(
                StockReportViewModel::class.java,
            ) as StockReportViewModel
        }
    }

    fun loadTopFunds() {
        initViewModel()
        viewHolder!!.progressBar.visibility = View.VISIBLE

        // Without an article URL, a fixed top-fund screener URL sorted by three-year return is
        // used as the base.
        if (articleUrl.isNullOrEmpty()) {
            articleUrl = "https://markets.example/MfScreeners/topfund?sortedField=r3Year&pageSize=5"
        }

        // The category is appended as a query value, giving the base URL, then
        // "&primaryObjectiveManual=", then the category name.
        val url = listOf(
            articleUrl,
            "&primaryObjectiveManual=",
            mCategoryItemSelected,
        ).joinToString("")
        viewModel.getMFWidgetList(url)

        // Results arrive in topFundsObserver and then in onTopFundsLoaded.
        viewModel.mfWidgetList.observe(context as HostActivity, topFundsObserver)
    }

    override fun getMFReturnFromParent(): Int {
        return mfReutrnFromParent
    }

    override fun createViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = inflateViewHolder(layoutId, parent)
        val holder = MutualFundsViewHolder(viewHolder.itemView)
        viewHolder.itemView.setTag(R.id.top_mf_pager_home, holder)
        // Set before observing: a cached category list is delivered during observe.
        this.viewHolder = holder
        initViewModel()
        // The holder is stored before this request so that onCategoriesLoaded can reach the views
        // if the category list arrives right away.
        viewModel.getMFCategoryList(com.et.reader.feed.RootFeedManager.instance.getMfCategoryListURL())

        viewModel.mfCategoryList.observe(context as HostActivity) {
            onCategoriesLoaded(it)
        }
        return viewHolder
    }

    companion object {
        @JvmStatic
        fun selectListItem(adapter: TopMutualFundsPagerAdapter, i: Int) {
            // Gives outside callers access to the private setListItems. It only changes the
            // selection and does not reload funds.
            adapter.setListItems(i)
        }
    }
}
