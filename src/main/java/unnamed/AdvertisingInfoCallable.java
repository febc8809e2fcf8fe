/*
 * Runs one of two blocking lookups when called, chosen by taskIndex. Index 0 asks Play services
 * for the advertising ID and builds a ProtoMessage2 that holds the ID, the limit-ad-tracking flag
 * and a set marker. Every other index reads the package's version code and passes it, with the
 * package name, to BenefitItemView.fromPackageVersion. Both tasks read their Context from the
 * shared holder.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdvertisingInfoCallable implements Callable {
  public final int taskIndex;
  public final ContextHolder holder;

  public AdvertisingInfoCallable(ContextHolder holder, int taskIndex) {
    this.taskIndex = taskIndex;
    this.holder = holder;
  }

  @Override
  public final Object call() throws Exception {
    switch (this.taskIndex) {
      case 0:
        MessageBuilder2 builder = ProtoMessage2.newBuilder();
        Context context = (Context) this.holder.context;
        // AdvertisingIdClient blocks on a Play services connection and rejects the main thread, so
        // call() must run on a worker thread; its exceptions propagate out of call().
        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        String id = advertisingIdInfo.getId();
        // A hyphenated UUID is packed into 16 bytes and sent as URL-safe Base64 without padding.
        if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
          UUID fromString = UUID.fromString(id);
          byte[] bArr = new byte[16];
          ByteBuffer wrap = ByteBuffer.wrap(bArr);
          wrap.putLong(fromString.getMostSignificantBits());
          wrap.putLong(fromString.getLeastSignificantBits());
          // Flags 11 also drop line wrapping, so the 16 bytes come out as 22 characters instead of
          // the 36-character hyphenated form.
          id = Base64.encodeToString(bArr, 11);
        }
        // With a null ID the built message stays empty, with neither the flag nor the set marker
        // recorded.
        if (id != null) {
          // copyOnWrite comes before each setter so that the setter writes to the builder's own
          // instance.
          builder.copyOnWrite();
          ProtoMessage2.setId((ProtoMessage2) builder.instance, id);
          boolean isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
          builder.copyOnWrite();
          ProtoMessage2.setLimitAdTrackingEnabled((ProtoMessage2) builder.instance, isLimitAdTrackingEnabled);
          builder.copyOnWrite();
          ProtoMessage2.markAdvertisingIdSet((ProtoMessage2) builder.instance);
        }
        return (ProtoMessage2) builder.build();
      default:
        Context context2 = (Context) this.holder.context;
        // A missing package makes getPackageInfo throw NameNotFoundException, which leaves call()
        // through its declared Exception; the version code is passed as a decimal string, e.g. 512
        // becomes "512".
        return BenefitItemView.fromPackageVersion(context2, context2.getPackageName(), Integer.toString(context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionCode));
    }
  }
}
