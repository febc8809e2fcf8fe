/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.et.reader.activities;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
