package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * One page of the member's route orders; each row is a lesson item of its list.
 */
public class LessonAllMineBean extends BaseBean<LessonAllMineBean> {

    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean extends ItemAllLessonBean {
        private double actual_price;
        private int adult_number;
        private int children_number;
        private String enter_img;
        private int id;
        private String route_name;
        private String start_date;
        private String status;

        public double getActual_price() {
            return actual_price;
        }

        public int getAdult_number() {
            return adult_number;
        }

        public int getChildren_number() {
            return children_number;
        }

        public String getEnter_img() {
            return enter_img;
        }

        public int getId() {
            return id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStatus() {
            return status;
        }
    }
}
