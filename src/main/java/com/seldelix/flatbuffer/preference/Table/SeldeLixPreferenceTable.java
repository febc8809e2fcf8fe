/*
 * Empty FlatBuffers Table subclass that declares no accessors or builder helpers.
 */
package com.seldelix.flatbuffer.preference.Table;

import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class SeldeLixPreferenceTable extends Table {
}
