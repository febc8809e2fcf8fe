package in.slike.player.v3core.commoncore;

/**
 * User-action-required state of a playback start, reported to the player analytics as "uar":
 * no click needed, a click needed (autoplay blocked), or the needed click received.
 */
public enum UAR {
    NOT_REQUIRED("0"),
    REQUIRED("1"),
    CLICK_RECEIVED("2");

    private final String type;

    UAR(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
