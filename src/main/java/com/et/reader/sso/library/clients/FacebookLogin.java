/*
 * Declares an empty class, with no members, in the sign-in clients package.
 */
package com.et.reader.sso.library.clients;

public class FacebookLogin {
}
