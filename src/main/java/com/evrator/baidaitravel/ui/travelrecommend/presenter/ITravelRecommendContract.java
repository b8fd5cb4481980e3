/*
 * Groups the paged list's view and presenter contracts with integer day-range codes.
 */
package com.evrator.baidaitravel.ui.travelrecommend.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

import java.util.ArrayList;

public interface ITravelRecommendContract {
    interface View<T> extends IBaseView {

        void addData(ArrayList<T> data);
    }

    interface Presenter {
        void loadData(int cityId, String filterDay, int pageNumber);
    }
    /**
     * The codes run from 0 to 4, while the presenter's loadData takes filterDay as a String rather
     * than one of these ints.
     */
    interface DayType{
          int NO_LIMIT_TYPE = 0;
          int ONE_THREE_TYPE = 1;
          int FOUR_SIX_TYPE = 2;
          int SEVEN_NINE_TYPE = 3;
          int ABOVE_TEN = 4;
    }
}
