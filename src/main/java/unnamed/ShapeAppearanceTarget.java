package unnamed;

/**
 * Anything that can have a shape appearance set on it.
 */
public interface ShapeAppearanceTarget {

  /**
   * Sets the shape appearance to be used on the target.
   */
  void setShapeAppearanceModel(ShapeAppearanceBuilder shapeAppearanceModel);
}
