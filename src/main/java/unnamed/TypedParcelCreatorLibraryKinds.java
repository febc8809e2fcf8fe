/*
 * TypedParcelCreatorLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20, 21, 22, 23, 24, 25, 26, 27, 28 of TypedParcelCreator, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TypedParcelCreator; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.ParcelableVolumeInfo;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.et.reader.quickReads.modals.Pn;
import com.et.reader.scrip_view_component.data.PageSummaryData;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.PageSummary;
import com.et.reader.views.liveStream.UserData;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.MutualFund;
import com.et.search.model.pojo.MutualFundItem;
import com.et.search.model.pojo.NSEItem;
import com.et.search.model.pojo.News;
import com.et.search.model.pojo.NewsItem;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.truecaller.android.sdk.PartnerInformation;
import com.truecaller.android.sdk.oAuth.clients.PartnerInformationV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class TypedParcelCreatorLibraryKinds implements android.os.Parcelable.Creator {
    public final int type;

    public TypedParcelCreatorLibraryKinds(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                return new LoginClient(parcel);
            }
            case 1:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 2:
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 3: {
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                if (created == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) created;
                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descriptionText = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle extras = description.getExtras();
                if (extras != null) {
                    android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(extras);
                    try {
                        // Forces unparcelling so a broken bundle is dropped here
                        extras.isEmpty();
                    } catch (BadParcelableException e) {
                        extras = null;
                    }
                }
                Uri mediaUri;
                if (extras != null) {
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                if (mediaUri != null) {
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                Uri resolvedMediaUri = mediaUri == null ? description.getMediaUri() : mediaUri;
                android.support.v4.media.MediaDescriptionCompat compat = new android.support.v4.media.MediaDescriptionCompat.Builder().setMediaId(mediaId)
                        .setTitle(title).setSubtitle(subtitle).setDescription(descriptionText).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(resolvedMediaUri).build();
                compat.getMediaDescription();
                return compat;
            }
            case 4:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 5:
                return android.support.v4.media.MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 6:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 7:
                return android.support.v4.media.session.MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 8: {
                MediaSession.Token token = (MediaSession.Token) parcel.readParcelable(null);
                return MediaSessionCompat.Token.fromToken(Objects.requireNonNull(token));
            }
            case 9: {
                Parcelable token = parcel.readParcelable(null);
                return android.support.v4.media.session.MediaSessionCompat.Token.fromToken(token);
            }
            case 10: {
                String key = parcel.readString();
                Objects.requireNonNull(key);
                int size = parcel.readInt();
                Map extras = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String name = parcel.readString();
                    Objects.requireNonNull(name);
                    String value = parcel.readString();
                    Objects.requireNonNull(value);
                    extras.put(name, value);
                }
                return new MemoryCache.Key(key, extras);
            }
            case 20:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 21: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 22: {
                android.support.v4.media.session.ParcelableVolumeInfo info = new android.support.v4.media.session.ParcelableVolumeInfo(0, 0, 0, 0, 0);
                info.volumeType = parcel.readInt();
                info.controlType = parcel.readInt();
                info.maxVolume = parcel.readInt();
                info.currentVolume = parcel.readInt();
                info.audioStream = parcel.readInt();
                return info;
            }
            case 25: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field id 1 holds the pending intent
                    if ((char) header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingGetCredentialHandle(intent);
            }
            case 26: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field id 1 holds the pending intent
                    if ((char) header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingImportCredentialsHandle(intent);
            }
            case 27:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 28:
                return android.support.v4.media.session.PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            default: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                return new Pn(s, s1);
            }
            case 23:
                return new PartnerInformation(0, parcel);
            case 24:
                return new PartnerInformationV2(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new LoginClient[i];
            case 1:
                return new MediaBrowserCompat.MediaItem[i];
            case 2:
                return new MediaDescriptionCompat[i];
            case 3:
                return new android.support.v4.media.MediaDescriptionCompat[i];
            case 4:
                return new MediaMetadataCompat[i];
            case 5:
                return new android.support.v4.media.MediaMetadataCompat[i];
            case 6:
                return new MediaSessionCompat.QueueItem[i];
            case 7:
                return new android.support.v4.media.session.MediaSessionCompat.QueueItem[i];
            case 8:
                return new MediaSessionCompat.Token[i];
            case 9:
                return new android.support.v4.media.session.MediaSessionCompat.Token[i];
            case 10:
                return new MemoryCache.Key[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new ParcelableVolumeInfo[i];
            case 22:
                return new android.support.v4.media.session.ParcelableVolumeInfo[i];
            case 25:
                return new PendingGetCredentialHandle[i];
            case 26:
                return new PendingImportCredentialsHandle[i];
            case 27:
                return new PlaybackStateCompat[i];
            case 28:
                return new android.support.v4.media.session.PlaybackStateCompat[i];
            default:
                return new Pn[i];
            case 23:
                return new PartnerInformation[i];
            case 24:
                return new PartnerInformationV2[i];
        }
    }
}
