/*
 * Builds the preview text of a post. Topics with a positive talk id are written as #name# markers
 * in front of the content and made clickable toward MostPraiseTopicActivity, each carrying its own
 * id. The TextView is hidden when the text it was given is empty.
 */
package com.evrator.baidaitravel.ui.community.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.ui.community.bean.CommunityShareTopicBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityTalkAndContentUtils {

    public static void setContentDesc(Context context, TextView tvBrief, List<CommunityShareTopicBean> topicList, String content) {
        List<Integer> activityIDList = new ArrayList<Integer>();//话题ID
        StringBuffer strBuffer = new StringBuffer();
        if (topicList != null && !topicList.isEmpty()) {
            int allTopicSize = topicList.size();
            for (int i = 0; i < allTopicSize; i++) {
                // A topic with an id of 0 or below adds only a space and no id. That keeps
                // activityIDList in the same order as the markers TextViewChangeUtil will match.
                // For example, topics (3,"A"), (0,"B"), (5,"C") give "#A#， #C# " and ids [3,5].
                if (topicList.get(i).getTalkId() > 0) {
                    strBuffer.append("#");
                    strBuffer.append(topicList.get(i).getTalkName());
                    strBuffer.append("#");
                    if (i == (allTopicSize - 1)) {
                        strBuffer.append(" ");//最后一个话题，多加一个空格分开文字
                    } else {
                        strBuffer.append("，");//每个话题加逗号分开
                    }
                    activityIDList.add(topicList.get(i).getTalkId());
                }else{
                    strBuffer.append(" ");
                }
            }
            // If only spaces were added, no topic qualified, and the raw content is shown
            // unstyled. Otherwise half-width '#' is removed from the content, so it adds no '#'
            // pairs after the topic markers.
            if(!TextUtils.isEmpty(strBuffer.toString().trim())){
                strBuffer.append(content.replaceAll("#", ""));
                tvBrief.setText(TextViewChangeUtil.getTextViewChangeToActivity(context, strBuffer.toString().trim(), tvBrief, MostPraiseTopicActivity.class, activityIDList));
            }else{
                strBuffer.append(content);
                tvBrief.setText(strBuffer.toString());
            }
        } else {
            strBuffer.append(content);
            tvBrief.setText(strBuffer.toString());
        }

        // The check runs on the built text, so empty content with no qualifying topic hides the
        // view.
        if (!TextUtils.isEmpty(strBuffer.toString())) {
            tvBrief.setVisibility(View.VISIBLE);
        } else {
            tvBrief.setVisibility(View.GONE);
        }
    }
}
