/*
 * Builds the pages of a multi-screen data-collection pager, with one page per Screen, and chooses
 * each page's form by the screen's templateId. instantiateItem picks a container layout and passes
 * it to one add*Field builder. The builder fills the layout with inflated bindings and records
 * each binding in the shared map under a screen-and-question key. Dropdown and grid builders also
 * keep the user's choices on the views, as a spinner tag or as a RecyclerView tag list. User
 * actions send analytics events through OBDCManager and AnalyticsTracker, and newsletter and
 * app-link actions also start a subscription or open a store link.
 */
package com.et.reader.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ElementDatacollectionDropdownBinding
import com.et.reader.activities.databinding.ItemDataAppDownloadBinding
import com.et.reader.activities.databinding.ItemDataCollectionContainerBinding
import com.et.reader.activities.databinding.ItemDataCollectionDropdownBinding
import com.et.reader.activities.databinding.ItemDataCollectionMutlipleChoiceBinding
import com.et.reader.activities.databinding.ItemDataCollectionScrollableContainerBinding
import com.et.reader.activities.databinding.ItemDataCollectionTextTypeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.OBDCManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.NavigationControl
import com.et.reader.models.datacollection.Option
import com.et.reader.models.datacollection.Question
import com.et.reader.models.datacollection.Screen
import com.et.reader.util.Utility
import com.google.android.material.tabs.TabLayout

/**
 * Pages are driven entirely by screenList, which is read by position and never changed here.
 */
