/*
 * Holds an NPS survey step, made of the base point fields plus its settings, and moves it through
 * a Parcel. The settings follow the base fields as one Serializable, so the Parcel constructor
 * reads the base fields through the super constructor before it reads the settings. CREATOR
 * rebuilds the point from that constructor.
 */
package com.talsano.surveys.entities.survey.questions.nps;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/**
 * An NPS step (a 0-10 score) and its settings.
 */
public class SurveyNpsSurveyPoint extends SurveyPoint {
    @Json(name = "settings")
    public final SurveyNpsPointSettings settings;

    public SurveyNpsSurveyPoint(long id, String title, String introduction, boolean mandatory, String answerType,
                                SurveyNpsPointSettings settings) {
        super(id, title, introduction, mandatory, answerType);
        this.settings = settings;
    }

    public SurveyNpsSurveyPoint(Parcel parcel) {
        super(parcel);
        // Java serialization rebuilds the whole settings object, including its labels, layout and
        // jump logic, so the settings class and everything it holds must remain Serializable.
        this.settings = (SurveyNpsPointSettings) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(settings);
    }

    public static final Parcelable.Creator<SurveyNpsSurveyPoint> CREATOR = new Parcelable.Creator<SurveyNpsSurveyPoint>() {
        @Override
        public SurveyNpsSurveyPoint createFromParcel(Parcel source) {
            return new SurveyNpsSurveyPoint(source);
        }

        @Override
        public SurveyNpsSurveyPoint[] newArray(int size) {
            return new SurveyNpsSurveyPoint[size];
        }
    };
}
