/*
 * Shows an AppCompatSpinner's choices in a dialog instead of an anchored popup. setAdapter and
 * setPromptText store the state that showPopup needs. showPopup builds and shows a dialog listing
 * the adapter with the current selection checked. onClick applies the chosen position back to the
 * spinner and dismisses the dialog, and offsets and background are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupPresenter implements PopupAttachable, DialogInterface.OnClickListener {
   public final AppCompatSpinner spinner;
   public ZoomDialog dialog;
   public DropDownAdapter adapter;
   public CharSequence prompt;

   public SpinnerPopupPresenter(AppCompatSpinner spinner) {
      this.spinner = spinner;
   }

   @Override
   public final void dismiss() {
      ZoomDialog dialog = this.dialog;
      // Clearing the field after dismissing makes isShowing report false until showPopup builds a
      // new dialog.
      if(dialog != null) {
         dialog.dismiss();
         this.dialog = null;
      }

   }

   @Override
   public final Drawable getBackground() {
      // No background is kept, since setBackgroundDrawable discards its argument.
      return null;
   }

   @Override
   public final CharSequence getHint() {
      return this.prompt;
   }

   @Override
   public final int getHorizontalOffset() {
      return 0;
   }

   @Override
   public final int getVerticalOffset() {
      return 0;
   }

   @Override
   public final boolean isShowing() {
      ZoomDialog dialog = this.dialog;
      boolean showing;
      if(dialog != null) {
         showing = dialog.isShowing();
      } else {
         showing = false;
      }

      return showing;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int position) {
      AppCompatSpinner spinner = this.spinner;
      // The selection is set first. Then the item-click listener, when present, fires with the
      // adapter's id for that position.
      spinner.setSelection(position);
      if(spinner.getOnItemClickListener() != null) {
         ListAdapter listAdapter = this.adapter;
         // Reads the adapter field, so this path expects setAdapter to have stored one.
         spinner.performItemClick((View)null, position, listAdapter.getItemId(position));
      }

      // Dismisses last, so the dialog closes only after the choice is applied.
      this.dismiss();
   }

   @Override
   public final void setAdapter(ListAdapter listAdapter) {
      // Only a DropDownAdapter is accepted; any other ListAdapter throws ClassCastException.
      this.adapter = (DropDownAdapter)listAdapter;
   }

   @Override
   public final void setBackgroundDrawable(Drawable drawable) {
   }

   @Override
   public final void setHorizontalOffset(int offset) {
   }

   @Override
   public final void setPromptText(CharSequence prompt) {
      this.prompt = prompt;
   }

   @Override
   public final void setVerticalOffset(int offset) {
   }

   @Override
   public final void setVerticalOriginalOffset(int offset) {
   }

   @Override
   public final void showPopup(int textDirection, int textAlignment) {
      // Without an adapter nothing is shown, and dialog keeps its previous value.
      if(this.adapter != null) {
         AppCompatSpinner spinner = this.spinner;
         DialogBuilder builder = new DialogBuilder(spinner.getPopupContext());
         AlertParams params = (AlertParams)builder.params;
         CharSequence prompt = this.prompt;
         // The title is set only when a prompt exists.
         if(prompt != null) {
            params.title = prompt;
         }

         DropDownAdapter dropDownAdapter = this.adapter;
         int selectedItemPosition = spinner.getSelectedItemPosition();
         params.adapter = dropDownAdapter;
         // This presenter, the OnClickListener whose onClick applies a choice, is stored on the
         // params.
         params.cancelListener = this;
         // The spinner's current selection becomes the checked item.
         params.checkedItem = selectedItemPosition;
         params.cancelable = true;
         this.dialog = builder.create();
         // The text direction and alignment passed to showPopup are applied to the created
         // dialog's list view before it is shown.
         View listView = this.dialog.alert.listView;
         listView.setTextDirection(textDirection);
         listView.setTextAlignment(textAlignment);
         this.dialog.show();
      }
   }
}
