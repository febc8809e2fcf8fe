package unnamed;

/**
 * Marks the brief pager views that listeners and callbacks are attached to.
 */
public interface BriefViewCallback {
}
