/*
 * Butter Knife view binding for CardsAllFragmentV41. After the base class binds its own views, the
 * constructor looks up the four @BindView fields in the inflated layout. unbind nulls those fields
 * before clearing the base bindings.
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

public class CardsAllFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
    private CardsAllFragmentV41 target;

    @UiThread
    public CardsAllFragmentV41_ViewBinding(CardsAllFragmentV41 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, naming the field given in the string.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
        target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CardsAllFragmentV41 target = this.target;
        // A second unbind call fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ivCommentEmpty = null;
        target.tvCommentEmpty = null;
        target.commentEmpty = null;

        // This class's fields are cleared first, then the base class clears its own.
        super.unbind();
    }
}
