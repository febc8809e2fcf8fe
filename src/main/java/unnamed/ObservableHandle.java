/*
 * Declares no members beyond those inherited from MessageSource.
 */
package unnamed;

public interface ObservableHandle extends MessageSource {

}
