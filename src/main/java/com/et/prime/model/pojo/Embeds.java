/*
 * Wraps the list of EmbedAudio entries that Gson reads from the embedAudio key. It has no setter
 * and no public constructor, so the list arrives through Gson decoding or the Parcel constructor.
 * That constructor rebuilds the list with EmbedAudio.CREATOR from the typed list writeToParcel
 * writes.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embeds implements Parcelable{
    @SerializedName("embedAudio")
    private List<EmbedAudio> embedAudio;

    public List<EmbedAudio> getEmbedAudio() {
        return embedAudio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size and then each EmbedAudio in turn; a null list is written as -1 and reads
        // back as null.
        dest.writeTypedList(this.embedAudio);
    }

    protected Embeds(Parcel in) {
        this.embedAudio = in.createTypedArrayList(EmbedAudio.CREATOR);
    }

    public static final Parcelable.Creator<Embeds> CREATOR = new Parcelable.Creator<Embeds>() {
        @Override
        public Embeds createFromParcel(Parcel source) {
            return new Embeds(source);
        }

        @Override
        public Embeds[] newArray(int size) {
            return new Embeds[size];
        }
    };
}
