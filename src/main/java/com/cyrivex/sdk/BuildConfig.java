package com.cyrivex.sdk;

public final class BuildConfig {
}
