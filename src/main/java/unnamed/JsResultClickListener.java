/*
 * Closes a WebView JavaScript dialog from a dialog button. Mode 0 cancels the JsResult, and any
 * other mode confirms it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final JsResult jsResult;
    public JsResultClickListener(JsResult jsResult, int mode)
    {
        this.mode = mode;
        this.jsResult = jsResult;
    }
    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        // The button index in which is ignored, so only the mode set at construction decides the
        // outcome.
        switch (mode)
        {
            case 0 :
            {
                jsResult.cancel();
                return;
            }
            default :
            {
                jsResult.confirm();
            }
        }
    }
}
