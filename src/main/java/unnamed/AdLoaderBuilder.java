/*
 * Gathers ad-loading settings and callbacks through the zzbt setter overrides, then turns them
 * into an AdLoaderImpl when zze is called. Listener setters write into the AdSlot2 holder. Option
 * setters write into the AdRequestBuilder2, which already holds the ad unit id from the
 * constructor. zze wraps the holder in an AdSel, derives format-type codes and custom format ids
 * from whichever listeners are present, and stores them in the same config. It then passes
 * context, loader context, config, selection and the zzbl listener to the new loader. Setters may
 * run in any order before zze.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.ads.internal.client.zzbr;
import com.google.android.gms.ads.internal.client.zzbt;
import com.google.android.gms.ads.internal.client.zzcq;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbmb;

import java.util.ArrayList;

public final class AdLoaderBuilder extends zzbt {
   public final Context context;
   public final SignalGraphComponent adLoaderContext;
   public zzbl adListener;
   public final AdRequestBuilder2 requestConfig;
   /**
    * Listener slots filled by the zz setters; zze reads them only through the AdSel built from
    * this holder.
    */
   public final AdSlot2 callbackHolder;

   public AdLoaderBuilder(SignalGraphComponent adLoaderContext, Context context, String adUnitId) {
      this.requestConfig = new AdRequestBuilder2();
      this.callbackHolder = new AdSlot2(7);
      this.adLoaderContext = adLoaderContext;
      // The ad unit id is the one request value fixed at construction; every other request field
      // comes from a setter or from zze.
      this.requestConfig.adUnitId = adUnitId;
      this.context = context;
   }

   @Override
   public final zzbr zze() {
      AdSlot2 holder = this.callbackHolder;
      AdSel selection = new AdSel(holder);
      ArrayList formatTypes = new ArrayList();
      // Each listener that is present adds one code, as a decimal string, in the fixed order 6, 1,
      // 2, 3, 7. Example: with only zzf called plus two custom formats registered through zzh,
      // formatTypes becomes ["2", "3"].
      if (selection.errorListener != null) {
         formatTypes.add(Integer.toString(6));
      }

      if (selection.appEventListener != null) {
         formatTypes.add(Integer.toString(1));
      }

      if (selection.adListener != null) {
         formatTypes.add(Integer.toString(2));
      }

      IndexedArrayMap formatListeners = selection.formatListeners;
      // Code 3 is added once, however many custom formats are registered.
      if (!formatListeners.isEmpty()) {
         formatTypes.add(Integer.toString(3));
      }

      if (selection.requestListener != null) {
         formatTypes.add(Integer.toString(7));
      }

      AdRequestBuilder2 config = this.requestConfig;
      config.formatTypes = formatTypes;
      // Ids are copied in the map's index order, with the list presized to the entry count.
      ArrayList customFormatIds = new ArrayList(formatListeners.count);

      for(int index = 0; index < formatListeners.count; ++index) {
         customFormatIds.add((String)formatListeners.keyAt(index));
      }

      config.customFormatIds = customFormatIds;
      // A size set through zzj is kept; only when none was set does the request fall back to
      // zzs.zzc().
      if (config.adSize == null) {
         config.adSize = zzs.zzc();
      }

      zzbl listener = this.adListener;
      Context appContext = this.context;
      SignalGraphComponent loaderContext = this.adLoaderContext;
      AdRequestBuilder2 request = this.requestConfig;
      return new AdLoaderImpl(appContext, loaderContext, request, selection, listener);
   }

   @Override
   public final void zzf(AdEventListener adListener) {
      this.callbackHolder.adListener = adListener;
   }

   @Override
   public final void zzg(ServiceInterface2 appEventListener) {
      this.callbackHolder.appEventListener = appEventListener;
   }

   @Override
   public final void zzh(String formatId, CustomFormatListener formatListener, OnCustomClickListener clickListener) {
      AdSlot2 holder = this.callbackHolder;
      ((IndexedArrayMap)holder.formatListeners).put(formatId, formatListener);
      // A null click listener leaves any earlier click listener for the same format id in place.
      if (clickListener != null) {
         ((IndexedArrayMap)holder.clickListeners).put(formatId, clickListener);
      }

   }

   @Override
   public final void zzi(PublisherAdListener adListener) {
      this.callbackHolder.publisherAdListener = adListener;
   }

   @Override
   public final void zzj(AdRequestCallback requestListener, zzs adSize) {
      // Sets both the request listener and the ad size, so zze will not replace this size with the
      // default.
      this.callbackHolder.requestListener = requestListener;
      this.requestConfig.adSize = adSize;
   }

   @Override
   public final void zzk(ResultCallback4 errorListener) {
      this.callbackHolder.errorListener = errorListener;
   }

   @Override
   public final void zzl(zzbl listener) {
      this.adListener = listener;
   }

   @Override
   public final void zzm(AdManagerAdViewOptions options) {
      AdRequestBuilder2 config = this.requestConfig;
      config.adManagerViewOptions = options;
      // Null options clear the stored view options but leave manualImpressionsEnabled at its
      // earlier value.
      if (options != null) {
         config.manualImpressionsEnabled = options.getManualImpressionsEnabled();
      }

   }

   @Override
   public final void zzn(zzbmb options) {
      AdRequestBuilder2 config = this.requestConfig;
      config.nativeOptions = options;
      // Every call also replaces mediaOptions with a fresh zzga(false, true, false), whatever
      // options are passed.
      config.mediaOptions = new zzga(false, true, false);
   }

   @Override
   public final void zzo(zzbfn options) {
      this.requestConfig.formatOptions = options;
   }

   @Override
   public final void zzp(PublisherAdViewOptions options) {
      AdRequestBuilder2 config = this.requestConfig;
      config.publisherViewOptions = options;
      // manualImpressionsEnabled is shared with zzm, so whichever of zzm or zzp last ran with
      // non-null options decides its value.
      if (options != null) {
         config.manualImpressionsEnabled = options.zzc();
         config.publisherListener = options.zza();
      }

   }

   @Override
   public final void zzq(zzcq correlator) {
      this.requestConfig.correlator = correlator;
   }
}
