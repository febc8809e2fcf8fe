/*
 * Url payload for a movie with its name, trailer url and image, filled by Gson, by the
 * package-private constructor or from a Parcel. UrlBasedPayload's part, which includes url, is
 * written and read first. The three movie strings follow in name, trailer, image order.
 * getMovieImageUrl returns the movie_image field.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class MovieDetailsPayload extends UrlBasedPayload {

    public MovieDetailsPayload() {
    }

    MovieDetailsPayload(String movieName, String movieTrailerUrl, String movieImage, String url, String link, String type) {
        super(url, link, type);
        this.url = url;
        this.movie_name = movieName;
        this.movie_trailer_url = movieTrailerUrl;
        this.movie_image = movieImage;
    }

    String movie_name;
    String movie_trailer_url;
    String movie_image;

    /**
     * These reads follow writeToParcel's order. If trailer and image were swapped on one side
     * only, getMovieTrailerUrl would return the image value.
     */
    protected MovieDetailsPayload(Parcel in) {
        super(in);
        movie_name = in.readString();
        movie_trailer_url = in.readString();
        movie_image = in.readString();
    }

    public String getMovieName() {
        return movie_name;
    }

    public String getMovieTrailerUrl() {
        return movie_trailer_url;
    }

    public String getMovieImageUrl() {
        return movie_image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(movie_name);
        dest.writeString(movie_trailer_url);
        dest.writeString(movie_image);
    }

    public static final Parcelable.Creator<MovieDetailsPayload> CREATOR = new Parcelable.Creator<MovieDetailsPayload>() {
        @Override
        public MovieDetailsPayload createFromParcel(Parcel source) {
            return new MovieDetailsPayload(source);
        }

        @Override
        public MovieDetailsPayload[] newArray(int size) {
            return new MovieDetailsPayload[size];
        }
    };
}
