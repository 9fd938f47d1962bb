/*
 * Holds a major.minor.patch triple in a three-element int array, built either from three ints or
 * from the first three bytes of an array, and compares, hashes and prints by those parts.
 */
package com.bradator.lpad;

import java.util.Arrays;

public final class SemanticVersion implements Comparable<SemanticVersion> {
   public final int[] parts = new int[3];

   public SemanticVersion(int major, int minor, int patch) {
      this.parts[0] = major;
      this.parts[1] = minor;
      this.parts[2] = patch;
   }

   public int major() {
      return this.parts[0];
   }

   public int minor() {
      return this.parts[1];
   }

   public int patch() {
      return this.parts[2];
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && SemanticVersion.class == other.getClass()) {
         SemanticVersion version = (SemanticVersion)other;
         // Equality and hashCode both use the array contents, so equal versions hash alike.
         return Arrays.equals(this.parts, version.parts);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.parts);
   }

   @Override
   public String toString() {
      return this.parts[0] + "." + this.parts[1] + "." + this.parts[2];
   }

   @Override
   public int compareTo(SemanticVersion other) {
      // Compares major, then minor, then patch; 1.2.3 against 1.3.0 is decided at minor, giving
      // -1.
      if (this.major() > other.major()) {
         return 1;
      } else if (this.major() < other.major()) {
         return -1;
      } else if (this.minor() > other.minor()) {
         return 1;
      } else if (this.minor() < other.minor()) {
         return -1;
      } else if (this.patch() > other.patch()) {
         return 1;
      } else {
         return this.patch() < other.patch() ? -1 : 0;
      }
   }

   public SemanticVersion(byte[] bytes) {
      // Masks each byte to 0..255 so 0xFF reads as 255, not -1; bytes past index 2 are ignored,
      // and fewer than three throw ArrayIndexOutOfBoundsException.
      this.parts[0] = bytes[0] & 255;
      this.parts[1] = bytes[1] & 255;
      this.parts[2] = bytes[2] & 255;
   }
}
