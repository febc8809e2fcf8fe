package unnamed;

import android.icu.message2.Selector;

import java.util.List;

/**
 * Represents a <tt>:only-child</tt> or <tt>:only-of-type<tt>
 * CSS selector.
 *
 */
public final class OnlyChildSelector implements Selector {
	public final boolean ofType;
	public final String typeName;

	/**
	 * Creates an only-child or only-of-type selector.
	 *
	 * @param ofType If true, creates a <tt>:only-of-type<tt> CSS selector;
	 * otherwise creates a <tt>:only-child</tt> selector.
	 * @param typeName The element name to count siblings of, or null; for an
	 * <tt>:only-of-type<tt> selector null means the matched node's own name.
	 */
	public OnlyChildSelector(final boolean ofType, String typeName) {
		this.ofType = ofType;
		this.typeName = typeName;
	}

	@Override
	public final boolean matches(BaseFill node) {
		boolean ofType = this.ofType;
		String typeName = this.typeName;
		// For only-of-type with no name given, siblings are compared against the node's own name.
		if (ofType && typeName == null) {
			typeName = node.getNodeName();
		}
		DataSource5 parentNode = node.parent;
		int types;
		if (parentNode != null) {
			types = 0;
			for (ElementNode child : (List<ElementNode>) parentNode.getItems()) {
				ElementNode c = (BaseFill)child;
				// A null name (only-child) counts every child of the parent.
				if (typeName != null && !c.getNodeName().equals(typeName)) {
					continue;
				}
				types++;
			}
		} else {
			types = 1;
		}
		// The count includes the node itself. With siblings a, b, a, only-of-type matches b (count
		// 1) but not a (count 2).
		return types == 1;
	}

	@Override
	public final String toString() {
		if (this.ofType) {
			return "only-of-type <"+this.typeName+">";
		} else {
			return "only-child";
		}
	}
}
