/*
 * Single-method factory that builds render content from an action target, an animation composition
 * and a layer.
 */
package unnamed;

public interface ResultFactory2 {
    RenderContent create(ActionTarget2 target, AnimationComposition composition, RenderLayer layer);
}
