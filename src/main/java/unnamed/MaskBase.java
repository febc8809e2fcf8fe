package unnamed;

/**
 * Empty base of mask values such as ColorMask.
 */
public abstract class MaskBase {
}
