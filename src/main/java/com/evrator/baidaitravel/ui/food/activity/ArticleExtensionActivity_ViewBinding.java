/*
 * Binds the views of ArticleExtensionActivity's layout to its fields and sends clicks on six views
 * to its single onClick method, on top of what BaseActivity_ViewBinding binds. The constructor
 * looks up each view by resource id under the source view. Required lookups throw on a missing or
 * wrongly typed view, while titleView and mEmptyButton may be absent and stay null. Every view
 * that gets a listener is also kept in a private field so that unbind can detach it. unbind works
 * once: it clears the activity's fields, removes the six listeners, then hands over to the parent
 * binding.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleExtensionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null and treats null as the sign that bindings are
   * already cleared.
   */
  private ArticleExtensionActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it; the menu and white back
   * buttons have no activity field of their own.
   */
  private View titleImageViewRef;
  private View shareBtnViewRef;
  private View collectionBtnViewRef;
  private View backBtnViewRef;
  private View menuBtnViewRef;
  private View backWhiteBtnViewRef;

  @UiThread
  public ArticleExtensionActivity_ViewBinding(ArticleExtensionActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleExtensionActivity_ViewBinding(final ArticleExtensionActivity target, View source) {
    // The parent binding runs first, so its fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootview'", RelativeLayout.class);
    View view;
    // The description string is used only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_title_image, "field 'titleImage' and method 'onClick'");
    target.titleImage = Utils.castView(view, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    titleImageViewRef = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap reaches
    // onClick once; all six views share target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookup: yields null when the layout has no scenery_images view, so the activity has
    // to null-check titleView.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.article_defail_share, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.article_defail_share, "field 'shareBtn'", ImageView.class);
    shareBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_defail_collection, "field 'collectionBtn' and method 'onClick'");
    target.collectionBtn = Utils.castView(view, R.id.article_defail_collection, "field 'collectionBtn'", ImageView.class);
    collectionBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.articleTagView = Utils.findRequiredViewAsType(source, R.id.article_tag, "field 'articleTagView'", TextView.class);
    target.articleTitleView = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitleView'", TextView.class);
    target.articleActhorView = Utils.findRequiredViewAsType(source, R.id.article_author, "field 'articleActhorView'", TextView.class);
    target.articleIntroView = Utils.findRequiredViewAsType(source, R.id.article_intro, "field 'articleIntroView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.bt_back, "field 'backBlack'", ImageView.class);
    backBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'observableScrollView'", ObservableScrollView.class);
    target.mArtilceTile = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mArtilceTile'", TextView.class);
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    // bt_menu and bt_back_white bind only the listener, not a field; the view is stored here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    menuBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_white, "method 'onClick'");
    backWhiteBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleExtensionActivity target = this.target;
    // A second unbind throws here instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is caught by the check above.
    this.target = null;

    target.mRootview = null;
    target.titleImage = null;
    target.titleView = null;
    target.toolBarNew = null;
    target.shareBtn = null;
    target.collectionBtn = null;
    target.webView = null;
    target.articleTagView = null;
    target.articleTitleView = null;
    target.articleActhorView = null;
    target.articleIntroView = null;
    target.backBlack = null;
    target.observableScrollView = null;
    target.mArtilceTile = null;
    target.mEmptyButton = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity.
    titleImageViewRef.setOnClickListener(null);
    titleImageViewRef = null;
    shareBtnViewRef.setOnClickListener(null);
    shareBtnViewRef = null;
    collectionBtnViewRef.setOnClickListener(null);
    collectionBtnViewRef = null;
    backBtnViewRef.setOnClickListener(null);
    backBtnViewRef = null;
    menuBtnViewRef.setOnClickListener(null);
    menuBtnViewRef = null;
    backWhiteBtnViewRef.setOnClickListener(null);
    backWhiteBtnViewRef = null;

    // The parent's cleanup runs last, after this class has released its own bindings.
    super.unbind();
  }
}
