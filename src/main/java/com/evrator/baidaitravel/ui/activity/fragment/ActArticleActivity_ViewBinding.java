/*
 * Binds an article screen's views to the fields of an ActArticleActivity and routes their clicks
 * to its single onClick method, using ButterKnife's view-binding pattern. The constructor first
 * lets the base binding attach the shared views, then finds each view by id under the given root,
 * casts it and stores it in the activity. Nine of the views also get a click listener that
 * forwards to target.onClick. unbind reverses this: it nulls the activity fields, detaches those
 * listeners and then hands off to the base unbind, and it may run only once.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; unbind nulls it and uses that null as its "already
     * cleared" marker.
     */
    private ActArticleActivity target;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. The
     * content view must already be set, or the required lookups fail.
     */
    @UiThread
    public ActArticleActivity_ViewBinding(ActArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing under source or the view has the wrong
     * class, so one layout change can break the whole binding.
     */
    @UiThread
    public ActArticleActivity_ViewBinding(ActArticleActivity target, View source) {
        // The base binding runs first, so its views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootview'", RelativeLayout.class);
        target.mArtilceTile = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mArtilceTile'", TextView.class);
        // Finds the raw View first, because the same object is both cast into the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.rl_title_image, "field 'titleImage' and method 'onClick'");
        target.titleImage = Utils.castView(view, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
        // Keeps a reference to each clickable view in its own slot, so unbind can detach exactly
        // that listener later.
        view1 = view;
        // The debouncing listener drops a repeat click that arrives while an earlier one is still
        // being handled. Every listener here forwards to the same onClick, which has to tell the
        // views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures the constructor's target parameter, not the field.
                // It therefore keeps the activity reachable until the listener itself is removed.
                target.onClick(p0);
            }
        });
        // The only optional lookup: if scenery_images is absent from the layout, titleView stays
        // null instead of throwing, so code using it must check for null.
        target.titleView = Utils.findOptionalViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
        target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.wantToPerson = Utils.findRequiredViewAsType(source, R.id.tv_wantto_person, "field 'wantToPerson'", TextView.class);
        target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'sceneryName'", TextView.class);
        target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
        target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'sceneryPrice'", TextView.class);
        // Like the title image, the address and phone views are both stored in fields and made
        // clickable.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'sceneryAddress' and method 'onClick'");
        target.sceneryAddress = Utils.castView(view, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'sceneryPhone' and method 'onClick'");
        target.sceneryPhone = Utils.castView(view, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'mHost'", TextView.class);
        target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
        target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
        target.prGoToComment = Utils.findRequiredViewAsType(source, R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
        target.moreSceneryimg1 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'", SimpleDraweeView.class);
        target.moreSceneryimg2 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'", SimpleDraweeView.class);
        target.moreSceneryimg3 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'", SimpleDraweeView.class);
        target.moreScenertName1 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'", TextView.class);
        target.moreScenertName2 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'", TextView.class);
        target.moreScenertName3 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'", TextView.class);
        target.otherScenery = Utils.findRequiredViewAsType(source, R.id.rl_other_scenery, "field 'otherScenery'", RelativeLayout.class);
        target.mScenerys = Utils.findRequiredViewAsType(source, R.id.ll_scenerys, "field 'mScenerys'", LinearLayout.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
        target.mScenerysTips = Utils.findRequiredViewAsType(source, R.id.item_scenery_tips, "field 'mScenerysTips'", RelativeLayout.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTips'", TextView.class);
        // bt_gotobaidai is both kept as mGoToEvrator and made clickable, so it is cleared in both
        // halves of unbind.
        view = Utils.findRequiredView(source, R.id.bt_gotobaidai, "field 'mGoToEvrator' and method 'onClick'");
        target.mGoToEvrator = Utils.castView(view, R.id.bt_gotobaidai, "field 'mGoToEvrator'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lable = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'lable'", TextView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ac_starttime, "field 'mStartTime'", TextView.class);
        target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'observableScrollView'", ObservableScrollView.class);
        // The back, comment, scenery, image-strip and menu views get only a listener and no
        // activity field. Their slot is therefore the sole reference this class keeps to each of
        // them.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gotocomment, "method 'onClick'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gotoscenery, "method 'onClick'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scenery_images, "method 'onClick'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * view is a scratch slot reused for each lookup. view1 to view9 each keep one clickable view
     * for unbind, in binding order.
     */
    private View view, view1, view2, view3, view4, view5, view6, view7, view8, view9;

    /**
     * Order matters: fields, then listeners, then the base class. The base unbind runs last, after
     * this subclass has released its own references.
     */
    @Override
    public void unbind() {
        final ActArticleActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the field before anything else means a later call hits the guard even if
        // something below it throws.
        this.target = null;


        // Nulling every field, optional titleView included, lets the activity drop its view
        // references.
        target.mRootview = null;
        target.mArtilceTile = null;
        target.titleImage = null;
        target.titleView = null;
        target.toolBarNew = null;
        target.ratingBar = null;
        target.wantToPerson = null;
        target.sceneryName = null;
        target.mOneword = null;
        target.sceneryPrice = null;
        target.sceneryAddress = null;
        target.sceneryPhone = null;
        target.mHost = null;
        target.sceneryOpenTime = null;
        target.prComment = null;
        target.prGoToComment = null;
        target.moreSceneryimg1 = null;
        target.moreSceneryimg2 = null;
        target.moreSceneryimg3 = null;
        target.moreScenertName1 = null;
        target.moreScenertName2 = null;
        target.moreScenertName3 = null;
        target.otherScenery = null;
        target.mScenerys = null;
        target.mComment = null;
        target.mScenerysTips = null;
        target.mTips = null;
        target.mGoToEvrator = null;
        target.lable = null;
        target.mStartTime = null;
        target.observableScrollView = null;

        // Removing each listener releases the anonymous class and the activity it captured. The
        // slot is then nulled so the view is no longer held here.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;

        // Delegates last so the base binding clears the views it bound in its own constructor.
        super.unbind();
    }
}
