/*
 * Lets callers request the loader for an int state and get a boolean result back.
 */
package unnamed;

public interface LoaderController {
   boolean showLoader(int state);
}
