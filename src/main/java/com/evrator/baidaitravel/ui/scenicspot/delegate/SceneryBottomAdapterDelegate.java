/*
 * Renders the footer section of a scenic spot detail list and connects its click targets to other
 * screens. As one delegate of an adapter-delegates RecyclerView adapter, it claims every item that
 * is a SceneryBottomBean and inflates the footer layout once per holder. On each bind it fills the
 * name, address, contact, tag, sub product and comment views from that bean. Tags and comments are
 * copied into delegate fields during the bind and then read by addlabelView and addCommentView, so
 * those helpers must run after the fields are set. Click handlers build a Bundle with fixed keys
 * and open other activities through InvokeStartActivityUtils.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.comment.activity.CommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryBottomBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.TagScenicActivity;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.WonderScenicActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves every footer row. The fields below are overwritten on each bind, so they
 * describe only the most recently bound bean.
 */
public class SceneryBottomAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    /**
     * Tags of the last bound bean, set in onBindViewHolder and read by addlabelView. The value may
     * be null, in which case the tag row is not rebuilt.
     */
    private List<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;

    private Context mContext;
    LayoutInflater inflater;
    /**
     * Product id of the last bound bean. Click handlers read it when the click happens, not when
     * they are attached, so they see the value from the latest bind.
     */
    private int productId;


    /**
     * Starts as an empty list but is replaced on each bind by the bean's comments, which may be
     * null. addCommentView checks for both null and empty.
     */
    private ArrayList<SceneryDizBeanNew.ScenicAreaComment> scenicAreaComments = new ArrayList<>();

    /**
     * The hosting activity. Comment rows use it to fetch the article id when a row is clicked.
     */
    private final NewScenerysDetailActivityTest newScenerysDetailActivityTest;
    private AbsoluteSizeSpan sizeSpan;


    /**
     * The activity must be a NewScenerysDetailActivityTest, or the cast throws ClassCastException
     * at construction. Its inflater and context are kept for inflating rows and starting
     * activities.
     */
    public SceneryBottomAdapterDelegate(Activity newActionActivity) {
        this.inflater = newActionActivity.getLayoutInflater();
        this.mContext = newActionActivity;
        this.newScenerysDetailActivityTest = (NewScenerysDetailActivityTest) newActionActivity;
    }

    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        // Matching on the runtime type is what makes the cast in onBindViewHolder hold, since the
        // adapter binds a position only with the delegate that claimed it.
        return items.get(position) instanceof SceneryBottomBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the root take layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        return new AdvertisementViewHolder(inflater.inflate(R.layout.scenery_foot_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ISceneryBean> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having chosen this delegate for the position.
        AdvertisementViewHolder viewHolder = (AdvertisementViewHolder) holder;
        final SceneryBottomBean mSceneryBean = (SceneryBottomBean) items.get(position);

        if (null != mSceneryBean) {

            // These assignments must come before addlabelView and addCommentView, which read the
            // fields instead of taking the bean.
            scenicAreaTags = mSceneryBean.getProductTags();

            productId = mSceneryBean.getProductId();

            scenicAreaComments = mSceneryBean.getComments();
            // Address and name are set directly, without the hide-when-empty rule used for the
            // phone and area rows.
            viewHolder.sceneryAddress.setText(mSceneryBean.getAddress());
            viewHolder.sceneryName.setText(mSceneryBean.getArticleTitle());
            // An empty or null phone hides the row; a non-empty phone shows it again.
            if (!TextUtils.isEmpty(mSceneryBean.getPhone())) {
                viewHolder.sceneryPhone.setText(mSceneryBean.getPhone());
                viewHolder.sceneryPhone.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sceneryPhone.setVisibility(View.GONE);
            }
            // The area row follows the same rule as the phone row: it is hidden when empty, and
            // shown and filled otherwise.
            if (!TextUtils.isEmpty(mSceneryBean.getBelongPointName())) {
                viewHolder.sceneryArea.setText(mSceneryBean.getBelongPointName());
                viewHolder.sceneryArea.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sceneryArea.setVisibility(View.GONE);
            }
            viewHolder.sceneryOpenTime.setText(mSceneryBean.getOpenDate());

            // Fewer than three sub products hides the whole strip. Otherwise exactly indices 0 to
            // 2 are shown, and any entries beyond the third are not shown.
            if (mSceneryBean.getSubProducts() == null ||
                    mSceneryBean.getSubProducts().size() < 3) {
                viewHolder.otherScenery.setVisibility(View.GONE);
            } else {
                // Each picture string is parsed into a Uri for its drawee view. Slot n takes its
                // picture and title from index n minus 1.
                viewHolder.otherScenery.setVisibility(View.VISIBLE);
                //场景图
                viewHolder.moreSceneryimg1.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(0).getPicture()));
                viewHolder.moreScenertName1.setText(mSceneryBean.getSubProducts().get(0).getTitle());
                viewHolder.moreSceneryimg2.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(1).getPicture()));
                viewHolder.moreScenertName2.setText(mSceneryBean.getSubProducts().get(1).getTitle());
                viewHolder.moreSceneryimg3.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(2).getPicture()));
                viewHolder.moreScenertName3.setText(mSceneryBean.getSubProducts().get(2).getTitle());

            }

             /*风景 标签*/
            if (null != scenicAreaTags) {
                addlabelView(viewHolder);
            }


            // With at least one comment, the whole comment block is made visible before the rows
            // are built. The more link appears only when there are more comments than the three
            // rows addCommentView draws. For example, five comments give three rows plus the link,
            // while three comments give three rows and no link.
            if (scenicAreaComments != null && scenicAreaComments.size() > 0) {
                viewHolder.rlCommentNo.setVisibility(View.GONE);
                viewHolder.mCommentTile.setVisibility(View.VISIBLE);
                viewHolder.prComment.setVisibility(View.VISIBLE);
                viewHolder.mComment.setVisibility(View.VISIBLE);
                viewHolder.prGoToComment.setVisibility(View.VISIBLE);
                viewHolder.mCommentWrite.setVisibility(View.VISIBLE);
                addCommentView(viewHolder);
                if (scenicAreaComments.size() > 3) {
                    viewHolder.commentMore.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.commentMore.setVisibility(View.GONE);
                }

            } else {

                // In the empty case the comment rows are cleared and only these two views change
                // visibility; the comment section views keep whatever visibility they had.
                addCommentView(viewHolder);
                viewHolder.rlCommentNo.setVisibility(View.VISIBLE);
                viewHolder.commentMore.setVisibility(View.GONE);
            }

            //设置头像
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getExpertIcon())) {
                viewHolder.mineIconImage.setImageURI(SharedPreferenceHelper.getUserInfo().getExpertIcon());
            } else {
                if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getPhotoUrl())) {
                    viewHolder.mineIconImage.setImageURI(SharedPreferenceHelper.getUserInfo().getPhotoUrl());
                } else {
                    viewHolder.mineIconImage.setImageURI(Uri.EMPTY);
                }
            }
        }

        /*地址可点击*/
        viewHolder.sceneryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // productId + "" turns the int into its decimal string, for example 42 becomes
                // "42".
                bundle.putString("Bundle_key_1", productId + "");
                bundle.putString("Bundle_key_2", "17");
                bundle.putString("Bundle_key_3", "scenicSpot");
                InvokeStartActivityUtils.startActivityForMap(mContext, bundle, false);
            }
        });
        /*点击打电话*/
        viewHolder.sceneryPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears on every click, while the dialer opens only for a non-empty
                // number other than the literal 暂无. ACTION_DIAL puts the number into the dialer
                // without placing the call.
                ToastUtil.showNormalLongToast(mContext.getString(R.string.dial_telephone));
                if (!TextUtils.isEmpty(mSceneryBean.getPhone()) && !"暂无".equals(mSceneryBean.getPhone())) {
                    Intent callInent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSceneryBean.getPhone()));
                    mContext.startActivity(callInent);
                }
            }
        });
        /*更多评论*/
        viewHolder.commentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The comment list screen is keyed by the article id, with the title passed
                // alongside.
                bundle.putInt("Bundle_key_1", mSceneryBean.getArticleId());
                bundle.putString("Bundle_key_2", mSceneryBean.getArticleTitle());
                InvokeStartActivityUtils.startActivity(mContext, CommentActivity.class, bundle, false);
            }
        });
        /*点写评论*/
        viewHolder.mCommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens unless LoginUtils.isLoginByToken returns true for this context.
                if (LoginUtils.isLoginByToken(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Bundle_key_1", mSceneryBean.getArticleId());
                    bundle.putString("Bundle_key_2", mSceneryBean.getArticleTitle());
                    bundle.putString("Bundle_key_5", "scenicSpot");
                    InvokeStartActivityUtils.startActivity(mContext, WriteCommentActivity.class, bundle, false);
                }
            }
        });
        /*发现精彩 更多*/
        viewHolder.sceneryDizMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Here the product id goes in as an int under Bundle_key_3, unlike the address
                // click, which sends it as a string under Bundle_key_1.
                bundle.putInt("Bundle_key_3", productId);
                InvokeStartActivityUtils.startActivity(mContext, WonderScenicActivity.class, bundle, false);

            }
        });
        /*发现精彩 详情*/
        viewHolder.moreSceneryimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The three image handlers differ only in the index they read from getSubProducts
                // at click time. The strip they sit in is shown only when the bean held at least
                // three sub products, and a view set to GONE receives no clicks.
                bundle.putInt("article_diz_articleid", mSceneryBean.getSubProducts().get(0).getArticleId());
                InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);

            }
        });
        viewHolder.moreSceneryimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("article_diz_articleid", mSceneryBean.getSubProducts().get(1).getArticleId());
                InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);

            }
        });
        viewHolder.moreSceneryimg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("article_diz_articleid", mSceneryBean.getSubProducts().get(2).getArticleId());
                InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);

            }
        });

        viewHolder.destinationFragmentFunctionScenicspot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the stay, shopping and food handlers, which store the bean's coordinates
                // in preferences, this handler clears both stored values. It still passes the
                // bean's coordinates in the bundle.
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "scenicSpot");
                bundle.putString("Bundle_key_2", "4");
                bundle.putString("module_location_longitude_key", mSceneryBean.getLongitude());
                bundle.putString("module_location_latitude_key", mSceneryBean.getLatitude());
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);

            }
        });
        viewHolder.destinationFragmentFunctionStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are saved in preferences and also passed in the bundle.
                // Bundle_key_1 is the only value that differs between this handler and the
                // shopping and food ones.
                SharedPreferenceHelper.setModuleLatitudeKey(mSceneryBean.getLatitude());
                SharedPreferenceHelper.setModuleLongitudeKey(mSceneryBean.getLongitude());
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "hotel");
                bundle.putString("Bundle_key_2", "4");
                bundle.putString("module_location_longitude_key", mSceneryBean.getLongitude());
                bundle.putString("module_location_latitude_key", mSceneryBean.getLatitude());
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);

            }
        });
        viewHolder.destinationFragmentFunctionShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceHelper.setModuleLatitudeKey(mSceneryBean.getLatitude());
                SharedPreferenceHelper.setModuleLongitudeKey(mSceneryBean.getLongitude());
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "shop");
                bundle.putString("Bundle_key_2", "4");
                bundle.putString("module_location_longitude_key", mSceneryBean.getLongitude());
                bundle.putString("module_location_latitude_key", mSceneryBean.getLatitude());
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);

            }
        });
        viewHolder.destinationFragmentFunctionFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceHelper.setModuleLatitudeKey(mSceneryBean.getLatitude());
                SharedPreferenceHelper.setModuleLongitudeKey(mSceneryBean.getLongitude());
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_2", "4");
                bundle.putString("module_location_longitude_key", mSceneryBean.getLongitude());
                bundle.putString("module_location_latitude_key", mSceneryBean.getLatitude());
                bundle.putString("Bundle_key_1", "dish");
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
            }
        });
        viewHolder.destinationFragmentFunctionWanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler passes only Bundle_key_1 and leaves the stored coordinates
                // unchanged.
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "activity");
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);

            }
        });
        viewHolder.destinationFragmentFunctionTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is built for this button, and null is passed in its place.
                InvokeStartActivityUtils.startActivity(mContext, TravelRecommendActivity.class, null, false);
            }
        });


    }

    /**
     * Rebuilds the tag row from scenicAreaTags, and the caller must already have checked that list
     * for null. Existing children are removed first so that a recycled holder shows only the
     * current tags. An empty list returns without clearing them.
     */
    public void addlabelView(AdvertisementViewHolder viewHolder) {
        if (scenicAreaTags.size() > 0) {
            if (viewHolder.tabLayout.getChildCount() > 0) {
                viewHolder.tabLayout.removeAllViews();
            }
            for (int i = 0; i < scenicAreaTags.size(); i++) {
                // One TextView is inflated per tag. Each tag object is stored on its view with
                // setTag, so the listener reads the tag back from the clicked view instead of
                // capturing the loop index.
                TextView labelsTV = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_scenicspot_list_tag_textview, null, false);
                labelsTV.setText(scenicAreaTags.get(i).getTagName());
                labelsTV.setTag(scenicAreaTags.get(i));
                viewHolder.tabLayout.addView(labelsTV);
                viewHolder.tabLayout.setCenter(false);
                viewHolder.tabLayout.setSpan(10, 10);
                labelsTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SceneryDizBeanNew.scenicAreaTag scenicAreaTag = (SceneryDizBeanNew.scenicAreaTag) v.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putString("Bundle_key_2", "scenicSpot");
                        // The product id comes from the latest bind and is read at click time,
                        // while the tag id and name come from the clicked view.
                        bundle.putInt("Bundle_key_3", productId);
                        LogUtils.LOGE("scenicAreaTag.getTagId()" + scenicAreaTag.getTagId());
                        bundle.putInt("Bundle_key_1", scenicAreaTag.getTagId());
                        bundle.putString("Bundle_key_4", scenicAreaTag.getTagName());
                        InvokeStartActivityUtils.startActivity(mContext, TagScenicActivity.class, bundle, false);
                    }
                });
            }
        }
    }


    /**
     * Removes every comment row, then inflates one row for each of the first num comments if any
     * exist. Call it on every bind, with comments or without, so that rows from an earlier bean
     * are cleared.
     */
    public void addCommentView(AdvertisementViewHolder viewHolder) {
        viewHolder.mComment.removeAllViews();
        if (scenicAreaComments != null && scenicAreaComments.size() > 0) {

            // at most three comments are shown
            int num = (3 - scenicAreaComments.size() <= 0) ? 3 : scenicAreaComments.size();
            // For example, five comments give num 3 and rows for indices 0 to 2, and two comments
            // give num 2 and rows for indices 0 and 1.
            for (int i = 0; i < (num); i++) {
                // Each row is inflated with a null parent, so its root does not take layout params
                // from mComment. A row is added to mComment only after it is filled.
                View commentView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_info, null, false);
                final TextView tvCommentInfo = (TextView) commentView.findViewById(R.id.tv_user_name);
                tvCommentInfo.setText(scenicAreaComments.get(i).getMemberName());
                SimpleDraweeView ivUsericon = (SimpleDraweeView) commentView.findViewById(R.id.iv_usericon);
                // An empty or null icon sets Uri.EMPTY rather than parsing the value.
                if (!TextUtils.isEmpty(scenicAreaComments.get(i).getMemberIcon())) {
                    ivUsericon.setImageURI(Uri.parse(scenicAreaComments.get(i).getMemberIcon()));
                } else {
                    ivUsericon.setImageURI(Uri.EMPTY);
                }
                TextView tvCommentBrief = (TextView) commentView.findViewById(R.id
                        .comment_brief);
                tvCommentBrief.setText(scenicAreaComments.get(i).getContent());
                TextView tvCommentTime = (TextView) commentView.findViewById(R.id.tv_comment_time);
                tvCommentTime.setText(scenicAreaComments.get(i).getCommentTime());
                RatingBar ratingBar = (RatingBar) commentView.findViewById(R.id.commetn_ratingBar_item);
                ratingBar.setRating(scenicAreaComments.get(i).getCommentStar());
                TextView tv_comment_reply = (TextView) commentView.findViewById(R.id
                        .tv_comment_reply);

                // The reply label depends on the count. Zero or less shows the plain label, 1 to
                // 99 show the count and a space, for example 7 gives "7 回复", and 100 or more shows
                // "99+回复".
                if (scenicAreaComments.get(i).getReplyCount() > 0) {
                    if (scenicAreaComments.get(i).getReplyCount() < 100) {
                        tv_comment_reply.setText(scenicAreaComments.get(i).getReplyCount() + " 回复");
                    } else {
                        tv_comment_reply.setText("99+回复");
                    }
                } else {
                    tv_comment_reply.setText("回复");
                }

                View bottom_line = commentView.findViewById(R.id.bottom_line);
                // The last row drawn has its divider line hidden.
                if ((i == num - 1) || (i == 2)) {
                    bottom_line.setVisibility(View.GONE);
                }
                //用户名
                final String commentName = scenicAreaComments.get(i).getMemberName();
                final int commentId = scenicAreaComments.get(i).getCommentId();
                viewHolder.mComment.addView(commentView);
                commentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replying needs a login. The article id comes from the host activity at
                        // click time, and the comment id and member name come from this row, along
                        // with an empty reply id and true under Bundle_key_3.
                        if (LoginUtils.isLoginByToken(mContext)) {
                            Bundle bundle = new Bundle();
                            //文章ID
                            bundle.putInt("Bundle_key_1", newScenerysDetailActivityTest.getArticleId());
                            //评论ID
                            bundle.putInt("Bundle_key_2", commentId);
                            //回复评论标示
                            bundle.putBoolean("Bundle_key_3", true);
                            //回复评论ID
                            bundle.putString("replycommentreplyid", "");
                            //回复评论的用户名
                            bundle.putString("replycommentreplyname", commentName);
                            InvokeStartActivityUtils.startActivity(mContext, ReplyCommentActivity.class, bundle, false);
                        }
                    }
                });
            }
        }
    }


    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        /*景点名字*/
        @BindView(R.id.tv_scenery_name_bottom)
        TextView sceneryName;
        /*景点地址*/
        @BindView(R.id.tv_address)
        TextView sceneryAddress;
        /*电话*/
        @BindView(R.id.tv_phone)
        TextView sceneryPhone;
        /*所属区域*/
        @BindView(R.id.tv_area)
        TextView sceneryArea;
        /*景点开放时间*/
        @BindView(R.id.tv_time)
        TextView sceneryOpenTime;
        /*标签*/
        @BindView(R.id.scenery_label_bottom)
        TagLinearLayout tabLayout;

        /**
         * 评论列表
         */
        @BindView(R.id.ll_comment)
        LinearLayout mComment;
        @BindView(R.id.prl_comment_scenery)
        PercentRelativeLayout prComment;
        @BindView(R.id.rl_goto_pay_bottom)
        TextView mCommentTile;//评论标题

        @BindView(R.id.rl_gotocomment)
        PercentRelativeLayout prGoToComment;
        @BindView(R.id.comment_edit)
        TextView mCommentWrite;

        /*景点图片1*/
        @BindView(R.id.more_scenery_image1)
        SimpleDraweeView moreSceneryimg1;
        /*景点图片2*/
        @BindView(R.id.more_scenery_image2)
        SimpleDraweeView moreSceneryimg2;
        /*景点图片3*/
        @BindView(R.id.more_scenery_image3)
        SimpleDraweeView moreSceneryimg3;

        /*bt 景点名称1*/
        @BindView(R.id.bt_more_scenery_name1)
        TextView moreScenertName1;
        /*bt 景点名称2*/
        @BindView(R.id.bt_more_scenery_name2)
        TextView moreScenertName2;
        /*bt 景点名称3*/
        @BindView(R.id.bt_more_scenery_name3)
        TextView moreScenertName3;

        /*另外1-3张*/
        @BindView(R.id.rl_other_scenery)
        RelativeLayout otherScenery;

        @BindView(R.id.tv_more_gap01)
        TextView commentMore01;
        @BindView(R.id.bt_gotocomment)
        TextView commentMore;
        @BindView(R.id.bt_gotoscenery)
        TextView sceneryDizMore;

        private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;

        private ArrayList<SceneryDizBean.ScenicAreaComment> scenicAreaComments = new ArrayList<>();
        private ArrayList<SceneryDizBean.articleImage> articleImages;

        @BindView(R.id.destination_fragment_function_jindian)
        TextView destinationFragmentFunctionScenicspot;
        @BindView(R.id.destination_fragment_function_zhusu)
        TextView destinationFragmentFunctionStay;
        @BindView(R.id.destination_fragment_function_meishi)
        TextView destinationFragmentFunctionFood;
        @BindView(R.id.destination_fragment_function_gouwu)
        TextView destinationFragmentFunctionShopping;
        @BindView(R.id.destination_fragment_function_wanle)
        TextView destinationFragmentFunctionWanle;
        @BindView(R.id.destination_fragment_function_xianlu)
        TextView destinationFragmentFunctionTraffic;

        @BindView(R.id.view04)
        TextView view04;
        @BindView(R.id.view03)
        TextView view03;

        @BindView(R.id.rl_comment_no)
        RelativeLayout rlCommentNo;

        @BindView(R.id.mine_icon_image)
        SimpleDraweeView mineIconImage;


        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every bound field is set before the delegate's
            // first onBindViewHolder on this holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
