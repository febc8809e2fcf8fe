package unnamed;

/**
 * The same call callback as {@link FadeListener}, under the name some implementers list it by.
 */
public interface HttpCallback extends FadeListener {
}
