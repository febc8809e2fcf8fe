package unnamed;

/**
 * A binding that handles the click callbacks of its own views.
 */
public interface OnClickCallback extends ClickHandler {
}
