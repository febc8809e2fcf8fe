/*
 * Listener type for passkey delete clicks; it declares no members.
 */
package com.et.reader.fragments.passkey

interface DeletePasskeyClickListener {
}
