/*
 * Builds GrxImageDownloadProcessorImpl objects for Dagger; the class has no fields, so get and the
 * static newInstance behave the same.
 */
package com.seldelix.gatewayimpl.processors.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrxImageDownloadProcessorImpl_Factory implements Factory<GrxImageDownloadProcessorImpl> {
  @Override
  public GrxImageDownloadProcessorImpl get() {
    // Returns a new processor each time; nothing is reused.
    return newInstance();
  }

  public static GrxImageDownloadProcessorImpl newInstance() {
    return new GrxImageDownloadProcessorImpl();
  }
}
