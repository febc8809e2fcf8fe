/*
 * Declares an empty interface with no members in this package.
 */
package com.et.reader.analytics

interface TalsanoConstants
