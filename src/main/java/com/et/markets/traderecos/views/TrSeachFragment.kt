/*
 * A search screen: text typed in the host activity's search box is debounced, stored as the query
 * and sent to SearchVM, whose network-state flow then drives the progress bar, the result list and
 * the error page. The inflated view is kept in mView and reused when the view is created again,
 * and the query and last results are restored from the saved bundle in onCreate. Each resume
 * rebinds the activity's search box to this fragment's watcher and listeners. Choosing a result
 * opens TrSearchResultFragment in the activity container on the back stack, and touches outside
 * the edit field hide the keyboard.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.et.market.traderecos.R
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.databinding.SearchFragmentBinding
import com.et.markets.traderecos.adapters.SearchAdapter
import com.et.markets.traderecos.adapters.SearchItemClickListener
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.models.SearchItem
import com.et.markets.traderecos.utils.DebouncingTextWatcher
import com.et.markets.traderecos.viewmodels.SavedStateViewModelFactory
import com.et.markets.traderecos.viewmodels.SearchVM
import com.et.networking.NetworkState
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TrSeachFragment : TRBaseFragment(), View.OnTouchListener, SearchItemClickListener {

    private val viewModel: SearchVM by viewModels {
        SavedStateViewModelFactory({ SearchVM(it) }, this)
    }

    private lateinit var binding: SearchFragmentBinding

    private val adapter: SearchAdapter by lazy { SearchAdapter(this) }

    /**
     * The same list instance is filled in place, handed to the adapter and saved under
     * "search_list", so all three always see the same results.
     */
    var searchList = arrayListOf<SearchItem>()

    private var searchText: String = ""

    private var clicked = false

    /**
     * Null text is ignored; any other text, even empty, replaces searchText and calls
     * getSearchData, which makes no request for an empty query.
     */
    private val textWatcher = DebouncingTextWatcher(lifecycle) {
        it?.let { text ->
            searchText = text.toString()
            getSearchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchList = savedInstanceState?.getParcelableArrayList("search_list") ?: arrayListOf()
        searchText = savedInstanceState?.getString("search", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // mView can survive from an earlier onCreateView, so binding, adapter hookup and the
        // screen-view event happen only on the first inflate, while setupUI runs every time.
        if (mView == null) {
            binding = SearchFragmentBinding.inflate(inflater, container, false)
            binding.searchListView.adapter = adapter
            adapter.submitList(searchList)
            mView = binding.root
            TradeRecoSdk.notifyEvent(TradeRecoEvent.SearchPageScreenView())
        }
        setupUI(mView)
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver()
    }

    private fun addObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops the handling of an older state as soon as a newer one
                // arrives.
                viewModel.searchListLiveData.collectLatest { state ->
                    binding.progressBar.isVisible = state is NetworkState.Loading
                    binding.searchListView.isVisible = state is NetworkState.Success
                    setErrorPage(state)
                    if (state is NetworkState.Success) {
                        // The list is cleared and refilled rather than replaced, so the saved list
                        // stays current; null data gives an empty list.
                        searchList.clear()
                        searchList.addAll(state.data ?: emptyList())
                        adapter.submitList(searchList)
                    }
                }
            }
        }
    }

    private fun getSearchData() {
        // The watcher or reload can call this before binding is assigned, and reading the lateinit
        // field then would throw.
        if (this::binding.isInitialized) {
            binding.searchListView.smoothScrollToPosition(0)
            // The old results are cleared before each query, so an empty query leaves an empty
            // list and makes no request.
            adapter.submitList(ArrayList())
            if (!TextUtils.isEmpty(searchText)) viewModel.getSearchList(searchText)
        }
    }

    override fun reload() {
        getSearchData()
    }

    private fun hideSoftKeyboard() {
        // Cleared here; only a focus change or a click on the search box sets it again.
        clicked = false
        activity?.currentFocus?.let {
            val inputMethodManager = ContextCompat.getSystemService(
                requireActivity(),
                InputMethodManager::class.java
            )!!
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Walks the whole view tree and sets this fragment as touch listener on every view that is not
     * a TextInputEditText.
     */
    private fun setupUI(view: View?) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is TextInputEditText) {
            view?.setOnTouchListener(this)
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (innerView in view.children) {
                setupUI(innerView)
            }
        }
    }

    override fun onItemClicked(searchItem: SearchItem) {
        var id: String
        var title: String
        var type: String
        // For example, a CompanyItem with a null assetId and shortName still opens a result with
        // id "", title "" and type "stock".
        if (searchItem is SearchItem.CompanyItem) {
            id = searchItem.company.assetId ?: ""
            title = searchItem.company.shortName ?: ""
            TradeRecoSdk.notifyEvent(TradeRecoEvent.SearchClickGA(items = title))
            type = "stock"
        } else if (searchItem is SearchItem.IndexItem) {
            id = searchItem.index.assetId
            title = searchItem.index.assetName
            TradeRecoEvent.SearchClickGA(title)
            TradeRecoSdk.notifyEvent(TradeRecoEvent.SearchClickGA(items = title))
            type = "index"
        } else {
            id = ""
            title = ""
            type = ""

        }
        // The fragment replaces the content of R.id.container and goes on the back stack under its
        // simple class name, so Back returns to this search.
        val fragment = TrSearchResultFragment.newInstance(id, type, title)
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.container,
            fragment,
            fragment.javaClass.simpleName
        )?.addToBackStack(fragment.javaClass.simpleName)?.commit()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? TradeRecoScreen
        activity?.setSearchBar()
        // The watcher is removed before setText, so restoring the saved query does not start a new
        // search, and it is added back at the end so it is never attached twice.
        activity?.searchBox?.removeTextChangedListener(textWatcher)
        activity?.searchBox?.setText(searchText)
        activity?.searchBox?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> if (!clicked) clicked = true }
        activity?.searchBox?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!clicked) clicked = true
            }
        })
        activity?.searchBox?.addTextChangedListener(textWatcher)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("search", searchText)
        // The list is saved with the Parcelable array-list call, so each SearchItem has to be
        // Parcelable for this to work.
        outState.putParcelableArrayList("search_list", searchList)
        super.onSaveInstanceState(outState)
    }

    fun setErrorPage(state: NetworkState<List<SearchItem>>) {
        // Loading and Success both leave hasError false, which hides the error page.
        val hasError = state is NetworkState.Error || state is NetworkState.NoInternet || state is NetworkState.NoContent
        binding.errorPage.isVisible = hasError
        if (state is NetworkState.Error)
            binding.errorPage.setErrorContent(
                R.string.something_went_wrong,
                action = R.string.action_retry
            ) {
                getSearchData()
            }
        else if (state is NetworkState.NoInternet)
            binding.errorPage.setErrorContent(
                R.string.currently_offline,
                action = R.string.action_retry
            ) { getSearchData() }
        else if (state is NetworkState.NoContent)
            // No retry action is given here; the message names the current searchText.
            binding.errorPage.setErrorContent(
                getString(R.string.no_company_error, searchText)
            )
        else binding.errorPage.isVisible = false
    }

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // A touch on searchEditTxt keeps the keyboard open, and returning false lets every view go
        // on handling the touch as usual.
        if (view.id != R.id.searchEditTxt) hideSoftKeyboard()
        return false
    }
}
