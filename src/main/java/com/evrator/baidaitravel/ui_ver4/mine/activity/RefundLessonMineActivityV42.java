/*
 * Refund request form whose reason list comes from the server through IMinePresenterImpl. onCreate
 * reads the order id, creates the presenter, installs the list click listener and requests the
 * reasons. The presenter answers through addData, onRefund and the progress callbacks. A selection
 * is stored in two places: the beans' selected flag, which draws the icon, and
 * refundReason/refundReasonName, which feed the confirm request.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IRefundReasonListActivityViewV41;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.MyScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 退款申请界面
 */
public class RefundLessonMineActivityV42 extends BackBaseActivity implements IRefundReasonListActivityViewV41 {

    @BindView(R.id.sdv_refund_mode_btn)
    SimpleDraweeView sdvRefundModeBtn;
    TextView tvRefundTitle;
    @BindView(R.id.mslv_refund_reason)
    MyScrollListView mslvRefundReason;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rl_confirm_btn)
    RelativeLayout rlConfirmBtn;

    /**
     * Index of the selected row in the adapter list; -1 means nothing is selected and blocks
     * confirm.
     */
    private int refundReason = -1;
    /**
     * The selected reason's name, which is what gets sent as the refund reason.
     */
    private String refundReasonName = "";

    private MyAdapter adapter;
    private IMinePresenterImpl iMinePresenter;
    private String orderId;

    // ————————————初始化—————————————————————–

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_lesson_mine_v42);
        ButterKnife.bind(this);
        setTitle(R.string.mine_gobackmoney_info);
        // Taken from the launching intent's "orderId" extra and passed unchanged to
        // sendRefundAction.
        orderId = getIntent().getStringExtra("orderId");
        iMinePresenter = new IMinePresenterImpl(this);
        initView();
        // Called directly here so the reason list is requested as soon as the screen is created.
        onLoadData();
    }

    private void initView() {
        sdvRefundModeBtn.setImageResource(R.drawable.icon_refund_selected);
        mslvRefundReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already selected does nothing, so the user can switch to
                // another reason but cannot clear the choice.
                if (refundReason == position){
                    return;
                }
                List<RefundReasonBean.DataBean> list = adapter.getData();
                // Clears every flag before setting one, so exactly one bean is marked as selected;
                // notifyDataSetChanged then redraws all visible rows.
                for (RefundReasonBean.DataBean dataBean:list){
                    dataBean.setSelected(0);
                }
                list.get(position).setSelected(1);
                adapter.notifyDataSetChanged();
                refundReasonName = list.get(position).getName();
                refundReason = position;
            }
        });
    }

    // ————————————活动请求网络—————————————————————–

    @Override
    protected void onLoadData() {
        iMinePresenter.getRefundReasonListAction(RefundLessonMineActivityV42.this,this);
    }

    // ————————————点击事件—————————————————————–


    @OnClick({ R.id.rl_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_confirm_btn:
                // -1 is the "no reason selected" state that the click listener replaces with a row
                // index.
                if (refundReason == -1){
                    ToastUtil.showNormalShortToast("请选择退款原因");
                    return;
                }
                // Trimmed so that surrounding whitespace is not sent as the user's extra
                // explanation.
                String reason = etReason.getText().toString().trim();
                iMinePresenter.sendRefundAction(RefundLessonMineActivityV42.this,orderId,refundReasonName,reason,this);
                break;
        }
    }
    // ————————————接口回调—————————————————————–

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errMsg) {
        // The progress dialog is closed first, so the failure view is not left under it.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(List<RefundReasonBean.DataBean> refundReasonBean) {
        // A null list is ignored. The first list creates the adapter around the given list, and
        // later calls replace the adapter's contents in place.
        if (refundReasonBean != null){
            if (adapter == null){
                adapter = new MyAdapter(RefundLessonMineActivityV42.this,refundReasonBean);
                mslvRefundReason.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addData(refundReasonBean);
            }

        }
    }

    @Override
    public void onRefund(RefundBean refundBean) {
        // Success and error code 110031 both close the screen; code 110031 shows the server's own
        // message. Any other failure shows a generic message and keeps the form open for another
        // try.
        if (refundBean.isSuccessful()){
            ToastUtil.showNormalShortToast("退款申请成功");
            finish();
        } else {
            if (refundBean.getErrCode() == 110031){
                ToastUtil.showNormalShortToast(refundBean.getErrMsg());
                finish();
            } else {
                ToastUtil.showNormalShortToast("退款申请失败");
            }

        }
    }

    /**
     * ListView adapter over a list of reason beans. Each row's selected flag decides its icon, and
     * the list instance is shared with the activity through getData.
     */
    class MyAdapter extends BaseAdapter {

        private final Context context;
        private final LayoutInflater inflater;
        private final List<RefundReasonBean.DataBean> list;

        public MyAdapter(Context context, List<RefundReasonBean.DataBean> list) {
            this.list = list;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public RefundReasonBean.DataBean getItem(int position) {
            return list.get(position);
        }


        @Override
        public long getItemId(int position) {
            // The row id is the position, which matches how refundReason indexes the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated only when there is no convertView to reuse; the holder stored
            // in the tag avoids binding again for recycled rows.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_refund_reason, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RefundReasonBean.DataBean dataBean = getItem(position);
            holder.tvReason.setText(dataBean.getName());
            // The divider is hidden on the first row only, so dividers appear between rows and not
            // above the first.
            if (position == 0){
                holder.ivLine.setVisibility(View.GONE);
            } else {
                holder.ivLine.setVisibility(View.VISIBLE);
            }
            // A flag of 1 shows the selected drawable; 0 and any other value get the unselected
            // reset.
            switch (dataBean.getSelected()){
                case 0:
                    holder.sdvRefundReason3Btn.setImageURI("");
                    break;
                case 1:
                    holder.sdvRefundReason3Btn.setImageResource(R.drawable.icon_refund_selected);
                    break;
                default:
                    holder.sdvRefundReason3Btn.setImageURI("");
                    break;
            }
            return convertView;
        }

        public void addData(List<RefundReasonBean.DataBean> list) {
            // Replaces rather than appends: the old items are removed before the new ones are
            // added.
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Returns the live backing list, so changes the activity makes to its beans show after
         * notifyDataSetChanged.
         */
        public List<RefundReasonBean.DataBean> getData(){
            return list;
        }

        //把控件写到一起，节省每次创建view时调用findViewById的时间。
        class ViewHolder {
            @BindView(R.id.iv_line)
            ImageView ivLine;
            @BindView(R.id.tv_reason)
            TextView tvReason;
            @BindView(R.id.sdv_refund_reason3_btn)
            SimpleDraweeView sdvRefundReason3Btn;
            @BindView(R.id.ll_refund_reason3_btn)
            LinearLayout llRefundReason3Btn;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
