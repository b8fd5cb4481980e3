/*
 * Collects return-shipment logistics for an order: the user picks a carrier and types a tracking
 * number, then submits both with the order number. Tapping the carrier field asks the presenter
 * for carriers. selectWuliu converts them into OptionsBean entries and opens the picker, and the
 * picker listener writes the chosen name to tv_wuliu and its code to id. The finish button
 * validates the inputs, then commits through the presenter. A successful addData opens the full
 * order list with clear-top.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.WuliuPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.WuliuMesView;
import com.evrator.baidaitravel.ui.mine.acitvity.OrderNewListActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.EmojiUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.ArrayList;

public class RefundWuliuMesActivity extends BackBaseActivity implements WuliuMesView {
    @BindView(R.id.tv_refund_wuliu_finish)
    TextView tv_refund_wuliu_finish;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;
    @BindView(R.id.tv_shunfeng_num)
    EditText tv_shunfeng_num;
    private String roleid;
    WuliuPresenterImpl wuliuPresenterImpl;
    ArrayList<OptionsBean> OptionsBeanlist;

    private OptionsPickerView optionsPickerView;
    private  int id;

    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_wuliu_mes);
        if ("".equals(tv_shunfeng_num.getText())) {
            tv_shunfeng_num.setSelection(tv_shunfeng_num.getHint().length());
            tv_shunfeng_num.getSelectionStart();
        } else {
            tv_shunfeng_num.setSelection(tv_shunfeng_num.getText().length());
            tv_shunfeng_num.getSelectionStart();
        }
        Bundle bundle = getIntent().getExtras();
        // The order number extra is stored in roleid and later sent as the commit's order
        // identifier.
        roleid = bundle.getString("orderNo");
        wuliuPresenterImpl=new WuliuPresenterImpl(this,this);

        // The picker is built and styled once here. selectWuliu fills and shows it each time
        // carriers arrive.
        optionsPickerView = new OptionsPickerView<>(this);
        optionsPickerView.setCancelable(true);
        optionsPickerView.setTitle(getResources().getString(R.string.mine_logisticscompany));
        weelview_submit_type(optionsPickerView);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes OptionsBeanlist in the same order selectWuliu passed it to
                // setPicker. The list must be rebuilt before each show to stay aligned.
                OptionsBean optionsBean = OptionsBeanlist.get(options1);
                String tx = optionsBean.getName();
                tv_wuliu.setText(tx);
                // id stays 0 until a carrier is picked. The finish button's check on tv_wuliu's
                // text is what keeps an unpicked id from being submitted.
                RefundWuliuMesActivity.this.id = optionsBean.getId();
            }
        });
        onLoadData();
    }

    @OnClick({R.id.title_back, R.id.tv_refund_wuliu_finish,R.id.tv_wuliu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_refund_wuliu_finish:
                // Checks run in order: carrier, then tracking number, then emoji. Only the first
                // failure shows a toast, and the commit runs only when all pass.
                if (TextUtils.isEmpty(tv_wuliu.getText().toString().trim())){
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_choes_logisticscompany));
                }else if (TextUtils.isEmpty(tv_shunfeng_num.getText().toString().trim())){
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_fillin_logisticsnumer));
                }else if (EmojiUtil.containsEmoji(tv_shunfeng_num.getText().toString())){
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.input_error_repeat_input));
                }else {
                    // The carrier code is sent as text, for example id 12 becomes "12". The
                    // tracking number is trimmed here, while the emoji check above read the
                    // untrimmed text.
                    wuliuPresenterImpl.commitWuliufinish(this,roleid,id+"",tv_shunfeng_num.getText().toString().trim());
                }

                break;
            case R.id.tv_wuliu:
                wuliuPresenterImpl.selectWuliuCompany(this);
                break;
        }
    }

    @Override
    public void addData(WuliuCommitBean bean) {
        // A response that is not successful does nothing in this method.
        if (bean.isSuccessful()){
            ToastUtil.showNormalLongToast(getResources().getString(R.string.util_sucess));
            Bundle bundle = new Bundle();
            // The "allorder" value tells OrderNewListActivity which list to open.
            // FLAG_ACTIVITY_CLEAR_TOP removes the screens stacked above an existing instance of
            // it.
            bundle.putString("whichType", "allorder");
            InvokeStartActivityUtils.startActivity(this, OrderNewListActivity.class, bundle, true, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void selectWuliu(WuliuSelectBean wuliuSelectBean) {
        ArrayList<WuliuSelectBean.DataEntity> list = wuliuSelectBean.getData();
        OptionsBeanlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OptionsBean optionsBean = new OptionsBean();
            // Company codes are parsed as ints, so a non-numeric code throws NumberFormatException
            // and the picker is not shown.
            optionsBean.setId(Integer.parseInt(list.get(i).getCompanyCode()));
            optionsBean.setName(list.get(i).getCompanyName());
            OptionsBeanlist.add(optionsBean);
        }
        // 添加选项数据
        optionsPickerView.setPicker(OptionsBeanlist, null, null, false);
        // Wrap-around scrolling is turned off for all three picker wheels.
        optionsPickerView.setCyclic(false, false, false);
        optionsPickerView.show();
    }


    /**
     * 选择器确认按钮颜色背景
     *
     * @param pickerView
     */
    private void weelview_submit_type(Object pickerView) {
        TextView btnSubmit;
        // Any object that is not a TimePickerView is cast to OptionsPickerView, so passing another
        // type throws ClassCastException.
        if (pickerView instanceof TimePickerView) {
            btnSubmit = (TextView) ((TimePickerView) pickerView)
                    .findViewById(R.id.btnSubmit);
        } else {
            btnSubmit = (TextView) ((OptionsPickerView) pickerView)
                    .findViewById(R.id.btnSubmit);
        }
        btnSubmit.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        btnSubmit.setTextColor(getResources().getColor(R.color.white));
        // TextView.setTextSize(float) takes scaled pixels, so this is 18sp.
        btnSubmit.setTextSize(18);
        btnSubmit.setPadding(0, DeviceUtils.dip2px(RefundWuliuMesActivity.this, 8),0,DeviceUtils.dip2px(RefundWuliuMesActivity.this, 8));
        // The cast requires btnSubmit's parent to be a RelativeLayout. The button is then sized to
        // 40dp by 263dp, converted to pixels by dip2px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnSubmit.getLayoutParams();
        params.height = DeviceUtils.dip2px(RefundWuliuMesActivity.this, 40);
        params.width = DeviceUtils.dip2px(RefundWuliuMesActivity.this, 263);
        btnSubmit.setLayoutParams(params);
    }

}
