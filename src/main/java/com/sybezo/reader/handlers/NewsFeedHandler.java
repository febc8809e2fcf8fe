/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.sybezo.reader.handlers;

public class NewsFeedHandler {

}
