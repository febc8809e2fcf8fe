/*
 * Adapts the framework MediaSession.Callback to a MediaSessionCallback. Every override except two
 * passes its arguments unchanged to the same-named method on callback and returns nothing of its
 * own. The rating is converted to RatingCompat on the way through. A media button event that
 * callback does not handle reaches the framework's default handling.
 */
package unnamed;

import android.content.Intent;
import android.media.Rating;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.media3.session.legacy.RatingCompat;

/**
 * Framework session callback that forwards each call to the compat-style MediaSessionCallback that
 * created it. Kinds 1 and 0 are the two MediaSessionCallback types; both forward the same way.
 */
public final class SessionCallbackAdapter extends MediaSession.Callback {
    /**
     * Each override dereferences this without a null check, so it must be non-null before the
     * framework delivers any call.
     */
    public final MediaSessionCallback callback;
    public final int kind;

    public SessionCallbackAdapter(MediaSessionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCommand(String command, Bundle args, ResultReceiver cb) {
        callback.onCommand(command, args, cb);
    }

    /** Unhandled media buttons fall back to the framework's default handling. */
    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        // Because of the short-circuit, super runs only when callback returns false; a true result
        // stops the default handling from also acting on the same button.
        return callback.onMediaButtonEvent(mediaButtonIntent) || super.onMediaButtonEvent(mediaButtonIntent);
    }

    @Override
    public void onPrepare() {
        callback.onPrepare();
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        callback.onPrepareFromMediaId(mediaId, extras);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        callback.onPrepareFromSearch(query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        callback.onPrepareFromUri(uri, extras);
    }

    @Override
    public void onPlay() {
        callback.onPlay();
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        callback.onPlayFromSearch(query, extras);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        callback.onPlayFromMediaId(mediaId, extras);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        callback.onPlayFromUri(uri, extras);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        callback.onSkipToQueueItem(id);
    }

    @Override
    public void onPause() {
        callback.onPause();
    }

    @Override
    public void onSkipToNext() {
        callback.onSkipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        callback.onSkipToPrevious();
    }

    @Override
    public void onFastForward() {
        callback.onFastForward();
    }

    @Override
    public void onRewind() {
        callback.onRewind();
    }

    @Override
    public void onStop() {
        callback.onStop();
    }

    @Override
    public void onSeekTo(long pos) {
        // The position is passed through without conversion or range check.
        callback.onSeekTo(pos);
    }

    @Override
    public void onSetRating(Rating rating) {
        // This is the one argument that is converted. RatingCompat.fromRating builds the compat
        // rating from the framework Rating before it is forwarded.
        callback.onSetRating(RatingCompat.fromRating(rating));
    }

    @Override
    public void onSetPlaybackSpeed(float speed) {
        callback.onSetPlaybackSpeed(speed);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        callback.onCustomAction(action, extras);
    }
}
