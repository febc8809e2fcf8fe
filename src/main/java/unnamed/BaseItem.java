package unnamed;

/**
 * Empty base of list items such as SingletonItem.
 */
public abstract class BaseItem {
}
