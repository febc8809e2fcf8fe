package unnamed;

/**
 * Contract pairing a load step that takes j82 with a value consumer.
 */
public interface ValueLoader {

   Object load(j82 continuation);

   void consume(Object value);

}
