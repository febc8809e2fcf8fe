/*
 * Runs a paged questionnaire loaded through OBDCManager, with one ViewPager page per Screen and a
 * row of non-clickable tabs showing progress. On each submit it reads the current page's bound
 * views into the manager's onBoardingDataCollectionMap, calls updateServer, and then advances or
 * finishes. onCreate applies the intent extras to the binding, then loadData fetches the model
 * once the lifecycle reaches STARTED; if that fails it shows an error, and the retry handler calls
 * loadData again. Each page change updates the title, description, button text and tab, and resets
 * the manager's notedTime, from which analytics events compute the seconds spent on a page. mPos
 * mirrors the selected page so the analytics helpers can find that screen's first question key.
 */
package com.et.reader.activities

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.databinding.ActivityObDataCollectionBinding
import com.et.reader.activities.databinding.ElementDatacollectionDropdownBinding
import com.et.reader.activities.databinding.ItemDataAppDownloadBinding
import com.et.reader.activities.databinding.ItemDataCollectionMutlipleChoiceBinding
import com.et.reader.activities.databinding.ItemDataCollectionTextTypeBinding
import com.et.reader.adapter.DataCollectionVPAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.RetryHandler
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.OBDCManager
import com.et.reader.models.NavigationControl
import com.et.reader.models.datacollection.Answer
import com.et.reader.models.datacollection.OBDCQuestionaireModel
import com.et.reader.models.datacollection.Option
import com.et.reader.models.datacollection.Question
import com.et.reader.models.datacollection.Screen
import com.et.reader.util.Utils
import com.google.android.material.tabs.TabLayout
import kotlin.math.absoluteValue

class OBDCActivity : BaseActivity() {
    /**
     * The binding is inflated on first access, which is setContentView in onCreate, so every later
     * call shares that one instance.
     */
    val binding: ActivityObDataCollectionBinding by lazy {
        ActivityObDataCollectionBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays null until loadDataInternal returns; renderModal and every analytics helper read the
     * screen list from it.
     */
    private var modal: OBDCQuestionaireModel? = null
    /**
     * The lambda reads the isEdit field when it runs, so a retry uses the value that
     * setUpViewBindings took from the intent.
     */
    private val retryHandler: RetryHandler = RetryHandler { loadData(isEdit) }

    /**
     * False until setUpViewBindings reads the extra; initUi runs before loadData in onCreate, so
     * the first load already sees the intent value.
     */
    private var isEdit = false
    var sectionName: String = ""
    /**
     * Index of the selected page, 0 at start; onPageSelected updates it after its handlers run.
     */
    var mPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
        // initUi must run first, because it sets isEdit and sectionName, which the load and the
        // adapter rely on.
        loadData(isEdit)
    }

    /**
     * Setup view and state
     */
    private fun initUi() {
        // setup tool bar
        setUpViewBindings()
        // setup toolbar, buttons on click
        setUpClickListneres()
        AppThemeChanger.getInstance().setUserTheme(this, AppThemeChanger.DataType.NEWS)
    }

    private fun canShowToolBar(): Boolean {
        val bundle = intent.extras
        // A missing extras bundle or a missing key both yield false; the two flag readers below
        // behave the same way.
        return bundle?.getBoolean("CONST_DATA_COLLECTION_SHOW_TOOLBAR") ?: false
    }

    private fun readIsEdit(): Boolean {
        val bundle = intent.extras
        return bundle?.getBoolean("CONST_DATA_COLLECTION_ISEDIT") ?: false
    }

    private fun isShowNothing(): Boolean {
        val bundle = intent.extras
        return bundle?.getBoolean("CONST_DATA_COLLECTION_HIDE_TOOL_AND_CROSS") ?: false
    }