class DataCollectionVPAdapter(
    val context: Context,
    val screenList: List<Screen>,
    val mNavigationControl: NavigationControl,
    val sectionName: String
) :
    PagerAdapter() {
    private val TAG = DataCollectionVPAdapter::class.java.simpleName
    /**
     * Holds one binding per question under the key screen.key + "-" + question.key, so screen "s1"
     * with question "q2" is stored as "s1-q2". Entries are overwritten whenever a page is built
     * again, so the map always points at the most recent views for that question.
     */
    val map = hashMapOf<String, ViewDataBinding>()

    override fun getCount(): Int {
        // This gives the same result as screenList.size, and an empty list yields 0 pages.
        return if (screenList.isNotEmpty()) {
            screenList.size
        } else {
            0
        }
    }

    /**
     * instantiateItem returns the page's root view as the key object, so a page matches only its
     * own root view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE for every object makes ViewPager destroy and rebuild all pages
        // on notifyDataSetChanged, so the map is refilled with fresh bindings.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The scrollable container is always inflated and becomes the page unless a grid or newsletter
     * template replaces it with the list container. An empty or unrecognised templateId therefore
     * produces an empty scrollable page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {

        val binding: ViewDataBinding

        var listContainer: ItemDataCollectionContainerBinding? = null

        val scrollContainer = DataBindingUtil.inflate<ItemDataCollectionScrollableContainerBinding>(
            LayoutInflater.from(context), R.layout.item_data_collection_scrollable_container, container, false
        )

        var screen = screenList[position]
        var parentContainer: LinearLayout? = null

        if (screen.templateId.isNotEmpty()) {
            when (screen.templateId) {
                "TextType" -> {
                    screen = screenList[position]
                    parentContainer = scrollContainer.parentContainer
                    addTextField(parentContainer, screen)
                }
                "DropDown" -> {
                    screen = screenList[position]
                    parentContainer = scrollContainer.parentContainer
                    addDropDownField(parentContainer, screen)
                }
                "Grid" -> {
                    listContainer = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_data_collection_container,
                        container,
                        false
                    )
                    parentContainer = listContainer.parentContainer
                    addGridField(parentContainer, screenList[position])
                }
                "GridImg" -> {
                    listContainer = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_data_collection_container,
                        container,
                        false
                    )
                    parentContainer = listContainer.parentContainer
                    addGridImgField(parentContainer, screenList[position])
                }
                "Newsletters" -> {
                    listContainer = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_data_collection_container,
                        container,
                        false
                    )
                    parentContainer = listContainer.parentContainer
                    addNewsLetterField(parentContainer, screen)
                }
                "ET MARKET APP" -> {
                    screen = screenList[position]
                    parentContainer = scrollContainer.parentContainer
                    addImageField(parentContainer, screen)
                }
            }
        }
        // listContainer is set only in the Grid, GridImg and Newsletters branches, and this choice
        // follows from that.
        binding = if (listContainer == null) scrollContainer else listContainer
        // ViewPager requires the adapter to attach the page view itself before returning it.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Adds one text-input row for each question, in question order, and pre-fills the row when the
     * question already has a non-empty answer. If there are no questions, the method returns
     * before clearing the layout.
     */
    private fun addTextField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()
        for (question in screen.questions) {
            val binding = ItemDataCollectionTextTypeBinding.inflate(LayoutInflater.from(context))
            binding.question = question.question

            map[screen.key + "-" + question.key] = binding
            if (question.answer.isNullOrEmpty().not()) {
                binding.etTextField.setText(question.answer)
            }
            layout.addView(binding.root)
        }
    }

    /**
     * Builds one wrapper whose childContainer holds one spinner row per question. The spinner
     * lists option names rendered from HTML.
     */
    private fun addDropDownField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()
        val binding = ItemDataCollectionDropdownBinding.inflate(LayoutInflater.from(context))
        layout.addView(binding.root)
        binding.editShowTitle = screen.editShowTitle
        binding.childContainer.removeAllViews()
        for ((i, question) in screen.questions.withIndex()) {
            val elementBinding = ElementDatacollectionDropdownBinding.inflate(LayoutInflater.from(context))
            elementBinding.question = question.question
            val items = question.options.map {
                Html.fromHtml(it.name)
            }.toMutableList()
            val li = ArrayAdapter(context, R.layout.item_spinner_datacollection, items)
            li.setDropDownViewResource(R.layout.item_spinner_datacollection)
            // Tapping the icon opens the spinner, as if the spinner itself had been tapped.
            elementBinding.spinnerIcon.setOnClickListener {
                elementBinding.spinner.performClick()
            }
            elementBinding.spinner.adapter = li
            // The listener is removed while the initial selection is applied, so the setup choice
            // is made without the listener attached.
            elementBinding.spinner.onItemSelectedListener = null
            map[screen.key + "-" + question.key] = elementBinding
            elementBinding.spinner.setSelection(0, false)
            // Each selected option moves the selection, so the last selected option wins. If
            // options 1 and 3 are both marked selected, the spinner shows option 3.
            for ((i, option) in question.options.withIndex()) {
                if (option.selected) {
                    elementBinding.spinner.setSelection(i, false)
                }
            }
            elementBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(view: AdapterView<*>?, view1: View?, position: Int, p3: Long) {
                    // The outer index i picks the question, and the spinner position indexes its
                    // options, which match the adapter's item order.
                    val option = screen.questions[i].options[position]
                    // The chosen Option is stored on the spinner under a resource-id tag, so the
                    // current answer can be read from the view.
                    elementBinding.spinner.setTag(R.id.ob_data_collection_dropdown_item, option)
                    val manager = OBDCManager.getInstance()
                    AnalyticsTracker.getInstance().trackEvent(
                        manager.getCategory(),
                        manager.getActionValue(question.key, "DataCapture_${question.key}"),
                        manager.getDropDownSelectionGaLabel(
                            option.name, manager.hitCount, sectionName
                        ),
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                    )
                }

                override fun onNothingSelected(view: AdapterView<*>?) {}
            }
            binding.childContainer.addView(elementBinding.root)
        }
    }

    /**
     * All questions share one binding and one RecyclerView. Each pass of the loop replaces the tag
     * and the adapter, so only the last question that has options is shown, although every such
     * question key maps to this binding.
     */
    private fun addGridField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()

        val binding = ItemDataCollectionMutlipleChoiceBinding.inflate(LayoutInflater.from(context))
        binding.type = DataCollectionMultipleChoiceAdapter.Companion.LayoutType.NO_IMG.ordinal
        layout.addView(binding.root)
        // The grid always uses two columns.
        binding.recycler.layoutManager = GridLayoutManager(layout.context, 2)

        for (question in screen.questions) {
            if (question.options.isNullOrEmpty()) {
                continue
            }
            map[screen.key + "-" + question.key] = binding
            // if any options is selected
            binding.recycler.tag = question.options.filter {
                it.selected
            }.toMutableList()
            binding.recycler.adapter = DataCollectionMultipleChoiceAdapter(
                layout.context,
                question.options.toMutableList(),
                object : OnGridItemClickListener {
                    override fun onGridItemClick(option: Option, index: Int, isChecked: Boolean) {
                        // The tag list is updated on each click: a checked option is added and an
                        // unchecked one is removed. Unchecking removes the first equal Option, if
                        // there is one.
                        val options = binding.recycler.tag as MutableList<Option>
                        val manager = OBDCManager.getInstance()
                        val event = if (isChecked) {
                            options.add(option)
                            "Pick"
                        } else {
                            options.remove(option)
                            "Drop"
                        }
                        AnalyticsTracker.getInstance().trackEvent(
                            manager.getCategory(),
                            manager.getActionValue(question.key, event),
                            manager.getCheckboxSelectionUnSelectionGaLabel(
                                index + 1,
                                Html.fromHtml(option.name).toString(),
                                sectionName
                            ),
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP

                        )
                    }
                },
                DataCollectionMultipleChoiceAdapter.Companion.LayoutType.NO_IMG
            )
        }
    }

    /**
     * Works like addGridField, but uses the image layout type and the recyclerView field for both
     * the tag and the adapter.
     */
    private fun addGridImgField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()

        val binding = ItemDataCollectionMutlipleChoiceBinding.inflate(LayoutInflater.from(context))
        binding.type = DataCollectionMultipleChoiceAdapter.Companion.LayoutType.IMG.ordinal
        layout.addView(binding.root)
        binding.recyclerView.layoutManager = GridLayoutManager(layout.context, 2)

        for (question in screen.questions) {
            if (question.options.isNullOrEmpty()) {
                continue
            }
            map[screen.key + "-" + question.key] = binding
            // if any options is selected
            binding.recyclerView.tag = question.options.filter {
                it.selected
            }.toMutableList()
            binding.recyclerView.adapter = DataCollectionMultipleChoiceAdapter(
                layout.context,
                question.options.toMutableList(),
                object : OnGridItemClickListener {
                    override fun onGridItemClick(option: Option, index: Int, add: Boolean) {
                        val options = binding.recyclerView.tag as MutableList<Option>

                        val manager = OBDCManager.getInstance()
                        val event = if (add) {
                            options.add(option)
                            "Pick"
                        } else {
                            options.remove(option)
                            "Drop"
                        }
                        AnalyticsTracker.getInstance().trackEvent(
                            manager.getCategory(),
                            manager.getActionValue(question.key, event),
                            manager.getCheckboxSelectionUnSelectionGaLabel(
                                index + 1, Html.fromHtml(option.name).toString(), sectionName
                            ),
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                    }
                },
                DataCollectionMultipleChoiceAdapter.Companion.LayoutType.IMG
            )
        }
    }

    /**
     * Adds one app-download block per question. If the root feed has no checkFeedItems, the method
     * returns after clearing the layout, which leaves the page empty.
     */
    private fun addImageField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()
        val rootFeedManager = RootFeedManager.getInstance()
        val checkFeedItems: CheckFeedItems = rootFeedManager.checkFeedItems ?: return

        for (question in screen.questions) {
            val binding = ItemDataAppDownloadBinding.inflate(LayoutInflater.from(context))
            map[screen.key + "-" + question.key] = binding

            // Counts, rating, screenshots and tab dots are filled only when onboarding appDownload
            // data is present. Otherwise the block keeps its default binding values.
            if (null != checkFeedItems.onboarding && null != checkFeedItems.onboarding.appDownload) {
                binding.downloadCount = checkFeedItems.onboarding.appDownload.downloads
                binding.rating = checkFeedItems.onboarding.appDownload.rating
                binding.appScreenPager.adapter =
                    AppDownloadImageAdapter(checkFeedItems.onboarding.appDownload.images, context)
                val tabLayout: TabLayout = binding.tabLayout
                // One tab is created per two images, rounded up, so 5 images give ceil(2.5) = 3
                // tabs and 0 images give no tabs.
                this.initializeTabLayout(
                    tabLayout,
                    Math.ceil(checkFeedItems.onboarding.appDownload.images.size / 2.0).toInt()
                )
            }
            binding.appScreenPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The matching tab is selected when a page is shown, and getTabAt returns null
                    // for a position with no tab, so that case is skipped.
                    binding.tabLayout.getTabAt(position)?.select()
                }
            })

            binding.playStoreAppLink.setOnClickListener {
                // Whether appDownload data is present is checked again at click time. A fixed
                // package id is used when the data or its link is missing or empty.
                val link =
                    if (null == checkFeedItems.onboarding || null == checkFeedItems.onboarding.appDownload || TextUtils.isEmpty(
                            checkFeedItems.onboarding.appDownload.link
                        )
                    ) "com.et.market" else checkFeedItems.onboarding.appDownload.link
                Utility.handlePlayStoreLink(context, link, false)
                // The store-click event is sent after the link is handled, whichever link was
                // used.
                AnalyticsTracker.getInstance().trackEvent(
                    OBDCManager.getInstance().getCategory(),
                    "appdownload",
                    "appdownload_store",
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                )
            }

            layout.addView(binding.root)
        }
    }

    /**
     * Lists only options that are not yet subscribed, in a single vertical list. As with the
     * grids, one binding is shared, so the last question with options decides what is shown.
     */
    private fun addNewsLetterField(layout: LinearLayout, screen: Screen) {
        if (screen.questions.isNullOrEmpty()) return
        layout.removeAllViews()

        val binding = ItemDataCollectionMutlipleChoiceBinding.inflate(LayoutInflater.from(context))
        binding.type = 0
        layout.addView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(layout.context)

        for (question in screen.questions) {
            if (question.options.isNullOrEmpty()) {
                continue
            }
            map[screen.key + "-" + question.key] = binding

            val unsubscribed = question.options.filter {
                !it.subscribed
            }.toMutableList()
            // The tag and the adapter share the same filtered list object.
            binding.recyclerView.tag = unsubscribed

            binding.recyclerView.adapter =
                NewsLetterAdapter(layout.context, unsubscribed, object : OnNewsLetterSubscribedListener {
                    override fun onNewsLetterSubscribed(option: Option?) {
                        val manager: OBDCManager = OBDCManager.getInstance()
                        // The event is sent even when option is null, in which case its label is
                        // null.
                        AnalyticsTracker.getInstance().trackEvent(
                            manager.getCategory(),
                            "newsletter_subscribeclick",
                            option?.value,
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                        )
                        // A subscription is requested only when the option has a non-null name,
                        // which is passed to OBDCManager together with the context.
                        option?.name?.let { OBDCManager.getInstance().subscribeNewsLetter(it, context) }
                    }
                })
        }
    }


    /**
     * Called by the multiple-choice grid adapter with the tapped option, its index and whether it
     * is now checked.
     */
    interface OnGridItemClickListener {
        fun onGridItemClick(option: Option, index: Int, add: Boolean)
    }

    interface OnNewsLetterSubscribedListener {
        fun onNewsLetterSubscribed(option: Option?)
    }


    /**
     * Rebuilds the tab strip as a non-clickable page indicator. Tabs follow the pager through
     * onPageSelected, but tapping them does not move the pager.
     */
    private fun initializeTabLayout(mTabLayout: TabLayout, tabcount: Int) {
        mTabLayout.removeAllTabs()
        // A tabcount of zero or less adds no tabs, and the guard below then skips selecting one.
        for (i in 0 until (tabcount)) {
            val tab: TabLayout.Tab = mTabLayout.newTab()
            tab.view.isClickable = false
            mTabLayout.addTab(tab)
        }
        if (tabcount > 0) {
            mTabLayout.getTabAt(0)?.select()
        }
        mTabLayout.isClickable = false
    }
}
