/*
 * Hosts a tab strip over a pager of scrip pages for one screener type, inside a vertical
 * LinearLayout. The owner constructs it with a fragment, sets the scrip request listener, then
 * calls initView. initView obtains the view model from the fragment's store, inflates the layout,
 * links tabs to the pager and installs the adapter. After that, setScripList and refreshPages push
 * changes into the pager and post a runnable with the previously selected tab, and sortFields
 * reads sort options from the visible page. Selecting a tab sends a section analytics event chosen
 * by screener type and tab title.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.Interfaces.WidgetVisibilityListener
import com.et.reader.scrip_view_component.data.ScripSortData
import com.google.android.material.tabs.TabLayout
import java.util.Objects

class ScripComponentView : LinearLayout {
    /**
     * Comes from the host fragment's ViewModelStore, so it is the same instance the fragment gets
     * for this class; setScripList and refreshPages reset its isTransitionCompleted to 0.
     */
    private lateinit var scripComponentViewModel: ScripComponentViewModel
    private lateinit var mView: View

    private val screeningType: ScreenerType
    /**
     * Written only by setScripList; nothing in this class reads it back.
     */
    private var scripList: List<ScripViewData> = ArrayList()

    lateinit var mPagerTabs: TabLayout
    private lateinit var mViewPager: ViewPager
    /**
     * Null until initView; sortFields treats a null adapter as having no sort fields.
     */
    private var pagerAdapter: ScripViewPagerAdapter? = null

    /**
     * Handed to the adapter only inside initView, so setIScripRequestDataListener must be called
     * before initView for the pages to receive it.
     */
    private var scripRequestListener: ScripRequestListener? = null

    private val fragment: BaseFragment

    /**
     * The view is built on the fragment's context, so the fragment must already be attached; the
     * fragment is kept for its view-model store and child fragment manager.
     */
    constructor(
        fragment: BaseFragment,
        screeningType: ScreenerType
    ) : super(fragment.context) {
        this.fragment = fragment
        this.screeningType = screeningType
    }


    /**
     * Requires initView first, since the view model and tabs are lateinit. The selected index is
     * read before the adapter update; TabLayout reports -1 when nothing is selected, which falls
     * back to 0. The runnable is posted to the main looper so it runs after the update has been
     * handled: selection 2 is passed on as 2, and -1 as 0.
     */
    fun setScripList(scripList: List<ScripViewData>) {
        this.scripList = scripList
        scripComponentViewModel.isTransitionCompleted.postValue(0)
        val currentTabPosition: Int = mPagerTabs.getSelectedTabPosition()
        pagerAdapter?.updateData(scripList)

        val tabPosition = if (currentTabPosition >= 0) currentTabPosition else 0

        Handler(Looper.getMainLooper()).post(
            DispatchRunnable3(
                this@ScripComponentView, tabPosition, 17
            )
        )
    }

    /**
     * Must run before any other method and only once; each call inflates and attaches another copy
     * of the layout.
     */
    fun initView() {
        this.orientation = VERTICAL

        val viewModelStore = fragment.viewModelStore
        val viewModelProviderFactory = fragment.defaultViewModelProviderFactory


        // The fragment's default factory and creation extras are passed explicitly so the view
        // model is created the same way the fragment itself would create it.
        val viewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val viewModelProvider =
            ViewModelProvider(viewModelStore, viewModelProviderFactory, viewModelCreationExtras)

        scripComponentViewModel = viewModelProvider.get(ScripComponentViewModel::class)


        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        mView = View.inflate(context, R.layout.view_scrip_component, this)
        mPagerTabs = mView.findViewById(R.id.component_tabs)
        mViewPager = mView.findViewById(R.id.component_pager)

        // Linking before the adapter is assigned is enough: TabLayout watches the pager's adapter
        // and builds its tabs from the page titles once the adapter is set.
        mPagerTabs.setupWithViewPager(mViewPager)

        // requireNonNull throws here if the child fragment manager is unavailable, rather than
        // later inside the adapter.
        pagerAdapter = ScripViewPagerAdapter(
            Objects.requireNonNull<FragmentManager>(fragment.childFragmentManager),
            screeningType
        )
        pagerAdapter!!.setIScripRequestDataListener(scripRequestListener)
        mViewPager.adapter = pagerAdapter

        val localScreeningType = screeningType
        // Sends a section event for the selected tab of the current screener type
        mPagerTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Titles are matched as exact strings, so a renamed tab or any title not listed sends
            // nothing. Within each screener type, the first, second and third listed tabs send the
            // labels L, M and N.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectedTabTitle = it.text.toString()
                    when (localScreeningType) {
                        ScreenerType.MY_SCRIPS -> when (selectedTabTitle) {
                            "All" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Scrips",
                                        null,
                                        "L"
                                    )
                                )
                                // My-scrips events go under /myscrips, and all-scrips events under
                                // /allscrips.
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/myscrips", events)
                            }
                            "Technicals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Scrips",
                                        null,
                                        "M"
                                    )
                                )
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/myscrips", events)
                            }
                            "Fundamentals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Scrips",
                                        null,
                                        "N"
                                    )
                                )
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/myscrips", events)
                            }
                        }
                        ScreenerType.ALL_SCRIPS -> when (selectedTabTitle) {
                            "All" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen All Scrips",
                                        null,
                                        "L"
                                    )
                                )
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/allscrips", events)
                            }
                            "Technicals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen All Scrips",
                                        null,
                                        "M"
                                    )
                                )
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/allscrips", events)
                            }
                            "Fundamentals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen All Scrips",
                                        null,
                                        "N"
                                    )
                                )
                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("/allscrips", events)
                            }
                        }
                        // Portfolio tabs have their own titles (Summary, Today's Gain, Total
                        // Gain), and each sends to a distinct screen name instead of one shared
                        // path.
                        ScreenerType.MY_PORTFOLIO -> when (selectedTabTitle) {
                            "Summary" -> {

                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Portfolio",
                                        null,
                                        "L"
                                    )
                                )

                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("Portfoliosummary_screenerview", events)
                            }
                            "Today's Gain" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Portfolio",
                                        null,
                                        "M"
                                    )
                                )

                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("Portfoliotodaysgain_screenerview", events)
                            }
                            "Total Gain" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(
                                    GAEvent(
                                        "Section",
                                        "Screen My Portfolio",
                                        null,
                                        "N"
                                    )
                                )

                                GAAnalyticsHandler.getInstance()
                                    .returnAnalyticsMap("Portfoliototalrun_screenerview", events)
                            }
                        }
                        ScreenerType.MF_ALL_XPERT_PICKS -> when (selectedTabTitle) {
                            "All" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(GAEvent("Section", "L1", null, "L"))
                                events.add(GAEvent("et_cta", "Category", null, "L"))
                            }
                            "Technicals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(GAEvent("Section", "L1", null, "M"))
                                events.add(GAEvent("et_cta", "Category", null, "M"))
                            }
                            "Fundamentals" -> {
                                val events: MutableList<GAEvent> = ArrayList<GAEvent>()
                                events.add(GAEvent("Section", "L1", null, "N"))
                                events.add(GAEvent("et_cta", "Category", null, "N"))
                            }
                        }

                        else -> {}
                    }
                }
            }
            // Unselect and reselect are ignored, so tapping the current tab again sends no event.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    // Refresh UI when scripViews update dynamically
    fun refreshPages() {
        // Follows the same sequence as setScripList but without new data: reset the transition
        // flag, remember the tab, make the pager reload its pages, then post the saved position.
        scripComponentViewModel.isTransitionCompleted.postValue(0)
        val currentTabPosition: Int = mPagerTabs.selectedTabPosition
        // Because the tabs are linked to the pager, this also makes TabLayout rebuild its tabs
        // from the adapter.
        mViewPager.adapter?.notifyDataSetChanged()

        Handler(Looper.getMainLooper()).post(
            DispatchRunnable3(
                this@ScripComponentView, if (currentTabPosition >= 0) currentTabPosition else 0, 17
            )
        )
    }

    fun getParentPage(): ScreenerType {
        return screeningType
    }

    /**
     * Returns null when the adapter is missing, when the item at the current pager position is not
     * a ScripFragment, or when that fragment's details have not loaded; otherwise it returns that
     * page's allowSortFields.
     */
    val sortFields: List<ScripSortData>?
        // Safe access to sort fields from the current fragment
        get() {
            val fragment: Any? = pagerAdapter?.let {
                     it.instantiateItem(mViewPager, mViewPager.currentItem)
            }
            if (fragment is ScripFragment) {
               return fragment.viewModel.details.value?.allowSortFields
            }
            return null
        }

    /**
     * Only stores the listener; it reaches the adapter when initView runs.
     */
    fun setIScripRequestDataListener(listener: ScripRequestListener?) {
        this.scripRequestListener = listener
    }

    fun setLoginRequestListener(listener: LoginRequestListener?) {
    }

    fun setWidgetVisibilityListener(listener: WidgetVisibilityListener?) {
    }
}
