/*
 * Renders SceneryTypeFive items in a RecyclerView built from adapter delegates. isForViewType
 * claims those positions, onCreateViewHolder inflates the row and onBindViewHolder fills it. The
 * row shows a main image, a name, a title, collapsible content, an image count and an audio button
 * that is shown only when the item has audio. Taps post the item's audio on the default EventBus,
 * open ViewPagerActivity with the image list, or open NewScenerysDetailActivityTest with the
 * article id. Each tap handler reads the item from the list again at tap time.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.activity.ViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeFive;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.CollapsibleTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SceneryFiveAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    LayoutInflater inflater;
    private final Context mContext;
    /**
     * Overwritten on every bind, so it holds only the most recently bound item's audio; the click
     * handlers do not read it.
     */
    private Audio audio;
    private StringBuilder sbContent;
    /**
     * Like audio, this holds only the most recently bound item's images.
     */
    private ArrayList<TblImg> tblImgs;

    public SceneryFiveAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mContext = activity;
        sbContent = new StringBuilder();
    }

    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        // Returning true only for SceneryTypeFive leaves the other ISceneryBean kinds to other
        // delegates.
        return items.get(position) instanceof SceneryTypeFive;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the root's layout params are resolved.
        return new ItemOneViewHolder(inflater.inflate(R.layout.item_scenerys_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ISceneryBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        final ItemOneViewHolder itemHolder = (ItemOneViewHolder) holder;
        SceneryTypeFive data = (SceneryTypeFive) items.get(position);
        // The else branches below reset each view because holders are reused; without them a
        // recycled row would keep the previous item's image, text or button state.
        if (data != null) {
            //音频实体类
            audio = data.getAudio();
            //相册图片地址集合实体类
            tblImgs = data.getTblImgs();
            if (!TextUtils.isEmpty(data.getMainImg())) {
                //主图
                itemHolder.mSceneryImage.setImageURI(Uri.parse(data.getMainImg()));
            }else{
                itemHolder.mSceneryImage.setImageURI(Uri.EMPTY);
            }
            //景点名称
            if (!TextUtils.isEmpty(data.getSubHead())) {
                itemHolder.mItemName.setText(data.getSubHead());
            } else {
                itemHolder.mItemName.setText("");
            }
            //景点标题
            if (!TextUtils.isEmpty(data.getTitle())) {
                itemHolder.mItemTitle.setText(data.getTitle());
                // The font is loaded from assets again on every bind of a row with a title; a
                // missing asset makes createFromAsset throw.
                Typeface mtypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/founder_song.TTF");
                itemHolder.mItemTitle.setTypeface(mtypeFace);
            } else {
                itemHolder.mItemTitle.setText("");
            }
            //景点内容
            if (!TextUtils.isEmpty(data.getContent())) {
                // A nonzero subTitleId passes true to setDesc, and a subTitleId of 0 passes false.
                if (data.getSubTitleId() != 0) {
                    itemHolder.mCollapsibleTextViewe.setDesc(data.getContent(), true);
                } else {
                    itemHolder.mCollapsibleTextViewe.setDesc(data.getContent(), false);
                }
            } else {
                itemHolder.mCollapsibleTextViewe.setDesc("", false);
            }
            if (data.getTblImgs() != null && data.getTblImgs().size() > 0) {
                // The count is the list size as text, e.g. three images show "3"; a null or empty
                // list shows an empty string.
                itemHolder.mSceneryImageNum.setText(((SceneryTypeFive) items.get(position)).getTblImgs().size() + "");
            } else {
                itemHolder.mSceneryImageNum.setText("");
            }
            if (audio != null) {
                itemHolder.mMucicButton.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mMucicButton.setVisibility(View.GONE);
            }

        }

        // Listeners are attached even when data is null, and position is fixed at bind time, so a
        // tap reads items.get(position) as the list stands at that moment.
        itemHolder.mMucicButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posts the Audio object itself; an item without audio has its button hidden in
                // the bind step above.
                EventBus.getDefault().post(((SceneryTypeFive) items.get(position)).getAudio());
            }
        });

        itemHolder.mSceneryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            /*大图点击事件*/
                Bundle bundle = new Bundle();
                // The whole image list goes under the key "list", so the receiving activity must
                // read the same key.
                bundle.putParcelableArrayList("list", ((SceneryTypeFive) items.get(position)).getTblImgs());
                InvokeStartActivityUtils.startActivity(mContext, ViewPagerActivity.class, bundle, false);
            }
        });
        //文章跳转的监听事件
        itemHolder.mCollapsibleTextViewe.setmOnConentClickListener(new CollapsibleTextView.OnConentClickListener() {
            @Override
            public void onContentClick() {
                Bundle bundle = new Bundle();
                // subTitleId travels under the key "article_diz_articleid", which the receiving
                // activity must read.
                bundle.putInt("article_diz_articleid", ((SceneryTypeFive) items.get(position)).getSubTitleId());
                InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);
          /*文章点击事件*/
            }
        });
    }

    static class ItemOneViewHolder extends RecyclerView.ViewHolder {

        /*图片*/
        @BindView(R.id.iv_scenerys)
        SimpleDraweeView mSceneryImage;
        /*景点名称*/
        @BindView(R.id.item_logo)
        TextView mItemName;
        /*景点名称下方的标题*/
        @BindView(R.id.scenery_desces_title)
        TextView mItemTitle;
        /*
        * 按钮
        * */
        @BindView(R.id.bt_paly_media)
        Button mMucicButton;

        /*内容*/
        @BindView(R.id.coll_textView)
        CollapsibleTextView mCollapsibleTextViewe;
        /*图片数量*/
        @BindView(R.id.tv_item_images)
        TextView mSceneryImageNum;

        /**
         * ButterKnife.bind runs the generated ViewBinding for this holder, which fills the
         * annotated fields before the holder reaches onBindViewHolder.
         */
        public ItemOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
