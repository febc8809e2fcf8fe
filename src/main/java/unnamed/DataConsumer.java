package unnamed;

/**
 * Receives a ChunkWriter and a ControllerInfo together in one call and returns nothing.
 */
public interface DataConsumer {
    void consume(
            ChunkWriter messagePacker,
            ControllerInfo deviceProperties
    );
}
