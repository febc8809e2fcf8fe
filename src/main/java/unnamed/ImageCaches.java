/*
 * Holds two shared static instances, built once with the arguments 20 and 10.
 */
package unnamed;

public abstract class ImageCaches {
    public static final MultiRoleHolder2 primaryCache = new MultiRoleHolder2(20, null, null);
    public static final ClientServices secondaryCache = new ClientServices(10);
}
