/*
 * Click listener that forwards each click, together with the clicked view, to a static handler of
 * GenericWebViewContainerActivity. Action code 0 goes to onBackClick, and any other code goes to
 * onRefreshClick.
 */
package in.til.generic.webview.view.activities;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    // 0 = onBackClick
    // else onRefreshClick


    public final GenericWebViewContainerActivity activity;

    public ActivityClickListener(GenericWebViewContainerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                GenericWebViewContainerActivity.onBackClick(activity, v);
                break;
            default:
                GenericWebViewContainerActivity.onRefreshClick(activity, v);
                break;
        }
    }
}
