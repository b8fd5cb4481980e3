package com.evrator.baidaitravel.dao;

import com.evrator.baidaitravel.ui.contact.utils.HanziToPinyin;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 通讯录联系人 (table CONTACT_USER_BEAN, see ContactUserBeanDao). The transient fields hold what a
 * contact sync works out: the phone numbers read, the chosen mobile, the server status and the
 * upload action (1 added, 2 deleted, 3 unchanged).
 */
@Entity
public class ContactUserBean {
    @Id(autoincrement = true)
    private Long id;
    private String contactName;
    private String contactPhone;
    private String contactFirstLetter;
    private String contactPinyin;
    private int state;
    private int contactType;
    private String contactCrcValue;
    private String extraOne;
    private String extraTwo;
    @NotNull
    @Unique
    private String contactLUID;

    @Transient
    private String simContact;
    @Transient
    private Set<String> phoneNumbers;
    @Transient
    private String mobile;
    @Transient
    private int status;
    @Transient
    private String memberId;
    @Transient
    private int hasPhoneNumber;
    @Transient
    private int action = 1;

    public ContactUserBean(Long id, String contactName, String contactPhone,
            String contactFirstLetter, String contactPinyin, int state, int contactType,
            String contactCrcValue, String extraOne, String extraTwo, String contactLUID) {
        this.id = id;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactFirstLetter = contactFirstLetter;
        this.contactPinyin = contactPinyin;
        this.state = state;
        this.contactType = contactType;
        this.contactCrcValue = contactCrcValue;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.contactLUID = contactLUID;
    }

    public ContactUserBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContactName() {
        return this.contactName;
    }

    /**
     * Also sets the pinyin ("张三" gives "zhang san"), which sorting, grouping and search use.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
        this.contactPinyin = HanziToPinyin.getInstance().getSortKey(contactName);
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactFirstLetter() {
        return this.contactFirstLetter;
    }

    public void setContactFirstLetter(String contactFirstLetter) {
        this.contactFirstLetter = contactFirstLetter;
    }

    public String getContactPinyin() {
        return this.contactPinyin;
    }

    public void setContactPinyin(String contactPinyin) {
        this.contactPinyin = contactPinyin;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getContactType() {
        return this.contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public String getContactCrcValue() {
        return this.contactCrcValue;
    }

    public void setContactCrcValue(String contactCrcValue) {
        this.contactCrcValue = contactCrcValue;
    }

    public String getExtraOne() {
        return this.extraOne;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public String getExtraTwo() {
        return this.extraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public String getContactLUID() {
        return this.contactLUID;
    }

    public void setContactLUID(String contactLUID) {
        this.contactLUID = contactLUID;
    }

    public void setSimContact(String simContact) {
        this.simContact = simContact;
    }

    public Set<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void addPhoneNumber(String phoneNumber) {
        if (phoneNumbers == null) {
            phoneNumbers = new LinkedHashSet<>();
        }
        phoneNumbers.add(phoneNumber);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setHasPhoneNumber(int hasPhoneNumber) {
        this.hasPhoneNumber = hasPhoneNumber;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
