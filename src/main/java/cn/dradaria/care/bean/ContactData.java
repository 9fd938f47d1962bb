/*
 * Holds three contact lists read from the JSON keys groupContact, ppContact and normalContact.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ContactData {
    /**
     * These fields have no initial value, so a list absent from the JSON stays null and its getter
     * returns null.
     */
    @Expose
    List<ContactInfo> groupContact;
    @Expose
    List<ContactInfo> ppContact;
    @Expose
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
