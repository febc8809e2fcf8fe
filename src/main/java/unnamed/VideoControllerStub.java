/*
 * Extends zzea so that only a zzee controller can be stored, by zzm, and read back, by zzi, both
 * under one lock; every other override throws RemoteException at once, so callers of those methods
 * must expect it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzee;

public final class VideoControllerStub extends zzea {
   /**
    * Volatile and also guarded by lock; zzi returns null until zzm has stored a value.
    */
   public volatile zzee controller;
   public final Object lock = new Object();

   @Override
   public final float zze() throws RemoteException {
      // Every float, int and boolean getter here fails the same way rather than returning a
      // default.
      throw new RemoteException();
   }

   @Override
   public final float zzf() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final float zzg() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final int zzh() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final zzee zzi() throws RemoteException {
      synchronized(this.lock) {
         return this.controller;
      }
   }

   @Override
   public final void zzj(boolean param1) throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void zzk() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void zzl() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void zzm(zzee controller) throws RemoteException {
      synchronized(this.lock) {
         // Replaces any earlier controller; a null argument clears it.
         this.controller = controller;
      }
   }

   @Override
   public final void zzn() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean zzo() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean zzp() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean zzq() throws RemoteException {
      throw new RemoteException();
   }
}
