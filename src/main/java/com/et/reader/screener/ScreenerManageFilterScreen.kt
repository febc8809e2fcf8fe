/*
 * Activity where a user sets screener filters and then either returns them to the caller or saves
 * them as the user's own screener. ScreenerFieldsViewModel owns the data: its fields list is
 * handed to the layout's ManageFilterViewModel, fieldsLive fills the RecyclerView, and errorLive,
 * updateFlow, selectedFlow and liveResult drive toasts, refreshes, the apply button and finishing.
 * Tapping a row opens ScreenerCategoryBottomSheet, and its callback writes the edited field back
 * through updateFilterItem. The apply button, the empty-state text and the save choice of the back
 * dialog all end in applyFiltersAndFinish; onCreate must set binding and the ViewModel before any
 * of these run.
 */
package com.et.reader.screener

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.viewmodel.ManageFilterViewModel
import com.et.reader.screener.save.SaveScreenerUiModel
import kotlinx.coroutines.launch
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTracker as AnalyticsHelper
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BaseActivity2
import com.et.reader.screener.save.SaveScreenerBottomSheet
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding
import unnamed.FeatureFlags
import unnamed.HomeListAdapter
import com.et.reader.activities.databinding.ScreenerManageFilterLayoutBinding
import androidx.activity.OnBackPressedCallback
import com.et.reader.interfaces.OnRetryPageRefreshListener
import unnamed.ScreenerCategoryBottomSheet
import unnamed.ScreenerFieldsViewModel
import com.et.reader.screener.adapter.AppliedFilterAdapter
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper
import unnamed.getScreenerFieldList
import unnamed.saveScreener

class ScreenerManageFilterScreen : BaseActivity2() {

