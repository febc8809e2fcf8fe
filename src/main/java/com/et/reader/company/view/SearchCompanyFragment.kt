/*
 * Shows a full-screen dialog for searching companies. Typed text is debounced, turned into a
 * search URL and passed to the view model, and its LiveData result is rebuilt into a single-column
 * list. Before any search, companies supplied in the arguments under "key" are listed below a
 * suggestion header. Both lists reuse the same adapter: the first population creates it, and later
 * ones swap its params and notify it. onCreateView must set binding before onViewCreated calls
 * initView, because the search field and list container are read through it.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanySearchBinding
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.RxSearchObservable
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.view.itemview.CompanySearchResultItemView
import com.et.reader.company.view.itemview.CompanySuggestionHeaderItemView
import com.et.reader.company.viewmodel.SearchCompanyViewModel
import com.et.reader.feed.RootFeedManager
import com.obbenor.recyclerview.MultiItemRecycleView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class SearchCompanyFragment : DialogFragment() {
    var adapter: MultiItemRowAdapter? = null
    /**
     * Replaced with a new list on every prepareAdapter call; the adapter only sees that list once
     * it is passed to setAdapterParams.
     */
    var adapterParamsArrayList: ArrayList<AdapterParam?>? = null
    var binding: FragmentCompanySearchBinding? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    private var onCompanySearchListener: Interfaces.OnCompanySearchListener? = null
    /**
     * Assigned in initView from the ViewModelStore of the fragment's context, not the fragment's
     * own; reading it before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchCompanyViewModel
    fun getOnCompanySearchListener(): Interfaces.OnCompanySearchListener? {
        return onCompanySearchListener
    }

    fun setOnCompanySearchListener(onCompanySearchListener: Interfaces.OnCompanySearchListener?) {
        this.onCompanySearchListener = onCompanySearchListener
    }

    /**
     * Builds one single-column section whose data is searchResponse.item?.company; a null item
     * still produces the section, with null data.
     */
    private fun prepareAdapter(searchResponse: SearchResponse) {
        adapterParamsArrayList = ArrayList()
        val companySearchResultItemView = CompanySearchResultItemView(context)
        companySearchResultItemView.onItemClickListener = View.OnClickListener { view ->
            val company = view?.tag as SearchResponse.Item.Company
            if (onCompanySearchListener != null) {
                onCompanySearchListener!!.onSelected(company)
            }
            // The listener gets the company first, then the dialog closes, so it sees the choice
            // before the fragment goes away.
            dialog?.dismiss()
        }
        val adapterParam: AdapterParam =
            AdapterParam(searchResponse.item?.company, companySearchResultItemView)
        adapterParam.setNumOfColumn(1)
        adapterParamsArrayList!!.add(adapterParam)
    }

    /**
     * Builds two sections in order: a header row first, then the suggested companies, so the
     * header is drawn above them.
     */
    private fun prepareAdapter(data: ArrayList<SearchResponse.Item.Company>) {
        adapterParamsArrayList = ArrayList()
        val suggestionHeaderItemView = CompanySuggestionHeaderItemView(context)
        val adapterParam0: AdapterParam = AdapterParam("", suggestionHeaderItemView)
        adapterParam0.setNumOfColumn(1)
        adapterParamsArrayList!!.add(adapterParam0)
        val companySearchResultItemView = CompanySearchResultItemView(context)
        companySearchResultItemView.onItemClickListener = View.OnClickListener { view ->
            val company = view?.tag as SearchResponse.Item.Company
            if (onCompanySearchListener != null) {
                onCompanySearchListener!!.onSelected(company)
            }
            dialog?.dismiss()
        }
        val adapterParam1: AdapterParam = AdapterParam(data, companySearchResultItemView)
        adapterParam1.setNumOfColumn(1)
        adapterParamsArrayList!!.add(adapterParam1)
    }

    /**
     * Creates the recycler view and adapter once and puts it in llContainer in place of any
     * earlier child; adapterParamsArrayList must already be prepared.
     */
    fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(context)
        multiItemRecycleView!!.getListView().setNestedScrollingEnabled(true)
        adapter = MultiItemRowAdapter()
        adapter!!.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView!!.setAdapter(adapter)
        binding!!.llContainer.removeAllViews()
        binding!!.llContainer.addView(multiItemRecycleView?.getPopulatedView())
    }

    // Debounced text input; each non-empty query is appended to the company search URL
    private fun initObservable() {
        val url: String = RootFeedManager.getInstance().getNewCompanySearchUrl()
        // debounce emits only after 500 ms with no new text, so quickly typing "infy" gives a
        // single value; distinctUntilChanged then drops a value equal to the one just before it.
        RxSearchObservable.fromView(binding!!.etSearch).debounce(
            500,
            TimeUnit.MILLISECONDS
        ).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {
                    // An empty field starts no search and leaves the current list showing.
                    if (s.isNotEmpty()) {
                        // The URL-encoded query is appended to the base URL, e.g. base + "infy".
                        val searchUrl: String = url + URLEncoder.encode(s, "UTF-8")
                        // The spinner stays visible until the observer registered in observeData
                        // receives a response.
                        binding?.progressBar?.visibility = View.VISIBLE
                        viewModel.searchCompany(searchUrl)
                        observeData()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun initView() {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
            SearchCompanyViewModel::class.java
        )
        // dismissAllowingStateLoss lets the back control close the dialog even after the host's
        // state has been saved.
        binding?.back?.setOnClickListener(View.OnClickListener { dismissAllowingStateLoss() })
        initObservable()
        // Runs after the search stream is set up, so suggestions fill the list until the first
        // result replaces them.
        populateSuggestedView()
    }

    fun observeData() {
        viewModel.searchResponse.observe(
            getViewLifecycleOwner(),
            androidx.lifecycle.Observer<SearchResponse?> { searchResponse ->
                binding?.progressBar?.visibility = View.GONE
                // A null response hides the spinner but keeps whatever list is already shown.
                if (searchResponse != null) {
                    populateView(searchResponse)
                }
            })
    }

    private fun populateSuggestedView() {
        if (getArguments() != null) {
            val data: ArrayList<SearchResponse.Item.Company>? =
                getArguments()?.getParcelableArrayList("key")
            // With no suggestions, llContainer stays empty until the first search result arrives.
            if (data != null && !data.isEmpty()) {
                populateSuggestionView(data)
            }
        }
    }

    private fun populateSuggestionView(data: ArrayList<SearchResponse.Item.Company>) {
        prepareAdapter(data)
        // The first call creates the adapter; later calls reuse it with the new params.
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter!!.setAdapterParams(adapterParamsArrayList)
            adapter!!.notifyDatahasChanged()
        }
    }

    private fun populateView(searchResponse: SearchResponse) {
        prepareAdapter(searchResponse)
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter!!.setAdapterParams(adapterParamsArrayList)
            adapter!!.notifyDatahasChanged()
        }
    }

    override fun getTheme(): Int {
        // A full-screen style is used instead of the default dialog theme.
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate<FragmentCompanySearchBinding>(
            inflater, R.layout.fragment_company_search, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
