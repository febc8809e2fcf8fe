/*
 * Reads an ApiMetadata from a Parcel in the safe-parcel layout. It validates the object header to
 * learn where the object ends, then reads tagged fields until it reaches that position. Field 1
 * becomes a ComplianceOptions, field 2 becomes a boolean, and any other field id is skipped. Only
 * the compliance options reach the returned object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public abstract class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata readApiMetadata(Parcel parcel) {
        // The returned value is the parcel position just past this object; it bounds the read
        // loop, so fields of whatever follows in the parcel are never consumed.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        ComplianceOptions complianceOptions = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch(((char)header)) {
                case 1: {
                    // A repeated field 1 overwrites the earlier value, and a missing one leaves
                    // complianceOptions null, which is passed on as is.
                    complianceOptions = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                    continue;
                }
                case 2: {
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    // Skipping by the header's size lets data written with extra fields still
                    // parse.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if the reads did not end exactly at end, so a corrupt or mismatched layout fails
        // here rather than yielding partial data.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // the flag setter of ApiMetadata is not public; only the compliance options carry over
        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(complianceOptions);
        return metadata;
    }
}
