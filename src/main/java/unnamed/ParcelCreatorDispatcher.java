/*
 * Serves as one Parcelable.Creator for many classes: the int given at construction picks which
 * class newArray allocates and which decoding path createFromParcel runs, so both methods must map
 * each index to the same class. Indexes 0–3 and 6–17 use plain Parcel layouts, either handing the
 * parcel to a constructor or reading values in the order they were written. Indexes 4, 5, 18–28
 * and the default use the SafeParcelReader format: an object header giving the end position, then
 * tagged fields in any order, with unknown tags skipped and a final check that reading stopped
 * exactly at the end. Any index outside 0–28 is treated as the last class in both methods.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

import com.et.reader.tts.TTSPlayable;
import com.et.reader.tts.TextChunk;
import com.et.reader.views.liveStream.Sorting;
import com.et.reader.views.liveStream.UserData;
import com.facebook.login.WebViewLoginMethodHandler;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.gms.signin.internal.zak;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.truecaller.android.sdk.legacy.TrueError;
import com.truecaller.android.sdk.legacy.TrueResponse;
import com.truecaller.android.sdk.oAuth.TcOAuthData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Instances differ only by type, and nothing checks incoming data against it, so a creator must be
 * built with the index of the class whose bytes it will be given.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Fixed after construction, so one instance always decodes the same layout.
     */
    public final int type;

    public ParcelCreatorDispatcher(int i) {
        this.type = i;
    }

    /**
     * Allocates an array of length i for the selected class with every slot null; a negative i
     * throws NegativeArraySizeException. Example: type 7 with i = 3 gives a StreamKey[3].
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SharePhotoContent[i];
            case 1:
                return new ShareStoryContent[i];
            case 2:
                return new ShareVideo[i];
            case 3:
                return new ShareVideoContent[i];
            case 4:
                return new SignalCredentialStateRequest[i];
            case 5:
                return new SignalCredentialStateResponse[i];
            case 6:
                return new Sorting[i];
            case 7:
                return new StreamKey[i];
            case 8:
                return new SurveyFormField[i];
            case 9:
                return new SurveyFormSurveyPoint[i];
            case 10:
                return new SurveyNpsSurveyPoint[i];
            case 11:
                return new TTSPlayable[i];
            case 12:
                return new TcOAuthData[i];
            case 13:
                return new TextChunk[i];
            case 14:
                return new TrueError[i];
            case 15:
                return new TrueResponse[i];
            case 16:
                return new UserData[i];
            case 17:
                return new WebViewLoginMethodHandler[i];
            case 18:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 19:
                return new TelemetryData[i];
            case 20:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 21:
                return new GoogleSignInAccount[i];
            case 22:
                return new com.google.android.gms.common.internal.zab[i];
            case 23:
                return new GoogleSignInOptions[i];
            case 24:
                return new com.google.android.gms.signin.internal.zag[i];
            case 25:
                return new com.google.android.gms.signin.internal.zai[i];
            case 26:
                return new zak[i];
            case 27:
                return new MethodInvocation[i];
            case 28:
                return new zaw[i];
            // Covers index 29 and every unlisted value, negatives included, matching the default
            // branch of createFromParcel.
            default:
                return new zay[i];
        }
    }

    /**
     * Reads one object from the parcel's current position and leaves the position just after it,
     * so objects written one after another must be read back in the same order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Dereferences parcel so a null parcel fails here with NullPointerException before
                // any object is built; the same call opens several other branches.
                parcel.getClass();
                return new SharePhotoContent(parcel);
            case 1:
                parcel.getClass();
                return new ShareStoryContent(parcel);
            case 2:
                parcel.getClass();
                return new ShareVideo(parcel);
            case 3:
                parcel.getClass();
                return new ShareVideoContent(parcel);
            case 4: {
                // Reads the object header and returns the absolute position where this object's
                // data ends; the loop below consumes fields until the position reaches it.
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these initial values, so an absent string or
                // bundle reaches the constructor as null.
                String field1 = null;
                String field2 = null;
                Bundle field3 = null;
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header; the char cast keeps its low 16 bits as
                    // the field id, e.g. header 0x00080003 gives id 3, while the high half
                    // describes the field's length, which the reader calls use to consume exactly
                    // that field.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                    }
                }
                // Throws if reading stopped anywhere but end, so a field that consumed too much or
                // too little surfaces as an error instead of shifting the next object in the
                // parcel.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignalCredentialStateRequest(field1, field2, field3);
            }
            // This response has no decoded fields: every tagged field is skipped, but the walk up
            // to end is still needed so the parcel position lands after this object.
            case 5: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignalCredentialStateResponse();
            }
            case 6:
                parcel.getClass();
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument; the writer must emit the two strings in that order.
                return new Sorting(parcel.readString(), parcel.readString());
            case 7:
                return new StreamKey(parcel);
            case 8:
                return new SurveyFormField(parcel);
            case 9:
                return new SurveyFormSurveyPoint(parcel);
            case 10:
                return new SurveyNpsSurveyPoint(parcel);
            // Layout is three strings, an int count, then that many TextChunk items.
            case 11: {
                parcel.getClass();
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                // A count of 0 skips the loop and yields an empty list; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int chunkCount = parcel.readInt();
                ArrayList chunks = new ArrayList(chunkCount);
                int index = 0;
                while (index != chunkCount) {
                    // The loop stops only when the index returned by
                    // SdkResponseMapper.readItemInto equals chunkCount exactly, so each call's
                    // return value decides when reading ends.
                    index = SdkResponseMapper.readItemInto(TextChunk.CREATOR, parcel, chunks, index, 1);
                }
                return new TTSPlayable(firstString, secondString, thirdString, chunks);
            }
            case 12: {
                parcel.getClass();
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // Parcel.createStringArrayList returns null when the written length is negative,
                // so the list reaching TcOAuthData may be null.
                ArrayList<String> stringList = parcel.createStringArrayList();
                // Entry count of the map that follows; a negative value makes the LinkedHashMap
                // constructor throw IllegalArgumentException.
                int entryCount = parcel.readInt();
                LinkedHashMap<String, String> map = new LinkedHashMap<>(entryCount);
                int index = 0;
                while (index != entryCount) {
                    // Each entry is a key string followed by its value string, read in that order.
                    // A repeated key overwrites the earlier value in place, so the map can end
                    // with fewer than entryCount entries, e.g. (k, 1) then (k, 2) leaves one entry
                    // k → 2.
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                return new TcOAuthData(firstString, secondString, stringList, map);
            }
            case 13:
                parcel.getClass();
                // Layout is a string followed by two ints, in constructor argument order.
                return new TextChunk(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 14:
                // Both TrueError and TrueResponse receive a leading 0 before the parcel, and their
                // constructors read the rest.
                return new TrueError(0, parcel);
            case 15:
                return new TrueResponse(0, parcel);
            case 16:
                // Reads twenty-one values strictly in constructor order, with nullable Integers at
                // argument positions 4, 12 and 19 and strings everywhere else. A flag of 0
                // consumes one int and gives null, while a flag of 1 followed by 7 consumes two
                // ints and gives 7. Any change in the writer's order shifts every later value.
                parcel.getClass();
                // Nullable integers are written as a presence flag followed by the value
                return new UserData(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readString(), parcel.readString());
            case 17:
                parcel.getClass();
                return new WebViewLoginMethodHandler(parcel);
            case 18: {
                // Ids 1 and 2 are ints and id 3 is a Bundle; absent ints stay 0.
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Bundle field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, field3);
            }
            case 19: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list items are decoded with MethodInvocation.CREATOR; if id 2 is
                        // absent the list reaches TelemetryData as null, not as an empty list.
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(field1, field2);
            }
            case 20: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The nested Intent is decoded with Intent.CREATOR and cast back to
                        // Intent.
                        field3 = (Intent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.signin.internal.zaa(field1, field2, field3);
            }
            case 21: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Only id 8 is numeric, a long that defaults to 0; every other field starts as
                // null.
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                String field9 = null;
                ArrayList field10 = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no branch and falls to default, so it is skipped; ids 2 through 12
                    // are read.
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // Id 8 is read as a long, the only 64-bit value in this layout.
                            field8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is a typed list of Scope objects built with Scope.CREATOR.
                            field10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            field12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order from 2 to 12.
                return new GoogleSignInAccount(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 22: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Ids 3 and 5 are a long and a boolean, defaulting to 0 and false when absent.
                long field3 = 0;
                String field2 = null;
                int field1 = 0;
                int field4 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from id order: it takes ids 1, 4, 3, 2, 5, so id
                // 4's int is the second argument and id 2's string the fourth. Reordering these
                // arguments would silently swap values of matching types.
                return new com.google.android.gms.common.internal.zab(field1, field4, field3, field2, field5);
            }
            case 23: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Two list fields, ids 2 and 9, stay null when absent, like the Account and the
                // strings.
                ArrayList field2 = null;
                Account field3 = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                ArrayList field9 = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 holds Scope objects decoded with Scope.CREATOR.
                            field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            field3 = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // Id 9 items are decoded with
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, the class that index
                            // 18 of this dispatcher builds.
                            field9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            field10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 10, except that id 9's list goes through
                // GoogleSignInOptions.j before being passed.
                return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, GoogleSignInOptions.j(field9), field10);
            }
            case 24: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                // Id 1 is a string list and id 2 a string; the constructor takes the list first.
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument is null when its id never appears.
                return new com.google.android.gms.signin.internal.zag(field1, field2);
            }
            case 25: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                zaw field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The nested value is decoded with zaw.CREATOR, the class that index 28 of
                        // this dispatcher builds.
                        field2 = (zaw) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, zaw.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.signin.internal.zai(field1, field2);
            }
            case 26: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ConnectionResult field2 = null;
                zay field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is a ConnectionResult and id 3 a zay, each decoded with its own
                        // CREATOR.
                        field2 = (ConnectionResult) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = (zay) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, zay.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new zak(field1, field2, field3);
            }
            case 27: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long field4 = 0;
                long field5 = 0;
                String field6 = null;
                String field7 = null;
                // Id 9 starts at -1 while every other numeric field starts at 0, so a parcel
                // without id 9 passes -1 as the last argument and one without id 8 passes 0.
                int field9 = -1;
                int field3 = 0;
                int field8 = 0;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 9.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 28: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Id 2 is an Account and id 4 a GoogleSignInAccount, each decoded with its own
                // CREATOR.
                Account field2 = null;
                GoogleSignInAccount field4 = null;
                int field1 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = (GoogleSignInAccount) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaw(field1, field2, field3, field4);
            }
            // Handles index 29 and every other unlisted value, matching the default of newArray.
            default: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                IBinder field2 = null;
                ConnectionResult field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 carries a raw IBinder read straight from the parcel rather than a
                        // Parcelable.
                        field2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (ConnectionResult) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5; absent booleans stay false and absent objects stay
                // null.
                return new zay(field1, field2, field3, field4, field5);
            }
        }
    }
}
