/*
 * Holds a single list of ArticleTypeBean items as an IDestinationBean. The getter and setter pass
 * the list reference through as given, including null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import java.util.List;

public class DestinationFunBean implements IDestinationBean {

    private List<ArticleTypeBean> aeticleTyes;

    public List<ArticleTypeBean> getAeticleTyes() {
        return aeticleTyes;
    }

    public void setAeticleTyes(List<ArticleTypeBean> aeticleTyes) {
        this.aeticleTyes = aeticleTyes;
    }

}
