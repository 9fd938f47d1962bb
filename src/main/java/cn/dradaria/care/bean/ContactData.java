package cn.dradaria.care.bean;

import g9.a_2;

import java.util.List;

/**
 * Holds the group, pp and normal contact lists. Each stays null until it is set or filled from
 * data.
 */
public class ContactData {
    @a_2
    List<ContactInfo> groupContact;
    @a_2
    List<ContactInfo> ppContact;
    @a_2
    List<ContactInfo> normalContact;

    public List<ContactInfo> getGroupContact() {
        return groupContact;
    }

    public List<ContactInfo> getNormalContact() {
        return normalContact;
    }

    public List<ContactInfo> getPpContact() {
        return ppContact;
    }

    public void setGroupContact(List<ContactInfo> groupContact) {
        this.groupContact = groupContact;
    }

    public void setNormalContact(List<ContactInfo> normalContact) {
        this.normalContact = normalContact;
    }

    public void setPpContact(List<ContactInfo> ppContact) {
        this.ppContact = ppContact;
    }
}
