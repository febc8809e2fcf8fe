/*
 * Shows a card of top mutual funds: a row of radio buttons for primary objectives, a swipeable
 * pager with one page per secondary objective, indicator dots, and a spinner for the returns
 * period. When the holder is created, the category list is fetched through the activity-scoped
 * MutualFundViewVM. Its primary objectives build the radio buttons, and the selected one drives a
 * widget-list request whose result fills the pager. Checking another radio button, or swiping onto
 * the trailing page past the last dot, requests the list again for that objective. The spinner
 * position is stored and the pages are rebuilt so each item view can read it back through
 * getMFReturnFromParent.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.adapter.CustomViewPagerAdapter
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.library.controls.HeightWrappingViewPager
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.Interfaces
import com.et.reader.market.viewmodel.MutualFundViewVM
import com.et.reader.models.BusinessObject
import com.et.reader.models.MFCategoryModel
import com.et.reader.models.NewsItems
import com.et.reader.models.TopMutualFundPagerData
import com.et.reader.models.TopMutualFundPagerModel
import com.et.reader.views.BaseView
import com.et.reader.views.CustomSpinnerMFReturns

import java.util.Locale

/**
 * Serves as the holder factory, the pager page factory and the returns-period source for its own
 * pages, which receive this instance when they are built.
 */
