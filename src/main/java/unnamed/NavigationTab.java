/*
 * Three fixed constants with no extra state, in ordinal order 0 to 2.
 */
package unnamed;

public enum NavigationTab {
   HOME_TAB,
   FOR_YOU_TAB,
   ARTICLE_SHOW;

   private NavigationTab() {
   }
}
