/*
 * Holds a call-to-action survey step, made of the base point fields, the button settings and the
 * id of the point shown after it, and carries all of it across a Parcel. writeToParcel writes the
 * base fields, then the settings as a Serializable, then the id as a boxed value. The Parcel
 * constructor reads them back in that same order, and CREATOR rebuilds the point through it.
 */
package com.talsano.surveys.entities.survey.questions.cta;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/**
 * A call-to-action step: its button settings and the point that follows it.
 */
public class SurveyCtaSurveyPoint extends SurveyPoint {
    @Json(name = "cta_settings")
    public final CtaSettings ctaSettings;

    @Json(name = "next_survey_point_id")
    public final Long nextSurveyPointIdDependentFromAnswerType;

    public SurveyCtaSurveyPoint(long id, String title, String introduction, boolean mandatory, String answerType,
                                CtaSettings ctaSettings, Long nextSurveyPointIdDependentFromAnswerType) {
        super(id, title, introduction, mandatory, answerType);
        this.ctaSettings = ctaSettings;
        this.nextSurveyPointIdDependentFromAnswerType = nextSurveyPointIdDependentFromAnswerType;
    }

    public SurveyCtaSurveyPoint(Parcel parcel) {
        super(parcel);
        // readSerializable rebuilds whichever CtaSettings subclass was written, such as the link
        // button, so the cast to the base type holds.
        this.ctaSettings = (CtaSettings) parcel.readSerializable();
        // readValue and writeValue keep a null id as null, which readLong and writeLong could not
        // do.
        this.nextSurveyPointIdDependentFromAnswerType = (Long) parcel.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(ctaSettings);
        // This must stay last and match the read order in the Parcel constructor, or the values
        // would be read from the wrong positions.
        dest.writeValue(nextSurveyPointIdDependentFromAnswerType);
    }

    public static final Parcelable.Creator<SurveyCtaSurveyPoint> CREATOR = new Parcelable.Creator<SurveyCtaSurveyPoint>() {
        @Override
        public SurveyCtaSurveyPoint createFromParcel(Parcel source) {
            return new SurveyCtaSurveyPoint(source);
        }

        @Override
        public SurveyCtaSurveyPoint[] newArray(int size) {
            return new SurveyCtaSurveyPoint[size];
        }
    };
}
