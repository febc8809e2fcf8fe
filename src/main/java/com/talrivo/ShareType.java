/*
 * Four share-target constants, declared in a fixed order.
 */
package com.talrivo;

public enum ShareType {
    WHATSAPP,
    FACEBOOK,
    TWITTER,
    MAIL
}
