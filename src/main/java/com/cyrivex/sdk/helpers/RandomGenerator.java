package com.cyrivex.sdk.helpers;

public class RandomGenerator {

  /**
   * Generates a random 9 digits string. No guarantees of uniqueness.
   *
   * @return the generated random id.
   */
  public String generateRandomId() {
    // Keeps the first nine characters of nanoTime times a random factor in [0, 1000), as a decimal
    // string.
    return ((long) (System.nanoTime() * (Math.random() * 1000)) + "").substring(0, 9);
  }
}
