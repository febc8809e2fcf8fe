package unnamed;

import android.content.Context;

/**
 * The ad view controller that CallbackAdapter2's deep-link handling works on (Amazon ads role):
 * it supplies the context to start activities from and is told when the user leaves the app.
 */
public interface AdLinkController {

    Context getAdViewContext();

    void onAdLeftApplication();
}
