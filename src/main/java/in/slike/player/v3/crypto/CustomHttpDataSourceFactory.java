package in.slike.player.v3.crypto;

import android.content.Context;

import androidx.annotation.Nullable;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.util.Util;

import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3core.utils.CoreUtilsBase;

/**
 * Factory for {@link CustomHttpDataSource} instances.
 */
public final class CustomHttpDataSourceFactory extends HttpDataSource.BaseFactory {

  private final boolean allowCrossProtocolRedirects;
  private final int connectTimeoutMillis;
  private final int readTimeoutMillis;
  @Nullable private final TransferListener listener;
  /**
   * Key, iv and streamID are not used by the factory itself. They are handed unchanged to every
   * data source it creates.
   */
  private String skey, iv, streamID;
  private EventManager eventManager;

  /**
   * Creates an instance.
   */
  public CustomHttpDataSourceFactory(String key, String iv, String streamID, EventManager eventManager) {
    // Uses no transfer listener, the library's default timeouts, and no cross-protocol redirects.
    this(key, iv, streamID, null, eventManager);
  }

  /**
   * Creates an instance.
   */
  public CustomHttpDataSourceFactory(String key, String iv, String streamID, @Nullable TransferListener listener, EventManager eventManager) {
    this(
        key,
            iv,
            streamID,
        listener,
        DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
        DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
        false, eventManager);
  }

  /**
   * @param connectTimeoutMillis The connection timeout, in milliseconds. A timeout of zero is
   *     interpreted as an infinite timeout.
   * @param readTimeoutMillis The read timeout that should be used when requesting remote data, in
   *     milliseconds. A timeout of zero is interpreted as an infinite timeout.
   * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
   *     to HTTPS and vice versa) are enabled.
   */
  public CustomHttpDataSourceFactory(String key, String iv, String streamID, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, EventManager eventManager) {
    // Same as the full constructor, but without a transfer listener.
    this(key, iv, streamID, null, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, eventManager);
  }

  /**
   * @param connectTimeoutMillis The connection timeout, in milliseconds. A timeout of zero is
   *     interpreted as an infinite timeout. Pass {@link
   *     DefaultHttpDataSource#DEFAULT_CONNECT_TIMEOUT_MILLIS} to use the default value.
   * @param readTimeoutMillis The read timeout that should be used when requesting remote data, in
   *     milliseconds. A timeout of zero is interpreted as an infinite timeout. Pass {@link
   *     DefaultHttpDataSource#DEFAULT_READ_TIMEOUT_MILLIS} to use the default value.
   * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
   *     to HTTPS and vice versa) are enabled.
   * @param listener An optional listener.
   */
  public CustomHttpDataSourceFactory(
      String key,
      String iv, String streamID,
      @Nullable TransferListener listener,
      int connectTimeoutMillis,
      int readTimeoutMillis,
      boolean allowCrossProtocolRedirects, EventManager eventManager) {
    this.skey = key;
    this.iv = iv;
    this.streamID = streamID;
    this.listener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    this.eventManager = eventManager;
  }


    @Override
    public CustomHttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
      // The context is looked up each time a source is created rather than held by the factory. It
      // supplies the app name for the user agent.
      Context context = CoreUtilsBase.getLastContextUsingReflection();
      // defaultRequestProperties come from BaseFactory, so headers set on the factory apply to
      // every source made from it.
      CustomHttpDataSource dataSource =
        new CustomHttpDataSource(
                skey,
                iv, streamID,
                Util.getUserAgent(context, CoreUtilsBase.getAppName(context)),
          connectTimeoutMillis,
          readTimeoutMillis,
          allowCrossProtocolRedirects,
          defaultRequestProperties, eventManager);

      // The same listener instance is attached to every source this factory creates.
      if (listener != null) {
        dataSource.addTransferListener(listener);
      }

      return dataSource;
    }
}