class TopMutualFundPagerView(context: Context?) : BaseItemView(context), View.OnClickListener,
    Interfaces.OnMFReturnPeriodChangeListener {
    private var businessObject: BusinessObject? = null
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.top_mutual_funds_pager_view
    /**
     * Primary objective names in category-list order; a name's index is also its radio button's id
     * and tag.
     */
    private var primaryObjectiveValues: ArrayList<String>? = null
    /**
     * Secondary objective names aligned index for index with the pager pages of the latest widget
     * list, with "" where a page has no name.
     */
    internal var secondaryObjectiveValues: ArrayList<String?>? = null
    private lateinit var ivArrayDotsPager: Array<ImageView>
    private var apiUrl: String? = null
    /**
     * Index of the checked primary objective. It equals the checked radio button's id, because
     * setPrimaryObjectiveData uses the index as the id.
     */
    private var mSelectedPOPosition = 0
    private var mSelectedPrimaryObjective: String? = null
    /**
     * Spinner position of the chosen returns period; stays -1 until updateMFContextualWidget runs
     * with a pager adapter present.
     */
    private var lastSelectedReturnPeriod = -1
    private lateinit var viewModel: MutualFundViewVM
    /**
     * Height of llParent saved by hideContainer before it collapses the view, so
     * restoreContainerHeight can put it back.
     */
    private var llParentHeight: Int? = null
    /**
     * Kept as one instance so every loadData call hands the same observer object to mfWidgetList.
     */
    private val mfWidgetListObserver = androidx.lifecycle.Observer<Any> { data: Any ->
        onMFWidgetListLoaded(data)
    }

    /**
     * Looks up the card's child views once; onCreateHolder keeps it as a tag on the item view so
     * onGetViewCalled can get it back.
     */
    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        var viewPager: HeightWrappingViewPager? = null
        var pagerDotsContainer: LinearLayout
        var tvTitle: TextView? = null
        var spinner: Spinner
        var progressBar: ProgressBar
        var radioGroup: RadioGroup
        var llParent: LinearLayout
        var horizontalScrollView: HorizontalScrollView

        init {
            llParent = view.findViewById(R.id.ll_parent)
            horizontalScrollView = view.findViewById(R.id.horizScroll)
            tvTitle = view.findViewById(com.talrivo.R.id.tv_title)
            spinner = view.findViewById(R.id.mf_contextual_spinner)
            progressBar = view.findViewById(R.id.top_mf_pager_progress_bar)
            spinner.setBackgroundResource(R.drawable.border_black_1dp)
            pagerDotsContainer = view.findViewById(R.id.ll_mf_pager_dots_container)
            radioGroup = view.findViewById(R.id.parent_radio_group)
            viewPager = view.findViewById(R.id.pagerTabsMutualFunds)
            viewPager?.clipToPadding = false
            // With clipToPadding off, the 80 px right padding leaves part of the next page visible
            // beside the current one; pageMargin adds 20 px between pages.
            viewPager?.setPadding(0, 0, 80, 0)
            viewPager?.pageMargin = 20
        }
    }

    private val pagerChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        // Resets every dot to grey, then marks the selected page's dot red. The extra "next" page
        // has no dot of its own.
        override fun onPageSelected(position: Int) {
            for (i in ivArrayDotsPager.indices) {
                ivArrayDotsPager[i].setImageResource(R.drawable.ic_rectangle_grey_dot)
            }
            if (position < ivArrayDotsPager.size) {
                ivArrayDotsPager[position].setImageResource(R.drawable.ic_rectangle_red_dot)
            }

            //Check next primary objective
            if (position == ivArrayDotsPager.size) {
                val mRadioButton = mViewHolder!!.radioGroup.getChildAt(mSelectedPOPosition)
                // Radio ids equal their tags, so tag + 1 is the next button's id. If there is no
                // child at that index, the fallback is 0 and button 1 is checked.
                val radioButtonSelectedId = if (mViewHolder!!.radioGroup
                        .getChildAt(mSelectedPOPosition) != null
                ) mRadioButton.tag as Int else 0
                mViewHolder!!.radioGroup.check(radioButtonSelectedId + 1)
            }
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    /**
     * Fired both by taps and by the programmatic check in pagerChangeListener. It moves the
     * selection to the checked objective, scrolls that button toward the centre, restyles the
     * group and reloads the pager.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId == mSelectedPOPosition) {
            return@OnCheckedChangeListener
        }
        setListItems(checkedId)
        val radioGroup = mViewHolder!!.radioGroup
        AppThemeChanger.moveHorizontalScrollViewToCenter(
            radioGroup,
            checkedId,
            mViewHolder!!.horizontalScrollView
        )
        AppThemeChanger.setRadioGroupTypefaceMontserrat(
            mContext,
            group,
            checkedId
        )
        refreshPagerData()
    }

    /**
     * Leaves llParent visible but collapses it to 1 px, so the card takes almost no space while
     * staying attached. It saves the current height only when that height is not already 1, so a
     * second hide does not overwrite the real height.
     */
    private fun hideContainer() {
        mViewHolder?.llParent?.visibility = VISIBLE
        val params: ViewGroup.LayoutParams? = mViewHolder?.llParent?.layoutParams
        if (params != null && params.height != 1) llParentHeight = params.height
        params?.height = 1
    }

    /**
     * Does nothing when hideContainer never saved a height, so a layout that was never collapsed
     * keeps its own height.
     */
    private fun restoreContainerHeight() {
        val params: ViewGroup.LayoutParams = mViewHolder?.llParent?.layoutParams ?: return
        llParentHeight?.let {
            params.height = it
            mViewHolder?.llParent?.requestLayout()
        }
    }

    private fun initViewModel() {
        // Created lazily and only once. It is scoped to the hosting activity, so mContext must be
        // a BaseActivity.
        if (!(::viewModel.isInitialized)) {
            val activity = mContext as BaseActivity
            viewModel =
                ViewModelProvider(activity).get(MutualFundViewVM::class.java);
        }
    }

    /**
     * Requests the widget list for the selected primary objective and shows the spinner until
     * onMFWidgetListLoaded reacts. The feed item's URL from onGetViewCalled is used when it is
     * set; otherwise the root feed's listing URL is used. Example: with objective "Equity", the
     * objective is appended as "&primaryObjectiveManual=Equity".
     */
    private fun loadData() {
        initViewModel()
        mViewHolder!!.progressBar.visibility = VISIBLE
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = RootFeedManager.instance.getMFWidgetListingURL()
        }
        val urlStr = "$apiUrl&primaryObjectiveManual=${mSelectedPrimaryObjective}"
        viewModel.getMFWidgetList(urlStr)
        viewModel.mfWidgetList.observe((mContext as BaseActivity), mfWidgetListObserver)
    }

    /**
     * A Success with a non-empty list rebuilds the secondary names and the pager. A Success with
     * an empty list, or any other state, hides the progress bar and collapses the card. A Success
     * whose model is null changes nothing.
     */
    private fun onMFWidgetListLoaded(data: Any) {
            if (data is NetworkState.Success<*>) {
                val topMFWidgetListModel =
                    data.data as TopMutualFundPagerModel?
                if (topMFWidgetListModel != null) {
                    if (!topMFWidgetListModel.data.isNullOrEmpty()) {
                        prepareSecondaryObjectives(topMFWidgetListModel.data);
                        preparePager(topMFWidgetListModel.data)
                    } else {
                        mViewHolder?.progressBar?.visibility = GONE
                        hideContainer()
                    }
                }
            } else {
                mViewHolder?.progressBar?.visibility = GONE
                hideContainer()
            }
    }

    /**
     * Entry point of the data flow, called once per created holder. A non-empty category list
     * restores the card and selects objective 0. It then builds the radio buttons and spinner
     * before the first widget request. An empty list leaves the view as is; a non-Success state
     * collapses the card.
     */
    private fun loadMFCategoryList() {

        initViewModel();

        viewModel.getMFCategoryList(RootFeedManager.instance.getMfCategoryListURL())

        viewModel.mfCategoryList.observe(
            mContext as BaseActivity
        ) { data: NetworkState<*> ->
            if (data is NetworkState.Success<*>) {
                val mfCategoryList =
                    data.data as ArrayList<MFCategoryModel.MFCategoryItem>?
                if (mfCategoryList != null && !mfCategoryList.isEmpty()) {
                    mViewHolder?.llParent?.visibility = VISIBLE
                    restoreContainerHeight()
                    preparePrimaryObjectives(mfCategoryList)
                    // Must run before setPrimaryObjectiveData, which checks the button at
                    // mSelectedPOPosition, and before loadData, which sends
                    // mSelectedPrimaryObjective.
                    setListItems(0)
                    setPrimaryObjectiveData()

                    //Spinner
                    setSpinnerData()
                    loadData()
                }
            } else {
                hideContainer()
            }
        }
    }

    /**
     * Order matters here: the dots must exist before setOnPageChangeListener, which reads
     * ivArrayDotsPager to mark the first dot red and to find the trailing page.
     */
    private fun preparePager(mTopMFWidgetPagerList: ArrayList<TopMutualFundPagerData?>) {
        mViewHolder?.progressBar?.visibility = GONE
        mViewHolder?.viewPager?.visibility = VISIBLE
        restoreContainerHeight()
        setTitleChangeListener()
        setupPagerIndicatorDots(mTopMFWidgetPagerList.size)
        setOnPageChangeListener(mTopMFWidgetPagerList)
    }

    private fun preparePrimaryObjectives(mfCategoryList: ArrayList<MFCategoryModel.MFCategoryItem>) {
        primaryObjectiveValues = ArrayList()
        for (mfCategoryItem in mfCategoryList) {
            // Categories without a primary objective are skipped, so radio indices count only the
            // named objectives.
            if (mfCategoryItem.primaryObj != null)
                primaryObjectiveValues!!.add(mfCategoryItem.primaryObj.value)
        }
    }

    private fun prepareSecondaryObjectives(topMFWidgetList: ArrayList<TopMutualFundPagerData?>) {
        secondaryObjectiveValues = ArrayList()
        for (topMutualFundPagerData in topMFWidgetList) {
            // Null entries and blank secondary names add an empty value, so indices follow the pages.
            if (topMutualFundPagerData != null && !TextUtils.isEmpty(topMutualFundPagerData.getSecondaryObjectiveManual())) {
                secondaryObjectiveValues?.add(topMutualFundPagerData.secondaryObjectiveManual)
            } else {
                secondaryObjectiveValues?.add("")
            }
        }
    }

    private fun refreshPagerData() {
        loadData()
    }

    /**
     * An out-of-range position is still stored, but the previously selected objective name is
     * kept.
     */
    private fun setListItems(primaryObjectPosition: Int) {
        mSelectedPOPosition = primaryObjectPosition
        if (primaryObjectPosition < primaryObjectiveValues!!.size) {
            mSelectedPrimaryObjective = primaryObjectiveValues!![mSelectedPOPosition]
        }
    }

    /**
     * Builds the pager with one page per secondary name, plus one empty trailing page unless the
     * last primary objective is selected. Example: with 3 names and 5 objectives, selecting
     * objective 1 gives 4 pages, while selecting objective 4 gives 3.
     */
    private fun setOnPageChangeListener(mTopMFWidgetPagerList: ArrayList<TopMutualFundPagerData?>) {
        if (secondaryObjectiveValues != null) {
            var adapterSize = secondaryObjectiveValues!!.size
            if (primaryObjectiveValues != null && (mSelectedPOPosition
                        != primaryObjectiveValues!!.size - 1)
            ) {            //Add one for last position next indicator
                adapterSize++
            }
            mViewHolder?.viewPager?.setAdapterParams(
                adapterSize,
                object : CustomViewPager.OnGetViewCalledListner {
                    // Builds a real item view only for an existing entry that has a scheme list.
                    // The item view gets the page's secondary name, promoted schemes and this view
                    // as its returns-period source. Any other position, including the trailing
                    // page, gets an empty BaseView.
                    override fun onGetViewCalled(position: Int, container: ViewGroup): View {

                        var topMutualFundPagerItemView: BaseView
                        if (position < mTopMFWidgetPagerList.size) {
                            val topMutualFundPagerData = mTopMFWidgetPagerList[position]

                            if (topMutualFundPagerData != null && topMutualFundPagerData.getSchemeList() != null) {
                                topMutualFundPagerItemView = TopMutualFundPagerItemView(
                                    mContext,
                                    topMutualFundPagerData.getSchemeList(),
                                    secondaryObjectiveValues?.get(position),
                                    topMutualFundPagerData.getPromotedSchemes(),
                                    this@TopMutualFundPagerView
                                )
                                topMutualFundPagerItemView.setGaPosition(position)
                                topMutualFundPagerItemView.initView()
                            } else {
                                topMutualFundPagerItemView = BaseView(mContext)
                            }
                        } else {
                            topMutualFundPagerItemView = BaseView(mContext)
                        }
                        topMutualFundPagerItemView.setTag(position)
                        return topMutualFundPagerItemView
                    }
                })
            if (ivArrayDotsPager.size > 0)
                ivArrayDotsPager[0].setImageResource(R.drawable.ic_rectangle_red_dot)
            // Clears existing listeners before adding this one, so reloading the pager does not
            // register pagerChangeListener twice.
            mViewHolder?.viewPager?.clearOnPageChangeListeners()
            mViewHolder?.viewPager?.addOnPageChangeListener(pagerChangeListener)
        }
    }

    /**
     * Rebuilds the radio buttons from primaryObjectiveValues. The listener is attached only after
     * the initial check, so building the group does not trigger a reload.
     */
    private fun setPrimaryObjectiveData() {
        mViewHolder?.radioGroup?.removeAllViews()
        for (position in primaryObjectiveValues!!.indices) {
            val radioButton = mInflater.inflate(
                R.layout.view_item_radiobutton_red, mViewHolder?.radioGroup, false
            ) as RadioButton
            val btnName = primaryObjectiveValues?.get(position)
            radioButton.text = btnName
            radioButton.id = position
            radioButton.tag = position
            if (mSelectedPOPosition == position) {
                radioButton.isChecked = true
            }
            mViewHolder?.radioGroup?.addView(radioButton)
        }
        AppThemeChanger.setRadioGroupTypefaceMontserrat(
            mContext,
            mViewHolder!!.radioGroup,
            mSelectedPOPosition
        )
        mViewHolder?.radioGroup?.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Installs the returns-period spinner. Any selection, including the initial one set here, goes
     * through updateMFContextualWidget.
     */
    private fun setSpinnerData() {
        val mSpinnerArray =
            resources.getStringArray(R.array.mutual_fund_array_mf_contextual)
        val customSpinnerMF = CustomSpinnerMFReturns(mContext, mSpinnerArray)
        mViewHolder?.spinner?.adapter = customSpinnerMF
        mViewHolder?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                position: Int,
                arg3: Long
            ) {
                updateMFContextualWidget(position)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        if (mViewHolder != null && mViewHolder!!.spinner != null && mViewHolder!!.spinner.count > 1) {
            // Index 4 is the initial returns period, applied only when the adapter has more than
            // one entry.
            mViewHolder!!.spinner.setSelection(4)
        }
    }

    private fun setTitleChangeListener() {
        // Returns the uppercased secondary name for page i, or "" when that name is empty or the
        // list is not built yet.
        mViewHolder?.viewPager?.setTitleChangeListner { i ->
            if (secondaryObjectiveValues != null && !TextUtils.isEmpty(
                    secondaryObjectiveValues!![i]
                )
            ) secondaryObjectiveValues?.get(i)!!.uppercase(Locale.getDefault()) else ""
        }
    }

    /**
     * Creates one grey dot per widget-list entry, replacing any dots from an earlier load. The
     * trailing "next" page gets no dot.
     */
    private fun setupPagerIndicatorDots(listSize: Int) {
        ivArrayDotsPager = Array(listSize) { ImageView(mContext) }

        mViewHolder?.pagerDotsContainer?.removeAllViews()

        for (i in ivArrayDotsPager.indices) {
            ivArrayDotsPager[i] = ImageView(mContext)
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(5, 0, 5, 0)
            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.ic_rectangle_grey_dot)
            ivArrayDotsPager[i].setOnClickListener { view -> view.alpha = 1f }

            mViewHolder?.pagerDotsContainer?.addView(ivArrayDotsPager[i])
        }
    }

    /**
     * Stores the chosen period and marks all pages for recreation, so rebuilt item views read the
     * new value through getMFReturnFromParent. With no adapter yet, the value is dropped and the
     * period stays -1.
     */
    private fun updateMFContextualWidget(value: Int) {
        if (mViewHolder?.viewPager != null) {
            val pagerAdapter = (mViewHolder?.viewPager
                ?.pagerAdapter as CustomViewPagerAdapter?)
            if (pagerAdapter != null) {
                mViewHolder?.viewPager?.itemPosition =
                    PagerAdapter.POSITION_NONE
                lastSelectedReturnPeriod = value
                mViewHolder?.viewPager?.pagerAdapter?.notifyDataSetChanged()
            }
        }
    }


    override fun getMFReturnFromParent(): Int  = lastSelectedReturnPeriod

    override fun onClick(view: View?) {
        super.onClick(view)
    }

    /**
     * Creating the holder also starts the category load, so each new holder fetches fresh data.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemViewHolder =
            getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val mViewHolder = ThisViewHolder(itemViewHolder.itemView)
        // The holder is stored as a tag so onGetViewCalled can recover it from the recycled view;
        // the field is also set here, as a cached category list is delivered during observe.
        itemViewHolder.itemView.setTag(R.id.top_mf_pager_home, mViewHolder)
        this.mViewHolder = mViewHolder
        loadMFCategoryList()
        return itemViewHolder;
    }

    /**
     * Reuses or inflates the item view, then points mViewHolder at the holder stored in its tag. A
     * NewsItems object supplies its du value as the widget URL that later loadData calls use. The
     * business object is stored as the view's plain tag.
     */
    override fun onGetViewCalled(
        mMultiViewTypeAdapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        container: ViewGroup?,
        businessObj: Any?,
        isPaginationRequired: Boolean?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, container)
        }
        mViewHolder = convertView!!.getTag(R.id.top_mf_pager_home) as ThisViewHolder
        businessObject = businessObj as BusinessObject?
        if (businessObject is NewsItems) {
            val nEWSITEM :NewsItems= (businessObject as NewsItems)
           apiUrl = nEWSITEM.du
        }
        super.getPopulatedView(convertView, container, businessObject)
        convertView.setTag(businessObject)
        return convertView
    }
}
