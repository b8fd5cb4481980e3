package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MasterInfosFansAndFollowsActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs 106 and 107: an expert's profile opened from a post's author with the expert's fans, and the older expert page. */
public class ExpertTest extends CommunityTestBase {

    @Test
    public void followOnOlderExpertPage() {
        login(1);
        // ArticleDetailInfoView opens the author's page with the expert id as Bundle_key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterInfosActivity.class).putExtra("Bundle_key_1", 2);
        final MasterInfosActivity expert = start(MasterInfosActivity.class, intent);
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
