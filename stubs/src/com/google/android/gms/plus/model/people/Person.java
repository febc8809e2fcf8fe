// Stand-in for the Google+ person model (play-services-plus, not served by any registry); the
// stand-in People API never returns one.
package com.google.android.gms.plus.model.people;

public interface Person {
    String getId();

    String getDisplayName();

    Image getImage();

    boolean hasBirthday();

    String getBirthday();

    boolean hasGender();

    int getGender();

    interface Image {
        String getUrl();
    }
}
