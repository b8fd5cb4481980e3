package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class PayListMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private PayListMineActivityV41 target;

    @UiThread
    public PayListMineActivityV41_ViewBinding(PayListMineActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayListMineActivityV41_ViewBinding(final PayListMineActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_Start, "field 'tvDateStart'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
        target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PayListMineActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvIcon = null;
        target.tvTitle = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.llTop = null;
        target.mRecyclerView = null;
        target.ivCommentEmpty = null;
        target.tvCommentEmpty = null;
        target.commentEmpty = null;

        super.unbind();
    }
}
