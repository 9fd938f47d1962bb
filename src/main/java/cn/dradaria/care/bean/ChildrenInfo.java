package cn.dradaria.care.bean;

/**
 * The child who wears the watch.
 */
public class ChildrenInfo {
}
