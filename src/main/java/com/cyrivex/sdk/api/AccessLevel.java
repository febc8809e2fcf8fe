/*
 * Empty public class with no fields, constructors or methods declared.
 */
package com.cyrivex.sdk.api;

public class AccessLevel {
}
