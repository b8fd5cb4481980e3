/*
 * Adapts a list of scenic spot beans to a RecyclerView with two row kinds: article cards and white
 * filler blocks. getItemViewType picks the kind for each item from the bean's white-block flag.
 * Card binding fills images, texts, price and media badges from the bean, and resets each field
 * when the data is empty so recycled rows carry nothing over. The adapter is itself the click
 * listener for each card's body, praise and audio views. onClick reads the tags set during binding
 * and forwards to one OnItemListener, while setFav updates one bean's favourite flag and redraws
 * the list.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

/**
 * 景点列表
 */
public class ScenicsPotListRVAdapter extends BaseRecyclerAdapter<ScenicSpotListBean> implements View
        .OnClickListener {

    /**
     * Format patterns for the belong-to label and for prices with two or zero decimals;
     * onBindViewHolder picks between the two price patterns.
     */
    private String belongString = "所属%s";
    private String priceString = "%.2f元/起";
    private String priceString2 = "%.0f元/起";
    /**
     * Held weakly, so every inflate and image load goes through get(); onCreateViewHolder returns
     * null once the context is gone.
     */
    private WeakReference<Context> context;
    private ForegroundColorSpan colorSpan;
    private AbsoluteSizeSpan sizeSpan;
    private SpannableStringBuilder briefSpan;
    private OnItemListener listener;
    public ScenicsPotListRVAdapter(Context context) {
        super(context);
        this.context = new WeakReference<>(context);
        //设置前景色
        colorSpan = new ForegroundColorSpan(0xFF000000);
        sizeSpan = new AbsoluteSizeSpan(24, true);

        // One builder is shared by all rows; its text and spans are cleared before each price is
        // written.
        briefSpan = new SpannableStringBuilder();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an article card; any other type, which is 1 from getItemViewType, gets the
        // white block layout.
        if (context != null && context.get() != null) {
            if (viewType == 0) {
                View view = LayoutInflater.from(context.get()).inflate(R.layout.scenery_list_item_new, parent, false);
                return new ModuleListRVHolder(view);
            } else {
                View view = LayoutInflater.from(context.get()).inflate(R.layout.item_white_block_view, parent, false);
                return new WhiteItemViewHolder(view);
            }
        }
        return null;
    }

    /**
     * 根据articleId设置是否收藏
     */
    public void setFav(ScenicSpotListBean favBean) {
        // Only the first bean with a matching article id is updated, and then the whole list is
        // redrawn. With no match, nothing changes and no refresh is posted.
        for (ScenicSpotListBean scenicSpotListBean : mItems) {
            if (scenicSpotListBean.getArticleId() == favBean.getArticleId()){
                scenicSpotListBean.setArticleIsFav(favBean.getArticleIsFav());
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a card holder is handled as a white block in the else branch.
        if (holder != null && holder instanceof ModuleListRVHolder) {
            ScenicSpotListBean scenicSpotListBean = mItems.get(position);
            ModuleListRVHolder rvHolder = (ModuleListRVHolder) holder;

            if (!TextUtils.isEmpty(scenicSpotListBean.getTopImageUrl())) {
                // An empty URL loads Uri.EMPTY instead of skipping the load, so a recycled card
                // drops the image of the item it showed before.
                rvHolder.moveImageView.setImageURI(Uri.parse(scenicSpotListBean.getTopImageUrl()), context.get());
            } else {
                rvHolder.moveImageView.setImageURI(Uri.EMPTY, context.get());
            }
            //头像
            if (!TextUtils.isEmpty(scenicSpotListBean.getExpertIcon())) {
                rvHolder.experterHead.setImageURI(Uri.parse(scenicSpotListBean.getExpertIcon()), context.get());
            } else {
                rvHolder.experterHead.setImageURI(Uri.EMPTY, context.get());

            }
            //名字
            if (!TextUtils.isEmpty(scenicSpotListBean.getExpertName())) {
                rvHolder.experterName.setText(scenicSpotListBean.getExpertName());
            } else {
                rvHolder.experterName.setText("");
            }
            //标题
            if (!TextUtils.isEmpty(scenicSpotListBean.getArticleTitle())) {
                rvHolder.titleTv.getPaint().setFakeBoldText(true);
                rvHolder.titleTv.setText(scenicSpotListBean.getArticleTitle());
            } else {
                rvHolder.titleTv.setText("");
            }
            if (!TextUtils.isEmpty(scenicSpotListBean.getArticleBrief())) {
                rvHolder.briefTV.setText(scenicSpotListBean.getArticleBrief());
            } else {
                rvHolder.briefTV.setText("");
            }
            if (TextUtils.isEmpty(scenicSpotListBean.getBelongPointName())) {
                rvHolder.areaTV.setVisibility(View.GONE);
            } else {
                rvHolder.areaTV.setVisibility(View.VISIBLE);
                rvHolder.areaTV.setText(String.format(belongString, scenicSpotListBean.getBelongPointName()));
            }
            // Any non-zero praise flag marks the praise view as selected, and onClick later
            // reports that state as isFav.
            rvHolder.collectView.setSelected(scenicSpotListBean.getIsPraise() == 0 ? false : true);
            rvHolder.collectView.setText(scenicSpotListBean.getPraiseCount() + "");
            // Selling state 3 shows the free label in place of a price.
            if (scenicSpotListBean.getSelling() == 3) {
                rvHolder.priceView.setText("免费");
            } else {

                briefSpan.clear();
                briefSpan.clearSpans();
                // Whole prices drop their decimals and fractional prices keep two. 30.0 equals its
                // floor and becomes 30元/起, while 12.5 exceeds its floor of 12 and becomes
                // 12.50元/起.
                String price = scenicSpotListBean.getProductPrice() > Math.floor(scenicSpotListBean.getProductPrice())
                        ? String.format(priceString, scenicSpotListBean.getProductPrice()) :
                        String.format(priceString2, scenicSpotListBean.getProductPrice());
                briefSpan.append(price);
                rvHolder.priceView.setText(briefSpan);
            }
            // Click data is stored on the views. The praise and audio views carry the bound
            // position, while the card body carries the bean itself so onClick can find its
            // current index.
            rvHolder.position = position;
            rvHolder.relativeLayout.setTag(scenicSpotListBean);
            rvHolder.collectView.setTag(position);
            // The audio view gets a position tag only when it is shown. A GONE view receives no
            // clicks, so its old tag is not read.
            if (scenicSpotListBean.getHasAudio() == 1) {
                rvHolder.musicView.setVisibility(View.VISIBLE);
                rvHolder.musicView.setTag(position);
            } else {
                rvHolder.musicView.setVisibility(View.GONE);
            }
            //音乐视频文章
            if (scenicSpotListBean.getHasvideo() == 0 && scenicSpotListBean.getHasMusic() == 0) {
                // The media container shows when either flag is non-zero, but each icon shows only
                // when its flag is exactly 1. For example, hasvideo 2 with hasMusic 0 shows the
                // container with no icon.
                rvHolder.musicVideoView.setVisibility(View.GONE);
            } else {
                rvHolder.musicVideoView.setVisibility(View.VISIBLE);
            }
            if (scenicSpotListBean.getHasvideo() == 1) {
                rvHolder.choiceRecommendVideo.setVisibility(View.VISIBLE);
            } else {
                rvHolder.choiceRecommendVideo.setVisibility(View.GONE);
            }
            if (scenicSpotListBean.getHasMusic() == 1) {
                rvHolder.choiceRecommendAudio.setVisibility(View.VISIBLE);
            } else {
                rvHolder.choiceRecommendAudio.setVisibility(View.GONE);
            }
            // The voice icon is hidden on every card.
            rvHolder.choiceRecommendVoice.setVisibility(View.GONE);

            rvHolder.distenceView.setText(scenicSpotListBean.getProductName() + " | " + DistanceUtils.getSceneryDistance(scenicSpotListBean.getDistance()));
        } else {
            WhiteItemViewHolder whiteItemViewHolder= (WhiteItemViewHolder) holder;
            ViewGroup.LayoutParams params=whiteItemViewHolder.rlBlock.getLayoutParams();
            // Filler height is the screen height minus the status bar minus 85dp, with a further
            // 365dp taken off when the list holds exactly two items. A 1920px screen, a 72px bar
            // and density 3 give 1593px, or 498px with two items.
            if(mItems.size()==2){
                params.height=DeviceUtils.getDeviceHeight(context.get())- DeviceUtils.getStatusBar(context.get())-DeviceUtils.dip2px(context.get(),85)-DeviceUtils.dip2px(context.get(),365);
            }else{
                params.height=DeviceUtils.getDeviceHeight(context.get())- DeviceUtils.getStatusBar(context.get())-DeviceUtils.dip2px(context.get(),85);
            }
            // setLayoutParams re-applies the edited params so the new height takes effect.
            params.width=ViewGroup.LayoutParams.MATCH_PARENT;
            whiteItemViewHolder.rlBlock.setLayoutParams(params);
        }

    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set; otherwise the view id selects the callback.
        if(listener != null) {
            switch (v.getId()) {
                case R.id.tiem_modulelist_collect:   //收藏点击事件
                    // The tag is the position from the last bind, and isSelected is the praise
                    // state set then.
                    listener.onFavChanged(v, (int) v.getTag(), v.isSelected());
                    break;
                case R.id.item_modulelist_music:     //语音播放
                    listener.onMusicClick(v, (int) v.getTag());
                    break;
                case R.id.item_modulelist_rv_RL://条目点击
                    // indexOf matches the tagged bean against the current list by equals. The
                    // index therefore follows later list changes, and it is -1 if the bean is no
                    // longer in the list.
                    listener.onItemClick(v, mItems.indexOf(v.getTag()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Views are looked up by id rather than through ButterKnife. The card root doubles as
     * relativeLayout, and the adapter listens on the root, praise and audio views.
     */
    public class ModuleListRVHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView moveImageView;
        SimpleDraweeView experterHead;
        TextView experterName;
        TagLinearLayout tagLayout;
        TextView briefTV;
        TextView titleTv;
        TextView areaTV;
        TextView collectView;
        TextView priceView;
        View musicView;
        TextView distenceView;
        View relativeLayout;
        RelativeLayout musicVideoView;
        ImageView choiceRecommendVideo;
        ImageView choiceRecommendAudio;
        ImageView choiceRecommendVoice;
        int position;


        ModuleListRVHolder(View view) {
            super(view);
            relativeLayout = view;
            moveImageView = (SimpleDraweeView) view.findViewById(R.id.move_imageview);
            experterHead = (SimpleDraweeView) view.findViewById(R.id.experter_head);
            experterName = (TextView) view.findViewById(R.id.experter_name);
            briefTV = (TextView) view.findViewById(R.id.item_modulelist_rv_brief_TV);
            titleTv = (TextView) view.findViewById(R.id.item_modulelist_title);
            areaTV = (TextView) view.findViewById(R.id.tiem_modulelist_area);
            collectView = (TextView) view.findViewById(R.id.tiem_modulelist_collect);
            priceView = (TextView) view.findViewById(R.id.item_modulelist_price);
            musicView = view.findViewById(R.id.item_modulelist_music);
            distenceView = (TextView) view.findViewById(R.id.item_modulelist_distence);
            relativeLayout.setOnClickListener(ScenicsPotListRVAdapter.this);
            collectView.setOnClickListener(ScenicsPotListRVAdapter.this);
            musicView.setOnClickListener(ScenicsPotListRVAdapter.this);
            musicVideoView = (RelativeLayout) view.findViewById(R.id.rl_music_video);
            choiceRecommendVideo = (ImageView) view.findViewById(R.id.choice_recommend_video);
            choiceRecommendAudio = (ImageView) view.findViewById(R.id.choice_recommend_audio);
            choiceRecommendVoice = (ImageView) view.findViewById(R.id.choice_recommend_voice);
        }
    }

    /**
     * Callbacks for card taps, praise taps and audio taps; each position comes from a view tag or
     * from the bean's index, as read in onClick.
     */
    public interface OnItemListener {
        void onItemClick(View view, int position);
        void onFavChanged(View view,int position,boolean isFav);
        void onMusicClick(View view,int position);
    }
    /**
     * Holds the filler block whose height onBindViewHolder sets; rlBlock is filled through its
     * binding class.
     */
    class WhiteItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_block)
        RelativeLayout rlBlock;

        public WhiteItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A white-block flag of 1 gives type 1. Any other item gets the base adapter's type, which
        // onCreateViewHolder renders as a card only when it is 0.
        if (mItems.get(position).getIsWhiteBlock() == 1) {
            return 1;
        }
        return super.getItemViewType(position);
    }
}
