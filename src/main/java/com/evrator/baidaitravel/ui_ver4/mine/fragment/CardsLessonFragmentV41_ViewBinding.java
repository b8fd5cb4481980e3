/*
 * Butter Knife view binding for CardsLessonFragmentV41. The base class binds its views first, then
 * the constructor assigns this fragment's four @BindView fields from the inflated layout. unbind
 * releases those fields, then lets the base class release its own.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CardsLessonFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
    private CardsLessonFragmentV41 target;

    @UiThread
    public CardsLessonFragmentV41_ViewBinding(CardsLessonFragmentV41 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if an id is absent or its view is of
        // another class, naming the field from the string argument.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
        target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CardsLessonFragmentV41 target = this.target;
        // Calling unbind twice fails here at once rather than running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ivCommentEmpty = null;
        target.tvCommentEmpty = null;
        target.commentEmpty = null;

        // The base bindings are released only after this class's fields have been set to null.
        super.unbind();
    }
}
