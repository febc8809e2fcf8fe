/*
 * Reacts to a click from the corporate actions screen in one of two ways, chosen by the clickType
 * fixed at construction. With 0 it builds a bottom sheet that lists the fragment's sections as
 * radio buttons, checks the one matching the stored default duration, and gives each button its
 * own ClickDispatcher. Any other value opens BRRecosFilterActivity through the fragment's result
 * launcher, seeded with the tab's filter URLs and the stored default filter. The fragment supplies
 * the binding, inflater, sections, tab model and launcher, so it must be attached when the click
 * arrives.
 */
package unnamed

import com.et.reader.activities.databinding.CorporateMultiSelectListItemBinding
import com.et.reader.util.Utils

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.et.reader.activities.R
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.NseBse
import com.google.android.material.radiobutton.MaterialRadioButton
import com.et.reader.constants.Constants.Fonts
import com.et.reader.corporateaction.CorporateActionsFilter as CorporateActionDefaults
import com.et.reader.recos.activity.NseBseFilter
import com.google.android.material.bottomsheet.BottomSheetDialog

class CorporateActionFilterClickListener(
    private val fragment: CorporateActionsFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                fragment.binding.tabLayout.addOnTabSelectedListener(fragment.tabListener)
                val dialog = BottomSheetDialog(fragment.requireContext())
                val dialogView = fragment.layoutInflater.inflate(R.layout.corporate_actions_bottom_sheet_time_view, null)
                val layoutContainer = dialogView.findViewById<LinearLayoutCompat>(R.id.rv_list)

                // A null sections list skips the loop, so the sheet opens with no options; each
                // button's tag holds its section so a handler can read the choice back from the
                // view.
                fragment.sections?.forEach { section ->
                    val itemBinding: CorporateMultiSelectListItemBinding =
                        CorporateMultiSelectListItemBinding.inflate(fragment.layoutInflater, null, false)
                    itemBinding.displayName = section.nm
                    val radioButton: MaterialRadioButton = itemBinding.selectItem
                    radioButton.tag = section
                    layoutContainer.addView(itemBinding.root)
                    // Only a section whose id equals the stored duration's id is pre-checked and
                    // set in bold; a null duration makes the left side null.
                    if (CorporateActionDefaults.duration?.id == section.id) {
                        radioButton.isChecked = true
                        Utils.setFont(fragment.context, Fonts.MONTSERRAT_BOLD, radioButton)
                    }
                    // Each button gets its own dispatcher with the shared dialog, its section and
                    // code 8, so the chosen section reaches the handler without a lookup.
                    radioButton.setOnClickListener(ClickDispatcher(fragment, dialog, section, 8))
                }
                val closeButton = dialogView.findViewById<ImageView>(R.id.btn_close)
                // The close icon gets DialogClickListener3 with code 0; back press and outside
                // taps also cancel, as set next.
                closeButton.setOnClickListener(DialogClickListener3(dialog, 0))
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(dialogView)
                dialog.show()
            }
            else -> {
                // Covers every clickType except 0.
                val recosFilterIntent: Intent = Intent(fragment.context, BRRecosFilterActivity::class.java)
                recosFilterIntent.putExtra("filterUrl", fragment.tabModel?.filter?.fu)
                recosFilterIntent.putExtra("fu_upd", fragment.tabModel?.filter?.fu_upd)
                // The starting selection comes from the stored defaults, so the filter screen
                // opens showing the filter last applied.
                val filterSelection = NseBseFilter(
                    NseBse("", CorporateActionDefaults.dFilterName),
                    null,
                    CorporateActionDefaults.dFilterType,
                    CorporateActionDefaults.dFilterValues
                )
                recosFilterIntent.putExtra("filter_data", filterSelection)
                // The chosen filter returns through the fragment's resultLauncher callback, not
                // through this listener.
                fragment.resultLauncher.launch(recosFilterIntent)
            }
        }
    }
}
