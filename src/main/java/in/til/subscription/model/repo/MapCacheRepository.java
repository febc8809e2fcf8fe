/*
 * Subclass of TokenRepository that adds only a public HashMap field, cache.
 */
package in.til.subscription.model.repo;

import java.util.HashMap;

public final class MapCacheRepository extends TokenRepository {
   public HashMap cache;
}
