/*
 * Shows a playback error as a compound view: it inflates an image, a message and a reload view
 * into itself, keeps them in public fields, and fills the message from an exception, a string
 * resource or plain text.
 */
package in.slike.player.v3.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

import in.slike.player.v3core.utils.SAException;

public class ErrorView extends RelativeLayout {
    public ImageView errorImage;
    /**
     * initViews sets these, and every constructor calls it, so they hold the layout's views once
     * construction ends.
     */
    public TextView errorText, reloadButton;

    public ErrorView(Context context) {
        super(context);
        initViews();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Constructors call this method, and being final it can't be overridden by a subclass whose
     * fields aren't set up yet.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's children are added to this view, so the lookups
        // below search them.
        View view = inflater.inflate(R.layout.slk_error_layout, this, true);

        errorImage = view.findViewById(R.id.imgerror);
        errorText = view.findViewById(R.id.txterror);
        reloadButton = view.findViewById(R.id.reload);
    }

    public void setException(SAException exception) {
        // TextUtils.isEmpty is true for both null and an empty string, so an exception with no
        // message shows the generic fallback text.
        if(!TextUtils.isEmpty(exception.getMessage())) {
            setText(exception.getMessage());
        } else {
            setText(getContext().getResources().getString(R.string.slk_something_went_wrong));
        }

    }

    public void setImageIcon(int resId) {
        errorImage.setImageResource(resId);
    }
    public void setText(int resId) {
        errorText.setText(getContext().getResources().getText(resId));
    }

    public void setText(CharSequence text) {
        errorText.setText(text);
    }
    public void setTextColor(int color) {
        errorText.setTextColor(color);
    }


}
