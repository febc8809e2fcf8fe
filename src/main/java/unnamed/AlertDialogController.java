/*
 * Keeps the state of an alert dialog: its context, dialog and window, the texts and click messages
 * of the three buttons, and layout resource ids read through the theme's alertDialogStyle
 * attribute. The constructor reads those ids, builds a ButtonHandler that reaches the dialog
 * through a WeakReference, and asks the dialog for window feature 1. setButton files a title and a
 * handler Message under the positive, negative or neutral slot. Two static helpers search a view
 * tree for an editable text view and choose or inflate a panel view.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.et.reader.activities.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController
{
    public final Context context;

    public final DialogBinding2 dialogInterface;

    public final Window window;

    public ListAdapter adapter;

    public ImageView iconView;

    public CharSequence title;

    public String subtitle;

    public TextView titleView;

    public TextView messageView;

    public View customView;

    public NestedScrollView scrollView;

    public Button positiveButton;

    public CharSequence positiveButtonText;

    public Message positiveButtonMessage;

    public Button negativeButton;

    public CharSequence negativeButtonText;

    public Message negativeButtonMessage;

    public Button neutralButton;

    public CharSequence neutralButtonText;

    public Message neutralButtonMessage;

    public final int layoutResId;

    public Drawable icon;

    public final int buttonPanelLayoutResId;

    public AlertController$RecycleListView listView;

    public View customPanel;

    public boolean forceInverse;

    public int checkedItem;

    public final ClickDispatcher5 clickListener;

    public final boolean showTitle;

    public final int listLayoutResId;

    public final int itemLayoutResId;

    public final ButtonHandler handler;

    public AlertDialogController(final Context context, final DialogBinding2 dialogInterface, final Window window)
    {
        forceInverse = false;
        // Starts at -1, below any valid list position.
        checkedItem = -1;
        clickListener = new ClickDispatcher5(this, 2);

        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;

        final ButtonHandler buttonHandler = new ButtonHandler(0);
        // The handler reaches the dialog only through this weak reference, so this reference does
        // not keep the dialog from being garbage collected.
        buttonHandler.dialog = new WeakReference<>(dialogInterface);
        handler = buttonHandler;

        // With a null attribute set and no default style resource, the values come from the style
        // named by the alertDialogStyle theme attribute; each read below falls back to 0, or to
        // true for the title flag.
        final TypedArray ta = context.obtainStyledAttributes(null, StyleableAttrs5.ATTRS_EMPTY_1, R.attr.alertDialogStyle, 0);
        layoutResId = ta.getResourceId(0, 0);
        ta.getResourceId(2, 0);
        buttonPanelLayoutResId = ta.getResourceId(4, 0);
        ta.getResourceId(5, 0);

        listLayoutResId = ta.getResourceId(7, 0);
        itemLayoutResId = ta.getResourceId(3, 0);

        showTitle = ta.getBoolean(6, true);
        ta.getDimensionPixelSize(1, 0);

        // A TypedArray must be recycled after use, so every read happens before this line.
        ta.recycle();
        dialogInterface.supportRequestWindowFeature(1);
    }

    /**
     * True when the view itself or any descendant reports itself as a text editor; the search is
     * depth-first and stops at the first match.
     */
    public static boolean hasEditableText(final View view)
    {
        if (view.onCheckIsTextEditor()) return true;
        if (!(view instanceof ViewGroup)) return false;

        final ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();

        // Walk the children from last to first
        while (childCount > 0)
        {
            childCount--;

            if (hasEditableText(group.getChildAt(childCount)))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Prefers the first view: if it is non-null, the second is detached from its parent and the
     * first is used; otherwise the second is used. A chosen ViewStub is inflated and the inflated
     * view returned, anything else is cast to ViewGroup, and two nulls give null.
     */
    public static ViewGroup replaceView(final View view, final View view2)
    {
        if (view == null)
        {
            final View v = view2;

            if (v instanceof ViewStub)
                return (ViewGroup) ((ViewStub) v).inflate();

            return (ViewGroup) v;
        }

        if (view2 != null)
        {
            final ViewParent v2 = view2.getParent();

            if (v2 instanceof ViewGroup)
                ((ViewGroup) v2).removeView(view2);
        }

        final View v3 = view;

        if (v3 instanceof ViewStub)
            return (ViewGroup) ((ViewStub) v3).inflate();

        return (ViewGroup) v3;
    }

    /**
     * The button types match DialogInterface: -1 positive, -2 negative, -3 neutral. With a
     * listener, the handler builds a Message from the type and the listener; with a null listener
     * the button keeps its text but gets a null message.
     */
    public final void setButton(int whichButtonType, final String buttonTitle, DialogInterface.OnClickListener l)
    {
        Message message = null;

        if (l != null)
        {
            message = this.handler.obtainMessage(whichButtonType, l);
        }

        switch (whichButtonType)
        {
            case -3:
                neutralButtonText = buttonTitle;
                neutralButtonMessage = message;
                break;
            case -2:
                negativeButtonText = buttonTitle;
                negativeButtonMessage = message;

                break;
            case -1:
                positiveButtonText = buttonTitle;
                positiveButtonMessage = message;

                break;

            // Any other type is rejected with "Button does not exist".
            default:
                ThrowHelper.throwIllegalArgument("Button does not exist");
        }
    }
}
