package com.evrator.baidaitravel.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Helpers of the scenic tests: the content router's intents, login and list rows. */
abstract class ScenicTestBase extends AppTestBase {

    @After
    public void logout() {
        SharedPreferenceHelper.setUserToken("");
    }

    /**
     * The intent the city home's content router (NationDestinationClickModel.onClick(1)) builds for
     * a product of the given type and id: scenic spots open the scenic detail, the other articles
     * the article detail.
     */
    static Intent routed(String type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("article_diz_articleid", Integer.parseInt(id));
        bundle.putString("Bundle_key_2", type);
        return new Intent(RuntimeEnvironment.getApplication(), "scenicSpot".equals(type)
                ? NewScenerysDetailActivityTest.class : ArticleDetailActivity.class).putExtras(bundle);
    }

    /** Logs member 1 (小游) in the way a login leaves it: its token stored. */
    static void login() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
    }

    /** Lays the whole list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