    private fun setUpViewBindings() {
        binding.buttonText = "START NOW"
        binding.currentItem = 0
        binding.retryHandler = retryHandler
        binding.shouldHideBackButton = false
        setSupportActionBar(binding.toolBar)
        val showToolbar = canShowToolBar()
        binding.showToolbar = showToolbar
        isEdit = readIsEdit()
        val showNothing = isShowNothing()
        binding.showNothing = showNothing
        // True only when both flags are false, for example when the activity is opened with
        // neither the toolbar extra nor the hide extra.
        OBDCManager.getInstance().alreadyShownRecyclerFlow = !showNothing && !showToolbar
        val bundle = intent.extras
        // Defaults to an empty string; it is passed to the adapter and into every analytics label.
        sectionName = bundle?.getString("CONST_DATA_COLLECTION_SECTION_NAME") ?: ""
    }

    private fun setUpClickListneres() {
        // The close icon and the back icon log an event and finish straight away, whereas llBack
        // goes through onBackPressed and steps back one page.
        binding.ivClose.setOnClickListener {
            sendCrossAndBackGA("Cross")
            finish()
        }

        binding.buttonSubmit.setOnClickListener { onContinueClick(false) }
        binding.llBack.setOnClickListener { onBackPressed() }
        binding.backIcon.setOnClickListener {
            sendCrossAndBackGA("Back")
            finish()
        }

        // Both buttons share onContinueClick; the noThanks flag only changes what is stored for
        // app-download questions.
        binding.noThanksButton.setOnClickListener { onContinueClick(true) }
    }

    /**
     * Applies the per-page header and button state; it runs only from onPageSelected, so
     * renderModal repeats the header logic for page 0.
     */
    private fun handleViewPagerForPosition(position: Int, screens: List<Screen>) {
        binding.currentItem = position
        binding.title = screens[position].boldTitle
        binding.desc = screens[position].desc
        val templateId = screens[position].templateId
        // The description is shown only for the Newsletters template, matched case-insensitively.
        if (templateId.isNotEmpty() && templateId.equals("Newsletters", true)) {
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
        }
        // The last-page check comes first. With 3 screens the labels are Start Now, Continue,
        // Done; with 1 screen, position 0 is also the last, so the label is Done.
        if (position == screens.size - 1) {
            binding.buttonText = "Done"
        } else if (position == 0) {
            if (screens.size > 1) {
                binding.buttonText = "Start Now"
            } else {
                binding.buttonText = "Done"
            }
        } else {
            binding.buttonText = "Continue"
        }
        val currentTab = binding.tabLayout.getTabAt(position)
        currentTab?.select()
        // The soft keyboard is hidden on every page except the first.
        if (position != 0) {
            hideSoftKeyBoard()
        }
        // This is an exact, case-sensitive match, unlike the Newsletters check.
        binding.shouldHideBackButton = screens[position].templateId == "ET MARKET APP"
    }

    enum class LoadState {
        Loading,
        Success,
        Failed
    }

