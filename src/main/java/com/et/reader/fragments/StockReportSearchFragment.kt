/*
 * A DialogFragment that runs company search for stock reports. Each text change or IME search
 * action goes through search, which builds a feed URL, observes the view model's LiveData for that
 * URL and starts the fetch. onResult turns the view model's status into a fetchStatus for the
 * layout, and each result or suggestion row carries its company in its tag with a
 * StockSearchClickListener and a code. Recent picks are kept as a JSON array in preferences: the
 * static saveRecentSearch writes them and showRecentSearches reads them.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.activities.databinding.StockReportSearchFragmentBinding
import com.et.reader.application.ETApplication
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.SearchResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.et.reader.viewmodel.BaseViewModel
import com.et.reader.viewmodel.StockReportSearchViewModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CompanySelectionListener
import unnamed.StockSearchClickListener
import java.net.URLEncoder

/**
 * Full-screen search for the company whose stock report to open. Up to four recent picks show as
 * suggestions; typing two or more characters searches the stock reports company feed. A picked
 * company goes to pendingSearch and the dialog closes; back clears the search and closes it.
 */
class StockReportSearchFragment : DialogFragment() {

    /** Told of the picked company, or of a search closed without a pick. */
    @JvmField
    var pendingSearch: CompanySelectionListener? = null

    /** The same callback for Kotlin callers: it receives the picked company only. */
    var onCompanySearchListener: Interfaces.OnCompanySearchListener? = null
        set(value) {
            // Setting this wraps the listener as the Java-facing pendingSearch, and setting null
            // clears pendingSearch too. Assigning pendingSearch directly does not change this
            // property.
            field = value
            pendingSearch = value?.let { listener ->
                CompanySelectionListener { company -> listener.onSelected(company) }
            }
        }

