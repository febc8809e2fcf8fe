/*
 * Key session that only carries an error: it has no decryption config, uses the nil scheme id,
 * always reports state 1, plays no clear samples, needs no secure decoder, and ignores acquire and
 * release calls.
 */
package unnamed;

import java.util.UUID;

public final class ErrorState implements KeySession {
    public final ResultCodeException error;

    public ErrorState(final ResultCodeException error) {
        this.error = error;
    }

    @Override
    public final DecryptionConfig getDecryptionConfig() {
        return null;
    }

    @Override
    public final UUID getSchemeId() {
        // The nil UUID means no scheme is tied to this session.
        return androidx.media3.common.C.UUID_NIL;
    }

    @Override
    public final ResultCodeException getError() {
        return this.error;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean playsClearSamples() {
        return false;
    }

    @Override
    public final void acquire(final EventNotifier eventNotifier) {
    }

    @Override
    public final boolean requiresSecureDecoder(final String s) {
        return false;
    }

    @Override
    public final void release(final EventNotifier eventNotifier) {
    }
}
