/*
 * Abstract subclass of ObservableModel that declares no members of its own.
 */
package unnamed;

public abstract class BaseOutput extends ObservableModel {
}
