/*
 * Builds a title-less dialog from layout_dialog whose message line is shown in the regular font
 * only when text is given.
 */
package com.et.reader.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

public class ProgressDialogView extends Dialog {

    private Context mContext;
    private TextView textView;

    public ProgressDialogView(Context context, String text) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog);
        textView = (TextView) findViewById(com.et.fonts.R.id.title);
        // Empty or null text hides the message view entirely, so the dialog shows only the rest of
        // its layout.
        if(!TextUtils.isEmpty(text)){
            textView.setText(text);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textView);
            textView.setVisibility(View.VISIBLE);
        }
        else
            textView.setVisibility(View.GONE);
    }
}
