package com.lk.baselibrary.bean;

/**
 * Posted on the EventBus when the current chat group was disbanded or left.
 */
public class ChangeChatGroupDisbandEvent {
}
