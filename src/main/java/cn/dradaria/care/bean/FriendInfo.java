package cn.dradaria.care.bean;

/**
 * A friend of the watch.
 */
public class FriendInfo {
}
