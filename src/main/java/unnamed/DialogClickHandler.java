/*
 * One dialog click listener that serves three cases chosen by action. Case 0 applies the checked
 * list choice to a ChoicePreference. Case 1 fails a DownloadCallback with a cancel message. Any
 * other value cancels a JavaScript prompt. target must have the type its action expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.app.ondeviceintelligence.DownloadCallback;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    public final int action;
    public final Object target;
    
    public DialogClickHandler(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.action) {
            case 0: {
                // The checked position comes from the dialog's list view, not from the clicked
                // index n.
                final AlertController.RecycleListView f = ((SelectionDialog)dialogInterface).alertController.f;
                final int checkedItemPosition = f.getCheckedItemPosition();
                // The adapter item at that position is cast to String below.
                final Object item = f.getAdapter().getItem(checkedItemPosition);
                final ChoicePreferenceDialog dialog = (ChoicePreferenceDialog)this.target;
                final String s = (String)item;
                final ChoicePreference preference = dialog.preference;
                // A null preference or item throws here, before any preference field changes.
                Objects.requireNonNull(preference);
                Objects.requireNonNull(s);
                // Index and value are stored together before applyValue runs, so they describe the
                // same choice.
                preference.selectedIndex = checkedItemPosition;
                preference.selectedValue = s;
                preference.applyValue(s, true, true);
                return;
            }
            case 1: {
                ((DownloadCallback)this.target).onFailure("User canceled the download.");
                return;
            }
            default: {
                ((JsPromptResult)this.target).cancel();
                return;
            }
        }
    }
}
