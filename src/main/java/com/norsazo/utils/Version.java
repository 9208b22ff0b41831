package com.norsazo.utils;

/**
 * Compares dotted numeric versions part by part as integers.
 */
public final class Version implements Comparable<Version> {

  public String value;

  /**
   * Initialise and hold the version String.
   *
   * @param version Version String held as Version
   */
  public Version(final String version) {
    if (version == null) {
      throw new IllegalArgumentException("Version can not be null");
    }
    // Only digits separated by single dots pass. "", "1.", ".1" and "v1" are rejected.
    if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
      throw new IllegalArgumentException("Invalid version format");
    }
    this.value = version;
  }

  @Override
  public int compareTo(final Version that) {
    // A null version sorts below every version.
    if (that == null) {
      return 1;
    }

    final String[] thisParts = this.value.split("\\.");
    final String[] thatParts = that.value.split("\\.");

    final int length = Math.max(thisParts.length, thatParts.length);

    for (int i = 0; i < length; i++) {
      // Missing parts count as 0, so "1.2" equals "1.2.0". Leading zeros are ignored, so "1.02"
      // equals "1.2". A part above Integer.MAX_VALUE passes the constructor, but parseInt then
      // throws.
      final int thisPart = i < thisParts.length ?
          Integer.parseInt(thisParts[i]) : 0;

      final int thatPart = i < thatParts.length ?
          Integer.parseInt(thatParts[i]) : 0;

      if (thisPart < thatPart) {
        return -1;
      }

      if (thisPart > thatPart) {
        return 1;
      }
    }

    return 0;
  }

  /**
   * Check is the two versions held in the class are equal.
   *
   * @param that The other version to be checked against
   *
   * @return True is the two versions are equal else False
   */
  @Override
  public boolean equals(final Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (this.getClass() != that.getClass()) {
      return false;
    }

    // Equality follows compareTo, so "1" equals "1.0" even though the strings differ.
    return this.compareTo((Version) that) == 0;
  }
}
