package com.evrator.baidaitravel.ui.topic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of TopicDetailAdapter.TopicReportViewHolder (ButterKnife 8 form).
 */
public class TopicDetailAdapter$TopicReportViewHolder_ViewBinding implements Unbinder {
  private TopicDetailAdapter.TopicReportViewHolder target;

  public TopicDetailAdapter$TopicReportViewHolder_ViewBinding(final TopicDetailAdapter.TopicReportViewHolder target, View source) {
    this.target = target;

    View view;
    target.sdvTopicImage = Utils.findRequiredViewAsType(source, R.id.sdv_topic_image, "field 'sdvTopicImage'", SimpleDraweeView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvWantNumber = Utils.findRequiredViewAsType(source, R.id.tv_want_number, "field 'tvWantNumber'", TextView.class);
    target.tvTopicBrief = Utils.findRequiredViewAsType(source, R.id.tv_topic_brief, "field 'tvTopicBrief'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicDetailAdapter.TopicReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTopicImage = null;
    target.ivType = null;
    target.tvNameTitle = null;
    target.tvWantNumber = null;
    target.tvTopicBrief = null;
  }
}
