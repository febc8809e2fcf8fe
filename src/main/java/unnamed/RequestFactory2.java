/*
 * Single-method contract that turns a RequestOrigin into a ComponentBuilder2.
 */
package unnamed;

public interface RequestFactory2 {
    ComponentBuilder2 resolve(RequestOrigin requestOrigin);
}
