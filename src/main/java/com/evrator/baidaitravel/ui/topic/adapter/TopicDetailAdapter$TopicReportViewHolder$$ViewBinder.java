/*
 * Links the five view fields of TopicDetailAdapter.TopicReportViewHolder to views inside a row,
 * and releases them again. bind finds each id with findRequiredView, which fails with the given
 * field description if the row lacks that view, and then casts the view to the field's type.
 * unbind nulls the same five fields so the holder stops referencing the row's views.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopicDetailAdapter$TopicReportViewHolder$$ViewBinder<T extends com.evrator.baidaitravel.ui.topic.adapter.TopicDetailAdapter.TopicReportViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_topic_image, "field 'sdvTopicImage'");
    target.sdvTopicImage = finder.castView(view, R.id.sdv_topic_image, "field 'sdvTopicImage'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_name_title, "field 'tvNameTitle'");
    target.tvNameTitle = finder.castView(view, R.id.tv_name_title, "field 'tvNameTitle'");
    view = finder.findRequiredView(source, R.id.tv_want_number, "field 'tvWantNumber'");
    target.tvWantNumber = finder.castView(view, R.id.tv_want_number, "field 'tvWantNumber'");
    view = finder.findRequiredView(source, R.id.tv_topic_brief, "field 'tvTopicBrief'");
    target.tvTopicBrief = finder.castView(view, R.id.tv_topic_brief, "field 'tvTopicBrief'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to one method has to be added to
    // the other as well.
    target.sdvTopicImage = null;
    target.ivType = null;
    target.tvNameTitle = null;
    target.tvWantNumber = null;
    target.tvTopicBrief = null;
  }
}
