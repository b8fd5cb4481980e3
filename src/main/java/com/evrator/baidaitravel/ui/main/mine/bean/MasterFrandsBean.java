package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of followApi/followList.htm; its callers (old Mine screens) are not in the build.
 */
public class MasterFrandsBean extends BaseBean<MasterFrandsBean> {

}
