/*
 * Two no-argument callbacks: one for an action view expanding and one for it collapsing.
 */
package unnamed;

public interface ActionExpandListener{

	public void onActionViewCollapsed();


	public void onActionViewExpanded();
}
