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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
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
import java.util.ArrayList;

/**
 * Binds the views and clicks of RefundWuliuMesActivity (ButterKnife 8 form).
 */
public class RefundWuliuMesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundWuliuMesActivity target;
  private View viewtitle_back;
  private View viewtv_refund_wuliu_finish;
  private View viewtv_wuliu;

  public RefundWuliuMesActivity_ViewBinding(final RefundWuliuMesActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tv_refund_wuliu_finish = Utils.findRequiredViewAsType(source, R.id.tv_refund_wuliu_finish, "field 'tv_refund_wuliu_finish'", TextView.class);
    target.tv_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    target.tv_shunfeng_num = Utils.findRequiredViewAsType(source, R.id.tv_shunfeng_num, "field 'tv_shunfeng_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewtitle_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_wuliu_finish, "method 'onClick'");
    viewtv_refund_wuliu_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "method 'onClick'");
    viewtv_wuliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundWuliuMesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_refund_wuliu_finish = null;
    target.tv_wuliu = null;
    target.tv_shunfeng_num = null;
    viewtitle_back.setOnClickListener(null);
    viewtitle_back = null;
    viewtv_refund_wuliu_finish.setOnClickListener(null);
    viewtv_refund_wuliu_finish = null;
    viewtv_wuliu.setOnClickListener(null);
    viewtv_wuliu = null;

    super.unbind();
  }
}
