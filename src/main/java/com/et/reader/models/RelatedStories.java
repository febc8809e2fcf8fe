package com.et.reader.models;

import unnamed.AlternateName;

/**
 * Getter names are camel case (getRlsMsid) while fields and keys are lowercase (rlsmsid). Match on
 * the key, not the method name.
 */
public class RelatedStories extends BusinessObject {

    @AlternateName("rlsmsid")
    private String rlsmsid;

    @AlternateName("rlsimg")
    private String rlsimg;

    @AlternateName("rlsnameseo")
    private String rlsnameseo;

    @AlternateName("rlsname")
    private String rlsname;

    @AlternateName("seolocation")
    private String seolocation;

    @AlternateName("seolocationalt")
    private String seolocationalt;

    public final String getRlsImg() {
        return rlsimg;
    }

    public final String getRlsMsid() {
        return rlsmsid;
    }

    public final String getRlsName() {
        return rlsname;
    }

    public final String getRlsNameSeo() {
        return rlsnameseo;
    }

    public final String getSeoLocation() {
        return seolocation;
    }

    public final String getSeoLocationAlt() {
        return seolocationalt;
    }

    /**
     * This is the only setter, so every other field keeps the value it was given when read.
     */
    public final void setRlsName(String rlsName) {
        this.rlsname = rlsName;
    }
}
