package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Response bean for the praise call (communityApi praise): success, msg and data.count.
 */
public class ActicityPraiseBean extends BaseBean<ActicityPraiseBean> {

    /** The item's praise count after this praise. */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
