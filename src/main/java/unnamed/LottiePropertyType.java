/*
 * Names six kinds of Lottie animation updates, covering the animation itself, progress, repeat
 * settings, image assets and play options.
 */
package unnamed;

public enum LottiePropertyType {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION,
}
