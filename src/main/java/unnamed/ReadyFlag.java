package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Holds one boolean whose use depends on mode. It serves as a wait/notify latch, a lazily made
 * singleton, a parsed header result and a FieldWriter.
 * The header-parsing and handler constructors and the FieldWriter role (applyTo) are library
 * code that no code of the project uses; their copies are in ReadyFlagLibraryKinds.
 */
public final class ReadyFlag {
   public static ReadyFlag instance;
   public final int mode;
   public boolean ready;

   public ReadyFlag(int mode) {
      this.mode = mode;
   }

   public ReadyFlag(int mode, boolean ready) {
      this.mode = mode;
      this.ready = ready;
   }

   public ReadyFlag(ServiceHelper helper, boolean ready) {
      this.mode = 0;
      this.ready = ready;
   }

   public ReadyFlag(String name, boolean ready) {
      this.mode = 1;
      this.ready = ready;
   }

   /**
    * The first call creates a not-ready instance in mode 2, and later calls return that same
    * object.
    */
   public static ReadyFlag getInstance() {
      if (instance == null) {
         ReadyFlag flag = new ReadyFlag(2);
         flag.ready = false;
         instance = flag;
      }

      return instance;
   }

   // Returns the data URI for request 23 or the extras for request 24 when the result is OK.
   public static Parcelable getActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode == 23 && resultCode == -1 && data != null && data.getData() != null) {
         return data.getData();
      } else {
         if(requestCode == 24 && resultCode == -1 && data != null && data.getExtras() != null) {
            return data.getExtras();
         }

         return null;
      }

   }

   public void logFormatted(String format, Object... args) {
      String.format(format, args);
      this.logException((Exception)null);
   }

   public void logError(Exception exception) {
      exception.getMessage();
      this.logException(exception);
   }

   /**
    * Acts only when ready and given a non-null exception. A null exception returns at once.
    */
   public void logException(Exception exception) {
      if(this.ready) {
         if(exception == null) {
            return;
         }

         Log.getStackTraceString(exception);
      }

   }

   /**
    * Unlike markReady, this takes no lock and does not wake threads blocked in awaitReady.
    */
   public void setReady(boolean ready) {
      switch(this.mode) {
      default:
         if (this.ready != ready) {
            this.ready = ready;
         }
      }

   }

   /**
    * Interrupts do not end the wait. The interrupt status is restored afterwards so callers can
    * still see it.
    */
   public synchronized void awaitReady() {
      boolean interrupted = false;

      while(!this.ready) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            interrupted = true;
         }
      }

      if(interrupted) {
         Thread.currentThread().interrupt();
      }
   }

   /**
    * Only the call that flips the flag returns true. notifyAll wakes every awaitReady waiter.
    */
   public boolean markReady() {
      synchronized(this) {
         if(!this.ready) {
            this.ready = true;
            this.notifyAll();
            return true;
         } else {
            return false;
         }
      }
   }
}
