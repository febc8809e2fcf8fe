/*
 * ParcelCreatorImplLibraryKinds: the kinds 0, 1, 2, 3, 4, 8, 9, 10, 11, 12, 16, 17, 18, 19, 20, 23, 24, 25, 27, 28 of ParcelCreatorImpl, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ParcelCreatorImpl; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.facebook.GraphRequest;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;

import com.et.reader.alphaTrades.adapter.HomeAlphaTradesPostData;
import com.et.reader.ibeat.IbeatTrackerData;
import com.et.reader.screener.data.response.FiledNames;
import com.et.reader.views.liveStream.ConditionsItem;
import com.et.reader.views.liveStream.LiveStreamDataResponse;
import com.et.reader.views.liveStream.LiveStreamParams;
import com.et.reader.views.liveStream.PageSummary;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.Sorting;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.DashboardPostItem;
import com.et.search.model.pojo.Forex;
import com.et.search.model.pojo.ForexCurrencyItem;
import com.et.search.model.pojo.Item;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.truecaller.android.sdk.legacy.clients.CustomDataBundle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One creator serves many parcelable types, and type selects the type. Values 0 to 28 are listed
 * and any other value builds LiveStreamParams. createFromParcel and newArray must map the same
 * number to the same class.
 */
public final class ParcelCreatorImplLibraryKinds implements Parcelable.Creator {
    // Selects which parcelable type this creator builds
    public final int type;

    /**
     * The number is final, so an instance builds the same class on every call; each kind needs its
     * own instance.
     */
    public ParcelCreatorImplLibraryKinds(int i) {
        this.type = i;
    }

