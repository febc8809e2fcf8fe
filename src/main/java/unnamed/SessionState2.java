/*
 * Builds a settings snapshot from boolean switches, per-key maps and a sparse boolean set. It
 * starts either from fixed defaults or from a copy of an existing SettingsSnapshot. build creates
 * a new SettingsSnapshot from this builder's current fields, and clear returns the builder itself
 * so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class SessionState2 extends StyleBuilder {
   public final boolean lazyLoad;
   public final boolean prefetch;
   public final boolean persistEnabled;
   public final boolean allowOffline;
   public final SparseArray pageMaps;
   public final SparseBooleanArray flags2;
   public boolean trackPageViews;
   public boolean trackClicks;
   public boolean trackScroll;
   public boolean autoRefresh;

   public SessionState2() {
      this.pageMaps = new SparseArray();
      this.flags2 = new SparseBooleanArray();
      // In the default state every switch is true except trackClicks, which starts false.
      this.trackPageViews = true;
      this.trackClicks = false;
      this.trackScroll = true;
      this.lazyLoad = true;
      this.prefetch = true;
      this.persistEnabled = true;
      this.autoRefresh = true;
      this.allowOffline = true;
   }

   public SessionState2(SettingsSnapshot snapshot) {
      // The copying constructor passes 0 to the base class, while the default constructor uses the
      // no-argument base constructor.
      super(0);
      this.copyFrom(snapshot);
      this.trackPageViews = snapshot.trackPageViews;
      this.trackClicks = snapshot.trackClicks;
      this.trackScroll = snapshot.trackScroll;
      this.lazyLoad = snapshot.lazyLoad;
      this.prefetch = snapshot.prefetch;
      this.persistEnabled = snapshot.persistEnabled;
      this.autoRefresh = snapshot.autoRefresh;
      this.allowOffline = snapshot.allowOffline;
      SparseArray sourceMaps = snapshot.pageMaps;
      SparseArray copiedMaps = new SparseArray();

      // deep-copy each per-key map so the builder does not share state with the snapshot
      for (int index = 0; index < sourceMaps.size(); ++index) {
         // new HashMap copies the entries of each inner map, but the values themselves are shared
         // with the snapshot.
         copiedMaps.put(sourceMaps.keyAt(index), new HashMap((Map) sourceMaps.valueAt(index)));
      }

      this.pageMaps = copiedMaps;
      // The sparse boolean array is cloned so later changes to the builder leave the snapshot's
      // flags untouched.
      this.flags2 = snapshot.flags2.clone();
   }

   @Override
   public final void addEntry(EntryMap entry) {
      // Entries are stored under their own key, so the entry's key field must be set before it is
      // added.
      this.entries.put(entry.key, entry);
   }

   @Override
   public final androidx.media3.common.TrackSelectionParameters build() {
      // The snapshot is returned through the TrackSelectionParameters type. It is built from this
      // builder's state at the time of the call.
      return new SettingsSnapshot(this);
   }

   @Override
   public final StyleBuilder clear() {
      super.clear();
      return this;
   }
}
