/*
 * MultiParcelCreatorLibraryKinds: the kinds 1, 5, 6, 7, 8, 9, 10, 11, 13, 25, 26, 27, 28 of MultiParcelCreator, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiParcelCreator; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.media3.session.legacy.RatingCompat;

import com.et.reader.quickReads.modals.Ad;
import com.et.reader.quickReads.modals.Pn;
import com.et.reader.quickReads.modals.QRNewModel;
import com.et.reader.quickReads.modals.QuickReadModal;
import com.et.reader.quickReads.modals.SectionItem;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;
import com.et.reader.screener.data.response.FiledNames;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.screener.save.SaveScreenerUiModel;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.scrip_view_component.data.request.ScripRequestData;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.NewsItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.model.pojo.SearchResultItem;
import com.evrencoskun.tableview.preference.Preferences;
import com.evrencoskun.tableview.preference.SavedState;
import com.facebook.Profile;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.firebase.messaging.RemoteMessage;
import com.seldelix.library.notifications.entities.PushShareData;
import com.truecaller.android.sdk.oAuth.SdkOptionsDataBundle;

import java.util.ArrayList;

/**
 * Parcelable.Creator whose type value picks the class built, and createFromParcel and newArray
 * switch on the same value. Both switches list the same cases and send any other value to
 * SharePhoto, so a creator always yields objects and arrays of one class.
 */
public final class MultiParcelCreatorLibraryKinds implements Parcelable.Creator {

    /**
     * Set once in the constructor and read by both switches, so it fixes which class this creator
     * produces for its whole life.
     */
    public final int type;

