package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * Fills the apply-master form's views into ApplyMasterActivity's fields and routes clicks to its onClick; unbind reverses both.
 */
public class ApplyMasterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyMasterActivity target;

    private View view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13;

    @UiThread
    public ApplyMasterActivity_ViewBinding(ApplyMasterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyMasterActivity_ViewBinding(final ApplyMasterActivity target, View source) {
        super(target, source);

        this.target = target;

        view = Utils.findRequiredView(source, R.id.iv_item_nine_photo_flag, "field 'iv_item_nine_photo_flag' and method 'onClick'");
        target.iv_item_nine_photo_flag = Utils.castView(view, R.id.iv_item_nine_photo_flag, "field 'iv_item_nine_photo_flag'", ImageView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_item_nine_photo_photo, "field 'iv_item_nine_photo_photo' and method 'onClick'");
        target.iv_item_nine_photo_photo = Utils.castView(view, R.id.iv_item_nine_photo_photo, "field 'iv_item_nine_photo_photo'", SimpleDraweeView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_master_commit, "field 'tv_apply_master_commit' and method 'onClick'");
        target.tv_apply_master_commit = Utils.castView(view, R.id.tv_apply_master_commit, "field 'tv_apply_master_commit'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRelativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_id_card_up, "field 'rl_id_card_up' and method 'onClick'");
        target.rl_id_card_up = Utils.castView(view, R.id.rl_id_card_up, "field 'rl_id_card_up'", RelativeLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_sdv_id_card = Utils.findRequiredViewAsType(source, R.id.rl_sdv_id_card, "field 'rl_sdv_id_card'", RelativeLayout.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_realname, "field 'et_realname' and method 'onClick'");
        target.et_realname = Utils.castView(view, R.id.et_realname, "field 'et_realname'", EditText.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onClick'");
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cet_personal_introduction = Utils.findRequiredViewAsType(source, R.id.cet_personal_introduction, "field 'cet_personal_introduction'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_brith, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_mail, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = Utils.castView(view, R.id.cet_mail, "field 'tvEmail'", EditText.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_select_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_brithday, "field 'rlBrithday' and method 'onClick'");
        target.rlBrithday = Utils.castView(view, R.id.rl_brithday, "field 'rlBrithday'", RelativeLayout.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_agreement, "field 'tv_personal_agreement' and method 'onClick'");
        target.tv_personal_agreement = Utils.castView(view, R.id.tv_personal_agreement, "field 'tv_personal_agreement'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cb_personal_argement = Utils.findRequiredViewAsType(source, R.id.cb_personal_argement, "field 'cb_personal_argement'", CheckBox.class);
        target.cityText = Utils.findRequiredViewAsType(source, R.id.tv_cityText, "field 'cityText'", TextView.class);
        target.tv_real_occupation = Utils.findRequiredViewAsType(source, R.id.tv_real_occupation, "field 'tv_real_occupation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_changesex, "method 'onClick'");
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_occupation, "method 'onClick'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyMasterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_nine_photo_flag = null;
        target.iv_item_nine_photo_photo = null;
        target.tv_apply_master_commit = null;
        target.mRelativeLayout = null;
        target.rl_id_card_up = null;
        target.rl_sdv_id_card = null;
        target.mNickName = null;
        target.et_realname = null;
        target.et_phone = null;
        target.cet_personal_introduction = null;
        target.tvTime = null;
        target.tvEmail = null;
        target.tvSex = null;
        target.rlBrithday = null;
        target.tv_personal_agreement = null;
        target.cb_personal_argement = null;
        target.cityText = null;
        target.tv_real_occupation = null;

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
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;

        super.unbind();
    }
}
