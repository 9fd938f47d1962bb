package com.lk.baselibrary.bean;

/**
 * Posted on the EventBus after a chat send, so the unread chat count is fetched again.
 */
public class GetCharNumber {
}
