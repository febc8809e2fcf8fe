/*
 * Pairs a Lottie TrimPathContent parent with a mutable list that starts empty and is filled by
 * callers.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildrenHolder2 {
    public final ArrayList children = new ArrayList();
    public final com.airbnb.lottie.animation.content.TrimPathContent parent;

    public ChildrenHolder2(com.airbnb.lottie.animation.content.TrimPathContent parent) {
        this.parent = parent;
    }
}
