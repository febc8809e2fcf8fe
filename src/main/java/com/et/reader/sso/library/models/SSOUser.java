/*
 * Read-only model of one user entry that Gson fills by reflection from a serialized record, with
 * one plain getter per string field and no logic of its own.
 */
package com.et.reader.sso.library.models;

import com.et.reader.models.BusinessObject;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is bound by the key in its SerializedName annotation, which matches the field name.
 * The class has no setters. A key missing from the source leaves its getter returning null.
 */
public class SSOUser extends BusinessObject {

    /**
     * The annotation value is the key that gets matched, so renaming a field keeps the binding,
     * while editing an annotation value changes which key fills the field.
     */
    @SerializedName("I_I_L")
    private String I_I_L;

    @SerializedName("sso")
    private String sso;

    @SerializedName("F_N")
    private String F_N;

    @SerializedName("uid")
    private String uid;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("_id")
    private String _id;

    @SerializedName("FL_N")
    private String FL_N;

    @SerializedName("CITY")
    private String CITY;
    @SerializedName("tiny")
    private String tiny;
    @SerializedName("L_N")
    private String L_N;

    @SerializedName("SIU")
    private String SIU;

    @SerializedName("FE_C")
    private String FE_C;

    @SerializedName("profile")
    private String profile;

    @SerializedName("D_N_U")
    private String D_N_U;

    @SerializedName("B_S_I_U")
    private String B_S_I_U;

    @SerializedName("I_U_A")
    private String I_U_A;

    @SerializedName("F_C")
    private String F_C;

    /**
     * Getters return the stored string exactly as parsed, with no trimming and no default.
     */
    public String getB_S_I_U() {
        return B_S_I_U;
    }

    public String getCITY() {
        return CITY;
    }

    public String getD_N_U() {
        return D_N_U;
    }

    public String getFE_C() {
        return FE_C;
    }

    public String getFL_N() {
        return FL_N;
    }

    public String getF_C() {
        return F_C;
    }

    public String getF_N() {
        return F_N;
    }

    public String getI_I_L() {
        return I_I_L;
    }

    public String getI_U_A() {
        return I_U_A;
    }

    public String getL_N() {
        return L_N;
    }

    public String getProfile() {
        return profile;
    }

    public String getSIU() {
        return SIU;
    }

    public String getSso() {
        return sso;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTiny() {
        return tiny;
    }

    public String getUid() {
        return uid;
    }

    public String get_id() {
        return _id;
    }
}
