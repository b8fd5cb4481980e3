package com.evrator.baidaitravel.ui.login.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineInfoView;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import java.io.File;

/**
 * Binds the views and clicks of UserInfoFragment (ButterKnife 8 form).
 */
public class UserInfoFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private UserInfoFragment target;
  private View viewuser_header_img;
  private View viewbt_next;
  private View viewtv_skip;
  private View viewtv_back;
  private View viewboy_iv;
  private View viewgirl_iv;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.boyIv = Utils.findRequiredViewAsType(source, R.id.boy_iv, "field 'boyIv'", ImageView.class);
    target.girlIv = Utils.findRequiredViewAsType(source, R.id.girl_iv, "field 'girlIv'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'mIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.user_header_img, "method 'onClick'");
    viewuser_header_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    viewbt_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    viewtv_skip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewtv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boy_iv, "method 'onClick'");
    viewboy_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id
            .girl_iv, "method 'onClick'");
    viewgirl_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.boyIv = null;
    target.girlIv = null;
    target.mRelativeLayout = null;
    target.mIcon = null;
    viewuser_header_img.setOnClickListener(null);
    viewuser_header_img = null;
    viewbt_next.setOnClickListener(null);
    viewbt_next = null;
    viewtv_skip.setOnClickListener(null);
    viewtv_skip = null;
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
    viewboy_iv.setOnClickListener(null);
    viewboy_iv = null;
    viewgirl_iv.setOnClickListener(null);
    viewgirl_iv = null;

    super.unbind();
  }
}
