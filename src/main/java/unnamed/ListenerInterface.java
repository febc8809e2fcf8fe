package unnamed;

/**
 * Ad event listener: told when an ad was clicked or made an impression, or simply notified.
 * Every callback has an empty default, so an implementer overrides only the ones it handles.
 */
public interface ListenerInterface {
    default void notifyListener() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }
}
