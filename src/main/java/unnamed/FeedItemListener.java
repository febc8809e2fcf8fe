package unnamed;

/**
 * Feed row lifecycle hooks: onPrepare before the row is first shown, onResume when its feed
 * becomes visible again.
 */
public interface FeedItemListener {

    void onPrepare();

    void onResume();
}
