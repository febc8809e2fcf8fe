/*
 * Base for the company detail child tabs: onCreateView inflates the layout named by getLayoutId
 * into dataBinding. Subclasses supply the retry and refresh behaviour, and the base offers helpers
 * for a retry listener and a disclaimer row.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.company.helper.Interfaces
import com.et.reader.fragments.BaseFragment

abstract class CompanyBaseChildFragment<K : ViewDataBinding> : BaseFragment() {

    /**
     * Set only in onCreateView, so subclasses must call super there before touching it.
     */
    lateinit var dataBinding:K
    abstract fun refreshCompanyData()

    abstract fun onRetryClicked()

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        dataBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(),
            container, false
        )
        return dataBinding.root
    }

    override fun initUiFirstTime() {}

    override fun onRefresh() {
    }
    /**
     * Each call returns a new listener that forwards clicks to the subclass's onRetryClicked.
     */
    fun onRetryClickListener(): Interfaces.OnRetryClickListener = object :Interfaces.OnRetryClickListener{
        override fun onRetryClick(view: View) {
            onRetryClicked()
        }

    }
    /**
     * Delegates to the parent only when it is a NewCompanyDetailFragment; under any other parent
     * the call does nothing.
     */
    fun addDisclaimerView(adapterParamsArrayList:ArrayList<AdapterParam>?, adapter:MultiItemRowAdapter?, showDivider:Boolean = false){
        if (parentFragment is NewCompanyDetailFragment)
            (parentFragment as NewCompanyDetailFragment).addDisclaimerView(adapterParamsArrayList,adapter,showDivider)
    }
}
