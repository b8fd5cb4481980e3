package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Voting in a community activity and signing up for one. */
public class CommunityActivityTest extends CommunityTestBase {

    @Test
    public void voteInActivity() {
        login(1);
        final MostPraiseVotingActivity vote = start(MostPraiseVotingActivity.class, routed(11, "1"));
        final ListView options = (ListView) vote.findViewById(R.id.lv_vot);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2);
        assertEquals("中山陵  (0)", ((TextView) options.getAdapter().getView(1, null, options)).getText().toString());
        assertEquals("点赞", text(vote.getWindow().getDecorView(), R.id.vot_zan_number_tv));
        assertEquals("评论", text(vote.getWindow().getDecorView(), R.id.tv_vot_textmessage));
        TextView commit = (TextView) vote.findViewById(R.id.tv_vot_commitbt);
        commit.performClick();
        assertEquals("请选择投票选项", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again on the next frame
        options.performItemClick(null, 1, 1);
        commit.performClick();
        waitFor(() -> "已投票".equals(commit.getText().toString()));
        assertEquals("12", Store.str(Store.where("activityVotes", "memberId", "1").get(0), "optionId"));
        // a second visit finds the vote cast and the button locked
        MostPraiseVotingActivity again = start(MostPraiseVotingActivity.class, routed(11, "1"));
        final TextView locked = (TextView) again.findViewById(R.id.tv_vot_commitbt);
        waitFor(() -> "已投票".equals(locked.getText().toString()));
        assertFalse(locked.isEnabled());
        // an advert without an activity id opens nothing
        assertNull(routed(11, ""));
    }

    @Test
    public void activityAuthorsAvatarOpensTheAuthorsProfile() {
        final MostPraiseVotingActivity vote = start(MostPraiseVotingActivity.class, routed(11, "1"));
        final ListView options = (ListView) vote.findViewById(R.id.lv_vot);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2);
        vote.findViewById(R.id.iv_vot_userico).performClick();
        assertEquals("2", next(vote).getStringExtra("mast_info_id"));
        final MostPraiseEnteredActivity entered = start(MostPraiseEnteredActivity.class, routed(12, "2"));
        final TextView count = (TextView) entered.findViewById(R.id.tv_ed_enterednumber);
        waitFor(() -> "0".equals(count.getText().toString()));
        entered.findViewById(R.id.iv_ed_userico).performClick();
        assertEquals("2", next(entered).getStringExtra("mast_info_id"));
    }

    @Test
    public void signUpForActivity() {
        login(1);
        final MostPraiseEnteredActivity entered = start(MostPraiseEnteredActivity.class, routed(12, "2"));
        final TextView count = (TextView) entered.findViewById(R.id.tv_ed_enterednumber);
        waitFor(() -> "0".equals(count.getText().toString()));
        // the count, the days left and their words read as one line
        StringBuilder line = new StringBuilder();
        ViewGroup row = (ViewGroup) count.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            line.append(((TextView) row.getChildAt(i)).getText());
        }
        assertTrue(line.toString(), line.toString().matches("0 人  报名时间：还剩 \\d+天"));
        entered.findViewById(R.id.tv_ienterd).performClick();
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        form.findViewById(R.id.tv_entered_pop_commit).performClick();
        assertEquals(entered.getString(R.string.mine_notempty_name), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_username)).setText("小游");
        ((RadioButton) form.findViewById(R.id.rb_man)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_userphone)).setText("13800000001");
        form.findViewById(R.id.tv_entered_pop_commit).performClick();
        waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals("已报名", ((TextView) entered.findViewById(R.id.tv_ienterd)).getText().toString());
        String inputs = Store.str(Store.where("activityRegistrations", "memberId", "1").get(0), "inputs");
        assertTrue(inputs, inputs.contains("小游") && inputs.contains("男") && inputs.contains("13800000001"));
    }

    /** A form of two fields, name and phone, sends the phone under the phone's type. */
    @Test
    public void twoFieldFormSendsPhoneType() {
        login(2);
        JsonObject twoFields = Store.find("communityActivities", 2).deepCopy();
        twoFields.addProperty("id", 3);
        twoFields.add("inputTypeList", new JsonParser().parse("[{\"typeId\": 1, \"typeName\": \"姓名\"}, {\"typeId\": 3, \"typeName\": \"电话\"}]"));
        Store.insert("communityActivities", twoFields);
        final MostPraiseEnteredActivity entered = start(MostPraiseEnteredActivity.class, routed(12, "3"));
        final TextView count = (TextView) entered.findViewById(R.id.tv_ed_enterednumber);
        waitFor(() -> "0".equals(count.getText().toString()));
        entered.findViewById(R.id.tv_ienterd).performClick();
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) form.findViewById(R.id.et_username)).setText("老李");
        ((RadioButton) form.findViewById(R.id.rb_man)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_userphone)).setText("13800000002");
        form.findViewById(R.id.tv_entered_pop_commit).performClick();
        waitFor(() -> "1".equals(count.getText().toString()));
        String inputs = Store.where("activityRegistrations", "activityId", "3").get(0).get("inputs").toString();
        assertEquals("[{\"inputType\":1,\"inputValue\":\"老李\"},{\"inputType\":3,\"inputValue\":\"13800000002\"}]", inputs);
    }
}
