/*
 * Callback with the fetched UUID, or a signal that the fetch failed.
 */
package com.et.reader.interfaces;

public interface OnFetchUUIDSuccess {
    public void updateUUID(String uuid);
    public void fetchUUIDFailed();
}
