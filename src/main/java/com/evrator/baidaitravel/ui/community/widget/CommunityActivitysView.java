/*
 * List item view for a community activity that fills itself from a CommunityActivitysItemBean. For
 * the topic type it shows a topic title, counts and up to five overlapping participant avatars,
 * and its attend button opens the topic screen. For any other type it shows a plain title and
 * description. setData must be called before the attend button is used, since the click handler
 * reads the stored bean.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommunityActivitysView extends LinearLayout {
    /**
     * Type value that selects the topic layout and enables the attend button.
     */
    public static final int TOPIC = 2;

    private View view;
    private Context mContext;

    private CommunityActivitysItemBean bean;

    private RelativeLayout itemContainer;
    private SimpleDraweeView activitysLogo;
    private TextView topicTagView;
    private LinearLayout topicContainer;
    private TextView topicTitleView;
    private TextView contentCountView;
    private TextView attendCountView;
    private LinearLayout attendContainerView;
    private Button attendBtn;
    private LinearLayout infoContainerView;
    private TextView activitysTitleView;
    private TextView activitysdiscribeView;

    public CommunityActivitysView(Context context) {
        super(context);
        init(context);
    }

    public CommunityActivitysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityActivitysView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Every constructor calls this. The layout is inflated straight into this LinearLayout, so the
     * widgets found here are its children.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.community_activitys_view, this);
        itemContainer = (RelativeLayout) view.findViewById(R.id.item_container);
        activitysLogo = (SimpleDraweeView) view.findViewById(R.id.activitys_logo);
        topicTagView = (TextView) view.findViewById(R.id.topic_tag);
        topicContainer = (LinearLayout) view.findViewById(R.id.topic_container);
        topicTitleView = (TextView) view.findViewById(R.id.topic_title);
        contentCountView = (TextView) view.findViewById(R.id.topic_content);
        attendCountView = (TextView) view.findViewById(R.id.topic_attend);
        attendContainerView = (LinearLayout) view.findViewById(R.id.attend_persion_container);
        attendBtn = (Button) view.findViewById(R.id.attend_btn);
        infoContainerView = (LinearLayout) view.findViewById(R.id.activitys_info_container);
        activitysTitleView = (TextView) view.findViewById(R.id.activitys_title);
        activitysdiscribeView = (TextView) view.findViewById(R.id.activitys_describe);

        // Only topic items react; the activity id is passed as "talk_id" to the topic screen. For
        // other types the click is ignored.
        attendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getType() == TOPIC) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("talk_id", bean.getActivityId());
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseTopicActivity.class, bundle, false);

                }
            }
        });
    }

    public void setData(CommunityActivitysItemBean bean) {
        this.bean = bean;
        // An empty picture URL still clears the image with Uri.EMPTY, so a reused view does not
        // keep a previous item's logo.
        if (!TextUtils.isEmpty(bean.getActivityPicture())) {
            activitysLogo.setImageURI(bean.getActivityPicture());
        } else {
            activitysLogo.setImageURI(Uri.EMPTY);
        }
        if (bean.getType() == TOPIC) {
            topicTagView.setVisibility(VISIBLE);
            topicContainer.setVisibility(VISIBLE);
            infoContainerView.setVisibility(GONE);

            topicTitleView.setText("#" + bean.getActivityName() + "#");
            contentCountView.setText(String.valueOf(bean.getPartContentCount()) + "个内容");
            attendCountView.setText(String.valueOf(bean.getPartPersonCount()) + "人参与了话题");

            // Icons arrive as one comma-separated string of image URIs; an empty string hides the
            // avatar row.
            if (!TextUtils.isEmpty(bean.getIcons())) {
                String[] iconArray = bean.getIcons().split(",");
                // String.split never returns null, but a string such as "," splits into zero
                // entries, so the row is hidden then.
                if (iconArray != null && iconArray.length > 0) {
                    attendContainerView.setVisibility(VISIBLE);
                    // Old avatars are removed first, so calling setData again on a reused view
                    // does not stack rows.
                    attendContainerView.removeAllViews();
                    LinearLayout.LayoutParams layoutParams;
                    // At most the first five entries are read, and empty entries are skipped, so
                    // "a,,b" adds two avatars.
                    for (int i = 0; i < iconArray.length && i < 5; i++) {
                        if (!TextUtils.isEmpty(iconArray[i])) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.community_activitys_attend_persion, null);
                            SimpleDraweeView iconView = (SimpleDraweeView) view.findViewById(R.id.master_icon);
                            iconView.setImageURI(iconArray[i]);
                            attendContainerView.addView(view);
                            // addView without parameters gives the child LinearLayout parameters,
                            // which makes this cast valid. Every avatar after index zero gets a
                            // negative left margin so it overlaps the one before.
                            layoutParams = (LayoutParams) view.getLayoutParams();
                            if (i != 0) {
                                layoutParams.leftMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.margin_chat_activity);
                            } else {
                                layoutParams.leftMargin = 0;
                            }
                            view.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    attendContainerView.setVisibility(GONE);
                }
            } else {
                attendContainerView.setVisibility(GONE);
            }
        } else {
            // Non-topic items hide the topic parts and show only the name and description.
            topicTagView.setVisibility(GONE);
            topicContainer.setVisibility(GONE);
            infoContainerView.setVisibility(VISIBLE);

            activitysTitleView.setText(bean.getActivityName());
            activitysdiscribeView.setText(bean.getActivityDesc());
        }
    }

}
