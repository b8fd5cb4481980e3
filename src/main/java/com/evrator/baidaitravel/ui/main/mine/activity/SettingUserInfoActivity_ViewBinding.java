/*
 * Binds the user profile editing screen. The constructor fills thirteen activity fields with views
 * from the layout and attaches handlers to eight views: seven send clicks to target.onClick(View)
 * through debouncing listeners, and the nickname field sends touches to target.onTouch. Views that
 * are both fields and click targets are found once and cast, while the label, sex and city rows
 * are found only as click sources. The eight handled views are held in this object so unbind can
 * remove the matching kind of listener, click or touch, before nulling the activity's fields and
 * calling the base unbind.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; it is null after unbind, which makes any later unbind throw.
     */
    private SettingUserInfoActivity target;

    private View rlBrithdayView;
    private View userIconView;
    private View etNicknameView;
    private View etEmailView;
    private View tvRemarkView;
    private View rlLableView;
    private View rlChangesexView;
    private View rlCityView;

    @UiThread
    public SettingUserInfoActivity_ViewBinding(SettingUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lint suppression covers attaching a touch listener to the nickname field without a
     * matching performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public SettingUserInfoActivity_ViewBinding(final SettingUserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // The view at coordinator_layout must be a RelativeLayout here; any other class at that id
        // makes this lookup throw.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRelativeLayout'",
                RelativeLayout.class);
        View view;
        // The birthday row is both stored on the activity and given a click handler, so it is
        // found once and then cast.
        view = Utils.findRequiredView(source, R.id.rl_brithday, "field 'rlBrithday' and method 'onClick'");
        target.rlBrithday = Utils.castView(view, R.id.rl_brithday, "field 'rlBrithday'",
                RelativeLayout.class);
        rlBrithdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mIcon' and method 'onClick'");
        target.mIcon = Utils.castView(view, R.id.user_icon, "field 'mIcon'", SimpleDraweeView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_nickname, "field 'mNickName' and method 'onTouch'");
        target.mNickName = Utils.castView(view, R.id.et_nickname, "field 'mNickName'", EditText.class);
        etNicknameView = view;
        // Unlike the other handlers, this one is not debounced: every touch event, including each
        // move, reaches target.onTouch, and a true result consumes the event before the EditText's
        // own handling runs.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouch(v, event);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_brith, "field 'tvTime'", TextView.class);
        // The email and remark views are EditTexts that also send clicks to target.onClick in
        // addition to taking text input.
        view = Utils.findRequiredView(source, R.id.et_email, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = Utils.castView(view, R.id.et_email, "field 'tvEmail'", EditText.class);
        etEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tlUserTag = Utils.findRequiredViewAsType(source, R.id.tag_userLable, "field 'tlUserTag'",
                TagLinearLayout.class);
        target.cityText = Utils.findRequiredViewAsType(source, R.id.tv_cityText, "field 'cityText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onClick'");
        target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", EditText.class);
        tvRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'",
                TextView.class);
        target.tag_userLable_show = Utils.findRequiredViewAsType(source, R.id.tag_userLable_show,
                "field 'tag_userLable_show'", TagLinearLayout.class);
        // expertLevel is read from the tv_name id, so that id must hold a TextView in this layout.
        target.expertLevel = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'expertLevel'", TextView.class);
        // The label, sex and city rows are not stored on the activity; only this binding keeps
        // them, for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_lable, "method 'onClick'");
        rlLableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_changesex, "method 'onClick'");
        rlChangesexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
        rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        SettingUserInfoActivity target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelativeLayout = null;
        target.rlBrithday = null;
        target.mIcon = null;
        target.mNickName = null;
        target.tvSex = null;
        target.tvTime = null;
        target.tvEmail = null;
        target.tlUserTag = null;
        target.cityText = null;
        target.tv_remark = null;
        target.tv_user_level = null;
        target.tag_userLable_show = null;
        target.expertLevel = null;

        rlBrithdayView.setOnClickListener(null);
        rlBrithdayView = null;
        userIconView.setOnClickListener(null);
        userIconView = null;
        // The nickname field carries a touch listener rather than a click listener, so the touch
        // listener is what gets cleared; leaving it set would keep the activity reachable from the
        // view.
        etNicknameView.setOnTouchListener(null);
        etNicknameView = null;
        etEmailView.setOnClickListener(null);
        etEmailView = null;
        tvRemarkView.setOnClickListener(null);
        tvRemarkView = null;
        rlLableView.setOnClickListener(null);
        rlLableView = null;
        rlChangesexView.setOnClickListener(null);
        rlChangesexView = null;
        rlCityView.setOnClickListener(null);
        rlCityView = null;

        // The base binding is released only after this class's own views and listeners.
        super.unbind();
    }
}
