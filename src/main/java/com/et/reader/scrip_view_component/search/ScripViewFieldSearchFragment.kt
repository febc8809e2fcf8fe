/*
 * Shows a full-screen dialog where the user searches a fixed list of screener fields and ticks
 * fields into a selection map that belongs to whoever created the dialog. onViewCreated first
 * builds the adaptor with the full list and a tick listener, then wires the search box so each
 * edit runs the adaptor's filter. A tick stores the field under its sourceFieldName and an untick
 * removes it, and new ticks are refused once six entries exist. Because the map is the caller's
 * own object, the caller sees each change at once.
 */
package com.et.reader.scrip_view_component.search

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentScripViewFieldSearchBinding
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.create.OnScripFieldCheckedChangeListener
import java.util.LinkedHashMap

class ScripViewFieldSearchFragment(private val mDataList: List<ScreenerCategoryField>, val mSelectionMap: LinkedHashMap<String, ScreenerCategoryField>) : DialogFragment() {


    lateinit var mSearchFieldAdaptor: SearchScripFieldAdaptor
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Inflated on first access, which is onCreateView, with the fragment's own inflater; every
     * later call reuses the same binding.
     */
    private val binding: FragmentScripViewFieldSearchBinding by lazy { FragmentScripViewFieldSearchBinding.inflate(layoutInflater) }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adaptor must be built before the listeners, since the text watcher reads the
        // lateinit mSearchFieldAdaptor, which would throw if read first.
        setupRecyclerView()
        setListeners()
    }

    private fun setListeners() {

        binding.cancelTxt.setOnClickListener {
            dismiss()
        }


        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(str: Editable?) {
                // Every edit refilters, including clearing the box; blank text makes the filter
                // publish an empty list.
                mSearchFieldAdaptor.filter.filter(str.toString())
            }
        })


    }

    private fun setupRecyclerView() {
        val context = binding.root.context

        mSearchFieldAdaptor = SearchScripFieldAdaptor(context)
        mSearchFieldAdaptor.setDataList(mDataList)
        mSearchFieldAdaptor.setOnScripFieldCheckedChangeListener(object : OnScripFieldCheckedChangeListener {
            override fun onScripFieldCheckedChanged(model: ScreenerCategoryField, isChecked: Boolean) {
                handleScripFieldCheckedChanged(model, isChecked)
            }
        })

        binding.rvList.adapter = mSearchFieldAdaptor
        // Passes an empty list together with the shared selection map; matching rows arrive later
        // only through the filter.
        mSearchFieldAdaptor.swapData(ArrayList(), mSelectionMap)
    }

    fun handleScripFieldCheckedChanged(model: ScreenerCategoryField, checked: Boolean) {
        if (checked) {
            handleScripFieldChecked(model)
        } else {
            val sourceFieldName = model.sourceFieldName
            mSelectionMap.remove(sourceFieldName)
        }
    }

    private fun handleScripFieldChecked(model: ScreenerCategoryField) {
        // At most six fields can be selected
        if (mSelectionMap.size >= 6) {
            // With six entries already stored, a seventh tick is not stored; the list is refreshed
            // instead and the toast puts the current count, 6, into max_allowed_format.
            mSearchFieldAdaptor.notifyDataSetChanged()
            Toast.makeText(context, String.format(getString(R.string.max_allowed_format), mSelectionMap.size), Toast.LENGTH_SHORT).show()
        } else {
            val sourceFieldName = model.sourceFieldName
            // A field whose sourceFieldName is null is never stored.
            sourceFieldName?.let { mSelectionMap[sourceFieldName] = model }
        }
    }


    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mOnDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener runs only after the dialog's own dismissal handling.
        mOnDismissListener?.onDismiss(dialog)
    }

    companion object {
        val TAG: String? = ScripViewFieldSearchFragment::class.simpleName
    }


}
