/*
 * Empty abstract root of the preference object hierarchy, with no members.
 */
package com.seldelix.flatbuffer.preference;

@SuppressWarnings("unused")
public abstract class TableBackedObject {

}
