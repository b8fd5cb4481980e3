package com.evrator.baidaitravel.ui.community.mostpraises.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityVotQuestion;

import java.util.List;

/**
 * 投票选项: one single-choice row per option, showing its name and its vote count.
 */
public class VotActivityAdapter extends BaseMyAdapter<ActivityVotQuestion> {

    private LayoutInflater mInflater;

    public VotActivityAdapter(Context context, List<ActivityVotQuestion> questions) {
        super(context, questions);
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        ActivityVotQuestion question = getDatas().get(position);
        ((TextView) convertView).setText(question.getOptionName() + "  (" + question.getPartCount() + ")");
        return convertView;
    }
}
