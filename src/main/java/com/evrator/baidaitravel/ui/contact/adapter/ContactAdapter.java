/*
 * Shows each contact as a row with a name, a phone number and one action label whose text, colour
 * and background depend on the contact's status, and supplies sticky letter headers from each
 * contact's first letter. Tapping the label sends an invite or a follow request through one of the
 * two presenters. The adapter stores the tapped bean and label in curSelectBean and curTextView.
 * The callbacks inviteCallback and addDataMuster then change that bean's status and redraw the
 * list. Progress calls from the follow presenter are passed to the host activity, so the
 * constructor's context must be a BackBaseActivity.
 */
package com.evrator.baidaitravel.ui.contact.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.contact.presenter.InvitePresenter;
import com.evrator.baidaitravel.ui.contact.view.IContactView;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewFollowView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class ContactAdapter extends BaseRecyclerAdapter<ContactUserBean> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> ,
        InvitePresenter.IInviteCallback,MyNewFollowView{
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private InvitePresenter invitePresenter;
    private MyNewFollowsListPresenterImpl myNewFollowsListPresenter;  //关注好友
    /**
     * Bean from the most recent tap; null until the first one. A callback updates whichever bean
     * was tapped last, so a second tap before the first reply arrives sends that reply to the
     * second bean.
     */
    private ContactUserBean curSelectBean;
    /**
     * Only checked in addDataMuster, as a sign that some tap has happened.
     */
    private TextView curTextView;

    public ContactAdapter(Context context,IContactView iContactView) {
        super(context);
        this.mContext = context;
        invitePresenter = new InvitePresenter(context,iContactView,this);
        // The cast throws ClassCastException if the context is not a BackBaseActivity.
        mLayoutInflater = ((BackBaseActivity)mContext).getLayoutInflater();
        myNewFollowsListPresenter = new MyNewFollowsListPresenterImpl(mContext,this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(mLayoutInflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder mViewholder = (ContactViewHolder) holder;
        final ContactUserBean contactUserBean  = getItem(position);
        mViewholder.mContactName.setText(contactUserBean.getContactName());
        mViewholder.mContactPhone.setText(TextUtils.isEmpty(contactUserBean.getMobile())?"":contactUserBean.getMobile());
        // Status 1 and any unknown value show the invite label, 2 the follow label, 3 the unfollow
        // label and 4 the waiting label. The click handler later branches on this label text, not
        // on the status.
        switch (contactUserBean.getStatus()){
            case 1:
                mViewholder.mAction.setText("邀请");
                mViewholder.mAction.setTag(contactUserBean);
                mViewholder.mAction.setBackgroundResource(R.drawable.selector_btn_6dbc54);
                mViewholder.mAction.setTextColor(mContext.getResources().getColor(R.color.rgb6dbc54));
                break;
            case 2:
                mViewholder.mAction.setText("关注");
                mViewholder.mAction.setTag(contactUserBean);
                mViewholder.mAction.setBackgroundResource(R.drawable.selector_btn_fc592a);
                mViewholder.mAction.setTextColor(mContext.getResources().getColor(R.color.rgbfc592a));
                break;
            case 3:    //  取消关注
                mViewholder.mAction.setText("取消关注");
                mViewholder.mAction.setTag(contactUserBean);
                mViewholder.mAction.setBackgroundResource(R.drawable.selector_btn_e3e3de);
                mViewholder.mAction.setTextColor(mContext.getResources().getColor(R.color.rgb666666));
                break;
            // No tag is set for status 4; the click handler never reads it, because it returns
            // early on this label.
            case 4:
                mViewholder.mAction.setText("等待验证");
                mViewholder.mAction.setBackgroundResource(R.drawable.selector_btn_6dbc54);
                mViewholder.mAction.setTextColor(mContext.getResources().getColor(R.color.rgb6dbc54));
                break;
            default:
                mViewholder.mAction.setText("邀请");
                mViewholder.mAction.setTag(contactUserBean);
                mViewholder.mAction.setBackgroundResource(R.drawable.selector_btn_6dbc54);
                mViewholder.mAction.setTextColor(mContext.getResources().getColor(R.color.rgb6dbc54));
                break;
        }

        mViewholder.mAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               TextView textView = (TextView) v;
               curTextView = textView;
               // A tap on the waiting label does nothing and leaves curSelectBean unchanged,
               // although curTextView has already been set.
               if(textView.getText().equals("等待验证")){
                   return;
               }
               // The tag carries the bean bound to this row into the shared field that the
               // callbacks read.
               ContactAdapter.this.curSelectBean = (ContactUserBean) v.getTag();
               if(textView.getText().equals("邀请")){
                   invitePresenter.invite(ContactAdapter.this.curSelectBean.getMobile());
               }else if(textView.getText().equals("关注") || textView.getText().equals("取消关注")){
                   // Follow and unfollow send the same request; addDataMuster picks the new status
                   // from the tapped bean's status.
                   myNewFollowsListPresenter.FollowsMuster(mContext, SharedPreferenceHelper.getUserToken(),ContactAdapter.this.curSelectBean.getMemberId());
               }
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the character's code, so 'A' gives 65. Adjacent rows with the same id
        // share one header, so the list must be sorted by letter to get one header per letter. An
        // empty letter string throws here.
        return getItem(position).getContactFirstLetter().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header = mLayoutInflater.inflate(R.layout.item_contact_letter_header, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the header view.
        return new RecyclerView.ViewHolder(header) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView mTextView = (TextView) holder.itemView;
        mTextView.setText(String.valueOf(getItem(position).getContactFirstLetter()));
    }


    /*
     * 邀请成功的回调
     * */
    @Override
    public void inviteCallback() {
        LogUtils.LOGD("邀请成功的处理");
        // The rebind shows the waiting label, and later taps on it do nothing. This needs an
        // earlier tap that set curSelectBean.
        curSelectBean.setStatus(4);
        notifyDataSetChanged();
    }


    /*
    * 关注好友的回调
    * */

    @Override
    public void addData(MyFollowsParentBean list) {

    }

    /**
     * Of the follow view's callbacks, this adapter only acts on addDataMuster and the progress
     * methods; the list callbacks are left empty.
     */
    @Override
    public void addRecomendData(MyFollowsParentBean myFollowsParentBean) {

    }
    @Override
    public void addMoreList(MyFollowsParentBean list) {

    }
    @Override
    public void addFansData(MyFollowsParentBean myFollowsParentBean) {

    }
    @Override
    public void addDataMuster(MyNewFollowsBean myNewFollowsBean, String message) {
        // Without an earlier tap there is no selected bean, so a reply with no tap changes
        // nothing.
        if(curTextView!=null){
            // The bean keeps the status that was shown when tapped. Status 2 ("关注") becomes
            // status 3, anything else becomes 2.
            if(curSelectBean.getStatus()==2){
                curSelectBean.setStatus(3);
            }else{
                curSelectBean.setStatus(2);
            }
            notifyDataSetChanged();
        }
    }
    @Override
    public void showLoadFailMsg(String errorMsg) {

    }
    /**
     * Progress for follow requests uses the host activity's shared dialog.
     */
    @Override
    public void showProgress() {
        ((BackBaseActivity)mContext).showProgressDialog(mContext);
    }

    @Override
    public void hideProgress() {
        ((BackBaseActivity)mContext).dismissProgressDialog();
    }

    /**
     * Caches the three row views once per inflated row so that binding does not repeat the
     * lookups.
     */
    private class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView mContactName;
        private TextView mContactPhone;
        private TextView mAction;
        public ContactViewHolder(View itemView) {
            super(itemView);
            mContactName = (TextView) itemView.findViewById(R.id.contact_name_tv);
            mContactPhone = (TextView) itemView.findViewById(R.id.contact_phone_tv);
            mAction = (TextView) itemView.findViewById(R.id.action_tv);
        }
    }
}
