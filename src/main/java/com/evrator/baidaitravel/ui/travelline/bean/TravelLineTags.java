package com.evrator.baidaitravel.ui.travelline.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * The tags of one product type (productTagApi/tagList.htm): data is the list of tags.
 */
public class TravelLineTags extends BaseBean<List<TravelLineTags.DataBean>> {

    public static class DataBean {
        private int tagId;
        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
