package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * Reply of followApi/followList.htm (and of the cancel call): the experts the member follows.
 */
public class MasterFrandsBean extends BaseBean<ArrayList<MasterFrandsBean.DataEntity>> {

    public static class DataEntity {
        private int expertId;
        private String nickName;
        private String sign;
        private String expertIcon;

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
            this.expertId = expertId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getExpertIcon() {
            return expertIcon;
        }

        public void setExpertIcon(String expertIcon) {
            this.expertIcon = expertIcon;
        }
    }
}
