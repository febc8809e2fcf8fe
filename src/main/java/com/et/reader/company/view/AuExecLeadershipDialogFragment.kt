/*
 * Bottom sheet that lists a company's executives. onCreateView reads the executive list from the
 * fragment arguments and inflates the shared generic dialog layout. onViewCreated then sets the
 * close action and the headline and fills the container with one row per executive.
 */
package com.et.reader.company.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuGenricBinding
import com.et.reader.activities.databinding.ViewAuExecLeadershipBinding
import com.et.reader.company.model.CompanyExecutive
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AuExecLeadershipDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentAuGenricBinding
    private var companyExecutiveList: List<CompanyExecutive>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bundle = arguments
        companyExecutiveList =
            bundle?.getParcelableArrayList<CompanyExecutive>(KEY)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_au_genric, container, false) as DialogFragmentAuGenricBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when detached, which leaves the sheet without a headline, close action or
        // rows.
        val context = context ?: return
        // dismissAllowingStateLoss lets the close button work even after the fragment's state has
        // been saved.
        binding.close.setOnClickListener{ dismissAllowingStateLoss() }
        binding.headline.text = context.resources.getString(R.string.Executive_Leadership)
        addExecLeadershipViews(context, binding.llContainer)
    }

    private fun addExecLeadershipViews(context: Context,container: ViewGroup) {
        // The container is cleared first, so repeated calls do not stack duplicate rows. Rows
        // follow list order, each showing initials, name and title.
        container.removeAllViews()
        if (!companyExecutiveList.isNullOrEmpty()){
            for (companyExecutive in companyExecutiveList!!) {
                val binding = ViewAuExecLeadershipBinding.inflate(LayoutInflater.from(context))
                binding.initials.text = companyExecutive.initials
                binding.leaderName.text = companyExecutive.name
                binding.leaderPosition.text = companyExecutive.title
                container.addView(binding.root)
            }
        }
    }


    companion object {
        private const val KEY ="Key"
    }
}
