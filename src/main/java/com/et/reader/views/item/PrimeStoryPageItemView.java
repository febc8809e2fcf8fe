/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.et.reader.views.item;

public class PrimeStoryPageItemView  {

}
