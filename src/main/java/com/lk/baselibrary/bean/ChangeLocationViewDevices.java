/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.lk.baselibrary.bean;

public class ChangeLocationViewDevices {
}
