package com.evrator.baidaitravel.dao;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.util.List;

/**
 * 联系人状态: the server's answer for one synced phone number (status 1 not registered, 2 can be
 * followed, 3 followed, 4 awaiting verification; memberId of its user), stored in table
 * CONTACT_STATUS_BEAN. The sync reply carries a list of them as data.
 */
@Entity
public class ContactStatusBean extends BaseBean<List<ContactStatusBean>> {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String mobile;
    private int status;
    private String memberId;

    public ContactStatusBean(Long id, String mobile, int status, String memberId) {
        this.id = id;
        this.mobile = mobile;
        this.status = status;
        this.memberId = memberId;
    }

    public ContactStatusBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
