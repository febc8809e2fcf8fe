/*
 * Holds a form survey step, made of the base point fields, its list of fields and its settings,
 * and moves it through a Parcel. writeToParcel writes the base fields, then the fields as a typed
 * list, then the settings as a Serializable. The Parcel constructor reads in that same order, so
 * any new value must go in the same place in both.
 */
package com.talsano.surveys.entities.survey.questions.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A form step: its fields, in display order, and its settings.
 */
public class SurveyFormSurveyPoint extends SurveyPoint {
    @Json(name = "fields")
    public final List<SurveyFormField> allFields;

    @Json(name = "settings")
    public final SurveyFormPointSettings settings;

    public SurveyFormSurveyPoint(long id, String title, String introduction, boolean mandatory, String answerType,
                                 List<SurveyFormField> allFields, SurveyFormPointSettings settings) {
        super(id, title, introduction, mandatory, answerType);
        this.allFields = allFields;
        this.settings = settings;
    }

    public SurveyFormSurveyPoint(Parcel parcel) {
        super(parcel);
        // readTypedList fills an existing list, so a fresh ArrayList is made first, and
        // SurveyFormField.CREATOR builds each element; a null list written by writeTypedList comes
        // back empty.
        List<SurveyFormField> fields = new ArrayList<>();
        parcel.readTypedList(fields, SurveyFormField.CREATOR);
        this.allFields = fields;
        this.settings = (SurveyFormPointSettings) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each field through its own writeToParcel and writes no class name,
        // which is why reading needs SurveyFormField.CREATOR.
        dest.writeTypedList(allFields);
        dest.writeSerializable(settings);
    }

    public static final Parcelable.Creator<SurveyFormSurveyPoint> CREATOR = new Parcelable.Creator<SurveyFormSurveyPoint>() {
        @Override
        public SurveyFormSurveyPoint createFromParcel(Parcel source) {
            return new SurveyFormSurveyPoint(source);
        }

        @Override
        public SurveyFormSurveyPoint[] newArray(int size) {
            return new SurveyFormSurveyPoint[size];
        }
    };
}
