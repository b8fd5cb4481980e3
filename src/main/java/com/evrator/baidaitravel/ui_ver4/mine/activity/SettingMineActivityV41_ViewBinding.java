package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAboutusActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingSuggestActivity;
import com.evrator.baidaitravel.ui.update.IUpDateView;
import com.evrator.baidaitravel.ui.update.UpDateBean;
import com.evrator.baidaitravel.ui.update.UpDatePresenter;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.presenter.IUpdatePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.update.view.IUpdateViewV41;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.sotrvideoutils.DirectoryUtils;
import com.evrator.baidaitravel.widget.DataCleanManager;
import com.evrator.baidaitravel.widget.DialogBuilder;
import de.greenrobot.event.EventBus;
import java.io.File;
import java.util.List;

/**
 * Binds the views and clicks of SettingMineActivityV41 (ButterKnife 8 form).
 */
public class SettingMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private SettingMineActivityV41 target;
  private View viewll_edit_userinfo;
  private View viewll_edit_password;
  private View viewll_edit_mobile;
  private View viewll_clear_cache;
  private View viewll_update_version;
  private View viewll_about_us;
  private View viewll_edit_feedback;
  private View viewtv_logout;

  public SettingMineActivityV41_ViewBinding(final SettingMineActivityV41 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.llEditUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_userinfo, "field 'llEditUserinfo'", LinearLayout.class);
    target.llEditPassword = Utils.findRequiredViewAsType(source, R.id.ll_edit_password, "field 'llEditPassword'", LinearLayout.class);
    target.llEditMobile = Utils.findRequiredViewAsType(source, R.id.ll_edit_mobile, "field 'llEditMobile'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.llUpdateVersion = Utils.findRequiredViewAsType(source, R.id.ll_update_version, "field 'llUpdateVersion'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.llEditFeedback = Utils.findRequiredViewAsType(source, R.id.ll_edit_feedback, "field 'llEditFeedback'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvEditMobile = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile, "field 'tvEditMobile'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_userinfo, "method 'onViewClicked'");
    viewll_edit_userinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_password, "method 'onViewClicked'");
    viewll_edit_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_mobile, "method 'onViewClicked'");
    viewll_edit_mobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    viewll_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_version, "method 'onViewClicked'");
    viewll_update_version = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    viewll_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_feedback, "method 'onViewClicked'");
    viewll_edit_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewtv_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMineActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEditUserinfo = null;
    target.llEditPassword = null;
    target.llEditMobile = null;
    target.llClearCache = null;
    target.llUpdateVersion = null;
    target.llAboutUs = null;
    target.llEditFeedback = null;
    target.tvLogout = null;
    target.tvEditMobile = null;
    target.tvClearCache = null;
    viewll_edit_userinfo.setOnClickListener(null);
    viewll_edit_userinfo = null;
    viewll_edit_password.setOnClickListener(null);
    viewll_edit_password = null;
    viewll_edit_mobile.setOnClickListener(null);
    viewll_edit_mobile = null;
    viewll_clear_cache.setOnClickListener(null);
    viewll_clear_cache = null;
    viewll_update_version.setOnClickListener(null);
    viewll_update_version = null;
    viewll_about_us.setOnClickListener(null);
    viewll_about_us = null;
    viewll_edit_feedback.setOnClickListener(null);
    viewll_edit_feedback = null;
    viewtv_logout.setOnClickListener(null);
    viewtv_logout = null;

    super.unbind();
  }
}
