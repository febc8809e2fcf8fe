/*
 * Handles two kinds of click on the watchlist corporate announcement screen, chosen by the type
 * fixed at construction. Type 0 opens the category picker activity through the fragment's result
 * launcher, passing the section URL and the current category selection. Any other type builds a
 * bottom sheet that lists the section's durations as radio buttons and pre-checks the one equal to
 * the view model's selected duration. Every listener on that sheet only dismisses it.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.google.android.material.radiobutton.MaterialRadioButton

internal class AnnouncementClickListener(private val fragment: WatchlistCorpAnnouncementFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The picked categories come back through the fragment's activityResultLauncher,
                // not to this listener.
                val intent = Intent(fragment.context, CorporateCategoryActivity::class.java)
                intent.putExtra("key_url", fragment.sectionItem?.createUrl)
                intent.putStringArrayListExtra("category_data", fragment.viewModel.selectedCategoryList)
                intent.putExtra("watchlist", true)
                fragment.activityResultLauncher.launch(intent)
            }
            else -> {
                val bottomSheet = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.announcement_duration_dialog, null)
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(bottomSheet)
                val durationRadioGroup = bottomSheet.findViewById<RadioGroup>(R.id.duration_radio_group)
                val durationHeader = bottomSheet.findViewById<MontserratBoldTextView>(R.id.duration_header)
                val durationCloseBtn = bottomSheet.findViewById<AppCompatImageView>(R.id.close_btn)
                durationHeader.text = fragment.getString(R.string.select_date)
                durationCloseBtn.setOnClickListener { dialog.dismiss() }
                val radioButtonClickListener = View.OnClickListener { dialog.dismiss() }
                val checkListener = CompoundButton.OnCheckedChangeListener { _, _ -> dialog.dismiss() }
                // When sectionItem or its duration list is null, no buttons are added, and the
                // sheet still shows with only its header and close button.
                fragment.sectionItem?.duration?.forEachIndexed { index, durationData ->
                    val radioButton = LayoutInflater.from(durationRadioGroup.context).inflate(R.layout.item_duration_radiobutton, durationRadioGroup, false) as MaterialRadioButton
                    // The list index becomes the view id, so the first duration gets id 0 and the
                    // second gets id 1, and the tag carries the duration object itself.
                    radioButton.id = index
                    radioButton.text = durationData.nm
                    radioButton.tag = durationData
                    // Compared with ==, which calls equals: the matching entry starts checked with
                    // the typeface held in headerAdapter, and every other entry uses the one in
                    // footerAdapter.
                    if (durationData == fragment.viewModel.selectedDuration) {
                        radioButton.typeface = fragment.headerAdapter as Typeface
                        radioButton.isChecked = true
                    }
                    else {
                        radioButton.typeface = fragment.footerAdapter as Typeface
                        radioButton.isChecked = false
                    }
                    radioButton.setOnCheckedChangeListener(checkListener)
                    radioButton.setOnClickListener(radioButtonClickListener)
                    durationRadioGroup.addView(radioButton)
                }
                dialog.show()
            }
        }
    }
}
