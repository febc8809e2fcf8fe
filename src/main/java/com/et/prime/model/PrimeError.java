/*
 * Public-field holder pairing an int code with an int message value.
 */
package com.et.prime.model;

public class PrimeError {
    public int code;
    public int message;
}
