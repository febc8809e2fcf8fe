package unnamed;

import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.R;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.ui.PromptDialog;
import in.slike.player.v3core.utils.SAException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the SDK's password prompt shown by StreamLoader.resolveStreamAuth for a stream that
 * needs user credentials. A token from the prompt is stored on the request and the stream is
 * requested again with it; a cancelled prompt reports 410.
 */
public final class AuthDialogCallback implements PromptDialog.PromptDialogListener {
    public final StreamLoader loader;
    public final in.slike.player.v3core.configs.MediaConfig config;
    public final MediaConfig stream;
    public final IMediaStatus eventListener;
    public final MediaErrorCallback onLoaded;
    public final int kind;

    public AuthDialogCallback(StreamLoader loader, in.slike.player.v3core.configs.MediaConfig config, MediaConfig stream, IMediaStatus eventListener, MediaErrorCallback onLoaded, int kind) {
        this.loader = loader;
        this.config = config;
        this.stream = stream;
        this.eventListener = eventListener;
        this.onLoaded = onLoaded;
        this.kind = kind;
    }

    /**
     * The access description the prompt reads: the stream's id, its auth URL and its access
     * state.
     */
    public static Stream accessInfo(MediaConfig stream) {
        JSONObject data = new JSONObject();
        try {
            data.put("_id", stream.id);
            data.put("aurl", stream.baseUrl);
            data.put("access", stream.state);
        } catch (JSONException ignored) {
        }
        return Stream.parseStream(null, null, data, 0L, null);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialogFragment, Object token) {
        config.setToken((String) token, config.getProviderid());
        loader.requestStreamWithAuth(stream, eventListener, config.getResolvedId(), (String) token, config.getProviderid(), onLoaded);
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialogFragment) {
        onLoaded.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_user_auth_failed), 410));
    }
}
