package com.evrator.baidaitravel.ui.contact.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.contact.adapter.ContactAdapter;
import com.evrator.baidaitravel.ui.contact.presenter.ContactPresenter;
import com.evrator.baidaitravel.ui.contact.utils.ContactDBManager;
import com.evrator.baidaitravel.ui.contact.utils.Match;
import com.evrator.baidaitravel.ui.contact.view.IContactView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import java.util.ArrayList;

/**
 * Binds the views and clicks of ContactActivity (ButterKnife 8 form).
 */
public class ContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactActivity target;

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.destiantion_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search, "field 'mEditText'", TextInputEditText.class);
    target.mSearchCleanView = Utils.findRequiredViewAsType(source, R.id.search_clean_IV, "field 'mSearchCleanView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEditText = null;
    target.mSearchCleanView = null;

    super.unbind();
  }
}
