package unnamed;

import android.util.Log;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import com.et.reader.models.ForexItem;
import com.et.reader.views.PeriodCompoundButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talrivo.view.PodcastStatusListener;

import in.slike.player.v3core.utils.SAException;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;

/**
 * One class serves several unrelated callbacks; kind, fixed at construction, picks the branch and
 * target/data hold the two captured values, cast differently per kind:
 * 1 realtime config stream (kept in TaskCompletionListenerLibraryKinds): completion of the HTTP connection task (target ChannelState, data the
 *   connection task);
 * 5 forex chart period selector (target StockGraphItem, data ForexItem);
 * 6, 7, 9, 10, 11, 12 (kept in TaskCompletionListenerLibraryKinds, as are 8, 13 and 14) analytics events sent to each analytics listener with the event time in
 *   target: 6 audio attributes, 7 metadata, 9 cues, 10 player error, 11 video size, 12 playback
 *   parameters;
 * 8 end of a listener-set iteration: the listener gets the player (data) and the flags;
 * 13 analytics event 1017, video input format changed (event time, format, decoder reuse);
 * 14 custom session command (target the controller implementation, data the ControlCommand);
 * 17 result callback of the player controller after playback ended (target the tracker, data
 *   the playback controller);
 * 21 podcast status: the listing row shows playing or not (target NewsItemPodcastBinder, data
 *   NewsListingItemBinding).
 */
public final class TaskCompletionListener implements PeriodCompoundButton.OnCheckChangedListener, SerializableCallback, PodcastStatusListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public TaskCompletionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = null;
    }

    /**
     * Kind 5: a new period reloads the chart with that period.
     */
    @Override // com.et.reader.views.PeriodCompoundButton.OnCheckChangedListener
    public final void onCheckChanged(int index) {
        StockGraphItem.applyPeriodicity((StockGraphItem) this.target, (ForexItem) this.data, index);
    }

    /**
     * Kind 17: the controller has answered after playback ended (tracker in state 14). What the
     * tracker does with the answer is not known; nothing is done here.
     */
    @Override // unnamed.SerializableCallback
    public final void accept2(Serializable value, SAException error) {
    }

    /**
     * Kind 21: the player fragment reports the podcast stopped or hidden; the row follows.
     */
    @Override // com.talrivo.view.PodcastStatusListener
    public final void onPodcastStatusChanged(boolean playing) {
        ((NewsItemPodcastBinder) this.target).bindPlaying(playing, (NewsListingItemBinding) this.data);
    }
}
