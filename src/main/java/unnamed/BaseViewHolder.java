/*
 * Empty abstract base type that declares no members, so subclasses inherit nothing.
 */
package unnamed;

public abstract class BaseViewHolder {
}
