/*
 * Shows a searchable topic list in a RecyclerView backed by MyETViewModel. onCreate builds the
 * binding and view model, attaches the adapter, observes the suggested, follow and unfollow
 * responses, wires the back, clear, retry and text listeners, and then loads topics. fetchTopics
 * starts a view-model load when online and shows the error state otherwise. showSearchResults
 * pushes searchResults to the adapter through topicList. On back, refreshScreen goes to the caller
 * as a result.
 */
package com.et.reader.myet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import kotlinx.coroutines.launch
import unnamed.AppUtilities
import unnamed.HostActivity
import com.et.reader.myet.view.adapters.TopicsAdapter as IntroductionAdapter
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.viewmodel.MyETViewModel
import unnamed.ObserverWrapper2
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.activities.databinding.ScreenSearchTopicsBinding as SearchTopicsBinding
import unnamed.SearchTopicsClearListener
import unnamed.DelegatingTextWatcher as TextWatcherAdapter
import unnamed.TopicsObserverFactory

class SearchTopicsScreen : HostActivity() {

    lateinit var binding: SearchTopicsBinding
    lateinit var myEtViewModel: MyETViewModel

    lateinit var adapter: IntroductionAdapter
    /**
     * Starts false and is returned as the refresh_screen extra when the screen closes.
     */
    var refreshScreen = false

    val topicList = ArrayList<Any>()
    var searchQuery: String = ""
    val searchResults = ArrayList<Any>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchTopicsBinding.inflate(layoutInflater)
        // The view model must exist before setupRecyclerView, because the adapter's constructor
        // receives it.
        myEtViewModel = ViewModelProvider(this)[MyETViewModel::class.java]
        setContentView(binding.root)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = baseContext.getColor(R.color.color_fde6e2_0e0e0e)

        setupRecyclerView()
        myEtViewModel.suggestedTopicsResponseLiveData.observe(this, ObserverWrapper2(26, TopicsObserverFactory(this, 0)))
        myEtViewModel.followTopicResponse.observe(this, ObserverWrapper2(26, TopicsObserverFactory(this, 1)))
        myEtViewModel.unFollowTopicResponse.observe(this, ObserverWrapper2(26, TopicsObserverFactory(this, 2)))


        // Retry runs the same fetchTopics path, so with no network it lands in the error state
        // again.
        binding.setRetryClickListener(OnRetryPageRefreshListener { fetchTopics() })

        binding.btnBack.setOnClickListener(SearchTopicsClearListener(this, 0))

        // Focuses the query field and lets it open the soft keyboard as soon as the screen
        // appears.
        binding.query.requestFocus()
        binding.query.setShowSoftInputOnFocus(true)

        binding.query.addTextChangedListener(TextWatcherAdapter(this, 9))

        binding.btnClear.setOnClickListener(SearchTopicsClearListener(this, 1))


        fetchTopics()
    }

    fun fetchTopics(){
        // With no network no request is launched, and control falls through to showErrorState.
        if (AppUtilities.isNetworkConnected(getActivityContext())) {
            val context = getActivityContext()
            // Runs in viewModelScope, so the fetch is cancelled only when the view model is
            // cleared, not when the activity is recreated.
            myEtViewModel.viewModelScope.launch {
                myEtViewModel.fetchTopics(context, true)
            }
            return
        }
        showErrorState()
    }


    fun setupRecyclerView() {
        adapter = IntroductionAdapter(getActivityContext(), myEtViewModel)
        binding.rvTopics.layoutManager = LinearLayoutManager(getActivityContext())
        binding.rvTopics.adapter = adapter
    }

    fun showErrorState() {
        // The error type and fetch status are binding variables that the layout reads to switch to
        // its error view.
        binding.setErrorType("error")
        binding.setFetchStatus(1)
    }

    fun showSearchResults() {
        // Empty results clear the current list.
        if (!::adapter.isInitialized) return

        // topicList is a val, so it is cleared and refilled in place, and the adapter gets the
        // same list instance each time.
        topicList.clear()
        topicList.addAll(searchResults)
        @Suppress("UNCHECKED_CAST")
        adapter.updateAdapterList(topicList as ArrayList<TopicItem>)
        binding.rvTopics.visibility = View.VISIBLE
    }

    override fun onBackPressedInternal() {
        val returningIntent: Intent = Intent().apply {
            putExtra("refresh_screen", refreshScreen)
        }
        // Always returns RESULT_OK, so the caller tells the outcome apart only by the
        // refresh_screen extra.
        setResult(Activity.RESULT_OK, returningIntent)
        super.onBackPressedInternal()
    }


}
