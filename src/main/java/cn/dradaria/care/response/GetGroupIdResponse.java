/*
 * Holds a list of chat groups, each a chatGroup with a groupid and a name, read from the JSON key
 * chatGroups.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class GetGroupIdResponse extends BaseResponse {
    @Expose
    private List<chatGroup> chatGroups;

    public List<chatGroup> getChatGroups() {
        return chatGroups;
    }

    public void setChatGroups(List<chatGroup> chatGroups) {
        this.chatGroups = chatGroups;
    }

    /**
     * A non-static inner class, so code that creates one needs a GetGroupIdResponse instance, as
     * in response.new chatGroup().
     */
    public class chatGroup {
        @Expose
        private String groupid;
        @Expose
        private String name;

        public String getGroupid() {
            return groupid;
        }

        public String getName() {
            return name;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