    /**
     * Any int is accepted without a check; a value outside the listed cases falls through to the
     * SharePhoto branch in both methods.
     */
    public MultiParcelCreatorLibraryKinds(int i) {
        this.type = i;
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so each branch must read values in exactly the order
        // the writer wrote them; one read out of step shifts every later value.
        switch (this.type) {
            case 0:
                // Six ints are read into a through f in that order, so the writer must emit the
                // same six ints in the same order.
                Preferences preferences = new Preferences(0);
                preferences.a = parcel.readInt();
                preferences.b = parcel.readInt();
                preferences.c = parcel.readInt();
                preferences.d = parcel.readInt();
                preferences.e = parcel.readInt();
                preferences.f = parcel.readInt();
                return preferences;
            case 13:
                // The callback stays null when a null binder was written, so a receiver read from
                // such a parcel has no callback.
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int stubFlag = BinderStub.flag;
                IResultCallback resultCallback = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process, so calls go straight to it; otherwise a proxy wraps the binder and
                    // forwards calls to the other process.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof IResultCallback) {
                        resultCallback = (IResultCallback) queryLocalInterface;
                    } else {
                        ResultCallbackProxy resultCallbackProxy = new ResultCallbackProxy();
                        resultCallback = resultCallbackProxy;
                        resultCallbackProxy.remote = readStrongBinder;
                    }
                }
                resultReceiver.a = resultCallback;
                return resultReceiver;
            case 15:
                // The SavedState constructor consumes its own part of the parcel first; the
                // Preferences parcelable is read only after it, in the writer's order, using the
                // Preferences class loader to find the class.
                SavedState savedState = new SavedState(parcel);
                savedState.a = (Preferences) parcel.readParcelable(Preferences.class.getClassLoader());
                return savedState;
            case 21:
                return new SdkOptionsDataBundle(parcel);
            case 25:
                // The constructor reads the shared content fields, then g is read as a string,
                // then two nullable parcelables follow for the arguments and the textures.
                ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(parcel);
                shareCameraEffectContent.g = parcel.readString();
                // The arguments are rebuilt through a builder whose target Bundle receives a copy
                // of the values read; when null was written the Bundle stays empty, so h is never
                // null after this branch.
                ClockSource clockSource = new ClockSource(7);
                CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class.getClassLoader());
                if (cameraEffectArguments != null) {
                    ((Bundle) clockSource.target).putAll(cameraEffectArguments.a);
                }
                shareCameraEffectContent.h = new CameraEffectArguments(clockSource);
                // The textures follow the same pattern, with the builder's value Bundle collecting
                // the entries, so i is also never null.
                MediaServiceHolder mediaServiceHolder = new MediaServiceHolder(6);
                CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class.getClassLoader());
                if (cameraEffectTextures != null) {
                    ((Bundle) mediaServiceHolder.value).putAll(cameraEffectTextures.a);
                }
                shareCameraEffectContent.i = new CameraEffectTextures(mediaServiceHolder);
                return shareCameraEffectContent;
            case 1:
                return new Profile(parcel);
            case 5:
                // The selector's own creator reads the start and end Long values; readValue
                // carries its own type tag, so either value comes back null when null was written.
                RangeDateSelector rangeDateSelector = RangeDateSelector.CREATOR.createFromParcel(parcel);
                return rangeDateSelector;
            case 6:
                // The two RatingCompat classes live in different packages; each branch defers to
                // its own class's creator, and the matching newArray case must name the same
                // class.
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 7:
                return android.support.v4.media.RatingCompat.CREATOR.createFromParcel(parcel);
            case 8:
                // readHeader returns the end position of the block; every field inside is skipped
                // by its header, so nothing is kept and the result is an empty object. The same
                // pattern serves types 9 and 10.
                int createEnd = Errors.readHeader(parcel);
                while (parcel.dataPosition() < createEnd) {
                    Errors.skipField(parcel.readInt(), parcel);
                }
                Errors.ensureAtEnd(createEnd, parcel);
                return new RegisterCreationOptionsResponse();
            case 9:
                int exportEnd = Errors.readHeader(parcel);
                while (parcel.dataPosition() < exportEnd) {
                    Errors.skipField(parcel.readInt(), parcel);
                }
                Errors.ensureAtEnd(exportEnd, parcel);
                return new RegisterExportResponse();
            case 10:
                int registrationEnd = Errors.readHeader(parcel);
                while (parcel.dataPosition() < registrationEnd) {
                    Errors.skipField(parcel.readInt(), parcel);
                }
                Errors.ensureAtEnd(registrationEnd, parcel);
                return new RegistrationResponse();
            case 11:
                // Only the field with id 2 is kept; every other field is skipped until the
                // position reaches messageEnd.
                int messageEnd = Errors.readHeader(parcel);
                Bundle messageBundle = null;
                while (parcel.dataPosition() < messageEnd) {
                    int header = parcel.readInt();
                    // field id 2 holds the message bundle
                    if ((char) header != 2) {
                        Errors.skipField(header, parcel);
                    } else {
                        messageBundle = Errors.readBundle(header, parcel);
                    }
                }
                Errors.ensureAtEnd(messageEnd, parcel);
                return new RemoteMessage(messageBundle);
            case 26:
                // Each of these constructors reads its own fields straight from the parcel.
                return new ShareHashtag(parcel);
            case 27:
                return new ShareLinkContent(parcel);
            case 28:
                return new ShareMediaContent(parcel);
            default:
                // Reached for 29 and for any value not listed above.
                return new SharePhoto(parcel);
        }
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i typed to the same class that createFromParcel builds for
        // this type, so callers can cast the array without error.
        switch (this.type) {
            case 0:
                return new Preferences[i];
            case 15:
                return new SavedState[i];
            case 21:
                return new SdkOptionsDataBundle[i];
            case 1:
                return new Profile[i];
            case 5:
                return new RangeDateSelector[i];
            case 6:
                return new RatingCompat[i];
            case 7:
                return new android.support.v4.media.RatingCompat[i];
            case 8:
                return new RegisterCreationOptionsResponse[i];
            case 9:
                return new RegisterExportResponse[i];
            case 10:
                return new RegistrationResponse[i];
            case 11:
                return new RemoteMessage[i];
            case 13:
                return new ResultReceiver[i];
            case 25:
                return new ShareCameraEffectContent[i];
            case 26:
                return new ShareHashtag[i];
            case 27:
                return new ShareLinkContent[i];
            case 28:
                return new ShareMediaContent[i];
            default:
                return new SharePhoto[i];
        }
    }
}