    lateinit var binding: ScreenerManageFilterLayoutBinding
    lateinit var manageFilterViewModel: ScreenerFieldsViewModel
    lateinit var rvAdapter: HomeListAdapter
    private var screenerContext: String? = null
    /**
     * Overwritten in onCreate from the "screener_name" extra, falling back to "New Screener", and
     * sent as an analytics dimension in onStart and on apply.
     */
    var screenerName: String = ""
    lateinit var filterAdapter: AppliedFilterAdapter
    private val selectedFields: MutableList<ScreenerCategoryField> = mutableListOf()
    /**
     * Rebuilt from scratch on every fieldsLive emission, with fields grouped by displayName; the
     * LinkedHashMap keeps groups in first-seen order.
     */
    var fieldsByCategory: LinkedHashMap<String, List<ScreenerCategoryField>> = LinkedHashMap()
    val pendingFields = mutableListOf<ScreenerCategoryField>()
    private lateinit var saveScreenerUiModel: SaveScreenerUiModel
    var currentCategory: String = ""
    /**
     * Registered in onCreate so that the system back gesture goes through the same unsaved-changes
     * check as the toolbar arrow.
     */
    private val backPressedHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedInternal()
        }
    }

    companion object {
        /**
         * The match ignores case and a null type counts as a string: null gives false, "STRING"
         * gives false and "number" gives true.
         */
        fun isNonStringType(dataType: String?): Boolean {
            return dataType?.let { !it.equals("string", ignoreCase = true) } ?: false
        }

        fun openFilterDialog(activity: ScreenerManageFilterScreen, field: ScreenerCategoryField?, position: Int) {
            // The sheet opens only when both dataApiUrl and multiSelect are set; the field and its
            // row position go in under "item" and "item_position", and the edited field comes back
            // through pickerCallback.
            if(field?.dataApiUrl != null && field.multiSelect != null){
                ScreenerCategoryBottomSheet(activity.pickerCallback).apply {
                    arguments = Bundle().apply {
                        putParcelable("item", field)
                        putInt("item_position", position)
                    }
                }.show(activity.supportFragmentManager, "")
            }else{
                Toast.makeText(activity, "Can not apply this filter right now", Toast.LENGTH_SHORT).show()
            }
        }

        fun removeSelectedField(activity: ScreenerManageFilterScreen, field: ScreenerCategoryField) {
            val viewModel = activity.manageFilterViewModel
            // Only the first field whose sourceFieldName matches is removed, and hasChanges is set
            // only when something was actually removed.
            if (viewModel.fields.size > 0) {
                // Remove the first field with the same source field name
                val iterator = viewModel.fields.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().sourceFieldName == field.sourceFieldName) {
                        iterator.remove()
                        viewModel.hasChanges = true
                        break
                    }
                }
            }
            // Posted even when nothing matched, so observers rebuild the list from the same
            // instance in either case.
            viewModel.fieldsLive.postValue(viewModel.fields)
        }
    }

    private val dismissListener = {
        setApplyEnabled(true)
    }

    // Handles the updated field returned from the category bottom sheet
    private val pickerCallback = { item: ScreenerCategoryField?, position: Int ->
        if (item != null) {
            updateFilterItem(item, position, false)
        }
        setApplyEnabled(true)
    }

    /**
     * A disabled button is dimmed to 30% opacity as well as made unclickable.
     */
    fun setApplyEnabled(enabled: Boolean) {
        binding.applyBtn.apply {
            isEnabled = enabled
            alpha = if (enabled) 1.0f else 0.3f
        }
    }

    /**
     * Sends a screen-view event each time the activity becomes visible, including when the user
     * returns to it.
     */
    override fun onStart() {
        super.onStart()
        val screenerDimensionParams: Map<String, String> = AppUtils.nonNullPairs(GADimensions.getScreenerGaDimension("screener-view-filter", screenerName, "screener-detail"))
        val dimensionMap = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("screener", "screener-detail")
        val event = AnalyticsScreenViewModel("main/screener/screener-view-filter", screenerDimensionParams, null, null, dimensionMap)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
    }

    override fun onBackPressedInternal() {
        // The save prompt appears only when the ViewModel reports changes and the posted list is
        // non-empty; otherwise back leaves at once.
        if (manageFilterViewModel.hasChanges && manageFilterViewModel.fieldsLive.value?.isNotEmpty() == true) {
            val dialog = AlertDialog.Builder(this@ScreenerManageFilterScreen)
            val inflater: LayoutInflater = LayoutInflater.from(this@ScreenerManageFilterScreen)
            val dialogView = DeleteScreenerSettingViewBinding.inflate(inflater)
            dialogView.apply {
                title = getString(R.string.save_you_screener)
                desc = getString(R.string.save_you_screener_desc)
                cancelBtn.setText(R.string.back_to_screener)
                deleteBtn.text = getString(R.string.text_save)
            }

            dialog.setView(dialogView.root)

            val dialogMain = dialog.create()

            // Close only dismisses the dialog and keeps the user on this screen.
            dialogView.closeBtn.setOnClickListener {
                dialogMain.dismiss()
            }
            dialogView.cancelBtn.setOnClickListener {
                dialogMain.dismiss()
                // The super call skips this override's check, so going back here does not show the
                // dialog again.
                super.onBackPressedInternal()
            }
            dialogView.deleteBtn.setOnClickListener {
                dialogMain.dismiss()
                // The button labelled save reuses the apply path, so the screen finishes only when
                // that path finishes it.
                applyFiltersAndFinish()
            }
            dialogMain.show()

        } else {
            super.onBackPressedInternal()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenerManageFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        manageFilterViewModel = ViewModelProvider(this).get(ScreenerFieldsViewModel::class.java)


        // The layout binds the applied-filter list of a ManageFilterViewModel; it shares this
        // screen's field list instance.
        @Suppress("UNCHECKED_CAST")
        binding.viewModel = ViewModelProvider(this).get(ManageFilterViewModel::class.java).also { it.setAppliedFilter(manageFilterViewModel.fields as ArrayList<ScreenerCategoryField>) }
        binding.lifecycleOwner = this

        // Only rows that are ScreenerCategoryField open the filter sheet; the row's adapter
        // position is carried through to updateFilterItem.
        rvAdapter = HomeListAdapter(this) { _, position: Int, item ->
            if (item is ScreenerCategoryField) {
                openFilterDialog(this@ScreenerManageFilterScreen, item, position)
            }
        }
        // Bind RecyclerView
        binding.addFieldListview.adapter = rvAdapter
        rvAdapter.attachToRecycler(binding.addFieldListview)
        rvAdapter.setLoadMoreEnabled(true)
        rvAdapter.setLoadMoreListener { }

        // Chooses the toolbar title below: "create" and "edit" have their own strings, and any
        // other value shows the manage-filter title.
        screenerContext = intent.extras?.getString("screener_query_filters_context") ?: "create"
        screenerName = intent.extras?.getString("screener_name") ?: "New Screener"
        // Without the extra, a default SaveScreenerUiModel is used; its isUserScreener value
        // selects which branch applyFiltersAndFinish takes.
        saveScreenerUiModel = intent.extras?.getParcelable<SaveScreenerUiModel>(SaveScreenerBottomSheet.BUNDLE_KEY_SCREENER_REQUEST_DATA) ?: SaveScreenerUiModel()
        binding.isUserScreener = saveScreenerUiModel.isUserScreener

        setSupportActionBar(binding.toolbar)
        val colorDrawable: Drawable? = getDrawable(R.drawable.ic_back)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setDisplayShowHomeEnabled(false)
            actionBar?.setHomeAsUpIndicator(colorDrawable)
        }

        binding.toolbarText = when (screenerContext) {
            "create" -> getString(R.string.create_screener)
            "edit" -> getString(R.string.edit_filter)
            else -> getString(R.string.manage_filter)
        }

        // Fetch fields if opening fresh
        manageFilterViewModel.viewModelScope.launch {
            // The load runs in the ViewModel's scope, so it is not cancelled when the activity is
            // recreated; results arrive through the observers set up next.
            manageFilterViewModel.getScreenerFieldList(this@ScreenerManageFilterScreen)
        }

        observeLiveData()

        binding.applyBtn.setOnClickListener{
            applyFiltersAndFinish()
        }

        binding.noFilterTxt.setOnClickListener {
            applyFiltersAndFinish()
        }

        // Toolbar back button
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedInternal()
        }


        // Retry repeats the same field-list load as onCreate.
        binding.retryClick = OnRetryPageRefreshListener {
            manageFilterViewModel.viewModelScope.launch {
                manageFilterViewModel.getScreenerFieldList(this@ScreenerManageFilterScreen)
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressedHandler)

        binding.executePendingBindings()
    }

    private fun observeLiveData() {
        manageFilterViewModel.errorLive.observe(this) {
            Toast.makeText(this@ScreenerManageFilterScreen, "Failed to fetch data", Toast.LENGTH_SHORT).show()
        }

        // Each emission clears the adapter and re-adds every field, after recomputing its
        // displayValue from the current selections.
        manageFilterViewModel.fieldsLive.observe(this) { list ->
            list?.groupBy { it.displayName.orEmpty() }
                ?.let { fieldsByCategory = LinkedHashMap(it) }

            // Adapter update
            rvAdapter.clearItemList()
            list?.forEach { field ->
                // Format displayValue
                val minLabel = field.rangeMinValue ?: "Min"
                val maxLabel = field.rangeMaxValue ?: "Max"

                // Numeric fields take precedence over option lists; a field with neither a
                // non-string type nor selectedOptions ends up with no display value.
                when{
                    isNonStringType(field.dataType) ->{
                        if(field.selectedMinRange == null && field.selectedMaxRange == null){
                            field.displayValue = null
                        }
                        else{
                            // Unset ends fall back to the field's range bounds and then to
                            // "Min"/"Max": a selected minimum of 5 with no selected maximum and no
                            // rangeMaxValue shows "5 to Max".
                            field.displayValue = "${field.selectedMinRange ?: minLabel} to ${field.selectedMaxRange ?: maxLabel}"
                        }
                    }
                    field.selectedOptions != null ->{
                        val selectedLabels = field.selectedOptions.orEmpty()
                        // Options [A, B, C, D] show "A, B ... +2", while [A, B] shows "A, B"; an
                        // empty non-null list yields an empty string.
                        field.displayValue = if (selectedLabels.size == 1) {
                            selectedLabels[0].name.toString()
                        } else {
                            val prefix = selectedLabels.take(2)
                                .joinToString(", ") { it.name.toString() }
                            val extra = if (selectedLabels.size > 2) " ... +${selectedLabels.size - 2}" else ""
                            prefix + extra
                        }
                    }
                    else ->{
                        field.displayValue = null
                    }
                }
                rvAdapter.addData(listOf(field))
            }
        }

        manageFilterViewModel.updateFlow.observe(this) {
            rvAdapter.notifyDataSetChanged()
        }

        manageFilterViewModel.liveResult.observe(this) { result ->
            if((result as? Result<*>)?.isSuccess == true){
                val intent = Intent()
                // The caller gets back the same SaveScreenerUiModel it sent, with filterList
                // already set in applyFiltersAndFinish.
                intent.putExtra(SaveScreenerBottomSheet.BUNDLE_KEY_SCREENER_REQUEST_DATA, saveScreenerUiModel)
                setResult(RESULT_OK, intent)
                finish()
            }else{
                Toast.makeText(this@ScreenerManageFilterScreen, "Failed to create screener", Toast.LENGTH_SHORT).show()
            }
        }

        manageFilterViewModel.selectedFlow.observe(this) {
            setApplyEnabled(true)
        }
    }

    private fun applyFiltersAndFinish() {
        with(saveScreenerUiModel){
            // For the user's own screener, the save call is only started here; finishing waits for
            // liveResult in observeLiveData.
            if(isUserScreener == true){
                // A null list is saved as an empty filter list.
                filterList = manageFilterViewModel.fieldsLive.value ?: emptyList()
                manageFilterViewModel.viewModelScope.launch {
                    manageFilterViewModel.saveScreener(this@with)
                }
            }else{
                val updatedList = manageFilterViewModel.fieldsLive.value
                // When the list is null or empty, this branch does nothing and the screen stays
                // open.
                if(!updatedList.isNullOrEmpty() && manageFilterViewModel.fieldsLive.value!!.isNotEmpty()){
                    val selectedList = manageFilterViewModel.fieldsLive.value
                    if (selectedList != null && selectedList.size > 0) {
                        // Track apply event for at most the first three filters
                        val maxCount = minOf(selectedList.size, 3)
                        var eventData = ""
                        // Only non-string fields among the first three add text, and each piece
                        // starts with ", ": a numeric PE with min 10, then a string field, then
                        // ROE with max 20 gives ", Filter-PE-SetRange=10 to Max,
                        // Filter-ROE-SetRange=Min to 20".
                        for (i in 0 until maxCount) {
                            val d = selectedList[i]
                            if (isNonStringType(d.dataType)) {
                                val name = d.displayName
                                val min = d.selectedMinRange ?: "Min"
                                val max = d.selectedMaxRange ?: "Max"
                                eventData += ", Filter-$name-SetRange=$min to $max"
                            }
                        }
                        val instance = AnalyticsTracker.getInstance()
                        val screenerDimensionParams: Map<String, String> = GADimensions.getScreenerGaDimension("screener-view-filter", this@ScreenerManageFilterScreen.screenerName, "screener-detail")
                        instance.trackEvent("AOS Screener Clicks", "Create Screener-Apply", eventData, screenerDimensionParams, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                        val resultIntent = Intent().apply {
                            // The result is built from the ViewModel's fields list, while the
                            // checks above read fieldsLive.value.
                            putParcelableArrayListExtra("screener_query_filters", manageFilterViewModel.fields)
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribed users get a tinted toolbar and status bar; other users get only the theme's
        // toolbar color on the status bar.
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            window?.statusBarColor = this.getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getThemeContext().getColor(R.color.color_toolbar_bg)
        }
    }

    fun updateFilterItem(
        field: ScreenerCategoryField,
        position: Int,
        selectFlag: Boolean
    ) {
        // The field is stored only when position falls inside the shown field list.
        // Otherwise the ViewModel is left unchanged.
        val list = manageFilterViewModel.fieldsLive.value
        // Only the upper bound is checked against the list in fieldsLive.
        if (list != null && position < list.size) {
            // Add to flat filter list if not present
            manageFilterViewModel.addOrReplaceField(field)
            // Passing the field as a payload lets the adapter redraw just that row rather than the
            // whole list.
            rvAdapter.notifyItemChanged(position, field)
        }

        // The applied-filter adapter is refreshed only when selectFlag is true, which the
        // bottom-sheet callback never passes.
        if (selectFlag) {
            binding.appliedAdapter?.notifyDataSetChanged()
        }
    }

}
