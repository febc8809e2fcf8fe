/*
 * ConfigHolder10LibraryKinds: the member of ConfigHolder10 that no code of the project uses (a
 * library's shared default Config; no file of the project defines that class, and the one
 * implementer of the project, TypedWrapper2, never reads it). Moved here unchanged from
 * ConfigHolder10; not built.
 */
package unnamed;

public interface ConfigHolder10LibraryKinds {
    /**
     * Shared default, created once when the interface is initialised.
     */
    public static final Config defaultConfig = new Config(29);
}
