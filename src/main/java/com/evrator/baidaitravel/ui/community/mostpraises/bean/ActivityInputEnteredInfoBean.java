package com.evrator.baidaitravel.ui.community.mostpraises.bean;

/**
 * One input the sign-up form asks for: typeId 1 name, 2 gender, 3 phone.
 */
public class ActivityInputEnteredInfoBean {

    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
