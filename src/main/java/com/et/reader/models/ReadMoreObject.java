package com.et.reader.models;

import unnamed.AlternateName;

public class ReadMoreObject extends BusinessObject {

    @AlternateName("text")
    private String text;

    @AlternateName("keyurl")
    private String keyurl;

    @AlternateName("weightage")
    private String weightage;

    @AlternateName("keycount")
    private String keycount;

    @AlternateName("keytype")
    private String keytype;

    @AlternateName("topickey")
    private String topickey;

    @AlternateName("keynameseo")
    private String keynameseo;

    @AlternateName("keyid")
    private String keyid;

    @AlternateName("smid")
    private String smid;

    public final String getKeycount() {
        return keycount;
    }

    public final String getKeyid() {
        return keyid;
    }

    public final String getKeynameseo() {
        return keynameseo;
    }

    public final String getKeytype() {
        return keytype;
    }

    public final String getKeyurl() {
        return keyurl;
    }

    public final String getSmid() {
        return smid;
    }

    public final String getText() {
        return text;
    }

    public final String getTopickey() {
        return topickey;
    }

    public final String getWeightage() {
        return weightage;
    }

}
