/*
 * Retry policy for media3 loads: while offline it retries with capped exponential backoff, and
 * online it uses the default delay except for some HTTP codes and missing files.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class HttpRetryPolicy extends androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy {
  public HttpRetryPolicy(int maxAttempts) {
    super(maxAttempts);
  }

  @Override
  public final long getRetryDelayMsFor(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo info) {
    int attempt = info.errorCount;


    if (!TrackingUtils.isNetworkAvailable(null)) {
      // The delay doubles per attempt and caps at 8000 ms; errorCount 1, 2, 3, 4, 5 give 1000,
      // 2000, 4000, 8000 and 8000 ms.
      return (1000 * (1L << Math.min(attempt - 1, 3)));
    }

    IOException cause =
        info.exception;
    if (cause instanceof androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) {
      int response =
          ((androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) cause).responseCode;
      // Codes 403, 404, 500 and 503 use the default delay. Other codes and FileNotFoundException
      // fall through to the return below, and any other IOException uses the default.
      if ((response == 404
          || response == 500
          || response == 403
          || response == 503)
          && attempt < Integer.MAX_VALUE) {
        return super.getRetryDelayMsFor(info);
      }
    } else if (!(cause instanceof FileNotFoundException)) {
      return super.getRetryDelayMsFor(info);
    }
    return -Long.MAX_VALUE; // Long.MAX_VALUE with a sign change.
  }
}
