/*
 * Abstract subclass of AppUtils2 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFrameworkBase extends AppUtils2 {
}
