/*
 * Holds the settings a dialog is built from. The inflater is derived once from the themed context,
 * and callers fill in the icon, message, list items or adapter, custom and footer views, up to
 * three button labels with their listeners, a key listener and a preselected item. All object
 * fields other than the context and inflater start null.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public boolean cancelable;
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public Drawable icon = null;
    public CharSequence message = null;
    public CharSequence[] items = null;
    public ListAdapter adapter = null;
    public View customView = null;
    public View footerView = null;
    public String positiveButtonText = null;
    public String negativeButtonText = null;
    public String neutralButtonText = null;
    public DialogInterface.OnClickListener positiveListener = null;
    public DialogInterface.OnClickListener cancelListener = null;
    public DialogInterface.OnClickListener neutralListener = null;
    public DialogInterface.OnKeyListener keyListener = null;
    /**
     * Starts at -1, outside any list index, so no entry is preselected until a caller sets one.
     */
    public int checkedItem = -1;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the given themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
