package unnamed;

/**
 * A binding whose click callbacks carry the position (callback id) of the clicked view.
 */
public interface ClickPositionCallback extends ClickHandler {
}
