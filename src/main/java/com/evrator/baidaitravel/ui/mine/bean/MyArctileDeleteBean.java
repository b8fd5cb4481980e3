package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of communityApi/removeArticle.htm: code and msg.
 */
public class MyArctileDeleteBean extends BaseBean<MyArctileDeleteBean> {

}
