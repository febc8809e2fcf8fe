/*
 * Writes an IbeatParamObject into an Android Parcel and reads it back, so the object can be passed
 * wherever a Parcelable is required through the Parceler ParcelWrapper contract. write and read
 * walk the fields in one fixed order. An IdentityCollection gives each instance a numeric
 * identity, so an instance met twice is written once and read back as the same object. CREATOR
 * rebuilds a wrapper from a parcel with a fresh IdentityCollection, and getParcel unwraps it.
 */
package com.ixvevel.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IbeatParamObject$$Parcelable implements Parcelable, ParcelWrapper<IbeatParamObject> {

  private IbeatParamObject ibeatParamObject$$0;

  /**
   * Each read starts a new IdentityCollection, so identities are shared only within one parcel.
   */
  public static final Parcelable.Creator<IbeatParamObject$$Parcelable> CREATOR = new Parcelable.Creator<IbeatParamObject$$Parcelable>() {
    @Override
    public IbeatParamObject$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new IbeatParamObject$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public IbeatParamObject$$Parcelable[] newArray(int size) {
      return new IbeatParamObject$$Parcelable[size];
    }
  };

  public IbeatParamObject$$Parcelable(IbeatParamObject ibeatParamObject$$2) {
    ibeatParamObject$$0 = ibeatParamObject$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(ibeatParamObject$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(IbeatParamObject ibeatParamObject$$1, Parcel parcel$$1, int flags,
                           IdentityCollection identityMap$$0) {
    // -1 means this instance has not yet been written to this parcel. Otherwise only its identity
    // number is written, and the reader looks the instance up instead of reading fields.
    int identity$$0 = identityMap$$0.getKey(ibeatParamObject$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(ibeatParamObject$$1));
      // A nullable boxed number is written as a marker int, -1 for null or 1 followed by the
      // value; read tests the marker with < 0 to restore null.
      if (ibeatParamObject$$1.publishTime == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(ibeatParamObject$$1.publishTime);
      }
      // The field order here must match read exactly. Strings may be null, since writeString
      // encodes null itself.
      parcel$$1.writeString(ibeatParamObject$$1.agency);
      if (ibeatParamObject$$1.primeType == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(ibeatParamObject$$1.primeType);
      }
      parcel$$1.writeString(ibeatParamObject$$1.author);
      if (ibeatParamObject$$1.hostId == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(ibeatParamObject$$1.hostId);
      }
      parcel$$1.writeString(ibeatParamObject$$1.url);
      parcel$$1.writeString(ibeatParamObject$$1.sections);
      parcel$$1.writeString(ibeatParamObject$$1.tags);
      // The Short goes through writeSerializable, which carries null without a separate marker.
      parcel$$1.writeSerializable(ibeatParamObject$$1.visitorCategory);
      parcel$$1.writeString(ibeatParamObject$$1.excluded);
      parcel$$1.writeString(ibeatParamObject$$1.referrer);
      parcel$$1.writeString(ibeatParamObject$$1.contentType);
      parcel$$1.writeString(ibeatParamObject$$1.objectId);
    }
  }

  public static IbeatParamObject read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an instance still being read, so meeting it again means a
      // loop that cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (IbeatParamObject) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      IbeatParamObject ibeatParamObject$$2 = new IbeatParamObject();
      // The empty instance is registered under the reserved key before its fields are read, then
      // under the parcel's identity at the end, so later references resolve to this same object.
      identityMap$$1.put(key$$0, ibeatParamObject$$2);
      ibeatParamObject$$2.publishTime = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
      ibeatParamObject$$2.agency = parcel$$2.readString();
      ibeatParamObject$$2.primeType = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      ibeatParamObject$$2.author = parcel$$2.readString();
      ibeatParamObject$$2.hostId = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      ibeatParamObject$$2.url = parcel$$2.readString();
      ibeatParamObject$$2.sections = parcel$$2.readString();
      ibeatParamObject$$2.tags = parcel$$2.readString();
      ibeatParamObject$$2.visitorCategory = (Short) parcel$$2.readSerializable();
      ibeatParamObject$$2.excluded = parcel$$2.readString();
      ibeatParamObject$$2.referrer = parcel$$2.readString();
      ibeatParamObject$$2.contentType = parcel$$2.readString();
      ibeatParamObject$$2.objectId = parcel$$2.readString();
      identityMap$$1.put(identity$$1, ibeatParamObject$$2);
      return ibeatParamObject$$2;
    }
  }

  @Override
  public IbeatParamObject getParcel() {
    return ibeatParamObject$$0;
  }
}
