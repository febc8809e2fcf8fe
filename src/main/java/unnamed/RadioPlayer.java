/*
 * A single MediaPlayer subclass shared by the process, created on the first getInstance call with
 * its five listeners built around it and the music stream set. setDataSourceAndPrepare detaches
 * the listeners, stops playback when needed, resets, loads the URL, reattaches the listeners and
 * starts an asynchronous prepare.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.et.reader.application.ETApplication;
import com.et.reader.framework.ETMarketRadioService;

import java.io.IOException;

public final class RadioPlayer extends MediaPlayer {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    public static RadioPlayer instance;
    public String dataSource;
    public boolean prepared;
    public boolean preparing;
    public PlayerErrorListener errorListener;
    public PlayerInfoListener infoListener;
    public PlayerPreparedListener preparedListener;
    public MediaCompletionHandler completionListener;
    public PlayerBufferingListener bufferingListener;

    public static RadioPlayer getInstance() {
        if (instance == null) {
            RadioPlayer player = new RadioPlayer();
            player.dataSource = null;
            player.prepared = false;
            player.preparing = false;
            player.infoListener = new PlayerInfoListener(player);
            player.errorListener = new PlayerErrorListener(player);
            player.preparedListener = new PlayerPreparedListener(player);
            player.completionListener = new MediaCompletionHandler(player);
            player.bufferingListener = new PlayerBufferingListener(player);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            instance = player;
        }
        return instance;
    }

    public final void setDataSourceAndPrepare(ETMarketRadioService service, String url) throws IOException {
        // Kept in a local so the catch block can still report through it while the player's
        // listeners are detached.
        final PlayerErrorListener errorListener = this.errorListener;

        // The listeners are detached first so that no callbacks reach them while the old source is
        // stopped and reset.
        setOnCompletionListener(null);
        setOnPreparedListener(null);
        setOnErrorListener(null);
        setOnInfoListener(null);
        setOnBufferingUpdateListener(null);

        this.dataSource = url;

        try {
            boolean playing = false;

            // In state 4 the current playback is reset without being stopped first
            if (HpkeConfig.loadPlayerState(service).value != 4) {
                // The isPlaying override below turns any exception into false, so this check
                // cannot throw.
                playing = isPlaying();
            }

            if (playing) {
                stop();
            }

            // reset returns the player to the idle state, which setDataSource requires.
            reset();

            ETApplication app = (ETApplication) service.getApplicationContext();

            setDataSource(service, Uri.parse(this.dataSource));
            setOnErrorListener(errorListener);
            setOnInfoListener(this.infoListener);
            setOnPreparedListener(this.preparedListener);
            setOnCompletionListener(this.completionListener);
            setOnBufferingUpdateListener(this.bufferingListener);
            // The result comes later, through preparedListener on success and errorListener on
            // failure.
            prepareAsync();

        } catch (IllegalStateException e) {
            // An IllegalStateException is reported as error -1000 with extra 0, while an
            // IOException from setDataSource goes to the caller.
            if (errorListener != null)
                errorListener.onError(this, -1000, 0);
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            // Any exception, such as one thrown in a state where the query is not allowed, is read
            // as not playing.
            return super.isPlaying();
        } catch (Exception ignore) {
            return false;
        }
    }
}
