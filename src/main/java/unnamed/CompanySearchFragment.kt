/*
 * Shows a full-screen company search dialog whose list is filled either from a parcelable list
 * passed in the arguments or from search responses. Text changes in the search field call the view
 * model with the configured search url plus the query, and each response rebuilds sections.
 * setupResultsView builds the recycler and adapter the first time, and later lists reuse that
 * adapter through setItems and refreshAll.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.R
import com.et.reader.models.RootFeedItems
import com.et.reader.activities.databinding.FragmentCompanySearchBinding as SearchBarBinding
import com.et.reader.company.viewmodel.SearchCompanyViewModel as CompanySearchViewModel
import com.et.reader.company.helper.RxSearchObservable as SearchQueryObservable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

/**
 * Full-screen dialog for searching companies.
 */
class CompanySearchFragment : DialogFragment() {
    var binding: SearchBarBinding? = null
    private var viewModel: CompanySearchViewModel? = null
    var sectionAdapter: MultiTypeAdapter? = null
    var searchDisposable: CompanySelectionListener? = null
    /**
     * Replaced with a new list on each response or argument load; the adapter only sees it through
     * setupResultsView or setItems.
     */
    var  sections: ArrayList<ListEntry>? = null
    private var  resultsView: MultiItemRecyclerView? = null


    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for onViewCreated and setupResultsView, which dereference it with !!
        // and so need this inflation to have succeeded.
        binding = DataBinderRegistry.inflate(
            inflater, R.layout.fragment_company_search, parent, false, null
        ) as SearchBarBinding?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model comes from the host context's store, so the context must implement
        // ViewModelStoreOwner or the cast throws.
        viewModel = ViewModelProvider(context!! as ViewModelStoreOwner)[CompanySearchViewModel::class.java]
        // Listener code 0 is used for the back button and 1 for result list clicks.
        binding?.back?.setOnClickListener(CompanySearchClickListener(this, 0))
        // Without a configured searchCompanyUrl, url stays empty and the query is sent on its own.
        var url = ""
        val config: RootFeedItems? = FeedConfigRepository.shared.getRootFeedItems()
        if (config != null && config.newCompanyDetailFeeds != null
            && !TextUtils.isEmpty(config.newCompanyDetailFeeds.searchCompanyUrl)) {
           url = config.newCompanyDetailFeeds.searchCompanyUrl
        }
        // Query text changes are handled on the main thread with the company search url
        SearchQueryObservable.fromView(binding!!.etSearch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { query: String ->
                // Empty text is ignored, so clearing the field keeps the last list on screen; a
                // query is appended to the search url, e.g. url + "infy".
                if (query.isNotEmpty()) {
                    // The spinner stays visible until the response observer below hides it.
                    binding?.progressBar?.visibility = View.VISIBLE
                    viewModel?.searchCompany(url + query)
                    // The observer is bound to viewLifecycleOwner, so updates stop when the
                    // fragment's view is destroyed.
                    viewModel?.searchResponse?.observe(viewLifecycleOwner) { response ->
                        binding?.progressBar?.visibility = View.GONE
                        // A null response only hides the spinner, leaving the previous list on
                        // screen.
                        if (response != null) {
                            sections = ArrayList()
                            val resultView = CompanySuggestionListView(context)
                            resultView.setOnItemClickListener(CompanySearchClickListener(this, 1))
                            // Each response produces one section: the company list rendered by a
                            // suggestion list view.
                            sections?.add(ListEntry(response.item?.company, resultView).apply { spanSize = 1 })
                            if (sectionAdapter == null) {
                                setupResultsView()
                            } else {
                                sectionAdapter?.setItems(sections)
                                sectionAdapter?.refreshAll()
                            }
                        }
                    }
                }
            }

        // Items passed under "key" are shown before any search, after a header entry carrying
        // empty data.
        if (arguments != null) {
            val selections = arguments?.getParcelableArrayList<Parcelable>("key")
            if (null != selections && selections.isNotEmpty()) {
                sections = ArrayList()
                val searchEntry = CompanySearchSuggestionItem(context)
                sections?.add(ListEntry("", searchEntry).apply { spanSize = 1 })
                val listView = CompanySuggestionListView(context)
                listView.setOnItemClickListener(CompanySearchClickListener(this, 1))
                sections?.add(ListEntry(selections, listView).apply { spanSize = 1 })

                if (sectionAdapter == null) {
                    setupResultsView()
                } else {
                    sectionAdapter?.setItems(sections)
                    sectionAdapter?.refreshAll()
                }
            }
        }

    }

    /**
     * Requires binding; it makes the recycler the only child of llContainer, removing whatever was
     * there before.
     */
    fun setupResultsView() {
        resultsView = MultiItemRecyclerView(context
        )
        resultsView?.recyclerView?.isNestedScrollingEnabled = true

        sectionAdapter = MultiTypeAdapter()
        sectionAdapter?.setItems(sections)
        resultsView!!.setupAdapter(sectionAdapter, false)

        binding!!.llContainer.removeAllViews()
        binding!!.llContainer.addView(resultsView?.rootView)
    }
}
