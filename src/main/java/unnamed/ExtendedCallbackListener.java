/*
 * Extends TrackedCallback without declaring any further methods.
 */
package unnamed;

public interface ExtendedCallbackListener extends TrackedCallback {}
