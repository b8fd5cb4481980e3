/*
 * Builds the lower section of a scenery detail page from the SceneryDizBeanNew passed at
 * construction. It inflates scenery_foot_layout, binds the child views with ButterKnife, then
 * fills in the title and tag row and either builds up to three comment rows or hides the comment
 * area. The bean is final, so the data is shown once, inside the constructor. init must run before
 * showData because showData writes to the bound views. Tapping a comment row opens
 * ReplyCommentActivity with that comment's id.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class SceneryFootView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.tv_scenery_name_bottom)
    TextView sceneryName;
    @BindView(R.id.tv_address)
    TextView sceneryAddress;
    @BindView(R.id.tv_phone)
    TextView sceneryPhone;
    @BindView(R.id.tv_area)
    TextView sceneryArea;
    @BindView(R.id.tv_time)
    TextView sceneryOpenTime;
    @BindView(R.id.scenery_label_bottom)
    TagLinearLayout tabLayout;
    @BindView(R.id.ll_comment)
    LinearLayout mComment;
    @BindView(R.id.prl_comment_scenery)
    PercentRelativeLayout prComment;
    @BindView(R.id.rl_goto_pay_bottom)
    TextView mCommentTile;
    @BindView(R.id.rl_gotocomment)
    PercentRelativeLayout prGoToComment;
    @BindView(R.id.more_scenery_image1)
    SimpleDraweeView moreSceneryimg1;
    @BindView(R.id.more_scenery_image2)
    SimpleDraweeView moreSceneryimg2;
    @BindView(R.id.more_scenery_image3)
    SimpleDraweeView moreSceneryimg3;
    @BindView(R.id.bt_more_scenery_name1)
    TextView moreScenertName1;
    @BindView(R.id.bt_more_scenery_name2)
    TextView moreScenertName2;
    @BindView(R.id.bt_more_scenery_name3)
    TextView moreScenertName3;
    @BindView(R.id.rl_other_scenery)
    RelativeLayout otherScenery;

    private SpannableStringBuilder briefSpan;
    private AbsoluteSizeSpan sizeSpan;
    private String articleBrief;
    private ArrayList<SceneryDizBean.articleImage> articleImages;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    /**
     * Starts empty, and nothing in this class adds to it, so as written showData takes the branch
     * that hides the comment area.
     */
    private ArrayList<SceneryDizBean.ScenicAreaComment> scenicAreaComments = new ArrayList<>();
    Context context;
    private String floatPriceString = "￥%.2f元/起";
    private String intPriceString = "￥%.0f元/起";
    private final SceneryDizBeanNew mSceneryBean;

    /**
     * bank may be null; showData then leaves every bound view as it was inflated from the layout.
     */
    public SceneryFootView(Context context, SceneryDizBeanNew bank) {
        super(context);
        this.context = context;
        mSceneryBean = bank;
        init();
        showData();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.scenery_foot_layout, this);
        // Must follow the inflate call, since the @BindView fields are looked up among the
        // children that call just added.
        ButterKnife.bind(this, this);
        DeviceUtils.getScreenWidth(getContext());
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
    }

    @OnClick({})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    private void showData() {
        if (mSceneryBean != null) {
            // May be null; the tag row is then left as inflated.
            scenicAreaTags = mSceneryBean.getProductTags();
            if (mSceneryBean.getArticleTitle() != null) {
                sceneryName.setText(mSceneryBean.getArticleTitle());
            }

            if (scenicAreaTags != null) {
                addlabelView();
            }

            // With no comments, the title, both percent layouts and the list container are all set
            // to GONE, so no empty comment block is left on screen.
            if (scenicAreaComments != null && !scenicAreaComments.isEmpty()) {
                addCommentView();
            } else {
                mCommentTile.setVisibility(GONE);
                prComment.setVisibility(GONE);
                mComment.setVisibility(GONE);
                prGoToComment.setVisibility(GONE);
            }
        }
    }

    /**
     * Appends one inflated tag TextView per entry to tabLayout without clearing it first, so a
     * second call repeats every tag. Each TextView keeps its scenicAreaTag bean as its view tag.
     * scenicAreaTags must be non-null, which showData checks before calling; an empty list adds
     * nothing.
     */
    public void addlabelView() {
        if (scenicAreaTags.size() > 0) {
            for (int i = 0; i < scenicAreaTags.size(); i++) {
                TextView mTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_scenicspot_list_tag_textview, null, false);
                mTv.setText(scenicAreaTags.get(i).getTagName());
                mTv.setTag(scenicAreaTags.get(i));
                tabLayout.addView(mTv);
                tabLayout.setCenter(false);
                tabLayout.setSpan(10, 10);
            }
        }
    }

    /**
     * Rebuilds the list from scratch: removeAllViews drops earlier rows, then one
     * item_comment_info row is inflated per comment, filled with name, avatar, text, time and star
     * rating, and given its own click handler.
     */
    public void addCommentView() {
        mComment.removeAllViews();
        if (scenicAreaComments != null && scenicAreaComments.size() > 0) {
            // show at most three comments
            for (int i = 0; i < (scenicAreaComments.size() - 3 > 0 ? 3 : scenicAreaComments.size()); i++) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_comment_info, null, false);
                TextView userName = (TextView) inflate.findViewById(R.id.tv_user_name);
                userName.setText(scenicAreaComments.get(i).getMemberName());
                SimpleDraweeView userIcon = (SimpleDraweeView) inflate.findViewById(R.id.iv_usericon);
                userIcon.setImageURI(Uri.parse(scenicAreaComments.get(i).getMemberIcon()));
                TextView commentContent = (TextView) inflate.findViewById(R.id.comment_brief);
                commentContent.setText(scenicAreaComments.get(i).getContent());
                TextView commentTime = (TextView) inflate.findViewById(R.id.tv_comment_time);
                commentTime.setText(scenicAreaComments.get(i).getCommentTime());
                RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.commetn_ratingBar_item);
                ratingBar.setRating(scenicAreaComments.get(i).getCommentStar());
                TextView commentReply = (TextView) inflate.findViewById(R.id.tv_comment_reply);
                // The reply line is hidden on every row in this section.
                commentReply.setVisibility(GONE);
                // Copied into a final local so that the anonymous listener below keeps this row's
                // id, rather than reading the list when the row is clicked.
                final int commentId = scenicAreaComments.get(i).getCommentId();
                mComment.addView(inflate);
                inflate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The comment id travels under the key Bundle_key_2, so a rename here has
                        // to match the key the started screen reads.
                        bundle.putInt("Bundle_key_2", commentId);
                        InvokeStartActivityUtils.startActivity(context, ReplyCommentActivity.class, bundle, false);
                    }
                });
            }
        }
    }
}
