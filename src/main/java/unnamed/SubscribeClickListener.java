package unnamed;

/**
 * Clicks on the subscribe bottom banner: the subscribe button (with the button's text as the page
 * name) and the close button.
 */
public interface SubscribeClickListener {
    void onSubscribeClicked(String pageName);

    void onCloseClicked();
}
