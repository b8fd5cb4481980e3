package com.evrator.baidaitravel.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;

import stubserver.Store;

/** Helpers of the community tests: the content router's intents, login and list rows. */
abstract class CommunityTestBase extends AppTestBase {

    @After
    public void logout() {
        SharedPreferenceHelper.loginOut();
    }

    /** The intent the city home's content router builds for the target type (7 post, 8 long article, 10 talk...) and id. */
    static Intent routed(int targetType, String id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NationDestinationClickModel click = new NationDestinationClickModel(host);
        click.setTargetValue(id);
        click.onClick(targetType);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The post the router opens for the target type (7 post, 9 video) and id, once its counts showed. */
    static CommunityShareDetailActivity openPost(int target, String id) {
        CommunityShareDetailActivity post = start(CommunityShareDetailActivity.class, routed(target, id));
        final View bar = post.findViewById(R.id.praise_comment_view);
        waitFor(() -> ((TextView) bar.findViewById(R.id.praise)).getText().length() > 0);
        return post;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs the member in the way a login leaves it: token, id, nickname and photo stored. */
    static void login(long memberId) {
        JsonObject member = Store.find("members", memberId);
        SharedPreferenceHelper.setUserToken(Store.issueToken(member));
        SharedPreferenceHelper.saveUserMemeberId(String.valueOf(memberId));
        SharedPreferenceHelper.saveUserName(Store.str(member, "nickName"));
        SharedPreferenceHelper.saveUserIcon(Store.str(member, "photoUrl"));
    }

    /** Adds count brief posts by the author, older than the seeded ones, to the talks given (or none). */
    static void briefs(int count, long authorId, String talkIds) {
        for (int i = 0; i < count; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("kind", 1);
            p.addProperty("authorId", authorId);
            p.addProperty("text", "补充动态" + i);
            p.addProperty("talkIds", talkIds);
            p.addProperty("timeStamp", 1720000000 + i);
            Store.insert("posts", p);
        }
    }

    /** Scrolls to the end of the list of count rows and waits for the one row of its next page. */
    static void more(final RecyclerView list, final int count) {
        row(list, count - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getItemCount() == count + 1);
    }

    /** Lays the whole list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
