package cn.dradaria.care.tinychat.bean;

/**
 * A member of a tiny-chat group.
 */
public class TinyChatMember {
    private String avator;
    private String nickname;

    public String getAvator() {
        return avator;
    }

    public String getNickname() {
        return nickname;
    }
}
