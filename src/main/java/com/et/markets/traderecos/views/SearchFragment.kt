/*
 * Runs a search screen whose query is typed into the host TradeRecoScreen's text field and whose
 * results come from the activity-scoped SearchVM. A debounced text change stores searchQuery and
 * calls performSearch, which clears the list and asks the view model for results. onViewCreated
 * collects the view model's flow and submits each successful list to the adapter. The inflated
 * view and binding are kept in rootView and reused, while touch listeners are reattached on every
 * onCreateView so touches outside text fields hide the keyboard.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.MontserratMediumTextInputEditText
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.adapters.SearchAdapter
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.utils.DebouncingTextWatcher
import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.markets.traderecos.viewmodels.SearchVM
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import unnamed.ErrorHelper
import unnamed.ViewFinder

class SearchFragment : TradeRecoBaseFragment(), View.OnTouchListener {

    /**
     * activityViewModels gives this fragment the same SearchVM instance as the host activity and
     * its other fragments.
     */
    val viewModel: SearchVM by activityViewModels()
    val adapter by lazy { SearchAdapter(this) }


    var binding: PlanBenefitBinding? = null
    var searchList = ArrayList<Parcelable>()
    @JvmField
    var searchFocused: Boolean = false
    var searchQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchList = savedInstanceState?.getParcelableArrayList("search_list")
            ?: arrayListOf()
        searchQuery = savedInstanceState?.getString("search", "") ?: ""

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        // Inflates and binds only once; later calls return the kept rootView with the list and
        // adapter it already had.
        if (rootView == null) {
            val view = inflater.inflate(R.layout.fragment_trade_reco_search, container, false)
            val errorView =
                ViewFinder.findChildViewById(view, R.id.error_page) as TradeRecoErrorView?
            if (errorView == null) {
                ErrorHelper.nullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.error_page)
                )
                return null
            }
            val progressBar =
                ViewFinder.findChildViewById(view, R.id.progressBar) as ProgressBar?
            if (progressBar == null) {
                ErrorHelper.nullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar)
                )
                return null
            }
            val searchListView =
                ViewFinder.findChildViewById(view, R.id.search_list_view) as RecyclerView?
            if (searchListView == null) {
                ErrorHelper.nullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.search_list_view)
                )
                return null
            }
            val rootLayout = view as ConstraintLayout
            binding = PlanBenefitBinding(rootLayout, errorView, progressBar, searchListView)
            searchListView.adapter = adapter

            // Shows the list restored in onCreate straight away, before any new search runs.
            adapter.items.submitList(searchList as List<Any>)

            rootView = binding!!.rootGroup as ConstraintLayout
            TradeRecoSdk.notifyEvent(TradeRecoEvent.SearchPageScreenView())
        }


        // Runs on every call, not just the first, so each view in the tree gets this fragment as
        // its touch listener.
        setTouchListenersRecursively(rootView)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Only a TradeRecoScreen host has the search bar; with any other activity, the action bar
        // and text field are left untouched.
        activity?.let { act ->

            if (act is TradeRecoScreen) {

                act.supportActionBar?.let {
                    act.setSearchBarVisible(true)
                    it.setDisplayShowCustomEnabled(false)
                    it.setDisplayShowTitleEnabled(false)
                    it.subtitle = null
                    it.show()
                }


                (act.binding.descriptionText as MontserratMediumTextInputEditText).let { txt ->

                    txt.removeTextChangedListener(textWatcher)

                    // The watcher is taken off just above so restoring the query here does not
                    // start a new search, then added back below. Taking it off first also keeps
                    // repeated resumes from registering it twice.
                    txt.setText(searchQuery)
                    txt.setOnFocusChangeListener { _, _ ->
                    }


                    txt.setOnClickListener {
                        TradeRecoSdk.notifyEvent((TradeRecoEvent.SearchTextControlEvent()))
                    }


                    txt.addTextChangedListener(textWatcher)


                }
            }
        }

    }

    /**
     * Each debounced change, tied to the fragment's lifecycle, stores the new text as searchQuery
     * (empty when the text is null) and reruns the search.
     */
    private val textWatcher = DebouncingTextWatcher(lifecycle) {

        searchQuery = it?.toString() ?: ""

        performSearch()
    }


    /**
     * Reruns the search for the current query; with an empty query this only clears the list.
     */
    override fun resetState() {

        performSearch()

    }

    fun setTouchListenersRecursively(view: View?) {
        // Text input fields are skipped so touching them does not hide the keyboard; every other
        // view, groups included, gets the listener, and groups are then walked down to their
        // children.
        if (view !is TextInputEditText) {
            view?.setOnTouchListener(this)
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setTouchListenersRecursively(child)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("search", searchQuery)
        outState.putParcelableArrayList("search_list", searchList)
        super.onSaveInstanceState(outState)
    }


    /**
     * A touch on any view other than searchEditTxt clears searchFocused and hides the soft
     * keyboard from the currently focused view, if there is one.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (v.id != R.id.searchEditTxt) {

            searchFocused = false
            activity?.let {
                val view = it.currentFocus
                if (view != null) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(InputMethodManager::class.java)
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }

            }

        }

        // Returning false leaves the touch unconsumed, so the touched view still handles its own
        // clicks and scrolling.
        return false
    }

    fun performSearch() {

        // Before the binding exists, nothing happens. Otherwise the list is scrolled to the top
        // and emptied at once, and a request is made only for a non-empty query. For example, "ab"
        // clears the list and requests results, while "" just clears it.
        binding?.let {
            (it.thirdView as RecyclerView).scrollToPosition(0)
            adapter.items.submitList(ArrayList<Any>())

            if (!TextUtils.isEmpty(searchQuery)) {
                viewModel.getSearchList(searchQuery)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when that view is
        // destroyed and started afresh on the next onViewCreated.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.searchListLiveData.collect {
                // Only successful search results update the list. Every other state is ignored here.
                when (it) {

                    is NetworkState.Success -> {
                        adapter.items.submitList(it.data)
                    }

                    else -> {}
                }
            }
        }
    }


}
