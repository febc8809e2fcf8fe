/*
 * TypedWrapperLibraryKinds: the kinds and members of TypedWrapper that no code of the project creates
 * or calls (Firebase Performance trace metrics, Glide writers, toolbar menu helpers, GMS connection
 * and task callbacks, insets and keyboard controllers, Kotlin metadata type tables): a copy of code
 * that served libraries hold. Moved here unchanged from TypedWrapper; not built
 * (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class TypedWrapperLibraryKinds implements Provider2, FileWriterCallback, PopupListener, DigestUpdater, ConnectionCallbacks, RequestListener, OnCompleteListener, Provider3, TaskContinuation {
   /**
    * Tells which object value holds and which branch shared methods take. 8 holds a type list, 5 a
    * Toolbar, 7 a Trace, 15 an AdLoader4, 16 a ContextHolder3, 18 another wrapper, 19 a scoped
    * provider, 2 a keyboard controller, 4 a ReportDataSource, 12 a ContinuationTask and 13 an
    * AtomicBoolean. Other int-only kinds hold an 8-byte ByteBuffer.
    */
   public final int type;
   /**
    * Each constructor sets this once and methods cast it to their own expected type. A mismatched
    * kind fails with ClassCastException.
    */
   public final Object value;
   public static TypedWrapperLibraryKinds instance;

   public TypedWrapperLibraryKinds(ListHolder listHolder) {
      this.type = 8;
      listHolder.getClass();
      Iterable items = listHolder.items;
      // The rebuild happens only when bit 0 of bitField0 is set. With the bit clear, the original
      // iterable is stored as it is. With firstFlaggedIndex 2 and four types, types 0 and 1 are
      // kept and types 2 and 3 are replaced by nullable copies; order and count stay the same.
      if ((listHolder.bitField0 & 1) == 1) {
         int firstFlaggedIndex = listHolder.firstFlaggedIndex;
         items.getClass();
         ArrayList flaggedItems = new ArrayList(IterablesKt.sizeOrDefault(items, 10));
         int index = 0;

         // every item from firstFlaggedIndex on is rebuilt with the flag set
         for (Object element : items) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow, past Integer.MAX_VALUE elements.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
               throw null;
            }

            ProtoBuf.Type item = (ProtoBuf.Type) element;
            if (index >= firstFlaggedIndex) {
               item.getClass();
               ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(item);
               builder.setNullable(true);
               item = builder.buildPartial();
               // buildPartial skips the required-field check, so it is done here, and a copy
               // missing required fields throws RuntimeFailure(14).
               if (!item.isInitialized()) {
                  throw new RuntimeFailure(14);
               }
            }

            flaggedItems.add(item);
            index = nextIndex;
         }

         items = flaggedItems;
      }

      items.getClass();
      this.value = items;
   }

   @Override
   public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      Long longValue = (Long) value;
      messageDigest.update(keyBytes);
      ByteBuffer buffer = (ByteBuffer) this.value;
      synchronized(buffer) {
         ((Buffer) buffer).position(0);
         messageDigest.update(buffer.putLong(longValue.longValue()).array());
         return;
      }
   }

   @Override
   public final void accept(Object client, Object completion) {
      TaskCompletion taskCompletion = (TaskCompletion) completion;
      ((ZabService) ((ZabServiceClient) client).getService()).transactWithZab((com.google.android.gms.common.internal.zab) this.value);
      taskCompletion.setResult(null);
   }

   @Override
   public final void onMenuPrepared(androidx.appcompat.view.menu.MenuBuilder popupState) {
      int type = this.type;
      Object value = this.value;
      switch(type) {
      case 5:
         Toolbar toolbar = (Toolbar) value;
         ViewHolderState shownPopupHelper = toolbar.a.t;
         if (shownPopupHelper == null || !shownPopupHelper.isShowing()) {
            for (FragmentProvider provider : (CopyOnWriteArrayList<FragmentProvider>) toolbar.G.b) {
               ((FragmentActivityHolder) provider).owner.onPrepareMenu(popupState);
            }
         }

         TypedWrapperLibraryKinds callback = toolbar.y0;
         if (callback != null) {
            callback.onMenuPrepared(popupState);
         }
         break;
      default:
         ToolbarActionBar actionBar = (ToolbarActionBar) value;
         boolean overflowShowing = actionBar.toolbarWrapper.toolbar.o();
         Window.Callback windowCb = actionBar.windowCallback;
         if (overflowShowing) {
            windowCb.onPanelClosed(108, popupState);
         } else if (windowCb.onPreparePanel(0, (View)null, popupState)) {
            windowCb.onMenuOpened(108, popupState);
         }
      }

   }

   @Override
   public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder popupState, MenuItem item) {
      // Both kinds return false, so a selection is never consumed here.
      switch(this.type) {
      case 5:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final boolean writeFile(Object data, File file, DecodeOptions decodeOptions) {
      InputStream is = (InputStream) data;
      com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.value;
      byte[] bytes = (byte[]) byteArrayPool.get(65536, byte[].class);
      boolean isValid = false;
      OutputStream fos = null;

      try {
         fos = new FileOutputStream(file);

         int read;
         while ((read = is.read(bytes)) != -1) {
            fos.write(bytes, 0, read);
         }

         fos.close();
         isValid = true;
      } catch (IOException ex) {
         Log.isLoggable("StreamEncoder", 3);
      } finally {
         if (fos != null) {
            try {
               fos.close();
            } catch (IOException closeException) {
            }
         }

         byteArrayPool.put(bytes);
      }

      return isValid;
   }

   public final TraceMetric toTraceMetric() {
      // Start time and duration come from the trace's k timer, the duration measured up to l. Each
      // counter is added under its name.
      TraceMetricBuilder builder = TraceMetric.newBuilder();
      builder.setName(((Trace) this.value).d);
      builder.setClientStartTimeUs(((Trace) this.value).k.a);
      Trace trace = (Trace) this.value;
      builder.setDurationUs(trace.k.b(trace.l));

      for (Counter counter : (Collection<Counter>) ((Trace) this.value).e.values()) {
         String name = counter.a;
         builder.putCounter(counter.b.get(), name);
      }

      ArrayList subtraces = ((Trace) this.value).h;
      if (!subtraces.isEmpty()) {
         for (Trace subtrace : (ArrayList<Trace>) subtraces) {
            // Each subtrace is wrapped as kind 7 and converted by this same method, so nested
            // subtraces recurse to any depth.
            builder.addSubtrace(new TypedWrapperLibraryKinds(subtrace, 7).toTraceMetric());
         }
      }

      builder.putAllCustomAttributes(((Trace) this.value).getAttributes());
      Trace sessionTrace = (Trace) this.value;
      List sessions;
      // The copy is made while holding g's lock, so code that also locks g cannot change the list
      // mid-copy. Null sessions are dropped.
      synchronized(sessionTrace.g) {
         ArrayList nonNullSessions = new ArrayList();

         for (PerfSession session : (List<PerfSession>) sessionTrace.g) {
            if (session != null) {
               nonNullSessions.add(session);
            }
         }

         sessions = Collections.unmodifiableList(nonNullSessions);
      }

      com.google.firebase.perf.v1.PerfSession[] sessionProtos = PerfSession.b(sessions);
      // Sessions are added only when PerfSession.b returns an array.
      if (sessionProtos != null) {
         builder.addAllPerfSessions(Arrays.asList(sessionProtos));
      }

      return (TraceMetric) builder.build();
   }

   public final ProtoBuf.Type getItem(int index) {
      // Meant for kind 8. An index outside the list throws IndexOutOfBoundsException.
      return (ProtoBuf.Type) ((List) this.value).get(index);
   }

   @Override
   public final Object get() {
      // Each call opens a new helper with the context, the fixed database name and the schema
      // version; no instance is cached.
      Context context = (Context) ((BaseMarker4) this.value).get();
      int version = Integer.valueOf(EventStoreOpenHelper.SCHEMA_VERSION);
      return new EventStoreOpenHelper(context, "com.google.android.datatransport.events", version);
   }

   public final void setHeaders(Map map) {
      AdLoader4 adLoader = (AdLoader4) this.value;
      // A null map passes null on. Otherwise every key gets the same fixed prefix and keeps its
      // value, and a non-String key throws ClassCastException.
      if (map == null) {
         adLoader.applyHeaders(null);
         return;
      }

      HashMap prefixedHeaders = new HashMap();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         prefixedHeaders.put("samsung_" + (String) entry.getKey(), entry.getValue());
      }

      adLoader.applyHeaders(prefixedHeaders);
   }

   public final String redactSensitive(String input) {
      // Null or blank input is returned unchanged. Otherwise each MatchMode pattern runs in enum
      // order, so a later pattern sees the text earlier ones produced, and SwitchLambda3 computes
      // each replacement from this and the current mode.
      if (input != null && !StringsKt.isBlank(input)) {
         MatchMode[] modes = MatchMode.values();

         for (int i = 0; i < modes.length; ++i) {
            MatchMode value = modes[i];
            input = value.getPattern().replace(input, new SwitchLambda3(15, this, value));
         }
      }

      return input;
   }

   @Override
   public final void onComplete(Task task) {
      ((CountDownLatch) this.value).countDown();
   }

   @Override
   public final void onConnected(Bundle bundle) {
      ((ConnectionListener) this.value).onConnected(bundle);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ((ConnectionListener) this.value).onConnectionSuspended(cause);
   }

   @Override
   public final Object then(Task localTask) {
      MultiRoleHolder holder = (MultiRoleHolder) this.value;
      // Only failed, non-cancelled tasks carrying an ApiException are remapped. Codes 17 and 43001
      // to 43003 retry through the secondary holder, while 43000 and 15 become failed tasks with
      // fixed messages. Any other case, success included, returns the same task.
      if (!localTask.isSuccessful() && !localTask.isCanceled()) {
         Exception localException = localTask.getException();
         if (localException instanceof ApiException) {
            int statusCode = ((ApiException) localException).getStatusCode();
            switch (statusCode) {
               case 17:
               case 43001:
               case 43002:
               case 43003:
                  return ((DependencyHolder) holder.secondary).getAppSetIdInfo();
               case 43000:
                  return com.google.android.gms.tasks.Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
               case 15:
                  return com.google.android.gms.tasks.Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
         }
      }
      return localTask;
   }

   @Override
   public final Object createProvidedValue() {
      int type = this.type;
      Object value = this.value;
      // Type 16 returns the context directly. Other types expect value to be another TypedWrapperLibraryKinds
      // holding a ContextHolder3.
      switch(type) {
         case 16:
            return ((ContextHolder3) value).context;
         default:
            // Each call makes a new StorageSizer.
            Context ctx = ((ContextHolder3) ((TypedWrapperLibraryKinds) value).value).context;
            return new StorageSizer(ctx);
      }
   }

   public TypedWrapperLibraryKinds(CodedWriter codedWriter, AdLoader4 adLoader) {
      this.type = 15;
      // value is assigned before register, so anything that reaches this through the registered
      // callback already finds the loader.
      this.value = adLoader;
      codedWriter.register(new ServiceCallback(this));
   }

   public TypedWrapperLibraryKinds(ContextHolder3 daggerModule) {
      this.type = 19;
      // Builds the provider graph. Kind 16 yields the context and kind 18 wraps it to yield a
      // StorageSizer. Each provider sits inside ScopedProvider.of, and value keeps only the
      // outermost one.
      TypedWrapperLibraryKinds provider = new TypedWrapperLibraryKinds(daggerModule, 16);

      Provider3 contextProvider = ScopedProvider.of(new TypedWrapperLibraryKinds(provider, 18));
      Provider3 convertedProvider = ScopedProvider.of(new Converter3(23, provider, contextProvider));
      Provider3 delegateProvider = ScopedProvider.of(new ReferrerCallback(provider, 12));
      Provider3 helperProvider = ScopedProvider.of(new DependencyHolder(convertedProvider, delegateProvider, provider, 16));
      this.value = ScopedProvider.of(new ReferrerCallback(helperProvider, 15));
   }

   public TypedWrapperLibraryKinds(ReportDataSource reportDataSource) {
      this.type = 4;
      reportDataSource.getClass();
      this.value = reportDataSource;
   }

   public TypedWrapperLibraryKinds(Object def, int type2) {
      this.type = type2;
      this.value = def;
   }

   public TypedWrapperLibraryKinds(View view) {
      this.type = 2;
      // API 30 and later use a KeyboardController bound to the view; earlier levels use a
      // ReferrerCallback.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         KeyboardController controller = new KeyboardController(view, 3);
         // The view is assigned again after construction, on top of what the constructor was
         // given.
         controller.view = view;
         this.value = controller;
      } else {
         this.value = new ReferrerCallback(view, 3);
      }
   }

   public TypedWrapperLibraryKinds(WindowInsetsController windowInsetsController) {
      this.type = 2;
      // No view is supplied here; the controller works only through the given insets controller.
      KeyboardController controller = new KeyboardController((View)null, 3);
      controller.insetsController = windowInsetsController;
      this.value = controller;
   }

   public TypedWrapperLibraryKinds(int type2) {
      this.type = type2;
      switch(type2) {
      case 12:
         this.value = new ContinuationTask();
         break;
      case 13:
         this.value = new AtomicBoolean(false);
         break;
      default:
         // Eight bytes is exactly one long, the size updateDigest writes at position 0.
         ByteBuffer buffer = ByteBuffer.allocate(8);
         this.value = buffer;
      }

   }
}
