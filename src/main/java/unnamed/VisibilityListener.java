/*
 * Shows or hides a view as a navigator is shown or hidden. The view is shown only when the context
 * is a BaseActivity2 that reports itself eligible.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class VisibilityListener extends ShowHideCallback
{

    public final Context context;
    public final View view;

    public VisibilityListener(Context context1, View view1)
    {
        context = context1;
        view = view1;
    }

    @Override
    public final void onShown(PagerNavigator pagernavigator)
    {
        SnackbarFactory snackbarfactory = (SnackbarFactory)pagernavigator;
        if ((context instanceof BaseActivity2) && ((BaseActivity2)context).isEligible())
        {
            // Any other context leaves the view in its current state.
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onHidden(PagerNavigator pagernavigator)
    {
        SnackbarFactory snackbarfactory = (SnackbarFactory)pagernavigator;
        view.setVisibility(View.GONE);
    }
}
