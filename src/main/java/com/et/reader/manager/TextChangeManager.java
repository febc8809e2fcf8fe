/*
 * Shared instance that enlarges a TextView's current text size from the "fontSize" preference: 0
 * keeps the size, 1 adds 2dp, 2 adds 4dp, and the default is 1.
 */
package com.et.reader.manager;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.et.reader.util.Utils;

public class TextChangeManager {

    private static TextChangeManager mTextChangeManager;

    public static TextChangeManager getInstance() {
        if (mTextChangeManager == null) {
            mTextChangeManager = new TextChangeManager();
        }
        return mTextChangeManager;
    }

    /**
     * Adds to the view's current size, so calling it twice on one view grows the text twice.
     * Values outside 0 to 2 leave the size unchanged. The result is set in pixels to match
     * getTextSize.
     */
    public void updateTextSize(Context context, TextView textView) {
        int fontSize = Utils.getIntPreferences(context, "fontSize", 1);
        float size = textView.getTextSize();
        switch (fontSize) {
            case 0:
                break;
            case 1:
                size += Utils.convertDpToPixel(2f, context);
                break;
            case 2:
                size += Utils.convertDpToPixel(4f, context);
                break;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
    }

}
