/*
 * Writes one object into the given Firebase encoder context.
 */
package unnamed;

public interface MessageWriter {
    void write(Object obj, com.google.firebase.encoders.ObjectEncoderContext messageOutput);
}
