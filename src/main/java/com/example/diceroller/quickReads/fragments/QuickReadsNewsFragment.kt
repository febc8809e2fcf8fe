/*
 * Fragment that reads a parcelable Item from its arguments under the "SectionItem" key, then
 * inflates the quick-read layout and passes its root to setupViews before returning it.
 */
package com.example.diceroller.quickReads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.quickReads.modals.Item

class QuickReadsNewsFragment : Fragment() {
    var item: Item? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle, item stays null; onCreate runs before onCreateView, so item
        // is set by then.
        arguments?.let {
            item = it.getParcelable("SectionItem")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_item_quick_read_et_news, container, false)
        setupViews(root)
        return root
    }

    fun setupViews(root: View) {
    }
}
