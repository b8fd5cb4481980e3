package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MasterInfosFansAndFollowsActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MastersFollowsActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.fragment.MastInfosArctleFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MastInfosCummityFragment;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** An expert's profile opened from a post's author with the expert's fans and follows, and the older expert page. */
public class ExpertTest extends CommunityTestBase {

    @Test
    public void viewExpertProfile() {
        // the reader stands at 夫子庙 (118.788, 32.020)
        EvratorLocationInfo here = new EvratorLocationInfo();
        here.setLongitude("118.788");
        here.setLatitude("32.020");
        SharedPreferenceHelper.saveLocation(here);
        CommunityShareDetailActivity post = start(CommunityShareDetailActivity.class, routed(7, "1"));
        final RecyclerView list = (RecyclerView) post.findViewById(R.id.xrv_list);
        waitFor(() -> ((TextView) post.findViewById(R.id.praise_comment_view).findViewById(R.id.praise)).getText().length() > 0);
        row(list, 0);
        list.findViewById(R.id.master_icon).performClick();
        Intent intent = next(post);
        final NewMasterInfosActivity expert = start(NewMasterInfosActivity.class, intent);
        final TextView fans = (TextView) expert.findViewById(R.id.tv_fans_count);
        waitFor(() -> fans.getText().length() > 0);
        assertEquals("行者老李", ((TextView) expert.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", fans.getText().toString());
        assertEquals("1", ((TextView) expert.findViewById(R.id.tv_follow_count)).getText().toString());
        // 1500 points reach level 3, shown one below
        assertEquals("V2", ((TextView) expert.findViewById(R.id.tv_user_level)).getText().toString());
        // the articles tab: 盐水鸭 at 金陵鸭馆 (118.790, 32.030), released 2024-10-20
        View article = row(articles(expert), 1);
        assertEquals("2024.10.20", text(article, R.id.master_time));
        assertEquals("金陵鸭馆", text(article, R.id.tv_address_location));
        assertEquals("1.13km", text(article, R.id.tv_address_location_distance));
        expert.findViewById(R.id.ll_fans).performClick();
        MasterInfosFansAndFollowsActivity fansList = start(MasterInfosFansAndFollowsActivity.class, next(expert));
        final RecyclerView rows = (RecyclerView) fansList.findViewById(R.id.xrv_list);
        waitFor(() -> names(rows).contains("小游"));
        assertEquals(2, names(rows).size());
        // with fans listed, no empty picture stands above them
        assertFalse(fansList.findViewById(R.id.iv_comment_empty).isShown());
        expert.findViewById(R.id.ll_follow).performClick();
        MastersFollowsActivity follows = start(MastersFollowsActivity.class, next(expert));
        final RecyclerView followed = (RecyclerView) follows.findViewById(R.id.xrv_list);
        waitFor(() -> names(followed).size() == 1);
        assertEquals("小游", names(followed).get(0));
        assertFalse(follows.findViewById(R.id.iv_comment_empty).isShown());
    }

    /** A further page of follows that fails to load is asked for again at the next scroll, not skipped. */
    @Test
    public void aFollowsPageThatFailedToLoadComesAtTheNextScroll() {
        JsonObject later = new JsonObject();
        later.addProperty("nickName", "新旅友");
        later.add("sign", new JsonObject()); // a sign the app can't read
        Store.insert("members", later);
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) { // member 3 follows member 2 already: ten more make a second page of one
            JsonObject f = new JsonObject();
            f.addProperty("followerId", 3);
            f.addProperty("memberId", i < 9 ? 1 : Store.num(later, "id"));
            added.add(Store.insert("follows", f));
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MastersFollowsActivity.class).putExtra("mast_info_id", "3");
            final MastersFollowsActivity follows = start(MastersFollowsActivity.class, intent);
            final RecyclerView list = (RecyclerView) follows.findViewById(R.id.xrv_list);
            waitFor(() -> names(list).size() == 10);
            int count = list.getAdapter().getItemCount();
            row(list, count - 1);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> follows.findViewById(android.R.id.empty).isShown());
            later.addProperty("sign", "");
            more(list, count);
            assertEquals("新旅友", names(list).get(10));
        } finally {
            added.forEach(f -> Store.delete("follows", Store.num(f, "id")));
            Store.delete("members", Store.num(later, "id"));
        }
    }

    /** Each scroll to the end of the follows adds their next page, past the second. */
    @Test
    public void followsListGoesOnPastItsSecondPage() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 20; i++) { // with member 3's follow of member 2, pages of 10, 10 and 1
            JsonObject f = new JsonObject();
            f.addProperty("followerId", 3);
            f.addProperty("memberId", 1);
            added.add(Store.insert("follows", f));
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MastersFollowsActivity.class).putExtra("mast_info_id", "3");
            final RecyclerView list = (RecyclerView) start(MastersFollowsActivity.class, intent).findViewById(R.id.xrv_list);
            for (int shown : new int[]{10, 20}) {
                waitFor(() -> names(list).size() == shown);
                row(list, list.getAdapter().getItemCount() - 1);
                list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            }
            waitFor(() -> names(list).size() == 21);
        } finally {
            added.forEach(f -> Store.delete("follows", Store.num(f, "id")));
        }
    }

    @Test
    public void tappingAFanRowOpensThatFansProfile() {
        login(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterInfosFansAndFollowsActivity.class)
                .putExtra("master_info_follow_tag", 1).putExtra("mast_info_id", "2");
        MasterInfosFansAndFollowsActivity fansList = start(MasterInfosFansAndFollowsActivity.class, intent);
        final RecyclerView rows = (RecyclerView) fansList.findViewById(R.id.xrv_list);
        waitFor(() -> names(rows).contains("微信旅友"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View name = rows.getChildAt(i).findViewById(R.id.master_name);
            if (name instanceof TextView && "微信旅友".equals(((TextView) name).getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.master_info_container).performClick();
            }
        }
        Intent profile = next(fansList);
        assertEquals(NewMasterInfosActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", profile.getStringExtra("mast_info_id"));
    }

    /** The article rows of the profile's articles tab, once loaded. */
    private static RecyclerView articles(NewMasterInfosActivity expert) {
        final List<RecyclerView> lists = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : expert.getSupportFragmentManager().getFragments()) {
                if (f instanceof MastInfosArctleFragment && f.getView() != null) {
                    RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.xrv_list);
                    if (list.getAdapter().getItemCount() > 1 && row(list, 1).findViewById(R.id.praise) != null) {
                        lists.add(list);
                        return true;
                    }
                }
            }
            return false;
        });
        return lists.get(0);
    }

    @Test
    public void praiseAnArticleOnTheProfile() {
        login(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMasterInfosActivity.class).putExtra("mast_info_id", "2");
        final RecyclerView list = articles(start(NewMasterInfosActivity.class, intent));
        assertFalse(row(list, 1).findViewById(R.id.praise).isSelected());
        row(list, 1).findViewById(R.id.praise).performClick();
        waitFor(() -> Store.where("praises", "praiseValue", "111").size() == 1);
        // the server tells a later visit that this reader praised the food article (praise type 7)
        assertEquals("7", Store.str(Store.where("praises", "praiseValue", "111").get(0), "praiseType"));
        RecyclerView again = articles(start(NewMasterInfosActivity.class, intent));
        assertTrue(row(again, 1).findViewById(R.id.praise).isSelected());
        assertEquals("41", text(row(again, 1), R.id.praise)); // its 40 and this praise
    }

    @Test
    public void ownArticlesOnTheProfileOfferNoFollow() {
        login(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMasterInfosActivity.class).putExtra("mast_info_id", "2");
        final RecyclerView list = articles(start(NewMasterInfosActivity.class, intent));
        assertEquals("行者老李", text(row(list, 1), R.id.master_name));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.master_follow).getVisibility());
    }

    @Test
    public void theCommunityPageAddsEachNextPageOnce() {
        briefs(11, 3, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMasterInfosActivity.class).putExtra("mast_info_id", "3");
        final NewMasterInfosActivity user = start(NewMasterInfosActivity.class, intent);
        final List<RecyclerView> lists = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : user.getSupportFragmentManager().getFragments()) {
                if (f instanceof MastInfosCummityFragment && f.getView() != null && lists.isEmpty()) {
                    lists.add((RecyclerView) f.getView().findViewById(R.id.xrv_list));
                }
            }
            return !lists.isEmpty() && lists.get(0).getAdapter().getItemCount() > 10;
        });
        more(lists.get(0), lists.get(0).getAdapter().getItemCount());
    }

    @Test
    public void followOnOlderExpertPage() {
        login(1);
        // the author icon of food article 111 (ArticleDetailInfoView)
        android.os.Bundle article = new android.os.Bundle();
        article.putInt("article_diz_articleid", 111);
        article.putString("Bundle_key_2", "dish");
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtras(article));
        final RecyclerView parts = (RecyclerView) detail.findViewById(R.id.xrv_list);
        waitFor(() -> parts.getAdapter().getItemCount() > 0);
        row(parts, 0).findViewById(R.id.master_icon).performClick();
        final MasterInfosActivity expert = start(MasterInfosActivity.class, next(detail));
        final TextView name = (TextView) expert.findViewById(R.id.toolbar_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("行者老李", name.getText().toString());
        RecyclerView list = (RecyclerView) expert.findViewById(R.id.master_art_rv);
        row(list, 0);
        list.findViewById(R.id.iv_foucsed).performClick();
        waitFor(() -> !follows(1, 2));
        list.findViewById(R.id.iv_foucsed).performClick();
        waitFor(() -> follows(1, 2));
    }

    /** The member names the fans list shows. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        if (rows.getAdapter().getItemCount() > 0) {
            row(rows, 0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View name = rows.getChildAt(i).findViewById(R.id.master_name);
                if (name instanceof TextView) {
                    names.add(((TextView) name).getText().toString());
                }
            }
        }
        return names;
    }

    private static boolean follows(long follower, long member) {
        for (JsonObject f : Store.where("follows", "followerId", String.valueOf(follower))) {
            if (Store.num(f, "memberId") == member) {
                return true;
            }
        }
        return false;
    }
}
