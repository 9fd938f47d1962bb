/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.lk.baselibrary.customview;

public abstract class CustomViewBase {
}
