/*
 * Empty final class holding only a public no-argument constructor.
 */
package com.et.reader.views;

public final class ViewsStub {
    public ViewsStub() {
    }
}
