/*
 * Mutable holder for offsets, rotation, scale and two untyped tags, with no behaviour.
 */
package unnamed;

public final class AnimationBounds {
    public float offsetX;
    public float offsetY;
    public Object primaryTag;
    public Object secondaryTag;
    public float rotation;
    public float scaleX;
    public float scaleY;
}
