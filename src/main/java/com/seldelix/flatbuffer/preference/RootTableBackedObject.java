/*
 * Abstract base holding a public static single-thread executor that every subclass shares. It runs
 * submitted tasks one at a time, in submission order.
 */
package com.seldelix.flatbuffer.preference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public abstract class RootTableBackedObject extends TableBackedObject {

    public static ExecutorService executor =
            Executors.newSingleThreadExecutor();

}
