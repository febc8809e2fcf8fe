/*
 * Groups eight public string fields about a user and an article's publishing details. It has no
 * methods, defaults or validation.
 */
package com.et.prime.model.pojo;

public class NewsGaDimension {

    public String ssoId;

    public String userType;

    public String publishDate;

    public String publishTime;

    public String authorName;

    public String followCategory;

    public String unFollowCategory;

    public String userStatus;

}
