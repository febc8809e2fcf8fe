package unnamed;

import android.os.Bundle;

/**
 * Default loudness parameter update hook: passes the codec parameters through unchanged.
 */
public final class CodecLoudnessDispatcher {
    public static final CodecLoudnessDispatcher INSTANCE = new CodecLoudnessDispatcher();

    private CodecLoudnessDispatcher() {
    }

    public Bundle onLoudnessParameterUpdate(Bundle codecParameters) {
        return codecParameters;
    }
}
