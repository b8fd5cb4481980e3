/*
 * Binds a timeline of community posts. Each row shows a month label and a day-and-time text
 * derived from the post's timestamp in seconds, a praise count and state, a location title, and a
 * cover image chosen by the post type. The month label is visible only on the first row of each
 * year-month, found by comparing a row's date with the item before it. Every clickable view
 * carries its position as a tag. Image taps go to skip_to_img_viewpager, which packs picture URLs
 * into a Bundle and starts BaseViewPagerActivity, while praise, share and row taps are forwarded
 * to MyNewFootTripOncallback.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyNewFootTripRecyclerViewAdapter extends BaseRecyclerAdapter<CommunityContentItemBean>
        implements View.OnClickListener {
    /**
     * Used for inflating rows, fetching drawables, loading images and starting the picture viewer.
     */
    private Context mContext;
    /**
     * Must be set through the setter before any praise, share or row tap, because onClick calls it
     * without a null check.
     */
    public MyNewFootTripOncallback myNewFootTripOncallback;
    /**
     * Holds the month string of the most recently bound dated row.
     */
    private String month;


    public MyNewFootTripRecyclerViewAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setMyNewFootTripOncallback(MyNewFootTripOncallback myNewFootTripOncallback) {
        this.myNewFootTripOncallback = myNewFootTripOncallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_new_foottrip_item, parent, false);
        return new MyNewFootTripRecyclerView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyNewFootTripRecyclerView recyclerView = (MyNewFootTripRecyclerView) holder;
        CommunityContentItemBean communityContentItemBean = mItems.get(position);
        // Listeners and position tags are set on every bind so that recycled views always report
        // their current position to onClick.
        recyclerView.tv_my_foottrip_item_zan.setOnClickListener(this);
        recyclerView.tv_my_foottrip_item_share.setOnClickListener(this);
        recyclerView.ll_my_foottrip_item_parent.setOnClickListener(this);
        recyclerView.iv_my_new_footrip_item_include_bg.setOnClickListener(this);
        recyclerView.iv_my_new_footrip_item_include_bg.setTag(position);
        recyclerView.tv_my_foottrip_item_share.setTag(position);
        recyclerView.tv_my_foottrip_item_zan.setTag(position);
        recyclerView.ll_my_foottrip_item_parent.setTag(position);
        recyclerView.ll_my_foottrip_item_right_bottom_img.setOnClickListener(this);
        recyclerView.ll_my_foottrip_item_right_bottom_img.setTag(position);
        // A missing item or content, or a zero timestamp, takes the else branch, which hides the
        // month label and clears the date text.
        if (null != communityContentItemBean && null != communityContentItemBean.getContent() && 0 != communityContentItemBean.getContent().getTimeStamp()) {
            // The seconds timestamp is multiplied by 1000 to get milliseconds. The formatted
            // result is split at the space into date and time, and the date is split at hyphens.
            // For example, a string shaped like Y-MM-DD hh:mm gives daysplit {Y, MM, DD}, so the
            // row shows MM月 and DD日hh:mm.
            String[] date = DateUtils.stampToDateMinDetail(communityContentItemBean.getContent().getTimeStamp() * 1000).split(" ");
            String[] daysplit = date[0].split("-");
            date[1].split(":");
            month = daysplit[1];
            // Reads the previous item's content without the null guard used for the current one,
            // so every earlier item needs content and a timestamp. The label hides only when both
            // year and month match the previous item.
            if (0 != position) {
                String[] date_before = DateUtils.stampToDateMinDetail(getItem(position - 1).getContent().getTimeStamp() * 1000).split(" ");
                String[] daysplit_before = date_before[0].split("-");
                if (daysplit_before[1].equals(daysplit[1]) && daysplit_before[0].equals(daysplit[0])) {
                    // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned
                    // with and without a header.
                    recyclerView.tv_my_foottrip_item_month.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.tv_my_foottrip_item_month.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.tv_my_foottrip_item_month.setVisibility(View.VISIBLE);
            }
            recyclerView.tv_my_foottrip_item_month.setText(daysplit[1] + "月");
            recyclerView.tv_day_to_minute.setText(daysplit[2] + "日" + date[1]);
        } else {
            recyclerView.tv_my_foottrip_item_month.setVisibility(View.INVISIBLE);
            recyclerView.tv_my_foottrip_item_month.setText("");
            recyclerView.tv_day_to_minute.setText("");
        }
        // From here on the content is read without any guard, so every item must have non-null
        // content even when the date branch above skipped it.
        recyclerView.tv_my_foottrip_item_zan.setText(communityContentItemBean.getContent().getPraiseCount() + "");
        // A praise state of 1 shows the praised icon; any other value shows the normal icon.
        // setBounds is required because setCompoundDrawables draws with the bounds as given and
        // does not size the drawable itself.
        if (communityContentItemBean.getContent().getPraiseState() == 1) {
            recyclerView.tv_my_foottrip_item_zan.setSelected(true);
            recyclerView.tv_my_foottrip_item_zan.setEnabled(true);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.community_praised);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            recyclerView.tv_my_foottrip_item_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            recyclerView.tv_my_foottrip_item_zan.setSelected(false);
            recyclerView.tv_my_foottrip_item_zan.setEnabled(true);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.community_praise_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            recyclerView.tv_my_foottrip_item_zan.setCompoundDrawables(drawable, null, null, null);
        }
        // A null or empty title is set to "" so that a recycled row does not keep the previous
        // post's title.
        if (!TextUtils.isEmpty(communityContentItemBean.getContent().getLocationTitle())) {
            recyclerView.tv_my_new_footrip_item_title.setText(communityContentItemBean.getContent().getLocationTitle());
        } else {
            recyclerView.tv_my_new_footrip_item_title.setText("");
        }


        // Type 1 shows the first brief picture with a count badge. Type 2 shows the head picture.
        // Types 3 and 4 show the first brief picture without the badge. An empty picture clears
        // the image. Other types leave the image views as recycled.
        switch (communityContentItemBean.getType()) {
            case 1:
                show_smallImg_size(recyclerView, communityContentItemBean);
                break;
            case 2:
                recyclerView.iv_my_new_footrip_item_include_bg.setVisibility(View.VISIBLE);
                recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(communityContentItemBean.getContent().getHeadPicture())) {
                    HttpImageUtils.loadImg(recyclerView.iv_my_new_footrip_item_include_bg, communityContentItemBean.getContent().getHeadPicture(), mContext);
                } else {
                    // Setting Uri.EMPTY clears the image a recycled row may still be showing.
                    recyclerView.iv_my_new_footrip_item_include_bg.setImageURI(Uri.EMPTY);
                }
                break;
            case 3:
                recyclerView.iv_my_new_footrip_item_include_bg.setVisibility(View.VISIBLE);
                recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.GONE);
                if (null != communityContentItemBean.getContent().getBriefPictureList() &&
                        communityContentItemBean.getContent().getBriefPictureList().size() > 0 && !TextUtils
                        .isEmpty(communityContentItemBean.getContent().getBriefPictureList().get(0).getPictureUrl())) {
                    HttpImageUtils.loadImg(recyclerView.iv_my_new_footrip_item_include_bg,
                            communityContentItemBean.getContent().getBriefPictureList().get(0).getPictureUrl(),
                            mContext);
                } else {
                    recyclerView.iv_my_new_footrip_item_include_bg.setImageURI(Uri.EMPTY);
                }
                break;
            case 4:
                recyclerView.iv_my_new_footrip_item_include_bg.setVisibility(View.VISIBLE);
                recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.GONE);
                if (null != communityContentItemBean.getContent().getBriefPictureList() &&
                        communityContentItemBean.getContent().getBriefPictureList().size() > 0 && !TextUtils
                        .isEmpty(communityContentItemBean.getContent().getBriefPictureList().get(0).getPictureUrl())) {
                    HttpImageUtils.loadImg(recyclerView.iv_my_new_footrip_item_include_bg,
                            communityContentItemBean.getContent().getBriefPictureList().get(0).getPictureUrl(),
                            mContext);
                } else {
                    recyclerView.iv_my_new_footrip_item_include_bg.setImageURI(Uri.EMPTY);
                }
                break;
            default:
                break;
        }
    }

    /**
     * With at least one brief picture, loads the first picture and shows the badge with the list
     * size; for example, three pictures show 3 on the badge. With a null or empty list, it hides
     * the badge and clears the image but keeps the image view visible, so the row keeps its
     * layout.
     */
    private void show_smallImg_size(MyNewFootTripRecyclerView recyclerView, CommunityContentItemBean communityContentItemBean) {
        if (null != communityContentItemBean.getContent().getBriefPictureList() &&
                communityContentItemBean.getContent().getBriefPictureList().size() > 0) {
            recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.VISIBLE);
            recyclerView.iv_my_new_footrip_item_include_bg.setVisibility(View.VISIBLE);
            recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.VISIBLE);
            recyclerView.tv_my_foottrip_item_count_img.setVisibility(View.VISIBLE);
            HttpImageUtils.loadImg(recyclerView.iv_my_new_footrip_item_include_bg,
                    communityContentItemBean.getContent().getBriefPictureList().get(0).getPictureUrl(),
                    mContext);
            recyclerView.tv_my_foottrip_item_count_img.setText(communityContentItemBean.getContent().getBriefPictureList().size() + "");
        } else {
            recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.GONE);
            recyclerView.iv_my_new_footrip_item_include_bg.setVisibility(View.VISIBLE);
            recyclerView.iv_my_new_footrip_item_include_bg.setImageURI(Uri.EMPTY);
            recyclerView.ll_my_foottrip_item_right_bottom_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The Integer tag comes from onBindViewHolder; it is only unboxed later, inside
        // skip_to_img_viewpager or at the callback.
        final Integer pos = (Integer) view.getTag();
        switch (view.getId()) {
            case R.id.iv_my_new_footrip_item_include_bg:
                skip_to_img_viewpager(pos);
                break;
            case R.id.ll_my_foottrip_item_right_bottom_img:
                skip_to_img_viewpager(pos);
                break;
            case R.id.ll_my_foottrip_item_parent:
            // These three ids fall through to one callback, which can tell them apart by the
            // view's id.
            case R.id.tv_my_foottrip_item_zan:
            case R.id.tv_my_foottrip_item_share:
                myNewFootTripOncallback.buttonOnclick(view, pos);
                break;
            default:
                break;
        }
    }

    /**
     * Fills "Bundle_key_2" with a URL array and "Bundle_key_3" with the start index 0, then opens
     * the viewer. Type 1 passes every brief picture, so four pictures give an array of length 4
     * that opens on the first one. Type 2 passes only the head picture, and type 4 only the first
     * brief picture.
     */
    private void skip_to_img_viewpager(Integer pos) {
        CommunityContentItemBean bean = getItem(pos);
        Bundle data = new Bundle();
        switch (bean.getType()) {
            case 1:
                if (null != bean.getContent().getBriefPictureList() && bean.getContent().getBriefPictureList().size() > 0) {
                    String[] pages = new String[bean.getContent().getBriefPictureList().size()];
                    for (int i = 0; i < bean.getContent().getBriefPictureList().size(); i++) {
                        pages[i] = bean.getContent().getBriefPictureList().get(i).getPictureUrl();
                    }
                    data.putStringArray("Bundle_key_2", pages);
                    data.putInt("Bundle_key_3", 0);
                    InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, data, false);
                }
                break;
            case 2:
                // Only null is rejected here, so an empty head picture string still opens the
                // viewer with one empty entry.
                if (null != bean.getContent().getHeadPicture()) {
                    data.putStringArray("Bundle_key_2", new String[]{bean.getContent()
                            .getHeadPicture()});
                    data.putInt("Bundle_key_3", 0);
                    InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, data, false);
                }
                break;
            // Type 3 rows show an image when bound, but tapping it opens nothing.
            case 3:
                break;
            case 4:
                if (null != bean.getContent().getBriefPictureList() && bean.getContent().getBriefPictureList().size() > 0) {
                    data.putStringArray("Bundle_key_2", new String[]{bean.getContent()
                            .getBriefPictureList().get(0).getPictureUrl()});
                    data.putInt("Bundle_key_3", 0);
                    InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, data, false);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Looks up the row's views once per inflated layout so that binds can reuse them.
     */
    public class MyNewFootTripRecyclerView extends RecyclerView.ViewHolder {
        TextView tv_my_foottrip_item_month;
        TextView tv_day_to_minute;
        TextView tv_my_foottrip_item_zan;
        ImageView tv_my_foottrip_item_share;
        TextView tv_my_foottrip_item_count_img;
        LinearLayout ll_my_foottrip_item_parent;
        LinearLayout ll_my_foottrip_item_right_bottom_img;
        SimpleDraweeView iv_my_new_footrip_item_include_bg;
        TextView tv_my_new_footrip_item_title;

        public MyNewFootTripRecyclerView(View itemView) {
            super(itemView);
            tv_my_foottrip_item_month = (TextView) itemView.findViewById(R.id.tv_my_foottrip_item_month);
            tv_day_to_minute = (TextView) itemView.findViewById(R.id.tv_day_to_minute);
            tv_my_foottrip_item_zan = (TextView) itemView.findViewById(R.id.tv_my_foottrip_item_zan);
            tv_my_foottrip_item_share = (ImageView) itemView.findViewById(R.id.tv_my_foottrip_item_share);
            tv_my_foottrip_item_count_img = (TextView) itemView.findViewById(R.id.tv_my_foottrip_item_count_img);
            ll_my_foottrip_item_parent = (LinearLayout) itemView.findViewById(R.id.ll_my_foottrip_item_parent);
            ll_my_foottrip_item_right_bottom_img = (LinearLayout) itemView.findViewById(R.id
                    .ll_my_foottrip_item_right_bottom_img);
            iv_my_new_footrip_item_include_bg = (SimpleDraweeView) itemView.findViewById(R.id
                    .iv_my_new_footrip_item_include_bg);
            tv_my_new_footrip_item_title = (TextView) itemView.findViewById(R.id.tv_my_new_footrip_item_title);
        }
    }

    /**
     * Receives the tapped view and its adapter position for praise, share and whole-row taps.
     */
    public interface MyNewFootTripOncallback {
        void buttonOnclick(View view, int pos);
    }
}
