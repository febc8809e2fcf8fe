/*
 * One Binder stub base is shared by several callback interfaces, and the variant field picks which
 * transaction format onTransact decodes. Each branch first lets Binder handle system codes above
 * the user range, otherwise checks the caller's interface token. It then reads the arguments,
 * throws BadParcelableException if bytes remain unread, and hands the values on. Variants 0, 3, 5
 * and 6 decode inline and cast this to the subclass they expect. Variants 1, 2, 4 and 7 pass the
 * raw parcel to abstract hooks, and the default variant decodes a Status for onStatusReceived, so
 * a subclass must pass the variant that matches its own type.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

public abstract class SmsRetrieverCallbackStub extends Binder implements IInterface {
    // selects which binder interface onTransact handles
    public final int variant;

    /**
     * Every branch attaches the same given descriptor, so the switch only records the variant.
     * Afterwards queryLocalInterface with that descriptor returns this object, and
     * getInterfaceDescriptor returns it for the enforceInterface checks in onTransact.
     */
    public SmsRetrieverCallbackStub(String str, int i) {
        super();
        this.variant = i;
        switch (i) {
            case 2:
                attachInterface(this, str);
                return;
            case 4:
                attachInterface(this, str);
                return;
            case 7:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    /**
     * Throws when bytes remain after decoding, meaning the sender wrote more than this side read;
     * a parcel with dataAvail 0 passes silently. The buffer is sized to the 45-character prefix
     * plus the count's digits, e.g. 12 unread bytes give 45 + 2 = 47 characters.
     */
    public static void enforceParcelConsumed(Parcel parcel) {
        // static field read; value unused
        int marker = CredentialParcels.marker;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            int capacity = String.valueOf(dataAvail).length() + 45;
            String message = StringHelpers.appendNumber(dataAvail, "Parcel data not fully consumed, unread size: ",
                    new StringBuilder(capacity));
            throw new BadParcelableException(message);
        }
    }

    /**
     * Same unread-bytes check as enforceParcelConsumed, with the message built by a different
     * helper.
     */
    public static void checkParcelConsumed(Parcel parcel) {
        // static field read; value unused
        int marker = ParcelChecks.marker;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(
                    CompatHelpers.concatIntAndString(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * Returns this for every variant, because the stub itself is the Binder handed to the remote
     * side.
     */
    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return this;
            case 4:
                return this;
            case 5:
                return this;
            case 6:
                return this;
            case 7:
                return this;
            default:
                return this;
        }
    }

    /**
     * result starts true. It becomes false when a code is not recognized, and in variant 5 also
     * after every code that neither returns early nor throws.
     */
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = true;
        switch (this.variant) {
            case 0: {
                // Codes above 0x00FFFFFF, Binder's last user transaction code, are system
                // transactions, so Binder gets them first. When it declines, control falls through
                // without an interface check, and the code == 2 test below fails, giving false.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    // Throws SecurityException if the interface token written by the caller
                    // differs from this stub's descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 0 requires this object to be an IntegrityDialogWrapper; any other
                // subclass fails here with ClassCastException for every code.
                IntegrityDialogWrapper integrityDialogWrapper = (IntegrityDialogWrapper) this;
                if (code == 2) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    // static field read; value unused
                    int marker = IntegrityParcels.marker;
                    // A leading int of 0 marks a null Bundle; any other value means a Bundle
                    // follows and is read with Bundle.CREATOR.
                    Bundle bundle = (Bundle) (data.readInt() == 0 ? null : creator.createFromParcel(data));
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        String message = CompatHelpers.concatIntAndString(dataAvail,
                                "Parcel data not fully consumed, unread size: ");
                        throw new BadParcelableException(message);
                    }
                    IntegrityConfig integrityConfig = integrityDialogWrapper.client.config;
                    TaskCompletion taskCompletion = integrityDialogWrapper.taskCompletion;
                    // Takes this request's completion out of the pending set under
                    // integrityConfig.lock before the task is completed or failed below.
                    synchronized (integrityConfig.lock) {
                        integrityConfig.pendingTasks.remove(taskCompletion);
                    }
                    // The ConfigTask is posted to the config's handler, so it runs after this
                    // binder call returns rather than inside it.
                    ConfigTask configTask = new ConfigTask(integrityConfig, 1);
                    integrityConfig.handler().post(configTask);
                    integrityDialogWrapper.logger.log("onRequestIntegrityToken");
                    // Bundle.getInt yields 0 for an absent key, so no error entry counts as
                    // success. For example, error 7 fails the task with ErrorCodeException(7),
                    // while error 0 goes on to read the token.
                    int errorCode = bundle.getInt("error");
                    ErrorCodeException error;
                    if (errorCode == 0) {
                        error = null;
                    } else {
                        error = new ErrorCodeException(errorCode, null);
                    }
                    if (error != null) {
                        integrityDialogWrapper.taskCompletion.fail(error);
                    } else {
                        String token = bundle.getString("token");
                        // A successful reply without a token string fails the task with code -100
                        // instead of completing it with null.
                        if (token == null) {
                            integrityDialogWrapper.taskCompletion.fail(new ErrorCodeException(-100, null));
                        } else {
                            bundle.getLong("request.token.sid");
                            String packageName = integrityDialogWrapper.client.packageName;
                            // result unused
                            StringHelpers.formatIds(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [",
                                    "]  PID: [", "] ").concat("IntegrityDialogWrapper");
                            // Only the token text reaches the result, wrapped in an
                            // IntegrityToken.
                            integrityDialogWrapper.taskCompletion.complete(new IntegrityToken(token));
                        }
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 1 leaves decoding to onTransactOne, which gets the raw code, the data
                // parcel past any interface token, and the reply parcel.
                result = onTransactOne(code, data, reply);
                return result;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 2 does the same through onTransactTwo.
                result = onTransactTwo(code, data, reply);
                return result;
            // Variants 3 to 5 record whether Binder handled a system code and skip the dispatch
            // when it did, keeping result true.
            case 3: {
                boolean handledBySuper;
                if (code > 16777215) {
                    handledBySuper = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handledBySuper = false;
                }
                if (!handledBySuper) {
                    // Variant 3 requires this to be both an IntResultStub and an SmsCallbackImpl.
                    // Code 1 carries a single int, which goes unchanged to the callback's onResult
                    // only after the parcel is confirmed fully read.
                    IntResultStub intResultStub = (IntResultStub) this;
                    if (code == 1) {
                        int readInt = data.readInt();
                        // static field read; value unused
                        int marker = IntResultParcels.marker;
                        int dataAvail = data.dataAvail();
                        if (dataAvail > 0) {
                            String message = CompatHelpers.concatIntAndString(dataAvail,
                                    "Parcel data not fully consumed, unread size: ");
                            throw new BadParcelableException(message);
                        }
                        ((SmsCallbackImpl) intResultStub).callback.onResult(readInt);
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            case 4: {
                boolean handledBySuper = false;
                if (code > 16777215) {
                    handledBySuper = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 4 hands the code and data, without the reply parcel, to onTransactFour
                // unless Binder already handled a system code.
                return !handledBySuper ? onTransactFour(code, data) : result;
            }
            case 5: {
                boolean handledBySuper;
                if (code > 16777215) {
                    handledBySuper = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handledBySuper = false;
                }
                if (!handledBySuper) {
                    // Variant 5 requires a CredentialStubBase. Each code from 1 to 15 reads a
                    // Status and then one code-specific response object, and checks that nothing
                    // is left in the parcel.
                    CredentialStubBase credentialStubBase = (CredentialStubBase) this;
                    switch (code) {
                        case 1: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) CredentialParcels
                                    .readParcelable(data, PendingGetCredentialHandle.CREATOR);
                            enforceParcelConsumed(data);
                            // Codes 1, 7 and 10 deliver the Status and response through
                            // AppContextProvider2.deliverResult only when kind matches. That is
                            // kind 1 for code 1, kind 0 for code 7 and kind 2 for code 10; any
                            // other kind throws UnsupportedOperationException.
                            int kind = credentialStubBase.kind;
                            switch (kind) {
                                case 1:
                                    AppContextProvider2.deliverResult(status, pendingGetCredentialHandle,
                                            credentialStubBase.callback);
                                    // Returns true directly, skipping the result = false that
                                    // follows the switch.
                                    return result;
                                default:
                                    throw new UnsupportedOperationException();
                            }
                        }
                        case 2: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            RegistrationResponse registrationResponse = (RegistrationResponse) CredentialParcels
                                    .readParcelable(data, RegistrationResponse.CREATOR);
                            enforceParcelConsumed(data);
                            // Codes 2 to 6, 8 and 11 to 15 read and validate their payload, call
                            // CallbackDefaults.onUnhandled and break, so onTransact then returns
                            // false for them.
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 3: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ClearRegistryResponse clearRegistryResponse = (ClearRegistryResponse) CredentialParcels
                                    .readParcelable(data, ClearRegistryResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 4: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            PendingImportCredentialsHandle pendingImportCredentialsHandle = (PendingImportCredentialsHandle) CredentialParcels
                                    .readParcelable(data, PendingImportCredentialsHandle.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 5: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            RegisterExportResponse registerExportResponse = (RegisterExportResponse) CredentialParcels
                                    .readParcelable(data, RegisterExportResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 6: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) CredentialParcels
                                    .readParcelable(data, CreateCredentialResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 7: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            CreateCredentialHandle createCredentialHandle = (CreateCredentialHandle) CredentialParcels
                                    .readParcelable(data, CreateCredentialHandle.CREATOR);
                            enforceParcelConsumed(data);
                            // Delivered only for kind 0.
                            int kind = credentialStubBase.kind;
                            switch (kind) {
                                case 0:
                                    AppContextProvider2.deliverResult(status, createCredentialHandle,
                                            credentialStubBase.callback);
                                    return result;
                                default:
                                    throw new UnsupportedOperationException();
                            }
                        }
                        case 8: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            RegisterCreationOptionsResponse registerCreationOptionsResponse = (RegisterCreationOptionsResponse) CredentialParcels
                                    .readParcelable(data, RegisterCreationOptionsResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 9: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ClearCredentialStateResponse clearCredentialStateResponse = (ClearCredentialStateResponse) CredentialParcels
                                    .readParcelable(data, ClearCredentialStateResponse.CREATOR);
                            enforceParcelConsumed(data);
                            // Code 9 always throws UnsupportedOperationException once its payload
                            // is validated, whatever the kind.
                            throw new UnsupportedOperationException();
                        }
                        case 10: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            SignalCredentialStateResponse signalCredentialStateResponse = (SignalCredentialStateResponse) CredentialParcels
                                    .readParcelable(data, SignalCredentialStateResponse.CREATOR);
                            enforceParcelConsumed(data);
                            // Delivered only for kind 2.
                            int kind = credentialStubBase.kind;
                            switch (kind) {
                                case 2:
                                    AppContextProvider2.deliverResult(status, signalCredentialStateResponse,
                                            credentialStubBase.callback);
                                    return result;
                                default:
                                    throw new UnsupportedOperationException();
                            }
                        }
                        case 11: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ClearExportResponse clearExportResponse = (ClearExportResponse) CredentialParcels
                                    .readParcelable(data, ClearExportResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 12: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ImportCredentialsForDeviceSetupResponse importCredentialsForDeviceSetupResponse = (ImportCredentialsForDeviceSetupResponse) CredentialParcels
                                    .readParcelable(data, ImportCredentialsForDeviceSetupResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 13: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse = (ExportCredentialsToDeviceSetupResponse) CredentialParcels
                                    .readParcelable(data, ExportCredentialsToDeviceSetupResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 14: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            CredentialTransferCapabilities credentialTransferCapabilities = (CredentialTransferCapabilities) CredentialParcels
                                    .readParcelable(data, CredentialTransferCapabilities.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        case 15: {
                            Status status = (Status) CredentialParcels.readParcelable(data, Status.CREATOR);
                            ClearCreationOptionsResponse clearCreationOptionsResponse = (ClearCreationOptionsResponse) CredentialParcels
                                    .readParcelable(data, ClearCreationOptionsResponse.CREATOR);
                            enforceParcelConsumed(data);
                            CallbackDefaults.onUnhandled();
                            break;
                        }
                        // Unknown codes read nothing and, like the unhandled ones, end in false.
                        default:
                            break;
                    }
                    // Reached only by codes that did not return or throw inside the switch.
                    result = false;
                }
                return result;
            }
            case 6: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 6 requires this to be an instance of the cast class. Code 2 carries an
                // optional Bundle, with a leading int of 0 meaning null, which is passed to zzb
                // after the parcel is confirmed fully read.
                com.google.android.play.core.review.c cVar = (com.google.android.play.core.review.c) this;
                if (code == 2) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    // static field read; value unused
                    int marker = ReviewParcels.marker;
                    Bundle bundle = (Bundle) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        String message = CompatHelpers.concatIntAndString(dataAvail,
                                "Parcel data not fully consumed, unread size: ");
                        throw new BadParcelableException(message);
                    }
                    cVar.zzb(bundle);
                } else {
                    result = false;
                }
                return result;
            }
            case 7:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 7 delegates to onTransactSeven with the code, data and reply parcels.
                result = onTransactSeven(code, data, reply);
                return result;
            // Used by the no-argument constructor's variant 8 and by any variant number not listed
            // above; it decodes the SMS retriever result callback.
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                if (code == 1) {
                    Parcelable.Creator<Status> creator = Status.CREATOR;
                    // static field read; value unused
                    int marker = SmsRetrieverParcels.marker;
                    // A leading int of 0 yields a null Status, which is passed to onStatusReceived
                    // as it is.
                    Status status = (Status) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        // Sized as in enforceParcelConsumed: 45 prefix characters plus the digits
                        // of the unread size.
                        int capacity = String.valueOf(dataAvail).length() + 45;
                        String message = StringHelpers.appendNumber(dataAvail,
                                "Parcel data not fully consumed, unread size: ", new StringBuilder(capacity));
                        throw new BadParcelableException(message);
                    }
                    onStatusReceived(status);
                } else {
                    result = false;
                }
                return result;
        }
    }

    /**
     * Fixes the variant at 8, which onTransact routes to its default branch, and attaches the SMS
     * retriever result callback descriptor.
     */
    public SmsRetrieverCallbackStub() {
        super();
        this.variant = 8;
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    /**
     * Records only the variant and attaches no interface descriptor, unlike the other two
     * constructors.
     */
    public SmsRetrieverCallbackStub(int i) {
        super();
        this.variant = i;
    }

    /**
     * Called by variant 1 after the interface check; its return value becomes onTransact's result.
     */
    public abstract boolean onTransactOne(int i, Parcel parcel, Parcel parcel2);

    /**
     * Called by variant 2; its return value becomes onTransact's result.
     */
    public abstract boolean onTransactTwo(int i, Parcel parcel, Parcel parcel2);

    /**
     * Called by variant 7; its return value becomes onTransact's result.
     */
    public abstract boolean onTransactSeven(int i, Parcel parcel, Parcel parcel2);

    /**
     * Receives the Status decoded by the default branch for code 1, which may be null.
     */
    public abstract void onStatusReceived(Status status);

    /**
     * Called by variant 4 when Binder did not handle the code; no reply parcel is passed, and the
     * return value becomes onTransact's result.
     */
    public abstract boolean onTransactFour(int i, Parcel parcel);
}
