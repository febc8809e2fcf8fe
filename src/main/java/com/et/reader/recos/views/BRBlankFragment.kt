/*
 * Shows a fallback page with one fixed message in a title-text layout. newInstance builds it and
 * keeps the section item in the arguments under "section", which the framework restores when the
 * fragment is recreated.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R

import unnamed.DataBindingBase2
import unnamed.TitleTextBinding

class BRBlankFragment : BRRecosBaseFragment() {

    private lateinit var binding: TitleTextBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingBase2.inflateInternal(inflater, R.layout.br_empty_view, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text = "Opps !!!"
        // Applies the text now instead of at the next frame, so the message is there on first
        // draw.
        binding.executePendingBindings()
    }

    companion object {
        /** Placeholder page for a section template the pager has no widget for. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem): BRBlankFragment {
            val fragment = BRBlankFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
