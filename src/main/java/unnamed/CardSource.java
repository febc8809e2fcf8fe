/*
 * Interface returning a Compose FloatAnimationSpec for an integer argument.
 */
package unnamed;

public interface CardSource {
    androidx.compose.animation.core.FloatAnimationSpec get(int i);
}
