/*
 * Single-method interface that hands out a TextLayer as its state.
 */
package unnamed;

public interface ViewStateProvider {
    TextLayer getState();
}
