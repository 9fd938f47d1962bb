/*
 * Empty interface with no members, so implementers provide nothing.
 */
package com.bradator.lpad;

public interface EuiccResultListener {
}
