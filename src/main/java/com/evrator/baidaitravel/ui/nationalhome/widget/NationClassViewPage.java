package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页BD课堂的横向翻页，与达人推荐的翻页一样按条目显示和跳转。
 */
public class NationClassViewPage extends NationRecommendExpertViewPage {

    public NationClassViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
