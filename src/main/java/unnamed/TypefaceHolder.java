/*
 * Concrete subclass of FontFamilyBase that adds no members or behaviour.
 */
package unnamed;

public final class TypefaceHolder
extends FontFamilyBase {
}
