package unnamed;

import com.facebook.FacebookException;

/**
 * Share-content validation failure of the share dialog modes (ShareDialogModeAdapter).
 */
public final class ShareValidation {
    private ShareValidation() {
    }

    /** Always throws FacebookException with the message. */
    public static void raise(String message) {
        throw new FacebookException(message);
    }
}
