/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.et.reader.sso.library.manager;

public class SSOManager {


}
