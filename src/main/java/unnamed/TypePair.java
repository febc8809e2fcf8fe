/*
 * Holds a pair of seek points with order-sensitive value equality. Two pairs are equal only when
 * both first points and both second points are equal. toString shows the second point only when it
 * differs from the first.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

/**
 * A pair of seek points.
 */
public final class TypePair {
  public final SeekPoint first;
  public final SeekPoint second;

  public TypePair(SeekPoint first, SeekPoint second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TypePair other = (TypePair) o;
    // A null first or second point throws NullPointerException here.
    return first.equals(other.first) && second.equals(other.second);
  }

  @Override
  public int hashCode() {
    // result = 31 * hash(first) + hash(second), so swapped pairs usually hash differently, which
    // matches the order-sensitive equals.
    int result = first.hashCode();
    result = 31 * result;
    result += second.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String firstStr = first.toString();
    boolean sameAsFirst = first.equals(second);
    // When the two points are equal the second part is empty, so a single point is shown inside
    // the brackets.
    String secondStr = sameAsFirst ? "" : ", " + second.toString();
    return StringFormatter.join("[", firstStr, secondStr, "]");
  }
}
