/*
 * Strategy for producing an animation frame from three vectors. The default selectFrame first asks
 * computeKey for a long and then hands it to buildFrame as the time argument together with the
 * same three vectors. Implementations supply both steps, plus isReady and buildSimpleFrame, which
 * selectFrame itself does not call.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface FrameSelector {
    /**
     * computeKey's result is fed into buildFrame's timeNs slot, so both implementations have to
     * agree on what that number means.
     */
    default AnimationVector selectFrame(AnimationVector animationVector, AnimationVector previousVertices, AnimationVector currentVertices) {
        return buildFrame(computeKey(animationVector, previousVertices, currentVertices), animationVector, previousVertices, currentVertices);
    }

    boolean isReady();

    long computeKey(AnimationVector animationVector, AnimationVector previousVertices, AnimationVector currentVertices);

    AnimationVector buildFrame(long timeNs, AnimationVector animationVector, AnimationVector previousVertices, AnimationVector currentVertices);

    AnimationVector buildSimpleFrame(long timeNs, AnimationVector animationVector, AnimationVector previousVertices, AnimationVector currentVertices);
}
