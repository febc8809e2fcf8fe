/*
 * Clears encoder state by calling write with 8 and null.
 */
package unnamed;

public final class WriteClearAction extends WriteAction {
    @Override // unnamed.WriteAction
    public final void clearState(EncoderWriter encoderWriter) {
        encoderWriter.write(8, null);
    }
}
