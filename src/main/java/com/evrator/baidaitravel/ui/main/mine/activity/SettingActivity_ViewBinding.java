/*
 * Connects the settings screen's layout to its activity. The constructor looks up five display
 * views and stores them in the activity's fields. It then finds ten clickable rows or buttons and
 * sends each one's clicks to the single target.onClick(View), which tells them apart by the view
 * it receives. The ten clickable views are kept in this object's own fields only so that unbind
 * can detach their listeners later. Construction must happen on the UI thread after the layout is
 * set, and unbind reverses every assignment before handing off to the base binding.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null and relies on that null to detect a second
     * call.
     */
    private SettingActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; none of them is
     * exposed as a field on the activity.
     */
    private View rlChangenameView;
    private View rlChangephoneView;
    private View rlChangepwdView;
    private View rlClearView;
    private View rlApplyView;
    private View rlPointView;
    private View btLoginoffView;
    private View rlAboutusView;
    private View rlAddressView;
    private View rlUpdataVersionView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base binding runs first, so its own views are bound before this class adds the
        // settings-specific ones.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the given class; the quoted string only names the field in that error message.
        target.Tvcache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'Tvcache'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickNameText, "field 'nickName'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'phoneNum'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'addressText'",
                TextView.class);
        // One local is reused for all ten clickable views, so each is saved to its field before
        // the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_changename, "method 'onClick'");
        rlChangenameView=view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap on a row does not run onClick twice; the view passed
        // through lets onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_changephone, "method 'onClick'");
        rlChangephoneView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_changepwd, "method 'onClick'");
        rlChangepwdView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
        rlClearView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_apply, "method 'onClick'");
        rlApplyView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_point, "method 'onClick'");
        rlPointView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The logout button shares the same onClick handler as the rows, so that handler must
        // recognise bt_loginoff too.
        view = Utils.findRequiredView(source, R.id.bt_loginoff, "method 'onClick'");
        btLoginoffView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'onClick'");
        rlAboutusView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
        rlAddressView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_updata_version, "method 'onClick'");
        rlUpdataVersionView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and fails fast instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to views, so the destroyed layout is
        // not kept alive through them.
        target.Tvcache = null;
        target.userIcon = null;
        target.nickName = null;
        target.phoneNum = null;
        target.addressText = null;

        // Removing each listener breaks the view-to-listener-to-activity chain; the field is then
        // nulled so this binding holds no views either.
        rlChangenameView.setOnClickListener(null);
        rlChangenameView=null;
        rlChangephoneView.setOnClickListener(null);
        rlChangephoneView=null;
        rlChangepwdView.setOnClickListener(null);
        rlChangepwdView=null;
        rlClearView.setOnClickListener(null);
        rlClearView=null;
        rlApplyView.setOnClickListener(null);
        rlApplyView=null;
        rlPointView.setOnClickListener(null);
        rlPointView=null;
        btLoginoffView.setOnClickListener(null);
        btLoginoffView=null;
        rlAboutusView.setOnClickListener(null);
        rlAboutusView=null;
        rlAddressView.setOnClickListener(null);
        rlAddressView=null;
        rlUpdataVersionView.setOnClickListener(null);
        rlUpdataVersionView=null;

        // Base cleanup runs last, after all of this class's references are released.
        super.unbind();
    }
}
