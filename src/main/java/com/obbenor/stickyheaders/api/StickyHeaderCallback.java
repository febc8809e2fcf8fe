/*
 * Public interface that declares no methods, so implementing it requires nothing.
 */
package com.obbenor.stickyheaders.api;

public interface StickyHeaderCallback {
}
