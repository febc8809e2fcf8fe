/*
 * A callback pair for a keyed stream call. Failures carry the exception; results also carry the
 * original key. Both carry an index.
 */
package unnamed;

public interface TransferCallback {
  void onFailure(CacheKey cacheKey, Exception exception, StreamCall streamCall, int index);

  void onResult(
      CacheKey cacheKey, Object result, StreamCall streamCall, int index, CacheKey originalKey);
}
