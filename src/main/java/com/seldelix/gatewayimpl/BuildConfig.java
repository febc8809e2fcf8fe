package com.seldelix.gatewayimpl;

public final class BuildConfig {
}
