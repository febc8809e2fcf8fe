package com.seldelix.entity.keys;

/**
 * Gender of a user profile; getValue() is the value stored in the profile.
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
