package unnamed;

/**
 * Base of TypefaceHolder, which adds nothing to it; no members are used.
 */
public abstract class FontFamilyBase {
}
