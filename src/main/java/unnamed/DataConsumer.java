/*
 * Callback that receives a media3 Player together with a ControllerInfo.
 */
package unnamed;

public interface DataConsumer {
    void consume(
            androidx.media3.common.Player messagePacker,
            ControllerInfo deviceProperties
    );
}
