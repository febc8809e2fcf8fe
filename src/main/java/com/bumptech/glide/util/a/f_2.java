/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bumptech.glide.util.a;

class f_2 {
}
