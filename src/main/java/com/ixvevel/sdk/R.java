package com.ixvevel.sdk;

final public class R {
    private R() {}
}
