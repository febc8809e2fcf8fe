/*
 * Declares four overloads of a static method a, taking a name and up to three arguments, that all
 * do nothing.
 */
package com.bumptech.glide.util.a;

public final class e_2 {

  public static void a() {
  }

  public static void a(String name) {
  }

  public static void a(String name, Object arg1) {
  }

  public static void a(String name, Object arg1, Object arg2, Object arg3) {
  }
}
