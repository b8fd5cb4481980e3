/*
 * Renders the points task list. Each MyIntegralBean row shows a task name, an icon, a point
 * reward, progress against a target and an action button whose look and behavior depend on the
 * task's mark. onBindViewHolder fills the text fields first and then calls setStatusButton, so
 * that method can overwrite the progress text. The button actions depend on the hosting Context.
 * Signing in passes the Context to a new IMinePresenterImpl as the IMyIntegralActivityViewV41
 * callback. Inviting reads share fields off the Context as a MyIntegralActivityV41, so the adapter
 * must be built with that activity.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyIntegralActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralActivityViewV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyIntegralAdapterV41 extends BaseRecyclerAdapter<MyIntegralBean> {

    public MyIntegralAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_integral, parent, false);
        return new MyIntegralHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyIntegralHolder myIntegralHolder = (MyIntegralHolder) holder;
        // Every field below is read through getDataMap(), so each item must carry a data map.
        MyIntegralBean item = getItem(position);

        //标题名称
        myIntegralHolder.tvTitle.setText(item.getDataMap().getName());

        //icon
        if (TextUtils.isEmpty(item.getDataMap().getIcon())){
            // An empty or null icon string uses the launcher icon resource instead of loading a
            // URI.
            myIntegralHolder.ivIcon.setImageResource(R.mipmap.ic_launcher);
        }else {
            myIntegralHolder.ivIcon.setImageURI(item.getDataMap().getIcon());
        }

        //0不要比较
        if (item.getDataMap().getNumber() == 0){
            // A target of 0 means no limit. The top number shows the fixed no-limit text and the
            // current-progress label and value are hidden. INVISIBLE keeps their space in the
            // layout.
            myIntegralHolder.tvTopNum.setText("无上限");
            myIntegralHolder.tvCurrentText.setVisibility(View.INVISIBLE);
            myIntegralHolder.tvCurrentNum.setVisibility(View.INVISIBLE);
        }else {
            myIntegralHolder.tvTopNum.setText("" + item.getDataMap().getNumber());
            // Both views are made visible again so a recycled row that last showed a 0 target does
            // not keep them hidden.
            myIntegralHolder.tvCurrentText.setVisibility(View.VISIBLE);
            myIntegralHolder.tvCurrentNum.setVisibility(View.VISIBLE);
        }

        //签到天数
        if (item.getDayCount() >= item.getDataMap().getNumber()){
            // Progress is capped at the target. With 5 days and a target of 3 the row shows 3, and
            // with 2 days it shows 2. For a target of 0 this branch always runs and writes 0 into
            // a view that the step above has hidden.
            myIntegralHolder.tvCurrentNum.setText("" + item.getDataMap().getNumber());
        }else {
            myIntegralHolder.tvCurrentNum.setText("" + item.getDayCount());
        }

        //积分
        myIntegralHolder.tvGrade.setText((TextUtils.isEmpty(item.getDataMap().getGrade())) ? "" : "+ " + item.getDataMap().getGrade());

        //按钮状态
        setStatusButton(item.getDataMap().getMark(),myIntegralHolder,item);
    }

    /**
     * Picks the button state from mark through separate checks on exact strings, so only the block
     * matching mark runs. A non-empty mark that matches none of them leaves the button unchanged.
     */
    public void setStatusButton(String mark, MyIntegralHolder myIntegralHolder,final MyIntegralBean bean){
        // An empty or null mark hides the button and skips every mark check below.
        if (TextUtils.isEmpty(mark)){
            myIntegralHolder.tvStatusBtn.setVisibility(View.INVISIBLE);
            return;
        }
        //去开启
        if (TextUtils.equals(mark,"startClient")){
            // startClient always counts as finished. Progress is forced to the full target,
            // replacing the capped value set in onBindViewHolder, and the button is shown disabled
            // in the gray finished style.
            myIntegralHolder.tvCurrentNum.setText(""+bean.getDataMap().getNumber());
            myIntegralHolder.tvStatusBtn.setVisibility(View.VISIBLE);
            myIntegralHolder.tvStatusBtn.setEnabled(false);
            myIntegralHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r50_gray_stroke);
            myIntegralHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
            myIntegralHolder.tvStatusBtn.setText("已完成");
        }
        //去签到
        if (TextUtils.equals(mark,"sign")){
            myIntegralHolder.tvStatusBtn.setVisibility(View.VISIBLE);
            // The task is done once the days reach the target. This matches the progress clamp,
            // except that a target of 0 has no cap, so such a task is never done.
            if (bean.getDataMap().getNumber() != 0 && bean.getDayCount() >= bean.getDataMap().getNumber()){    //已完成
                // The disabled state means taps do nothing, so no listener is needed in this
                // branch.
                myIntegralHolder.tvStatusBtn.setEnabled(false);
                myIntegralHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r50_gray_stroke);
                myIntegralHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                myIntegralHolder.tvStatusBtn.setText("已完成");
            }else {                                //去完成
                // The button is re-enabled and restyled in red because a recycled holder may come
                // from a finished row.
                myIntegralHolder.tvStatusBtn.setEnabled(true);
                myIntegralHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r50_red_stroke);
                myIntegralHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgbFF2828));
                myIntegralHolder.tvStatusBtn.setText("去签到");
                myIntegralHolder.tvStatusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap creates a new presenter to send the sign action. The cast makes
                        // the tap throw ClassCastException unless the host Context implements
                        // IMyIntegralActivityViewV41.
                        IMinePresenterImpl presenter = new IMinePresenterImpl(mContext);
                        presenter.sendIntegralOptAction(mContext,"sign", (IMyIntegralActivityViewV41) mContext);
                    }
                });
            }
        }
        //邀请
        if (TextUtils.equals(mark,"invite")){
            myIntegralHolder.tvStatusBtn.setVisibility(View.VISIBLE);
            // The invite button is always active, whatever the day count or target.
            myIntegralHolder.tvStatusBtn.setEnabled(true);
            myIntegralHolder.tvStatusBtn.setText("去邀请");
            myIntegralHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgbFF2828));
            myIntegralHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r50_red_stroke);
            myIntegralHolder.tvStatusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the share Intent from the host activity's share fields, and each
                    // empty field gets a default. Title and subtitle fall back to fixed texts, the
                    // image to an empty string, and the URL to a built-in invitation page. Either
                    // URL gets ?inviteCode= and the stored invite code appended, so urlForShare
                    // "u" becomes u?inviteCode=<code>.
                    mContext.startActivity(ShareActivity.getIntent(mContext, "", 0, 0,
                            TextUtils.isEmpty(((MyIntegralActivityV41)mContext).titleForShare)? "百代旅行" : ((MyIntegralActivityV41)mContext).titleForShare,
                            TextUtils.isEmpty(((MyIntegralActivityV41)mContext).subtitleForShare)? "邀请好友" : ((MyIntegralActivityV41)mContext).subtitleForShare,
                            TextUtils.isEmpty(((MyIntegralActivityV41)mContext).urlForShare)?
                                    "http://h5.travelapp.example/pointsMall/invitationCodePage.html" + "?inviteCode=" + SharedPreferenceHelper.getInviteCodeV4():
                                    ((MyIntegralActivityV41)mContext).urlForShare + "?inviteCode=" + SharedPreferenceHelper.getInviteCodeV4(),
                            (TextUtils.isEmpty(((MyIntegralActivityV41)mContext).imgForShare)? "" : ((MyIntegralActivityV41)mContext).imgForShare),
                            true,0));
                }
            });
        }
        //分享
        if (TextUtils.equals(mark,"share") || TextUtils.equals(mark,"comment") || TextUtils.equals(mark,"route") || TextUtils.equals(mark,"vote")){
            // These four marks have no button action, so the button is hidden.
            myIntegralHolder.tvStatusBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the row views once per inflated row. ivIcon is a SimpleDraweeView so it can take
     * either a resource id or a URI, and the casts assume item_my_integral declares these ids with
     * these types.
     */
    private class MyIntegralHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvGrade;
        TextView tvTopText;
        TextView tvTopNum;
        TextView tvCurrentText;
        TextView tvCurrentNum;
        TextView tvStatusBtn;
        SimpleDraweeView ivIcon;

        public MyIntegralHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvGrade = (TextView) view.findViewById(R.id.tv_grade);
            tvTopText = (TextView) view.findViewById(R.id.tv_top_text);
            tvTopNum = (TextView) view.findViewById(R.id.tv_top_num);
            tvCurrentText = (TextView) view.findViewById(R.id.tv_current_text);
            tvCurrentNum = (TextView) view.findViewById(R.id.tv_current_num);
            tvStatusBtn= (TextView) view.findViewById(R.id.tv_status_btn);
            ivIcon = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
        }
    }
}
