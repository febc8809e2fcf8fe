/*
 * Empty final class; its private constructor prevents any instances.
 */
package com.google.firebase.firebase_ads;

public final class R_2 {
    private R_2() {
    }
}
