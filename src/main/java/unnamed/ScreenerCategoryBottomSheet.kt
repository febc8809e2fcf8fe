/*
 * Bottom sheet for one screener category that hands the updated category and its position back
 * through the constructor callback. onCreateView reads the category and position from the
 * arguments. onViewCreated then gets the view model, sets the headers, attaches an adapter wired
 * to selectionListener and starts the option fetch when a data URL exists. selectedItems is read
 * by Save and by updateDoneButton.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.model.FieldSearchResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.activities.databinding.DialogScreenerBottomSheetBinding
import com.et.reader.activities.R

class ScreenerCategoryBottomSheet(private val binding: (ScreenerCategoryField?, Int) -> Unit) : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    var category: ScreenerCategoryField? = null
    lateinit var viewModel: ScreenerFieldsViewModel
    var itemPosition: Int = 0
    var title = ""
    val subtitle = ""
    var options: ArrayList<FieldSearchResult> = arrayListOf()
    val selectedItems: ArrayList<Any> = arrayListOf()

    /**
     * Inflated once on first access, so onCreateView and every later getBinding call share the
     * same views.
     */
    private val lazyBinding by lazy { DialogScreenerBottomSheetBinding.inflate(layoutInflater) }

    val selectionListener = CallbackRouter(this@ScreenerCategoryBottomSheet, 18)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without arguments, the category stays null and the position defaults to 0.
        category = arguments?.getParcelable("item")
        itemPosition = arguments?.getInt("item_position") ?: 0
        title = category?.displayName.toString()
        return getBinding().root
    }


    override fun onStart() {
        super.onStart()
        val behavior = (dialog as BottomSheetDialog).behavior
        // skipCollapsed makes the sheet go from expanded straight to hidden instead of stopping
        // collapsed.
        behavior.skipCollapsed = true
        behavior.state = 3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own store, so the view model lives as long as the sheet, not
        // the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ScreenerFieldsViewModel::class]

        //set headers
        if (title.isNotEmpty()) {
            // Headers are set only for a non-empty title, and subtitle is always empty.
            getBinding().setContainerHeading(title)
            getBinding().setContainerSummary(subtitle)
        }

        //set adapter
        val ad = SearchFieldAdapter(selectionListener)

        getBinding().rvList.adapter = ad
        // With no data URL, no fetch starts and the loading flag is never set.
        category?.dataApiUrl?.let {
            getBinding().setIsLoading(true)
            viewModel.fetchGenericData(it)
        }
        getBinding().btnClose.setOnClickListener {
            dismiss()
        }

        // Save writes the selected ids into the category, passes it and its position to the
        // callback and closes the sheet. With nothing selected or no category it does nothing.
        getBinding().btnSave.setOnClickListener {
            val field = category
            if (selectedItems.isNotEmpty() && field != null) {
                val selectedIdList = ArrayList<Int>()
                for (item in selectedItems) {
                    (item as FieldSearchResult).id?.let { selectedIdList.add(it) }
                }
                field.isSelected = true
                field.selectedList = selectedIdList
                field.selectedData = selectedIdList.size.toString() + " " + getString(R.string.selected)
                field.operation = "IN"
                binding(field, itemPosition)
                dismiss()
            }
        }

        // Reset closes the sheet without calling the callback, the same as Close.
        getBinding().btnReset.setOnClickListener {
            dismiss()
        }
        // Any posted error, including the null from fetchGenericData, closes the sheet.
        viewModel.errorLive.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Sets Save's starting state from selectedItems as it stands.
        updateDoneButton()
    }

    fun getBinding(): DialogScreenerBottomSheetBinding {
        return lazyBinding
    }

    fun updateDoneButton() {
        getBinding().btnSave.isEnabled = if (selectedItems.isNotEmpty()) {
            getBinding().btnSave.alpha = 1.0f
            true
        } else {
            getBinding().btnSave.alpha = 0.2f
            false
        }
    }
}

/**
 * The category's option list from its data URL (as ManageFilterViewModel.getMultiSelectData):
 * the search results go to resultLive; a failed or empty response posts to errorLive, which closes
 * the sheet.
 */
private fun ScreenerFieldsViewModel.fetchGenericData(url: String) {
    // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
    viewModelScope.launch {
        val response = com.et.reader.screener.repository.ScreenerFilterRepoImpl().getScreenerMultiSelectData(url)
        response?.searchresult?.let {
            resultLive.postValue(it)
        } ?: errorLive.postValue(null)
    }
}
