/*
 * Restricts int fields and parameters annotated with it to the three login mode constants. With
 * SOURCE retention, this is checked only at build time, not at runtime.
 */
package com.et.reader.fragments.login;

import static com.et.reader.fragments.login.LoginBaseFragment.MODE_EMAIL;
import static com.et.reader.fragments.login.LoginBaseFragment.MODE_MOBILE;
import static com.et.reader.fragments.login.LoginBaseFragment.MODE_MOBILE_EMAIL;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MODE_MOBILE, MODE_EMAIL, MODE_MOBILE_EMAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginInputMode {
}
