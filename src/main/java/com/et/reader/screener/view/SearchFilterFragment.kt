/*
 * A full-screen dialog for searching screener fields. The caller sets the listener, the full field
 * list and the applied fields before the view is created. onViewCreated then builds the
 * SearchFieldAdapter from these and wires the search box, which runs each edited text through the
 * adapter's filter. Dismissal is passed on to an optional dismiss listener.
 */
package com.et.reader.screener.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.lazy
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentFilterSearchBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.screener.adapter.SearchFieldAdapter
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField

class SearchFilterFragment: DialogFragment() {

  /**
   * The binding is inflated on first access and kept in a val, so onCreateView returns the same
   * view every time it runs.
   */
  private val binding: FragmentFilterSearchBinding by lazy { FragmentFilterSearchBinding.inflate(layoutInflater) }
  lateinit var searchAdapter: SearchFieldAdapter
  private var mOnDismissListener: DialogInterface.OnDismissListener? = null
  var listener: ScreenerFieldListener?= null
  /**
   * The setters copy elements into these lists and do not keep the caller's list.
   */
  var allList : ArrayList<ScreenerCategoryField> = arrayListOf()
  var screenerName: String = ""
  var appliedList: ArrayList<ScreenerCategoryField> = arrayListOf()

  private fun initListeners(){

    binding.cancelTxt.setOnClickListener {
        dismissAllowingStateLoss()
    }
    // The box takes focus as soon as the listeners are wired, and showSoftInputOnFocus lets the
    // keyboard come up for it.
    binding.searchBox.requestFocus()
    binding.searchBox.showSoftInputOnFocus = true
    binding.searchBox.addTextChangedListener(object :  TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // An empty box is filtered as well; the adapter gives no rows for it, so clearing the text
        // clears the last result, as when the dialog opens.
        if(s != null) {
          searchAdapter.filter.filter(s.toString())
          // Only terms of three or more characters are logged. For example, "ab" is filtered but
          // not tracked. The event fires on each edit past that length, so typing "abcd" logs
          // twice.
          if (s.length > 2) {
            AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks","Filter-Search-Keyword", "Search-term=$s", GADimensions.getScreenerGaDimension("screener-view-filter",screenerName,"screener-home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
          }
        }
       }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      }

    })
  }

  override fun getTheme(): Int {
    return R.style.FullScreenDialog
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (mOnDismissListener != null) {
      mOnDismissListener?.onDismiss(dialog)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without a listener the adapter cannot be built, so the dialog closes itself. searchAdapter
    // then stays uninitialized, which setAppliedFilterData checks for.
    if(listener == null){
      dismissAllowingStateLoss()
      return
    }
    searchAdapter = SearchFieldAdapter(listener!!)
    searchAdapter.setAppliedFilterData(appliedList)
    searchAdapter.allFieldItems = allList
    binding.rvList.adapter = searchAdapter
    initListeners()
  }

  /**
   * Unlike setAppliedFilterData, this does not touch the adapter. allList is only handed to it in
   * onViewCreated.
   */
  fun setAllData(list: ArrayList<ScreenerCategoryField>){
    allList.clear()
    if(list.isNotEmpty())
      allList.addAll(list)
  }

  fun setAppliedFilterData(aList: List<ScreenerCategoryField>) {
    appliedList.clear()
    if(aList.isNotEmpty())
      appliedList.addAll(aList)
    // Before onViewCreated there is no adapter. The stored appliedList is given to it when it is
    // built.
    if (::searchAdapter.isInitialized) {
      searchAdapter.setAppliedFilterData(aList)
      searchAdapter.notifyDataSetChanged()
    }
  }

  fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
    mOnDismissListener = listener
  }
}
