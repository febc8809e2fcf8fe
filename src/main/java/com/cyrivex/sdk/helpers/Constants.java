/*
 * Empty public class with no fields or methods declared.
 */
package com.cyrivex.sdk.helpers;

public class Constants {
}
