package com.evrator.baidaitravel.ui.main.destination.model;

/**
 * model 层 监测view 点击事件
 */

public interface IViewClickModel {

    /**
     * The meaning of param is decided by the implementing model.
     */
    void onClick(int param);


}
