/*
 * Concrete subclass with no members of its own beyond what RootTableBackedObject supplies.
 */
package com.seldelix.flatbuffer.preference.Object;

import com.seldelix.flatbuffer.preference.RootTableBackedObject;

@SuppressWarnings("unused")
public class SeldeLixPreferenceObject extends RootTableBackedObject {

}
