/*
 * AdErrorForwarder2LibraryKinds: the kinds 0, 1 of AdErrorForwarder2, which no code of the project
 * creates (only AdsController creates kind 2): player SDK internals that post an AdErrorTask.
 * Moved here unchanged from AdErrorForwarder2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorForwarder2LibraryKinds implements AdErrorEvent.AdErrorListener {
    public final int type;
    public final Object target;

    public AdErrorForwarder2LibraryKinds(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        int i = this.type;
        Object obj = this.target;
        Handler handler;
        AdErrorTask adErrorTask;
        switch (i) {
            case 0:
                ImaVideoAdPlayer imaVideoAdPlayer = (ImaVideoAdPlayer) obj;
                adErrorEvent.getClass();
                handler = new Handler(Looper.getMainLooper());
                adErrorTask = new AdErrorTask(imaVideoAdPlayer, adErrorEvent, 1);
                handler.post(adErrorTask);
                return;
            case 1:
                ImaVideoAdPlayer imaVideoAdPlayer2 = (ImaVideoAdPlayer) obj;
                adErrorEvent.getClass();
                handler = new Handler(Looper.getMainLooper());
                adErrorTask = new AdErrorTask(imaVideoAdPlayer2, adErrorEvent, 0);
                handler.post(adErrorTask);
                return;
        }
    }
}
