package com.et.reader.activities;

/**
 * Dummy class
 */
public class DataBindingInfo {

}
