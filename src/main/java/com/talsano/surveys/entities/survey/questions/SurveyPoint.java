package com.talsano.surveys.entities.survey.questions;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * One step of a survey (a question, a form, an NPS or a call to action): its id, texts,
 * whether it must be answered, and its answer type. Passed to the screens in a Bundle, so it is
 * Parcelable; subclasses write their own fields after these.
 */
public abstract class SurveyPoint implements Parcelable {
    @Json(name = "id")
    private final long id;

    @Json(name = "question")
    private final String title;

    @Json(name = "content")
    private final String introduction;

    @Json(name = "required")
    private final boolean mandatory;

    @Json(name = "answer_type")
    private final String answerType;

    protected SurveyPoint(long id, String title, String introduction, boolean mandatory, String answerType) {
        this.id = id;
        this.title = title;
        this.introduction = introduction;
        this.mandatory = mandatory;
        this.answerType = answerType;
    }

    protected SurveyPoint(Parcel parcel) {
        this.id = parcel.readLong();
        this.title = parcel.readString();
        this.introduction = parcel.readString();
        this.mandatory = parcel.readInt() != 0;
        this.answerType = parcel.readString();
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getAnswerType() {
        return answerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(introduction);
        dest.writeInt(mandatory ? 1 : 0);
        dest.writeString(answerType);
    }
}