    /**
     * Inflated with the fragment's own layoutInflater on first access; onCreateView hands back
     * this same root.
     */
    private val binding: StockReportSearchFragmentBinding by lazy {
        StockReportSearchFragmentBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: StockReportSearchViewModel

    /** The url of the search on screen; results of older searches are ignored. */
    private var currentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
        // Scoped to this fragment, so the view model and its LiveData outlive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(StockReportSearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 0 marks the back button. Rows use 1 for search results and 2 for recent picks.
        binding.back.setOnClickListener(StockSearchClickListener(this, 0))
        showRecentSearches()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit starts a new search. Replies to earlier queries are dropped by the
            // currentUrl check in search.
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty())
            }
        })
        // Returning true consumes the search action. For any other action, false leaves the
        // default handling in place.
        binding.etSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(textView.text?.toString().orEmpty())
                true
            } else {
                false
            }
        }
        binding.etSearch.requestFocus()
    }

    /** Searches for two or more characters; a shorter query clears the results. */
    private fun search(query: String) {
        val trimmed = query.trim()
        // For example, " a " trims to "a", which has length 1, so any pending search is forgotten,
        // the rows are cleared and status 0 is shown.
        if (trimmed.length < MIN_QUERY_LENGTH) {
            currentUrl = null
            binding.llContainer.removeAllViews()
            binding.fetchStatus = 0
            return
        }
        // The query is URL-encoded before it is appended, so "tata motors" is sent as
        // "tata+motors".
        val url = RootFeedManager.getInstance().getStockReportsCompanySearchUrl() +
                URLEncoder.encode(trimmed, "UTF-8")
        currentUrl = url
        // The cast assumes the view model returns a MutableLiveData of this type for the URL.
        val liveData = viewModel.getLiveData(url) as MutableLiveData<BaseViewModel.ViewModelDto<SearchResponse>>
        // Clearing old observers first means a LiveData handed back again for the same URL never
        // gets a second observer.
        liveData.removeObservers(viewLifecycleOwner)
        // A late reply for a URL that is no longer current is ignored, so slow answers cannot
        // overwrite newer results.
        liveData.observe(viewLifecycleOwner, Observer { dto -> if (dto != null && url == currentUrl) onResult(dto) })
        viewModel.fetch(url)
    }

    private fun onResult(dto: BaseViewModel.ViewModelDto<SearchResponse>) {
        when (dto.status) {
            // Status 666 shows the loader (fetchStatus 3). Status 667 is success, and any other
            // status shows the error text.
            STATUS_LOADING -> binding.fetchStatus = 3
            STATUS_SUCCESS -> {
                // A null response, item or company list counts as empty and gives the no-result
                // message.
                val companies = dto.data?.item?.company.orEmpty()
                if (companies.isEmpty()) {
                    showMessage(getString(R.string.sr_search_no_result))
                } else {
                    showCompanies(companies)
                }
            }
            else -> showMessage(getString(R.string.sr_search_error))
        }
        // Applies the fetchStatus and errorString changes to the views at once instead of on the
        // next frame.
        binding.executePendingBindings()
    }

    private fun showCompanies(companies: List<SearchResponse.Item.Company>) {
        val container = binding.llContainer
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        for (company in companies) {
            val row = inflater.inflate(R.layout.item_view_company_search_result, container, false)
            row.findViewById<TextView>(R.id.tv_name)?.text = company.nm
            // The click listener finds the picked company through this tag.
            row.tag = company
            row.setOnClickListener(StockSearchClickListener(this, 1))
            container.addView(row)
        }
        binding.fetchStatus = 1
    }

    private fun showMessage(message: String) {
        binding.errorString = message
        binding.fetchStatus = 2
    }

    /** Fills the suggestion rows with the recent picks, newest first; unused rows are hidden. */
    private fun showRecentSearches() {
        val recent = loadRecentSearches()
        val rows = listOf(binding.tvSugg1, binding.tvSugg2, binding.tvSugg3, binding.tvSugg4)
        // The suggestions block is hidden when no picks are stored.
        binding.etSuggestions.visibility = if (recent.isEmpty()) View.GONE else View.VISIBLE
        for (i in rows.indices) {
            val row = rows[i]
            val company = recent.getOrNull(i)
            if (company == null) {
                row.visibility = View.GONE
                // Clearing the tag and listener stops a hidden row from keeping an older company.
                row.tag = null
                row.setOnClickListener(null)
            } else {
                row.visibility = View.VISIBLE
                row.text = company.nm
                row.tag = company
                row.setOnClickListener(StockSearchClickListener(this, 2))
            }
        }
    }

    companion object {

        private const val MIN_QUERY_LENGTH = 2
        private const val MAX_RECENT = 4
        private const val PREF_RECENT_SEARCHES = "stock_report_recent_searches"

        private const val STATUS_LOADING = 666
        private const val STATUS_SUCCESS = 667

        /** Puts the company first in the recent picks (once), keeping the newest four. */
        @JvmStatic
        fun saveRecentSearch(company: SearchResponse.Item.Company) {
            // Any earlier entry with the same id is removed first, so a company appears only once.
            // With [A,B,C,D], picking C gives [C,A,B,D]; picking a new E gives [E,A,B,C] after
            // take(4).
            val recent = loadRecentSearches().filterNot { it.id == company.id }.toMutableList()
            recent.add(0, company)
            val array = JSONArray()
            for (item in recent.take(MAX_RECENT)) {
                array.put(
                    JSONObject()
                        .put("cmptype", item.cmptype)
                        .put("id", item.id)
                        .put("nm", item.nm)
                )
            }
            // The whole list is stored again as one JSON string under PREF_RECENT_SEARCHES.
            Utils.writeToPreferences(ETApplication.getInstance(), PREF_RECENT_SEARCHES, array.toString())
        }

        private fun loadRecentSearches(): List<SearchResponse.Item.Company> {
            val json = Utils.getStringPreferences(ETApplication.getInstance(), PREF_RECENT_SEARCHES)
            // With nothing stored yet, there are no suggestions.
            if (json.isNullOrEmpty()) {
                return emptyList()
            }
            return try {
                val array = JSONArray(json)
                (0 until array.length()).map { i ->
                    val item = array.getJSONObject(i)
                    // A missing key comes back from optString as "" and is turned into null here.
                    // This matches saveRecentSearch, where putting a null value leaves the key
                    // out.
                    SearchResponse.Item.Company(
                        item.optString("cmptype").ifEmpty { null },
                        item.optString("id").ifEmpty { null },
                        item.optString("nm").ifEmpty { null }
                    )
                }
            } catch (e: Exception) {
                // A stored value that cannot be parsed yields no suggestions instead of failing
                // the screen.
                emptyList()
            }
        }
    }
}
