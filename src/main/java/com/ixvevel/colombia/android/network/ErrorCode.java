package com.ixvevel.colombia.android.network;

/**
 * Why a Colombia ad request failed; the name is used as the failure message.
 */
public enum ErrorCode {
    /** The request had no ad manager, no slot, or the SDK is switched off. */
    INVALID_REQUEST,
    /** No connection or the ad server could not be reached. */
    NETWORK_ERROR,
    /** The server answered with an error. */
    REQUEST_ERROR,
    /** The server had no ad for the slot. */
    NO_FILL
}
