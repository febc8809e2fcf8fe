package unnamed;

/**
 * The per-source instance RegistryCache keeps (one per source name, made on first request by
 * getOrCreate and dropped by clearCache when the application resets its session state). Written
 * from RegistryCache, its only user: it is created with no arguments, and no code of the project
 * reads any state from it, so it holds none.
 */
public final class VideoController3 {
}
