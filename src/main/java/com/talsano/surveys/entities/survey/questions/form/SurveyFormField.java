/*
 * Describes one field of a form point and carries it across a Parcel, so that a form point can
 * write its field list as a typed list. writeToParcel writes the id, the type, the label and the
 * required flag in that order, and the Parcel constructor reads them back in the same order.
 * CREATOR passes that constructor to readers such as readTypedList.
 */
package com.talsano.surveys.entities.survey.questions.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * One field of a form point: its id, type (email, phone, confirmation, security_info...),
 * label, and whether it must be filled in.
 */
public class SurveyFormField implements Parcelable {
    @Json(name = "id")
    public final long id;

    @Json(name = "field_type")
    public final String fieldType;

    @Json(name = "label")
    public final String label;

    @Json(name = "required")
    public final boolean required;

    public SurveyFormField(long id, String fieldType, String label, boolean required) {
        this.id = id;
        this.fieldType = fieldType;
        this.label = label;
        this.required = required;
    }

    public SurveyFormField(Parcel parcel) {
        this.id = parcel.readLong();
        this.fieldType = parcel.readString();
        this.label = parcel.readString();
        // The flag is stored as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        this.required = parcel.readInt() != 0;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(fieldType);
        dest.writeString(label);
        dest.writeInt(required ? 1 : 0);
    }

    public static final Parcelable.Creator<SurveyFormField> CREATOR = new Parcelable.Creator<SurveyFormField>() {
        @Override
        public SurveyFormField createFromParcel(Parcel source) {
            return new SurveyFormField(source);
        }

        @Override
        public SurveyFormField[] newArray(int size) {
            return new SurveyFormField[size];
        }
    };
}
