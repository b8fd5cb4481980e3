package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.udesk.UdeskSDKManager;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.activity.MyLocationActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IModifyUserInfoActivityV41;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import de.greenrobot.event.EventBus;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Binds the views and clicks of ModifyUserInfoMineActivityV41 (ButterKnife 8 form).
 */
public class ModifyUserInfoMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyUserInfoMineActivityV41 target;
  private View viewuser_icon;
  private View viewll_sex;
  private View viewll_birth;
  private View viewll_city;
  private View viewet_mail;
  private View viewet_nickname;

  public ModifyUserInfoMineActivityV41_ViewBinding(final ModifyUserInfoMineActivityV41 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.et_nickname, "field 'etNickname' and method 'onTouch'");
    target.etNickname = Utils.castView(view, R.id.et_nickname, "field 'etNickname'", EditText.class);
    viewet_nickname = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_icon, "method 'onViewClicked'");
    viewuser_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewll_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onViewClicked'");
    viewll_birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    viewll_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mail, "method 'onViewClicked'");
    viewet_mail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoMineActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.etNickname = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirth = null;
    target.llBirth = null;
    target.etMail = null;
    target.tvCity = null;
    target.llCity = null;
    target.llContainer = null;
    target.tvUserLevel = null;
    viewuser_icon.setOnClickListener(null);
    viewuser_icon = null;
    viewll_sex.setOnClickListener(null);
    viewll_sex = null;
    viewll_birth.setOnClickListener(null);
    viewll_birth = null;
    viewll_city.setOnClickListener(null);
    viewll_city = null;
    viewet_mail.setOnClickListener(null);
    viewet_mail = null;
    viewet_nickname.setOnTouchListener(null);
    viewet_nickname = null;

    super.unbind();
  }
}
