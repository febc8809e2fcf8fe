package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public abstract class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata readApiMetadata(Parcel parcel) {
        int end = DeviceFlags.readObjectHeader(parcel);
        boolean flag = false;
        ComplianceOptions complianceOptions = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch(((char)header)) {
                case 1: {
                    complianceOptions = (ComplianceOptions) DeviceFlags.readParcelable(parcel, header, ComplianceOptions.CREATOR);
                    continue;
                }
                case 2: {
                    flag = DeviceFlags.readBoolean(header, parcel);
                    continue;
                }
                default: {
                    DeviceFlags.skipField(header, parcel);
                    break;
                }
            }
        }
        DeviceFlags.ensureAtEnd(end, parcel);
        ApiMetadata metadata = new ApiMetadata(complianceOptions, flag);
        return metadata;
    }
}
