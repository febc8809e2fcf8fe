/*
 * Holds the SSO and social base URLs, fixed once when the class is initialised from LoginManager's
 * baseURL and socialURL, falling back to built-in defaults when either is null or empty.
 */
package com.login.nativesso.utils;

import com.login.nativesso.manager.LoginManager;

public class SetBaseUrl {



 public static final String BASE_URL_STG = "https://sso-stg.example";
 public static final String BASE_URL_DEV = "http://sso-dev.example";

 public static String BASE_URL ;


 public static final String SOCIAL_BASE_URL_STG = "http://social-test.example";
 
    public static String SOCIAL_BASE_URL;



     public static String getUrl() {

      return LoginManager.baseURL;
    }

    public static String getSocialUrl() {

        return LoginManager.socialURL;
    }

    static {


        // Runs once at class load, so later changes to LoginManager.baseURL leave BASE_URL as it
        // was.
        if (getUrl() == null || getUrl().equalsIgnoreCase("") || getUrl().equals(null)  ) {

            BASE_URL = "https://sso.example";

        }
        else {

            BASE_URL = getUrl();
        }


        if (getSocialUrl() == null || getSocialUrl().equalsIgnoreCase("") || getSocialUrl().equals(null) ){


            SOCIAL_BASE_URL = "https://social.example" ;
        }
        else {

            SOCIAL_BASE_URL = getSocialUrl();

        }


    }


}
