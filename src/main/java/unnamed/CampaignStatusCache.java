/*
 * Keeps per-campaign status objects in a volatile in-memory map backed by a JSON file in the app's
 * files directory. getCampaignStatus returns the stored entry or a fresh, unsaved status.
 * saveCampaignStatus updates the map and persists it through persistStatuses. ensureLoaded starts
 * one background load on the injected scheduler the first time and afterwards emits on loadSignal.
 * I/O errors inside readFile and writeFile are printed, not thrown.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.content.Context;

import com.seldelix.entity.campaign.CampaignStatus;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public final class CampaignStatusCache {
   public final File apiResponseFile;
   public final File campaignStatusFile;
   public final InstanceSupplier errorReporter;
   public final io.reactivex.subjects.PublishSubject<Boolean> loadSignal;
   public final io.reactivex.Scheduler scheduler;
   public final MoshiJsonParser serializer;
   public boolean loadStarted;
   public boolean loaded;
   /**
    * Volatile, so a map swapped in by persistStatuses is seen by reader threads.
    */
   public volatile Map statusMap;
   public File tempFile;
   public final ConfigOptions config;
   public List campaigns;

   public CampaignStatusCache(Context context, MoshiJsonParser serializer, ConfigOptions codec, io.reactivex.Scheduler scheduler, InstanceSupplier errorReporter) {
      context.getClass();
      serializer.getClass();
      codec.getClass();
      scheduler.getClass();
      errorReporter.getClass();
      this.serializer = serializer;
      this.config = codec;
      this.scheduler = scheduler;
      this.errorReporter = errorReporter;
      this.apiResponseFile = new File(context.getFilesDir(), "SeldeLix/Inapp/apiResponse");
      this.campaignStatusFile = new File(context.getFilesDir(), "campaignStatus");
      this.campaigns = EmptyList.INSTANCE;
      this.loadSignal = io.reactivex.subjects.PublishSubject.create();
      this.statusMap = new LinkedHashMap();
   }

   /**
    * Joins lines without their line breaks. If opening fails the result is empty, and a failure
    * mid-read returns the lines read so far; the reader is closed in either case.
    */
   public static String readFile(File file) {
      StringBuilder builder = new StringBuilder();
      BufferedReader reader = null;
      try {
         reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
         String line;
         while ((line = reader.readLine()) != null) {
            builder.append(line);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (reader != null) {
         try {
            reader.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return builder.toString();
   }

   public final CampaignStatus getCampaignStatus(String campaignId) {
      campaignId.getClass();
      ensureLoaded();
      Map statusMap = this.statusMap;
      // A missing id, an empty map or an exception during lookup all fall through to a new status
      // stamped with the id and the current time, which is not added to the map.
      if (!statusMap.isEmpty()) {
         try {
            if (statusMap.containsKey(campaignId)) {
               Object stored = statusMap.get(campaignId);
               stored.getClass();
               return (CampaignStatus) stored;
            }
         } catch (Exception e) {
            CompatHelpers.checkNull(this.errorReporter.instance);
            e.printStackTrace();
         }
      }

      CampaignStatus status = new CampaignStatus();
      status.setCampaignId(campaignId);
      status.setCreatedTime(System.currentTimeMillis());
      return status;
   }

   public final void ensureLoaded() {
      if (!this.loaded && !this.loadStarted) {
         // Set before subscribing, so calls made while the load runs do not start a second one.
         this.loadStarted = true;
         ActionSubscriber loader = new ActionSubscriber(this, 9);
         io.reactivex.Observable.just(Unit.INSTANCE).subscribeOn(this.scheduler).subscribe(loader);
         return;
      }

      this.loadSignal.onNext(Boolean.TRUE);
   }

   public final void saveCampaignStatus(CampaignStatus status) {
      status.getClass();
      try {
         ensureLoaded();
         Map statusMap = this.statusMap;
         Objects.toString(status);
         // With an empty map, a new map holding only this status is written and then becomes
         // statusMap; a null campaign id writes an empty map.
         if (statusMap.isEmpty()) {
            HashMap map = new HashMap();
            String campaignId = status.getCampaignId();
            if (campaignId != null) {
               map.put(campaignId, status);
            }

            ensureLoaded();
            persistStatuses(map);
            return;
         }

         String campaignId = status.getCampaignId();
         if (campaignId != null) {
            statusMap.put(campaignId, status);
         }

         ensureLoaded();
         persistStatuses(statusMap);
      } catch (Exception e) {
         CompatHelpers.checkNull(this.errorReporter.instance);
         e.printStackTrace();
      }
   }

   /**
    * Serializes a copy of the map, writes it over the status file and only then swaps statusMap,
    * all under the instance lock that writeFile also uses.
    */
   public final synchronized void persistStatuses(Map statuses) {
      String data = (String) this.serializer.toJsonString(Map.class, kotlin.collections.MapsKt.toMap(statuses)).getData();
      this.writeFile(this.campaignStatusFile, data);
      this.statusMap = statuses;
   }

   public final synchronized void writeFile(File file, String content) {
      BufferedWriter writer = null;
      try {
         // FileWriter truncates the existing file, so each call replaces the whole content.
         writer = new BufferedWriter(new FileWriter(file));
         writer.write(content);
         writer.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (writer != null) {
         try {
            writer.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
