package unnamed;

/**
 * A task the session runs on its application thread for one controller request. sequence is the
 * controller's request number the result is reported under.
 */
public interface Resolvable {
    Object resolve(ArticleRepository session, ControllerInfo controller, int sequence);
}