    private fun loadData(isEdit: Boolean) {
        // launchWhenStarted suspends the block until the activity is at least STARTED, and
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            loadDataInternal(isEdit)
        }
    }

    private suspend fun loadDataInternal(isEdit: Boolean) {
        // A retry from the Failed state passes through Loading again before the fetch.
        binding.state = LoadState.Loading
        val manager = OBDCManager.getInstance()
        modal = manager.getQuestionaireModal(isEdit)
        // The model counts as valid only if it is non-null and its screens list is non-empty;
        // anything else shows the error state.
        if (!isValidModal(modal)) {
            binding.state = LoadState.Failed
            showError()
        } else {
            binding.state = LoadState.Success
            renderModal(manager)
        }
    }

    private fun showError() {
        // The message is chosen by the connectivity at the moment of failure, not at the moment of
        // the request.
        if (Utils.isConnected(this)) {
            binding.errorMessage = getString(R.string.something_went_wrong)
        } else {
            binding.errorMessage = getString(R.string.no_internet_connection_found)
        }
    }

    private fun isValidModal(modal: OBDCQuestionaireModel?): Boolean {
        return modal != null && modal.questionnaireDto?.screens?.isNotEmpty() == true
    }

    private fun renderModal(manager: OBDCManager) {
        // isValidModal has already required a non-empty screens list, so the assertion and
        // screens[0] hold here.
        val screens: List<Screen> = modal?.questionnaireDto?.screens!!
        binding.title = screens[0].boldTitle
        binding.desc = screens[0].desc
        val templateId = screens[0].templateId
        if (templateId.isNotEmpty() && templateId.equals("Newsletters", true)) {
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
        }
        // Setting the limit to the page count keeps every page created while the user moves
        // between them.
        binding.viewPager.offscreenPageLimit = screens.size
        // The "START NOW" label from setUpViewBindings is replaced here only when there is a
        // single screen.
        if (screens.size == 1) {
            binding.buttonText = "Done"
        }
        val tab = binding.tabLayout
        prepareTab(tab, screens.size)
        preparePager(screens, manager)
        trackOnLoadData(manager)
    }

    private fun preparePager(screenList: List<Screen>, manager: OBDCManager) {
        binding.viewPager.adapter =
            DataCollectionVPAdapter(this, screenList, NavigationControl(), sectionName)
        // ViewPager does not call onPageSelected for the initial page, which is why renderModal
        // and trackOnLoadData handle page 0 themselves.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                handleViewPagerForPosition(position, screenList)
                trackOnPageChange(position, manager)
                mPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The tabs only indicate progress: their views are not clickable, so selection changes only
     * through handleViewPagerForPosition.
     */
    private fun prepareTab(layout: TabLayout, tabCount: Int) {
        layout.removeAllTabs()
        for (i in 0 until tabCount) {
            with(layout.newTab()) {
                this.view.isClickable = false
                layout.addTab(this)
            }
        }
        if (tabCount > 0) {
            val currentTab = layout.getTabAt(0)
            currentTab?.select()
        }
        layout.isClickable = false
    }

    /**
     * Returns early if data has not loaded. A screen whose questions are null or empty does
     * nothing at all: no update, no advance.
     */
    private fun onContinueClick(noThanks: Boolean) {
        if (binding.viewPager.adapter == null) return
        val currentItem = binding.viewPager.currentItem
        val adapter = binding.viewPager.adapter as DataCollectionVPAdapter
        val screen: Screen = adapter.screenList[currentItem]
        val questionList: List<Question?>? = screen.questions
        if (questionList != null && questionList.isNotEmpty()) {
            val dropDownGaList: MutableList<String> = ArrayList()
            var dropDownAnswerAttemptCount = 0
            for (question in screen.questions) {
                // On a Newsletters screen each question only logs an event and is skipped, so a
                // screen with two questions logs two events and stores nothing.
                if (screen.templateId.equals("Newsletters", true)) {
                    val manager = OBDCManager.getInstance()
                    AnalyticsTracker.getInstance().trackEvent(
                        manager.getCategory(),
                        "newsletter_continue",
                        null,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
                    )
                    continue
                }
                // Views are looked up by the key "screenKey-questionKey", for example "s1-q2"; a
                // question with no entry is skipped without any event.
                val holder = adapter.map[screen.key + "-" + question.key]
                if (holder != null) {
                    if (holder is ItemDataCollectionTextTypeBinding) {
                        val binding1 = holder
                        val inputText = binding1.etTextField.text.toString()
                        // Empty text leaves any earlier map entry for this question in place, but
                        // the analytics event is still sent with hasText false.
                        if (inputText.isNotEmpty()) OBDCManager.getInstance().onBoardingDataCollectionMap[question.key] =
                            inputText
                        sendTextContinueGa(inputText.isNotEmpty())
                    } else if (holder is ElementDatacollectionDropdownBinding) {
                        val binding = holder
                        // The analytics string uses the spinner's selected position into
                        // question.options, while the stored answer comes from the Option kept in
                        // the spinner's tag.
                        val obj = binding.spinner.getTag(R.id.ob_data_collection_dropdown_item)
                        val option =
                            question.options[binding.spinner.selectedItemPosition]
                        dropDownGaList.add(question.question + "_" + option.name)
                        if (obj != null && obj is Option) {
                            val option1 = obj
                            OBDCManager.getInstance().onBoardingDataCollectionMap[question.key] =
                                listOf(
                                    Answer(
                                        option1.key,
                                        option1.name,
                                        true,
                                        option1.value
                                    )
                                )
                            // Counts only the dropdowns whose tag held an Option; the total is
                            // reported after the loop.
                            dropDownAnswerAttemptCount++
                        }
                    } else if (holder is ItemDataCollectionMutlipleChoiceBinding) {
                        // The option total used in the analytics label for this checkbox question.
                        val checkBoxGaQuizCount: Int = question.options?.size ?: 0
                        val binding = holder
                        // The tag is read from recyclerView first, then from recycler.
                        val tempObj = binding.recyclerView.tag ?: binding.recycler.tag
                        // Starts from the options already flagged selected in the model and adds
                        // the names from the tag list; the set drops duplicates, and Html.fromHtml
                        // strips markup from each name.
                        val name: MutableSet<String> = question.options.filter { x -> x.selected }
                            .map { Html.fromHtml(it.name).toString() }
                            .toMutableSet()
                        // Only when the tag is a List is the map updated and the checkbox event
                        // sent.
                        if (tempObj != null && tempObj is List<*>) {
                            val list = tempObj as List<Option>
                            OBDCManager.getInstance().onBoardingDataCollectionMap[question.key] =
                                list
                            if (list.isNotEmpty()) {
                                name.addAll(
                                    list.map { Html.fromHtml(it.name).toString() }
                                        .toList()
                                )
                            }
                            sendDropDownCheckboxContinueGa(
                                checkBoxGaQuizCount,
                                list.size, name.toMutableList(), false
                            )
                        }
                    } else if (holder is ItemDataAppDownloadBinding) {
                        // Stores the "nothanks" option with selected equal to noThanks, so
                        // Continue records false and No Thanks records true.
                        if (!question.options.isNullOrEmpty()) {
                            for (opt in question.options) {
                                if (opt.key.equals("nothanks", true)) {
                                    val list =
                                        listOf(
                                            Answer(
                                                opt.key,
                                                opt.name,
                                                noThanks,
                                                opt.value
                                            )
                                        )
                                    OBDCManager.getInstance().onBoardingDataCollectionMap[question.key] =
                                        list
                                }
                            }
                            // Sent once per app-download question, but only if that question has
                            // options.
                            sendAppDownloadGa(if (noThanks) "appdownload_nothanks" else "appdownload_continue")
                        }
                    }
                }
            }
            // One summary per dropdown screen. For example, 3 questions of which 2 had an Option
            // tag reports quizCount 3 and attemptCount 2.
            if (screen.templateId.equals("DropDown", true)) {
                sendDropDownCheckboxContinueGa(
                    screen.questions.size,
                    dropDownAnswerAttemptCount,
                    dropDownGaList, true
                )
            }
            // Runs after every answered page, so partial answers are sent before the questionnaire
            // ends.
            OBDCManager.getInstance().updateServer()
            val pp = currentItem + 1
            // Past the last page the activity finishes instead of moving on.
            if (pp < adapter.screenList.size) {
                binding.viewPager.setCurrentItem(pp, true)
            } else {
                finish()
            }
        }
    }

    /**
     * Steps back one page; only on the first page does the default back behaviour run. No
     * analytics event is sent here.
     */
    override fun onBackPressed() {
        val current = binding.viewPager.currentItem
        if (current > 0) {
            binding.viewPager.setCurrentItem(current - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    private fun sendTextContinueGa(hasText: Boolean) {
        val manager = OBDCManager.getInstance()
        // Uses the first question of the screen at mPos.
        val questionKey = modal?.questionnaireDto?.screens?.get(mPos)?.questions?.get(0)?.key
        // Whole seconds since notedTime, truncated; for example 12,500 ms gives 12.
        val time = ((System.currentTimeMillis() - manager.notedTime).absoluteValue) / 1000
        AnalyticsTracker.getInstance().trackEvent(
            manager.getCategory(),
            manager.getActionValue(questionKey, "Continue"),
            manager.getTextTypeContinueGaLabel(
                hasText,
                time.toInt(),
                manager.hitCount,
                sectionName
            ),
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    /**
     * Sends two events, a Continue event with counts and elapsed time, then a Final event listing
     * the chosen answers.
     */
    private fun sendDropDownCheckboxContinueGa(
        quizCount: Int,
        atemptCount: Int,
        gaList: List<String>,
        isFinal: Boolean,
    ) {
        val manager = OBDCManager.getInstance()
        val questionKey = modal?.questionnaireDto?.screens?.get(mPos)?.questions?.get(0)?.key
        val time = ((System.currentTimeMillis() - manager.notedTime).absoluteValue) / 1000
        AnalyticsTracker.getInstance().trackEvent(
            manager.getCategory(),
            manager.getActionValue(questionKey, "Continue"),
            manager.getCheckboxDropdownContinueGaLabel(
                quizCount,
                atemptCount,
                time.toInt(),
                manager.hitCount,
                sectionName
            ),
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
        // The checkbox label (isFinal false) includes the question key; the dropdown summary
        // (isFinal true) uses the dropdown label without it.
        val checkBoxFinalGa = if (!isFinal) {
            manager.getCheckboxFinalGaLabel(questionKey, gaList, sectionName)
        } else {
            manager.getCheckboxDropDownFinalGaLabel(
                gaList,
                sectionName
            )
        }
        AnalyticsTracker.getInstance().trackEvent(
            manager.getCategory(),
            manager.getActionValue(questionKey, "Final"),
            checkBoxFinalGa,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    /**
     * The action is tagged with the current page's first question key and "Cross" or "Back".
     */
    private fun sendCrossAndBackGA(action: String) {
        val manager = OBDCManager.getInstance()
        val question = modal?.questionnaireDto?.screens?.get(mPos)?.questions?.get(0)?.key
        AnalyticsTracker.getInstance().trackEvent(
            manager.getCategory(),
            manager.getActionValue(question, action),
            manager.getCommonGaLabel(manager.hitCount, sectionName),
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    private fun sendAppDownloadGa(action: String) {
        val manager = OBDCManager.getInstance()
        AnalyticsTracker.getInstance().trackEvent(
            manager.getCategory(),
            "appdownload",
            action,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }

    private fun trackOnLoadData(manager: OBDCManager) {
        // Resets notedTime when the first page renders, so its elapsed time is measured from this
        // point.
        manager.notedTime = System.currentTimeMillis()
        // The ShowScreen event for page 0 is sent only when that page's first question key is
        // non-empty.
        val q = modal?.questionnaireDto?.screens?.get(0)?.questions?.get(0)?.key
        if (!q.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackEvent(
                manager.getCategory(),
                manager.getActionValue(q, "ShowScreen"),
                manager.getCommonGaLabel(manager.hitCount, sectionName),
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )
        }
    }

    private fun trackOnPageChange(pos: Int, manager: OBDCManager) {
        // Uses the pos argument rather than mPos, because mPos is updated only after this call.
        val q = modal?.questionnaireDto?.screens?.get(pos)?.questions?.get(0)?.key
        if (!q.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackEvent(
                manager.getCategory(),
                manager.getActionValue(q, "ShowScreen"),
                manager.getCommonGaLabel(manager.hitCount, sectionName),
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )
        }
        // Resets the timer on every page change, so each Continue event measures time spent on its
        // own page.
        OBDCManager.getInstance().notedTime = System.currentTimeMillis()
    }
}
