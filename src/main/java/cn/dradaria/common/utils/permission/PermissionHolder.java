/*
 * Declares an empty abstract class with no fields or methods.
 */
package cn.dradaria.common.utils.permission;

public abstract class PermissionHolder {

}
