package unnamed;

/**
 * Empty base of list models (SelectableItemList); it holds no state.
 */
public abstract class ListModelBase {
}
