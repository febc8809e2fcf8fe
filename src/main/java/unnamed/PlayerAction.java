/*
 * Named player actions and events, such as taps, swipes, holding the screen and closing.
 */
package unnamed;

public enum PlayerAction {
    PREVIOUS_TAP,
    NEXT_TAP,
    PLAY_TAP,
    PAUSE_TAP,
    READ_MORE_TAP,
    LEFT_SWIPE,
    RIGHT_SWIPE,
    CATEGORY_TAP,
    HOLD_SCREEN,
    CLOSE,
    RIGHT_TAP,
    LEFT_TAP,
    DISTRIBUTION_POINT_MISS
}