    /**
     * Reads one object of the selected kind from the parcel's current position. Cases use one of
     * three methods: a SafeParcelReader header loop, a class's own parcel constructor or CREATOR,
     * or plain sequential reads in which each nullable value is preceded by an int presence flag.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The labels are out of numeric order, and default sits before 3 and 28. Java matches
        // labels by value, so 3 and 28 still reach their own cases, and only numbers without a
        // label fall to default; 5, 6 or 7 are examples.
        switch (this.type) {
            case 0:
                // Cases 0, 2, 12, 17, 18 and 23 share this loop. Fields are read until
                // dataPosition reaches the value from validateObjectHeader. The char cast keeps the low 16 bits
                // of each header as the field id. Id 1 is read with createBundle, and every other id goes
                // to skipUnknownField.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null when no field with id 1 appears before the end position, and the
                // response is then built with null.
                Bundle bundle = null;
                // Each read or skip moves dataPosition past one field, so the loop ends once the
                // object's declared extent has been consumed.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = parcel.readInt();
                    if (((char) readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        // A repeated id 1 overwrites bundle, so the last occurrence wins.
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Runs after the loop has stopped at the end position, with the same value from
                // validateObjectHeader.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new CreateRestoreCredentialResponse(bundle);
            case 1:
                // This is the same header loop as case 0, but it keeps six ids instead of one.
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                // Ids 1, 5 and 6 default to an empty string, id 4 to null, and both bundles to
                // null.
                String str = "";
                String str2 = "";
                // str3 starts from the same value as str2, but the two are separate variables, so
                // reading id 5 leaves str3 untouched.
                String str3 = str2;
                Bundle bundle2 = null;
                Bundle bundle3 = null;
                String str4 = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = parcel.readInt();
                    // Only the low 16 bits are compared. A header whose id bits equal 3 takes case
                    // 3 whatever its upper bits hold; as elsewhere, a repeated id keeps its last
                    // value.
                    switch ((char) readHeader2) {
                        case 1:
                            str = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        case 2:
                            bundle2 = SafeParcelReader.createBundle(parcel, readHeader2);
                            break;
                        case 3:
                            bundle3 = SafeParcelReader.createBundle(parcel, readHeader2);
                            break;
                        case 4:
                            str4 = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        case 5:
                            str2 = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        case 6:
                            str3 = SafeParcelReader.createString(parcel, readHeader2);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader2);
                            break;
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at the end position that
                // validateObjectHeader returned; the library throws when the two differ.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                // The arguments are ids 1 to 6, in that order.
                return new CredentialOption(str, bundle2, bundle3, str4, str2, str3);
            // This is the single-bundle loop of case 0; only the class that is built differs.
            case 2:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle4 = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = parcel.readInt();
                    if (((char) readHeader3) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader3);
                    } else {
                        bundle4 = SafeParcelReader.createBundle(parcel, readHeader3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                return new CredentialTransferCapabilities(bundle4);
            case 4:
                // The handler's own parcel constructor reads the whole payload.
                return new CustomTabLoginMethodHandler(parcel);
            case 8:
                // The whole payload is one long, which is passed to a factory method rather than a
                // constructor.
                long readLong = parcel.readLong();
                return DateValidatorPointBackward.before(readLong);
            case 9:
                // Same as case 8: one long is passed to a factory method.
                long readLong2 = parcel.readLong();
                return DateValidatorPointForward.from(readLong2);
            case 10:
                // The class's own CREATOR reads the whole payload, so this case consumes whatever
                // that creator reads.
                return DeviceAuthMethodHandler.CREATOR.createFromParcel(parcel);
            case 11:
                return DrmInitData.CREATOR.createFromParcel(parcel);
            case 12:
                // Single-bundle loop, the same as case 0.
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle5 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = parcel.readInt();
                    if (((char) readHeader4) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader4);
                    } else {
                        bundle5 = SafeParcelReader.createBundle(parcel, readHeader4);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                return new ExportCredentialsToDeviceSetupResponse(bundle5);
            case 16:
                // All four fields start as null. A parcel that carries none of ids 1 to 4 yields a
                // request built with four nulls.
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                Bundle bundle6 = null;
                String str5 = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = parcel.readInt();
                    // Id 1 is a CredentialOption list, 2 a bundle, 3 a string and 4 a
                    // ResultReceiver. Any other id goes to skipUnknownField.
                    char c = (char) readHeader5;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader5);
                                } else {
                                    // createParcelable reads the nested ResultReceiver through its
                                    // CREATOR.
                                    resultReceiver = (ResultReceiver) SafeParcelReader.createParcelable(parcel, readHeader5, ResultReceiver.CREATOR);
                                }
                            } else {
                                str5 = SafeParcelReader.createString(parcel, readHeader5);
                            }
                        } else {
                            bundle6 = SafeParcelReader.createBundle(parcel, readHeader5);
                        }
                    } else {
                        // The list elements are built by CredentialOption.CREATOR, which reads the
                        // class that case 1 builds.
                        arrayList = SafeParcelReader.createTypedList(parcel, readHeader5, CredentialOption.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                // Arguments follow ids 1 to 4 in order.
                return new GetCredentialRequest(arrayList, bundle6, str5, resultReceiver);
            case 17:
                // Single-bundle loop, the same as case 0.
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle7 = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = parcel.readInt();
                    if (((char) readHeader6) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader6);
                    } else {
                        bundle7 = SafeParcelReader.createBundle(parcel, readHeader6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                return new GetRestoreCredentialRequest(bundle7);
            case 18:
                // Single-bundle loop, the same as case 0.
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle8 = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = parcel.readInt();
                    if (((char) readHeader7) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader7);
                    } else {
                        bundle8 = SafeParcelReader.createBundle(parcel, readHeader7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                return new GetRestoreCredentialResponse(bundle8);
            case 19:
                // The handler's parcel constructor reads the payload.
                return new GetTokenLoginMethodHandler(parcel);
            case 20:
                // The nested class's CREATOR reads the payload.
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel);
            case 23:
                // Single-bundle loop, the same as case 0.
                int validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle9 = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readHeader8 = parcel.readInt();
                    if (((char) readHeader8) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader8);
                    } else {
                        bundle9 = SafeParcelReader.createBundle(parcel, readHeader8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8);
                return new ImportCredentialsForDeviceSetupResponse(bundle9);
            case 24:
                // The handler's parcel constructor reads the payload.
                return new InstagramAppLoginMethodHandler(parcel);
            case 25:
                // The IntentSender must be present, because requireNonNull throws on null. The
                // Intent may be null. Two ints are read after both.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(readParcelable);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, and the ints come in the order they were written. Reordering these reads
                // would misalign the values.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 27:
                // The handler's parcel constructor reads the payload.
                return new KatanaProxyLoginMethodHandler(parcel);
            default:
                // Field order: optional Integer, Sorting list, optional Integer, string list,
                // ConditionsItem list.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList3 = null;
                if (parcel.readInt() != 0) {
                    // This count is read only after a nonzero list flag. A negative count makes
                    // the ArrayList constructor throw IllegalArgumentException before the loop
                    // runs.
                    int readInt2 = parcel.readInt();
                    ArrayList arrayList4 = new ArrayList(readInt2);
                    // The loop body is empty. The index moves forward only through the value
                    // readAndAddItem returns.
                    for (int i3 = 0; i3 != readInt2; i3 = SdkResponseMapper.readAndAddItem(Sorting.CREATOR, parcel, arrayList4, i3, 1)) {
                    }
                    arrayList3 = arrayList4;
                }
                // A second optional Integer, read with the same flag scheme as the first. For
                // example, ints 1 then 7 give 7, while a single 0 gives null and reads no value
                // int.
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // createStringArrayList reads its own length prefix, so no separate presence flag
                // comes first. A length of -1 yields null.
                ArrayList createStringArrayList = parcel.createStringArrayList();
                ArrayList arrayList5 = null;
                // Unlike the Sorting list, each ConditionsItem has its own null flag, read just
                // before the item.
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt3);
                    for (int i4 = 0; i4 != readInt3; i4++) {
                        arrayList5.add(parcel.readInt() == 0 ? null : ConditionsItem.CREATOR.createFromParcel(parcel));
                    }
                }
                // Arguments follow the read order.
                return new LiveStreamParams(valueOf, arrayList3, valueOf2, createStringArrayList, arrayList5);
            case 3:
                // CustomDataBundle reads itself through its parcel constructor.
                return new CustomDataBundle(parcel);
            case 28:
                // The list is prefixed by a presence flag, and 0 leaves the list null. Otherwise a
                // count follows, then each element with its own null flag.
                ArrayList arrayList2 = null;
                // For example, ints 1 and 2, then element flag 0, then element flag 1 followed by
                // one ResultItem, give a two-element list whose first element is null.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    arrayList2 = new ArrayList(readInt);
                    for (int i2 = 0; i2 != readInt; i2++) {
                        arrayList2.add(parcel.readInt() == 0 ? null : ResultItem.CREATOR.createFromParcel(parcel));
                    }
                }
                // PageSummary uses the same 0-means-null flag.
                PageSummary createFromParcel = parcel.readInt() == 0 ? null : PageSummary.CREATOR.createFromParcel(parcel);
                // The Boolean takes two ints: presence first, then the value, where nonzero means
                // true.
                return new LiveStreamDataResponse(arrayList2, createFromParcel, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }
    }

    /**
     * Returns an array of length i whose element type is the class built for the same number. Java
     * fills it with nulls and throws NegativeArraySizeException for a negative i.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each array type must match the class built for the same number in createFromParcel.
        switch (this.type) {
            case 0:
                return new CreateRestoreCredentialResponse[i];
            case 1:
                return new CredentialOption[i];
            case 2:
                return new CredentialTransferCapabilities[i];
            case 4:
                return new CustomTabLoginMethodHandler[i];
            case 8:
                return new DateValidatorPointBackward[i];
            case 9:
                return new DateValidatorPointForward[i];
            case 10:
                return new DeviceAuthMethodHandler[i];
            case 11:
                return new DrmInitData[i];
            case 12:
                return new ExportCredentialsToDeviceSetupResponse[i];
            case 16:
                return new GetCredentialRequest[i];
            case 17:
                return new GetRestoreCredentialRequest[i];
            case 18:
                return new GetRestoreCredentialResponse[i];
            case 19:
                return new GetTokenLoginMethodHandler[i];
            case 20:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 23:
                return new ImportCredentialsForDeviceSetupResponse[i];
            case 24:
                return new InstagramAppLoginMethodHandler[i];
            case 25:
                return new IntentSenderRequest[i];
            case 27:
                return new KatanaProxyLoginMethodHandler[i];
            // As in createFromParcel, default sits before 3 and 28, so any number without a label
            // gives a LiveStreamParams array here as well.
            default:
                return new LiveStreamParams[i];
            case 3:
                return new CustomDataBundle[i];
            case 28:
                return new LiveStreamDataResponse[i];
        }
    }
}
