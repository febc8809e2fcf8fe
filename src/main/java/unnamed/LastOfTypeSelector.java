/*
 * CSS selector node for the :last-of-type pseudo-class, printed as that literal text.
 */
package unnamed;

public final class LastOfTypeSelector extends CssSelector {
	public LastOfTypeSelector(
			int sourceStart,
			int sourceEnd,
			int specificity) {
		super(sourceStart, sourceEnd, specificity);
	}

	@Override
	public final String toString() {
		return ":last-of-type";
	}
}
