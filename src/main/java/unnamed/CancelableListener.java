package unnamed;

/**
 * A unit of work run once and returning its result (or null), as the event-store writers and
 * session handlers run it.
 */
public interface CancelableListener {
    Object execute();
}
