package com.evrator.baidaitravel.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;

/**
 * Binds the views and clicks of MineAdapter.MineViewHolder (ButterKnife 8 form).
 */
public class MineAdapter$MineViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.MineViewHolder target;

  public MineAdapter$MineViewHolder_ViewBinding(final MineAdapter.MineViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_article_title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'tv_article_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAdapter.MineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_article_title = null;
  }
}
