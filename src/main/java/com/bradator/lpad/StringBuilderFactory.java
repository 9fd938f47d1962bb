/*
 * Returns a new StringBuilder whose content starts with the given text.
 */
package com.bradator.lpad;

public class StringBuilderFactory {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
