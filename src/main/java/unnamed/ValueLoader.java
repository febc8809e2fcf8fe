package unnamed;

/**
 * Contract pairing a load step that takes a continuation with a value consumer.
 */
public interface ValueLoader {

   Object load(kotlin.coroutines.Continuation continuation);

   void consume(Object value);

}
