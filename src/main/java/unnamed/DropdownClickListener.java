/*
 * Opens a bottom-sheet picker from the fragment when its dropdown is tapped. Index 0 lists
 * position options, and any other index lists duration options. Each tap first sends a click event
 * to AnalyticsTracker2. It then inflates the dialog layout, fills its RadioGroup with one radio
 * button per option and shows the dialog. The fragment is the shared state: it supplies the option
 * lists, the current selections, the typefaces and the context. The close button, option clicks
 * and checked changes go to DialogClickListener3 and DropdownCheckedListener instances that are
 * built with the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.KeyValuePair;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Iterator;
import java.util.Map;

public final class DropdownClickListener implements View.OnClickListener {
   /**
    * Chooses the picker. 0 builds the position list, and every other value builds the duration
    * list.
    */
   public final int index;
   /**
    * Supplies the option lists, the current selections, the typefaces and the context used to
    * inflate and build the dialog.
    */
   public final SPOvEntryExitFragment fragment;

   public DropdownClickListener(final SPOvEntryExitFragment fragment, int index) {
       super();
       this.index = index;
       this.fragment = fragment;
   }

   @Override
   public final void onClick(final View view) {
      int index = this.index;
      AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
      SPOvEntryExitFragment fragment = this.fragment;
      switch (index) {
         case 0: {
            AnalyticsTracker2.getInstance();
            // The event label is the selected duration's name, even in the position picker. It is
            // null when no duration is selected.
            KeyValuePair duration = fragment.getSelectedDuration();
            String durationName = duration != null ? duration.getName() : null;
            // This branch passes the fixed section name "Fresh Entry And Exit" to the dimensions.
            // The duration branch reads the fragment's sub-section instead.
            Map<String, String> dimensions = GADimensions.INSTANCE.getSharkPortfolioGaDimension("Fresh Entry And Exit", "");
            AnalyticsTracker2.trackEvent("AOS Shark Portfolio Clicks", "All Positions Dropdown", durationName, dimensions, target);
            // The view is inflated with no parent, because setContentView attaches it to the
            // dialog just below.
            View dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.announcement_duration_dialog, null);
            com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext());
            dialog.setContentView(dialogView);
            RadioGroup group = (RadioGroup)dialogView.findViewById(R.id.duration_radio_group);
            TextView header = (MontserratBoldTextView)dialogView.findViewById(R.id.duration_header);
            View closeButton = (AppCompatImageView)dialogView.findViewById(R.id.close_btn);
            header.setText(fragment.getString(R.string.select_position));
            // The close button gets its own DialogClickListener3. A second instance is shared by
            // every option button.
            closeButton.setOnClickListener(new DialogClickListener3(dialog, 9));
            DialogClickListener3 optionClickListener = new DialogClickListener3(dialog, 10);
            // One checked-change listener, built with the fragment and the dialog, is shared by
            // every radio button in this picker.
            DropdownCheckedListener checkedListener = new DropdownCheckedListener(fragment, dialog, 1);
            Iterator iterator = fragment.getPositionOptions().iterator();
            // Counts options from 0. The count becomes each button's view id.
            int position = 0;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextPosition = position + 1;
               // position only goes negative if the int counter wraps past Integer.MAX_VALUE.
               // throwIndexOverflow then throws, and throw null just ends the branch for the
               // compiler.
               if (position < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               KeyValuePair pair = (KeyValuePair)next;
               // Inflated against the group with attachToRoot false, so the group's layout params
               // apply. The button is added explicitly further down.
               View optionView = LayoutInflater.from(group.getContext()).inflate(R.layout.item_duration_radiobutton, group, false);
               MaterialRadioButton button = (MaterialRadioButton)optionView;
               // The id equals the option's index, so the third option gets id 2. The tag carries
               // the KeyValuePair itself with the button.
               button.setId(position);
               button.setText(pair.getName());
               button.setTag(pair);
               // An option equal to the current position starts checked, with the typeface from
               // getDurationChipAdapter. Every other option starts unchecked, with the typeface
               // from getPositionChipAdapter.
               if (pair.equals(fragment.getSelectedPosition())) {
                  button.setTypeface(fragment.getDurationChipAdapter().getValue());
                  button.setChecked(true);
               } else {
                  button.setTypeface(fragment.getPositionChipAdapter().getValue());
                  button.setChecked(false);
               }

               // Listeners are attached after setChecked, so setting the starting state does not
               // call DropdownCheckedListener.
               button.setOnCheckedChangeListener(checkedListener);
               button.setOnClickListener(optionClickListener);
               group.addView(button);
               position = nextPosition;
            }

            // Shown only after every option button has been added to the group.
            dialog.show();
            return;
         }
         default: {
            AnalyticsTracker2.getInstance();
            KeyValuePair duration = fragment.getSelectedDuration();
            String durationName = duration != null ? duration.getName() : null;
            GADimensions gaDimensions = GADimensions.INSTANCE;
            SubSection section = fragment.getSubSection();
            // The section name is null when the fragment has no sub-section.
            Map<String, String> dimensions = gaDimensions.getSharkPortfolioGaDimension(section != null ? section.getNm() : null, "");
            AnalyticsTracker2.trackEvent("AOS Shark Portfolio Clicks", "Time Period Dropdown", durationName, dimensions, target);
            // Inflation here uses getContext, while the dialog below uses requireContext.
            View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.announcement_duration_dialog, null);
            com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext());
            dialog.setContentView(dialogView);
            RadioGroup group = (RadioGroup)dialogView.findViewById(R.id.duration_radio_group);
            TextView header = (MontserratBoldTextView)dialogView.findViewById(R.id.duration_header);
            View closeButton = (AppCompatImageView)dialogView.findViewById(R.id.close_btn);
            header.setText(fragment.getString(R.string.select_duration));
            closeButton.setOnClickListener(new DialogClickListener3(dialog, 11));
            DialogClickListener3 optionClickListener = new DialogClickListener3(dialog, 8);
            DropdownCheckedListener checkedListener = new DropdownCheckedListener(fragment, dialog, 0);
            Iterator iterator = fragment.getDurationOptions().iterator();
            int position = 0;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextPosition = position + 1;
               if (position < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               KeyValuePair pair = (KeyValuePair)next;
               View optionView = LayoutInflater.from(group.getContext()).inflate(R.layout.item_duration_radiobutton, group, false);
               MaterialRadioButton button = (MaterialRadioButton)optionView;
               button.setId(position);
               button.setText(pair.getName());
               button.setTag(pair);
               // Same rule as the position picker, but compared against the selected duration.
               if (pair.equals(fragment.getSelectedDuration())) {
                  button.setTypeface(fragment.getDurationChipAdapter().getValue());
                  button.setChecked(true);
               } else {
                  button.setTypeface(fragment.getPositionChipAdapter().getValue());
                  button.setChecked(false);
               }

               button.setOnCheckedChangeListener(checkedListener);
               button.setOnClickListener(optionClickListener);
               group.addView(button);
               position = nextPosition;
            }

            dialog.show();
            return;
         }
      }
   }
}
