/*
 * Handles a click on an authorization-failure dialog; the mode given at construction picks the
 * action. Mode 0 cancels the dialog and, if the controller holds state, reports an SAException
 * with code 410 to that state's callback. The message is built from the state's source and the
 * user-auth-failed string. Any other mode asks the controller to reload.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.SAException;

import androidx.palette.graphics.ColorCutQuantizer;

import android.view.View;

import com.et.reader.activities.R;

public final class AuthFailureClickListener implements View.OnClickListener {
    public final DialogController dialog;
    public final int mode;

    public AuthFailureClickListener(DialogController dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorCutQuantizer colorCutQuantizer = null;
        switch (this.mode) {
            case 0:
                this.dialog.getDialog().cancel();
                // The state is read after the cancel, so whatever is in state at that moment gets
                // the error; when it is null the click only cancels.
                colorCutQuantizer = this.dialog.state;
                if (colorCutQuantizer != null) {
                    ((MediaErrorCallback) colorCutQuantizer.callback).onResult(null, new SAException(TrackingUtils.getMessage((IMediaStatus) colorCutQuantizer.source, R.string.slk_user_auth_failed), 410));
                    return;
                }
                return;
            default:
                this.dialog.reload();
                return;
        }
    }
}
