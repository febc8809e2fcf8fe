/*
 * Receives the affected Tab when a tab is selected, unselected or reselected.
 */
package unnamed;

public interface StateObserver2 {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);
}
