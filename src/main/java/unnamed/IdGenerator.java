package unnamed;

import java.util.UUID;

/**
 * Makes the unique ids of the analytics SDK: session ids (SessionTracker) and event insert ids
 * (EventModelFactory). Each id is the given prefix followed by a random UUID.
 */
public class IdGenerator {

    public static String generateId(String prefix) {
        return prefix + UUID.randomUUID().toString();
    }

    public static String generateInsertId(String prefix) {
        return prefix + UUID.randomUUID().toString();
    }
}
