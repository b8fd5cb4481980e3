/*
 * Runs a refund form with one refund-mode toggle, four mutually exclusive reason options, a
 * quantity stepper with a total price, and a confirm button. All form state lives in four int
 * fields. onViewClicked changes those fields and then calls resetRefundMode or resetRefundReason
 * to redraw the matching icons. Confirm checks quantity, then mode, then reason, and on success
 * only shows a toast; no request is sent.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 申请退款界面
 */
public class RefundLessonMineActivityV41 extends BackBaseActivity {

    @BindView(R.id.sdv_refund_mode_btn)
    SimpleDraweeView sdvRefundModeBtn;
    @BindView(R.id.ll_refund_mode_btn)
    LinearLayout llRefundModeBtn;
    @BindView(R.id.tv_refund_title)
    TextView tvRefundTitle;
    @BindView(R.id.sdv_refund_reason1_btn)
    SimpleDraweeView sdvRefundReason1Btn;
    @BindView(R.id.ll_refund_reason1_btn)
    LinearLayout llRefundReason1Btn;
    @BindView(R.id.sdv_refund_reason2_btn)
    SimpleDraweeView sdvRefundReason2Btn;
    @BindView(R.id.ll_refund_reason2_btn)
    LinearLayout llRefundReason2Btn;
    @BindView(R.id.sdv_refund_reason3_btn)
    SimpleDraweeView sdvRefundReason3Btn;
    @BindView(R.id.ll_refund_reason3_btn)
    LinearLayout llRefundReason3Btn;
    @BindView(R.id.sdv_refund_reason4_btn)
    SimpleDraweeView sdvRefundReason4Btn;
    @BindView(R.id.ll_refund_reason4_btn)
    LinearLayout llRefundReason4Btn;
    @BindView(R.id.ll_refund_reason_et)
    LinearLayout llRefundReasonEt;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_num_reduce_btn)
    TextView tvNumReduceBtn;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_plus_btn)
    TextView tvNumPlusBtn;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rl_confirm_btn)
    RelativeLayout rlConfirmBtn;

    /**
     * Starts at 1, so the mode icon is drawn as selected on first display; each click flips it
     * between 0 and 1.
     */
    private int refundMode = 1;      // 0：未选择，1：已选择
    /**
     * Clicking the reason that is already chosen sets this back to 0, so at most one reason is
     * ever active.
     */
    private int refundReason = 0;    // 0：未选择，1~4：退款原因，4 时显示原因输入框
    /**
     * Kept at 0 or above by the minus button, so the displayed quantity and total are never
     * negative.
     */
    private int refundNum = 0;
    /**
     * Multiplied by refundNum to get the displayed total; for example 3 units at 50 each show 150.
     */
    private int refundPricePer = 0;
    // ————————————初始化—————————————————————–

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_lesson_mine_v41);
        // Must run after setContentView and before initView, because initView reads the bound view
        // fields.
        ButterKnife.bind(this);
        setTitle(R.string.mine_gobackmoney_info);
        initView();
    }

    /**
     * Draws the initial field values, so the first frame matches the state that the click handler
     * later toggles.
     */
    private void initView() {
        resetRefundMode(refundMode);
        resetRefundReason(refundReason);
        tvNum.setText(refundNum+"");
        tvPrice.setText((refundPricePer*refundNum)+"");
    }

    /**
     * Only 0 and 1 are handled; any other value leaves the icon as it was.
     */
    private void resetRefundMode(int mode){
        switch (mode){
            case 0:
                sdvRefundModeBtn.setImageURI("");
                break;
            case 1:
                sdvRefundModeBtn.setImageResource(R.drawable.icon_refund_selected);
                break;
        }
    }

    /**
     * Each case sets all four icons, so only the chosen reason keeps the selected drawable while
     * the rest get the setImageURI reset used for the unselected state; values outside 0 to 4
     * change nothing.
     */
    private void resetRefundReason(int reason){
        switch (reason){
            case 0:
                sdvRefundReason1Btn.setImageURI("");
                sdvRefundReason2Btn.setImageURI("");
                sdvRefundReason3Btn.setImageURI("");
                sdvRefundReason4Btn.setImageURI("");
                // The free-text reason box is shown only for reason 4 and hidden in every other
                // case.
                llRefundReasonEt.setVisibility(View.GONE);
                break;
            case 1:
                sdvRefundReason1Btn.setImageResource(R.drawable.icon_refund_selected);
                sdvRefundReason2Btn.setImageURI("");
                sdvRefundReason3Btn.setImageURI("");
                sdvRefundReason4Btn.setImageURI("");
                llRefundReasonEt.setVisibility(View.GONE);
                break;
            case 2:
                sdvRefundReason1Btn.setImageURI("");
                sdvRefundReason2Btn.setImageResource(R.drawable.icon_refund_selected);
                sdvRefundReason3Btn.setImageURI("");
                sdvRefundReason4Btn.setImageURI("");
                llRefundReasonEt.setVisibility(View.GONE);
                break;
            case 3:
                sdvRefundReason1Btn.setImageURI("");
                sdvRefundReason2Btn.setImageURI("");
                sdvRefundReason3Btn.setImageResource(R.drawable.icon_refund_selected);
                sdvRefundReason4Btn.setImageURI("");
                llRefundReasonEt.setVisibility(View.GONE);
                break;
            case 4:
                sdvRefundReason1Btn.setImageURI("");
                sdvRefundReason2Btn.setImageURI("");
                sdvRefundReason3Btn.setImageURI("");
                sdvRefundReason4Btn.setImageResource(R.drawable.icon_refund_selected);
                llRefundReasonEt.setVisibility(View.VISIBLE);
                // Posted rather than run at once so the scroll happens after the input box that
                // was just made visible has been laid out; scrolling immediately would stop at the
                // old bottom.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        svContent.fullScroll(ScrollView.FOCUS_DOWN);  //滚动到底部
                    }
                });
                break;
        }
    }

    /**
     * Empty: this form loads nothing, and every value comes from the field defaults.
     */
    @Override
    protected void onLoadData() {

    }

    // ————————————点击事件—————————————————————–

    @OnClick({R.id.ll_refund_mode_btn, R.id.ll_refund_reason1_btn, R.id.ll_refund_reason2_btn, R.id.ll_refund_reason3_btn,
            R.id.ll_refund_reason4_btn, R.id.sdv_refund_mode_btn, R.id.sdv_refund_reason1_btn, R.id.sdv_refund_reason2_btn,
            R.id.sdv_refund_reason3_btn, R.id.sdv_refund_reason4_btn, R.id.tv_num_plus_btn,
            R.id.tv_num_reduce_btn, R.id.rl_confirm_btn})
    public void onViewClicked(View view) {
        // Each option's icon and its surrounding row share one case, so a tap on either does the
        // same thing.
        switch (view.getId()) {
            case R.id.sdv_refund_mode_btn:
            case R.id.ll_refund_mode_btn:
                // Example: with refundMode 1 a tap sets it to 0, and the next tap sets it back to
                // 1.
                refundMode = refundMode == 1 ? 0 : 1;
                resetRefundMode(refundMode);
                break;
            case R.id.sdv_refund_reason1_btn:
            case R.id.ll_refund_reason1_btn:
                // Tapping reason 1 while it is selected gives 0 (none). Tapping it while another
                // reason is active switches straight to 1.
                refundReason = refundReason == 1 ? 0 : 1;
                resetRefundReason(refundReason);
                break;
            case R.id.sdv_refund_reason2_btn:
            case R.id.ll_refund_reason2_btn:
                refundReason = refundReason == 2 ? 0 : 2;
                resetRefundReason(refundReason);
                break;
            case R.id.sdv_refund_reason3_btn:
            case R.id.ll_refund_reason3_btn:
                refundReason = refundReason == 3 ? 0 : 3;
                resetRefundReason(refundReason);
                break;
            case R.id.sdv_refund_reason4_btn:
            case R.id.ll_refund_reason4_btn:
                refundReason = refundReason == 4 ? 0 : 4;
                resetRefundReason(refundReason);
                break;
            case R.id.tv_num_plus_btn:
                refundNum++;
                tvNum.setText(refundNum+"");
                tvPrice.setText((refundPricePer*refundNum)+"");
                break;
            case R.id.tv_num_reduce_btn:
                // Returns early at 0, so the count stays at 0 instead of going to -1.
                if (refundNum == 0) return;
                refundNum--;
                tvNum.setText(refundNum+"");
                tvPrice.setText((refundPricePer*refundNum)+"");
                break;
            case R.id.rl_confirm_btn:
                // The checks run in a fixed order and stop at the first failure, so the user sees
                // one message at a time; the success toast appears only when all three pass.
                if (refundNum == 0){
                    ToastUtil.showNormalShortToast("退款数量有误");
                    return;
                }
                if (refundMode == 0){
                    ToastUtil.showNormalShortToast("请选择退款方式");
                    return;
                }
                if (refundReason == 0){
                    ToastUtil.showNormalShortToast("请选择退款原因");
                    return;
                }
                ToastUtil.showNormalShortToast("退款提交成功");
                break;
        }
    }

}
