/*
 * Combines wt2 and dx1 with access to a Router through getRouter.
 */
package unnamed;

public interface RouterProvider extends wt2, dx1 {
    Router getRouter();
}
