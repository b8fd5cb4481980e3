package com.evrator.baidaitravel.ui.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.BaseTitleView;

/**
 * Binds the title bar views of base_layout and their clicks to BaseActivity.onClick; unbind
 * releases them.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View viewTitleView;

  private View viewBtMenu;

  private View viewDescTextView;

  private View viewRightBtn1;

  private View viewRightBtn2;

  private View viewRightBtn3;

  private View viewLeftDescText;

  private View viewBackView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleView = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'baseTitleView'", BaseTitleView.class);
    view = Utils.findRequiredView(source, R.id.title_view, "field 'titleView' and method 'onClick'");
    target.titleView = Utils.castView(view, R.id.title_view, "field 'titleView'", TextView.class);
    viewTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_menu, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = Utils.castView(view, R.id.bt_menu, "field 'menuBtn'", ImageView.class);
    viewBtMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desc_textView, "field 'descView' and method 'onClick'");
    target.descView = Utils.castView(view, R.id.desc_textView, "field 'descView'", TextView.class);
    viewDescTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn1, "field 'rightImage1' and method 'onClick'");
    target.rightImage1 = Utils.castView(view, R.id.right_btn1, "field 'rightImage1'", ImageView.class);
    viewRightBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightRemindView1 = Utils.findRequiredView(source, R.id.right_remind_view1, "field 'rightRemindView1'");
    view = Utils.findRequiredView(source, R.id.right_btn2, "field 'rightImage2' and method 'onClick'");
    target.rightImage2 = Utils.castView(view, R.id.right_btn2, "field 'rightImage2'", ImageView.class);
    viewRightBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightRemindView2 = Utils.findRequiredViewAsType(source, R.id.right_remind_view2, "field 'rightRemindView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn3, "field 'rightImage3' and method 'onClick'");
    target.rightImage3 = Utils.castView(view, R.id.right_btn3, "field 'rightImage3'", ImageView.class);
    viewRightBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_desc_text, "field 'leftDescView' and method 'onClick'");
    target.leftDescView = Utils.castView(view, R.id.left_desc_text, "field 'leftDescView'", TextView.class);
    viewLeftDescText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onClick'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toobar = Utils.findOptionalViewAsType(source, R.id.tool_bar, "field 'toobar'", Toolbar.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleView = null;
    target.titleView = null;
    target.menuBtn = null;
    target.descView = null;
    target.rightImage1 = null;
    target.rightRemindView1 = null;
    target.rightImage2 = null;
    target.rightRemindView2 = null;
    target.rightImage3 = null;
    target.leftDescView = null;
    target.backView = null;
    target.toobar = null;
    target.viewLine = null;

    viewTitleView.setOnClickListener(null);
    viewTitleView = null;
    viewBtMenu.setOnClickListener(null);
    viewBtMenu = null;
    viewDescTextView.setOnClickListener(null);
    viewDescTextView = null;
    viewRightBtn1.setOnClickListener(null);
    viewRightBtn1 = null;
    viewRightBtn2.setOnClickListener(null);
    viewRightBtn2 = null;
    viewRightBtn3.setOnClickListener(null);
    viewRightBtn3 = null;
    viewLeftDescText.setOnClickListener(null);
    viewLeftDescText = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
  }
}
