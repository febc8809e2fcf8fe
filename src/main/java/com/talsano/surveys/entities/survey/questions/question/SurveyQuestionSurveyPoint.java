/*
 * Carries a question step, with its answer options and type-specific settings, across Android
 * Parcels. The base SurveyPoint fields are written and read first, then the answer count, then one
 * fixed record per answer, and last the settings as a Serializable object. The parcel constructor
 * must read in exactly the order writeToParcel writes, and CREATOR routes Android's unparceling to
 * that constructor.
 */
package com.talsano.surveys.entities.survey.questions.question;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A question step: its answer options and its type-specific settings. Fields are plain for the
 * Java screens.
 */
public class SurveyQuestionSurveyPoint extends SurveyPoint {
    @Json(name = "answers")
    public final List<QuestionPointAnswer> answers;

    @Json(name = "settings")
    public final SurveyQuestionPointSettings settings;

    public SurveyQuestionSurveyPoint(long id, String title, String introduction, boolean mandatory, String answerType,
                                     List<QuestionPointAnswer> answers, SurveyQuestionPointSettings settings) {
        super(id, title, introduction, mandatory, answerType);
        this.answers = answers;
        this.settings = settings;
    }

    /**
     * Reads each answer as id, text, comment, then an int flag where any non-zero value means a
     * comment may be added; a count of 0 or below gives an empty list.
     */
    protected SurveyQuestionSurveyPoint(Parcel parcel) {
        super(parcel);
        int count = parcel.readInt();
        List<QuestionPointAnswer> list = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            long answerId = parcel.readLong();
            String possibleAnswer = parcel.readString();
            String comment = parcel.readString();
            boolean commentAvailable = parcel.readInt() != 0;
            list.add(new QuestionPointAnswer(answerId, possibleAnswer, comment, commentAvailable));
        }
        this.answers = list;
        // Settings come back through Java serialization, so every settings subclass and its nested
        // logic types must stay Serializable; settings written as null read back as null.
        this.settings = (SurveyQuestionPointSettings) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(answers.size());
        for (QuestionPointAnswer answer : answers) {
            dest.writeLong(answer.id);
            dest.writeString(answer.possibleAnswer);
            dest.writeString(answer.comment);
            dest.writeInt(answer.addingCommentAvailable ? 1 : 0);
        }
        dest.writeSerializable(settings);
    }

    public static final Parcelable.Creator<SurveyQuestionSurveyPoint> CREATOR = new Parcelable.Creator<SurveyQuestionSurveyPoint>() {
        @Override
        public SurveyQuestionSurveyPoint createFromParcel(Parcel source) {
            return new SurveyQuestionSurveyPoint(source);
        }

        @Override
        public SurveyQuestionSurveyPoint[] newArray(int size) {
            return new SurveyQuestionSurveyPoint[size];
        }
    };
}
