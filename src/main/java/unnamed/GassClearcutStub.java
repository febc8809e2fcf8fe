package unnamed;

import android.os.Parcel;

public final class GassClearcutStub extends j9f implements n1h {
   public GassClearcutStub() {
      super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
   }

   @Override
   public final void h2() {
   }

   @Override
   public final void k(byte[] payload) {
   }

   @Override
   public final void o0(fy8 remote, String value) {
   }

   // Reads and discards each call's arguments; the calls themselves do nothing.
   @Override
   public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 2:
         fy8.s2(data.readStrongBinder());
         data.readString();
         k9f.b(data);
         break;
      case 3:
         break;
      case 4:
         data.createIntArray();
         k9f.b(data);
         break;
      case 5:
         data.createByteArray();
         k9f.b(data);
         break;
      case 6:
         data.readInt();
         k9f.b(data);
         break;
      case 7:
         data.readInt();
         k9f.b(data);
         break;
      case 8:
         fy8.s2(data.readStrongBinder());
         data.readString();
         data.readString();
         k9f.b(data);
         break;
      default:
         return false;
      }

      reply.writeNoException();
      return true;
   }

   @Override
   public final void zzf() {
   }

   @Override
   public final void zzg(int value) {
   }

   @Override
   public final void zzi(int value) {
   }
}
