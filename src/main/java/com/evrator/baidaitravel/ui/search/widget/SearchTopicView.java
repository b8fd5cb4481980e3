/*
 * Shows one topic search result. The constructors inflate a layout into this LinearLayout and keep
 * its logo, name, description and location views. setData fills the logo, name and description
 * from a SearchNewTopicBean, and uses an empty image or empty text when a value is missing.
 */
package com.evrator.baidaitravel.ui.search.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.SearchNewTopicBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchTopicView extends LinearLayout {
    private Context mContext;
    private View itemView;
    SimpleDraweeView topicLogo;                     //话题logo
    TextView topicName;                        //话题名字
    TextView topicDesc;                        //话题描述
    TextView location;       //地址

    public SearchTopicView(Context context) {
        super(context);
        init(context);
    }

    public SearchTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout to this view, and the lookups below
        // rely on those ids being in that layout.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.search_new_topics_view, this);
        topicLogo = (SimpleDraweeView) itemView.findViewById(R.id.topic_logo);
        topicName = (TextView) itemView.findViewById(R.id.topic_name);
        topicDesc = (TextView) itemView.findViewById(R.id.topic_desc);
        location = (TextView) itemView.findViewById(R.id.topic_location);

    }

    /**
     * data must not be null. Each field shown here is set on every call, so an empty value clears
     * whatever an earlier bean left behind.
     */
    public void setData(SearchNewTopicBean data){
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            topicLogo.setImageURI(data.getImageUrl());
        }else {
            // Uri.EMPTY replaces any earlier image instead of leaving it in place.
            topicLogo.setImageURI(Uri.EMPTY);
        }


        if (TextUtils.isEmpty(data.getTitle())) {
            topicName.setText("");
        }else {
            topicName.setText(data.getTitle());
        }

        if (TextUtils.isEmpty(data.getIntro())) {
            topicDesc.setText("");

        }else {
            topicDesc.setText(data.getIntro());

        }
    }
}
