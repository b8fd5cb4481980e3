/*
 * Base activity that wraps each subclass layout inside a shared base layout with a title bar. It
 * binds the title-bar widgets, sends their clicks to overridable hooks, and reports resume and
 * pause to the analytics agent. The order of calls matters: setSupernatant must come before
 * setContentView, because setContentView reads the flag to choose a container. The title and
 * description setters work only after setContentView, because the views are bound there.
 */
package com.evrator.baidaitravel.ui.base.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.widget.BaseTitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These views are bound by ButterKnife inside setContentView. Every view except toobar is
     * required, so each subclass page's base layout must contain all of their ids.
     */
    @BindView(R.id.title_container)
    protected BaseTitleView baseTitleView;
    @BindView(R.id.title_view)
    protected TextView titleView;
    @BindView(R.id.bt_menu)
    protected ImageView menuBtn;
    @BindView(R.id.desc_textView)
    protected TextView descView;
    @BindView(R.id.right_btn1)
    protected ImageView rightImage1;
    @BindView(R.id.right_remind_view1)
    protected View rightRemindView1;
    @BindView(R.id.right_btn2)
    protected ImageView rightImage2;
    @BindView(R.id.right_remind_view2)
    protected TextView rightRemindView2;
    @BindView(R.id.right_btn3)
    protected ImageView rightImage3;
    @BindView(R.id.left_desc_text)
    protected TextView leftDescView;
    @BindView(R.id.back_view)
    protected ImageView backView;
    @Nullable
    @BindView(R.id.tool_bar)
    protected Toolbar toobar;
    @BindView(R.id.view_line)
    protected View viewLine;

    /**
     * These are found with plain findViewById, so each stays null when the layout has no matching
     * id.
     */
    protected View mEmptyView;
    TextView mEmptyText;
    TextView mEmptyButton;
    FrameLayout baseContainer,baseContainerFloat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let content draw behind the status bar while the layout stays stable,
            // and the status bar then gets the app's own color.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar_bg_color));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout never becomes the root; base_layout always does, and the subclass
        // content is added into one of its two containers.
        super.setContentView(R.layout.base_layout);
        baseContainer = (FrameLayout) findViewById(R.id.base_container);
        baseContainerFloat = (FrameLayout) findViewById(R.id.base_container_float);
        // Inflating with a null parent drops the content root's layout_ attributes, so the view
        // takes the container's default layout params when it is added.
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        // When isSupernatant is true, the content goes into the float container and base_container
        // stays in the state base_layout gives it.
        if (isSupernatant){
            baseContainerFloat.setVisibility(View.VISIBLE);
            baseContainerFloat.addView(contentView);
        }else {
            baseContainer.setVisibility(View.VISIBLE);
            baseContainer.addView(contentView);
        }
        // Binding must follow addView so the content's ids can be found, and setupToolbar must
        // follow binding so that toobar is already set.
        ButterKnife.bind(this);
        setupToolbar();
        mEmptyView = findViewById(android.R.id.empty);
        mEmptyText = (TextView) findViewById(R.id.empty_text);
        mEmptyButton = (TextView) findViewById(R.id.empty_button);
    }
   /**
    * Defaults to false. A subclass changes it only through setSupernatant, and only a call made
    * before setContentView has any effect.
    */
   private boolean isSupernatant;
    protected void setupToolbar() {
        // toobar is @Nullable, so layouts without tool_bar simply get no support action bar.
        if (toobar != null) {
            setSupportActionBar(toobar);
        }

    }

    public Toolbar getToobar() {
        return toobar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call is paired with the analytics onPause in onPause, so each resumed page is
        // tracked until it pauses.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 状态栏显示回调，有需要时在子类里覆盖
     */
    protected void showStatusBar(boolean show) {

    }

    /**
     * ButterKnife wires all eight title-bar ids to this method. Each case forwards to a hook that
     * subclasses override; all hooks do nothing by default except onClickBack.
     */
    @OnClick({R.id.back_view, R.id.title_view, R.id.right_btn1, R.id.right_btn2, R.id.right_btn3, R.id.bt_menu, R.id.desc_textView, R.id.left_desc_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回点击监听
            case R.id.back_view:
                onClickBack();
                break;
            // 标题点击监听
            case R.id.title_view:
                onClickTitleView(v);
                break;
            // 前进图标点击监听1
            case R.id.right_btn1:
                onClickRightBtn1();
                break;
            // 前进图标点击监听2
            case R.id.right_btn2:
                onClickRightBtn2();
                break;
            // 前进图标点击监听3
            case R.id.right_btn3:
                onClickRightBtn3();
                break;
            // 菜单点击监听
            case R.id.bt_menu:
                onClickMenu();
                break;
            // 右侧描述文本 点击监听
            case R.id.desc_textView:
                onClickDescView();
                break;
            // 左侧描述文本点击监听
            case R.id.left_desc_text:
                onClickLeftDescView();
                break;

        }
    }

    /**
     * 返回点击监听
     */
    protected void onClickBack() {
        // By default the back icon behaves the same as the system back key.
        this.onBackPressed();
    }

    /**
     * 设置视图图片
     *
     * @param view             视图
     * @param backgroundResId  资源ID
     * @param first_visibility 要设置的可见性
     */
    protected void setBackground(ImageView view, int backgroundResId, int first_visibility) {
        // A positive resource id shows the image with the given visibility, while 0 or a negative
        // id hides it. For example, setBackground(rightImage1, 0) sets the view to GONE.
        if (backgroundResId > 0) {
            view.setVisibility(first_visibility);
            view.setImageResource(backgroundResId);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置视图图片
     *
     * @param view
     * @param backgroundResId 资源ID
     */
    protected void setBackground(ImageView view, int backgroundResId) {
        setBackground(view, backgroundResId, View.VISIBLE);
    }

    /**
     * 设置视图图片(带padding)
     *
     * @param view
     * @param backgroundResId
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    protected void setBackground(ImageView view, int backgroundResId, int left, int top, int right, int bottom) {
        // The padding is applied even when the id is not positive, in which case the view then
        // becomes GONE.
        view.setPadding(left, top, right, bottom);
        setBackground(view, backgroundResId);
    }

    /**
     * 设置视图透明度
     *
     * @param view
     * @param alpha 透明度比例(范围:0-1)
     */
    protected void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * 设置显示状态
     *
     * @param view
     * @param visibility
     */
    protected void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * 设置右描述文本
     *
     * @param strResId 显示内容
     */
    protected void setDescText(int strResId) {
        // A non-positive id leaves the current text and visibility untouched, unlike the String
        // overload, which hides the view on null or empty text.
        if (strResId > 0) {
            setDescText(getResources().getString(strResId));
        }
    }
    protected void setDescText(String text) {
        if (!TextUtils.isEmpty(text)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(text);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    protected void setSupernatant(boolean isSupernatant) {
        this.isSupernatant = isSupernatant;
    }


    protected void setLeftDescText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftDescView.setVisibility(View.VISIBLE);
            leftDescView.setText(text);
        } else {
            leftDescView.setVisibility(View.GONE);
        }
    }

    /**
     * As with setDescText(int), a non-positive id changes nothing, while an empty string passed to
     * the String overload hides leftDescView.
     */
    protected void setLeftDescText(int res) {
        if (res > 0) {
            setLeftDescText(getResources().getString(res));
        }
    }

    /**
     * 右描述文本点击监听
     */
    protected void onClickDescView() {
    }

    /**
     * 左描述文本点击监听
     */
    protected void onClickLeftDescView() {
    }

    /**
     * 设置描述文本图片
     *
     * @param text          文本资源ID
     * @param drawableResId 资源ID
     * @param paddng        图片与文本间距
     */
    protected void setDescDrawables(int text, int drawableResId, int paddng) {
        // The text is set through the int overload, so an id of 0 keeps the existing text but
        // still updates the drawable below.
        setDescText(text);
        if (drawableResId > 0) {
            Drawable drawable = getResources().getDrawable(drawableResId);
            // setCompoundDrawables draws using the drawable's current bounds, so the bounds must
            // be set first; this sizes the icon to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            descView.setCompoundDrawables(drawable, null, null, null);
            descView.setCompoundDrawablePadding(paddng);
        } else {
            // A non-positive drawable id removes any icon left over from an earlier call.
            descView.setCompoundDrawables(null, null, null, null);
        }
    }
    /**
     * Same as the int version, except that null or empty text hides the whole description view,
     * icon included.
     */
    protected void setDescDrawables(String text, int drawableResId, int paddng) {
        setDescText(text);
        if (drawableResId > 0) {
            Drawable drawable = getResources().getDrawable(drawableResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            descView.setCompoundDrawables(drawable, null, null, null);
            descView.setCompoundDrawablePadding(paddng);
        } else {
            descView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置标题
     *
     * @param value
     */
    protected void setTitle(String value) {
        titleView.setText(value);
    }

    @Override
    public void setTitle(int resId) {
        // Overrides Activity.setTitle(int) so resource titles go through the String overload into
        // the custom titleView.
        setTitle(getResources().getString(resId));
    }

    /**
     * 标题点击监听
     */
    protected void onClickTitleView(View v) {
    }

    /**
     * 设置文本颜色
     *
     * @param value
     */
    protected void setTextColor(TextView view, int value) {
        // value is a color resource id, and a non-positive value leaves the text color unchanged.
        if (value > 0) {
            view.setTextColor(getResources().getColor(value));
        }
    }

    /**
     * 设置文本背景
     *
     * @param view
     * @param bgcolor
     * @param bottom
     */
    protected void setTextBg(TextView view, int bgcolor, int left, int top, int right, int bottom) {
        // The padding is changed only together with a background, so a non-positive bgcolor leaves
        // both untouched.
        if (bgcolor > 0) {
            view.setPadding(left, top, right, bottom);
            view.setBackgroundResource(bgcolor);
        }
    }

    /**
     * 设置标题文本图片
     *
     * @param drawableResId 资源ID
     */
    protected void setCompoundDrawables(int drawableResId) {
        // The icon goes on the right of the title, and its gap comes from DeviceUtils.dip2px(this,
        // 5f).
        if (drawableResId > 0) {
            Drawable drawable = getResources().getDrawable(drawableResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(DeviceUtils.dip2px(this, 5f));
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
        }
    }

    protected void setCompoundDrawables() {
        // 清除标题图片
        setCompoundDrawables(0);
    }


    /**
     * 点击前进图标1监听(有需要时在子类里覆盖)
     */
    protected void onClickRightBtn1() {
    }

    /**
     * 点击前进图标2监听(有需要时在子类里覆盖)
     */
    protected void onClickRightBtn2() {

    }

    /**
     * 点击前进图标3监听(有需要时在子类里覆盖)
     */
    protected void onClickRightBtn3() {
    }

    /**
     * 点击菜单按钮监听(有需要时在子类里覆盖)
     */
    protected void onClickMenu() {
    }

    /**
     * 隐藏toobar(默认显示)
     *
     * @param visible 为true时隐藏
     */
    protected void setGoneToobar(boolean visible) {
        // Passing false does nothing; it does not show the title view again.
        if (visible) {
            baseTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置tooBar背景色
     *
     * @param resId
     */
    protected void setToobarColor(int resId) {
        // resId is a color resource id. The current layout must include tool_bar, because toobar
        // is read here without a null check.
        toobar.setBackgroundColor(getResources().getColor(resId));
    }
}
