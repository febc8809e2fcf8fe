package com.talsano.surveys.presentation.question.single.micro;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MicroQuestionSingleAnswerItemCreator;

/**
 * One answer row of a micro-theme single-choice question: a the answer id, b its text,
 * c whether a comment may be added when it is chosen, d the comment field's label, e its hint,
 * f the comment entered so far, g whether the row is selected. The short field names are the
 * ones the adapters read; f and g change as the user answers.
 */
public final class MicroQuestionSingleAnswerItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MicroQuestionSingleAnswerItemCreator();

    public final long a;
    public final String b;
    public final boolean c;
    public final String d;
    public final String e;
    public String f;
    public boolean g;

    public MicroQuestionSingleAnswerItem(long id, String text, boolean commentAvailable, String commentLabel, String commentHint,
                String comment, boolean selected) {
        this.a = id;
        this.b = text;
        this.c = commentAvailable;
        this.d = commentLabel;
        this.e = commentHint;
        this.f = comment;
        this.g = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the creator reads: long, string, flag byte, three strings, flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeString(b);
        dest.writeByte((byte) (c ? 1 : 0));
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeByte((byte) (g ? 1 : 0));
    }
}
