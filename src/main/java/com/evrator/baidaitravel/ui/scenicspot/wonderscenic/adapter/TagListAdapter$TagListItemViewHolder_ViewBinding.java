/*
 * Binds the five view fields of a TagListAdapter.TagListItemViewHolder to views found by id under
 * a source view, and nulls them again on unbind. The constructor must run before the holder's
 * fields are used, and unbind can succeed only once.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TagListAdapter$TagListItemViewHolder_ViewBinding implements Unbinder {
    private TagListAdapter.TagListItemViewHolder target;

    @UiThread
    public TagListAdapter$TagListItemViewHolder_ViewBinding(TagListAdapter.TagListItemViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredView fails when the id is absent from the source, and names
        // the field from the given description in its message.
        target.itemView = Utils.findRequiredView(source, R.id.rl_scenery_item, "field 'itemView'");
        // The AsType variant also casts the found view to the given class, so a layout view of the
        // wrong type fails here.
        target.sdImageView = Utils.findRequiredViewAsType(source, R.id.sd_image_view, "field 'sdImageView'", SimpleDraweeView.class);
        target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvScenicName'", TextView.class);
        target.rbRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_ratingBar, "field 'rbRatingBar'", RatingBar.class);
        target.tvScenicBrief = Utils.findRequiredViewAsType(source, R.id.tv_scenic_brief, "field 'tvScenicBrief'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagListAdapter.TagListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the exception above.
        this.target = null;

        target.itemView = null;
        target.sdImageView = null;
        target.tvScenicName = null;
        target.rbRatingBar = null;
        target.tvScenicBrief = null;
    }
}
