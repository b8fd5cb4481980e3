package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.MomentAddActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** Job 101: publishing a post in a talk from the talk's post button. */
public class PublishTest extends CommunityTestBase {

    @Test
    public void publishPostInTalk() {
        login(2);
        MostPraiseTopicActivity talk = start(MostPraiseTopicActivity.class, routed(10, "2"));
        final RecyclerView list = (RecyclerView) talk.findViewById(R.id.xlv_tpicdetailtest);
        waitFor(() -> list.getAdapter().getItemCount() > 2
                && "西湖四季".equals(((TextView) row(list, 0).getRootView().findViewById(R.id.tv_topicdetail_name)).getText().toString()));
        talk.findViewById(R.id.rl_topicdetail_involvement).performClick();
        Intent intent = next(talk);
        final MomentAddActivity add = start(MomentAddActivity.class, intent);
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("断桥残雪");
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(1).performClick();
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> posts = Store.where("posts", "authorId", "2");
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("断桥残雪", Store.str(post, "text"));
        assertEquals("2", Store.str(post, "talkIds"));
        assertEquals("scenicSpot", Store.str(post, "type"));
    }
}
