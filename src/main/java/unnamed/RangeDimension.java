package unnamed;

/**
 * Which intrinsic side a wrapped measurable is asked for (IndexMapperWrapper). Declaration order
 * fixes the ordinals: Width is 0, Height is 1.
 */
public enum RangeDimension {
    Width,
    Height;
}
