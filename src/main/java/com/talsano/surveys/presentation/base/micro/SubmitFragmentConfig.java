package com.talsano.surveys.presentation.base.micro;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.entities.survey.SurveyMessages;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/**
 * What the submit fragment of one survey point needs, passed in its arguments under "config":
 * a the point, b whether back navigation is enabled, c the survey's messages, d whether the
 * footer shows, e whether an answer was already given to this point (so the form may be sent
 * again), f whether this is the survey's first point. The short field names are the ones the
 * submit screens read.
 */
public final class SubmitFragmentConfig implements Parcelable {
    public final SurveyPoint a;
    public final boolean b;
    public final SurveyMessages c;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    public SubmitFragmentConfig(SurveyPoint point, boolean navigationEnabled, SurveyMessages messages,
                                boolean showFooter, boolean addAnswerEnabled, boolean isFirstPoint) {
        this.a = point;
        this.b = navigationEnabled;
        this.c = messages;
        this.d = showFooter;
        this.e = addAnswerEnabled;
        this.f = isFirstPoint;
    }

    private SubmitFragmentConfig(Parcel parcel) {
        this.a = parcel.readParcelable(SurveyPoint.class.getClassLoader());
        this.b = parcel.readInt() != 0;
        this.c = parcel.readInt() != 0
                ? new SurveyMessages(parcel.readString(), parcel.readString(), parcel.readString())
                : null;
        this.d = parcel.readInt() != 0;
        this.e = parcel.readInt() != 0;
        this.f = parcel.readInt() != 0;
    }

    public SurveyPoint getPoint() {
        return a;
    }

    public SurveyMessages getMessages() {
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeInt(b ? 1 : 0);
        if (c != null) {
            dest.writeInt(1);
            dest.writeString(c.getInputTextPlaceholder());
            dest.writeString(c.getSubmitText());
            dest.writeString(c.getNavigationBackText());
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(d ? 1 : 0);
        dest.writeInt(e ? 1 : 0);
        dest.writeInt(f ? 1 : 0);
    }

    public static final Parcelable.Creator<SubmitFragmentConfig> CREATOR = new Parcelable.Creator<SubmitFragmentConfig>() {
        @Override
        public SubmitFragmentConfig createFromParcel(Parcel source) {
            return new SubmitFragmentConfig(source);
        }

        @Override
        public SubmitFragmentConfig[] newArray(int size) {
            return new SubmitFragmentConfig[size];
        }
    };
}
