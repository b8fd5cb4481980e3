/*
 * Binds the suggestion screen's two EditText fields, input and phone, from the layout into the
 * activity and clears both on unbind; with no click handlers, unbind only nulls the fields and
 * passes on to the base class.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SettingSuggestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingSuggestActivity target;

    @UiThread
    public SettingSuggestActivity_ViewBinding(SettingSuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingSuggestActivity_ViewBinding(SettingSuggestActivity target, View source) {
        super(target, source);

        this.target = target;

        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        // The phone field is looked up by R.id.tv_addressText, and the view at that id must be an
        // EditText or the lookup throws.
        target.phone = Utils.findRequiredViewAsType(source, R.id.tv_addressText, "field 'phone'", EditText.class);

    }

    @Override
    public void unbind() {
        SettingSuggestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input = null;
        target.phone = null;

        super.unbind();
    }
}
