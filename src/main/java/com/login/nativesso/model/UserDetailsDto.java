/*
 * Plain holder for the profile fields returned after an update; it validates no value.
 */
package com.login.nativesso.model;

/**
 * The user's profile after an update: names, gender, date of birth and city.
 */
public class UserDetailsDto {
    /**
     * All five fields are null until set.
     */
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * dob is kept as text in whatever format the producer wrote; nothing here parses it.
     */
    private String dob;
    private String city;

    public UserDetailsDto() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
