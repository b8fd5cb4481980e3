/*
 * Renders the ArctleBean items of a RecyclerView list as community content rows through an
 * AdapterDelegate. isForViewType claims positions holding an ArctleBean, and onCreateViewHolder
 * inflates the row, whose views CommunityContentHolder binds through ButterKnife. onBindViewHolder
 * then fills the text, photo grid and praise and comment counts and attaches click handlers. A
 * single options dialog is created lazily on the first collect-button click and reused by every
 * row afterward. The infoBean field is overwritten on each bind, so it holds the most recently
 * bound item rather than one tied to a particular row.
 */
package com.evrator.baidaitravel.ui.mine.delegate;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.util.TextViewChangeUtil;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.mine.bean.ArctleBean;
import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.MyArctleDialog;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyArctleDelegate implements AdapterDelegate<List<MyArctleBean>> {
    private Context mContext;
    private View view;
    private LayoutInflater inflater;
    private ArctleBean infoBean;
    private ArrayList<TblImg> tblImgs;
    public MyArctleDialog myArctleDialog;

    /**
     * The inflater and the context both come from the activity, so rows are inflated with that
     * activity's theme.
     */
    public MyArctleDelegate(Activity activity, WeakReference<Context> reference) {
        inflater = activity.getLayoutInflater();
        this.mContext = activity;
    }


    @Override
    public boolean isForViewType(@NonNull List<MyArctleBean> items, int position) {
        // Only the runtime type decides: an item that is an ArctleBean or a subclass is handled
        // here, and any other MyArctleBean is left to other delegates.
        return items.get(position) instanceof ArctleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // the RecyclerView handles attaching it.
        return new CommunityContentHolder(inflater.inflate(R.layout.community_content_delegate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final List<MyArctleBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final CommunityContentHolder holder1 = (CommunityContentHolder) holder;
        // The cast relies on isForViewType having accepted this position; the item goes into the
        // shared infoBean field, which the calls below read.
        infoBean = (ArctleBean) items.get(position);

        //收藏点击
        holder1.infoView.findViewById(R.id.collect_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listener are built once and shared by all rows, so later
                // clicks from any row reuse them and only call showDialog.
                if (myArctleDialog == null) {
                    myArctleDialog = new MyArctleDialog(mContext);
                    myArctleDialog.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each option id maps to a short toast for edit, delete or share; any
                            // other id matches no case, and the dialog is dismissed in every case.
                            switch (v.getId()) {
                                case R.id.tv_my_arctile_dialog_edit:
                                    ToastUtil.showNormalShortToast("点击编辑");
                                    break;
                                case R.id.tv_my_arctile_dialog_delete:
                                    ToastUtil.showNormalShortToast("点击删除");
                                    break;
                                case R.id.tv_my_arctile_dialog_share:
                                    ToastUtil.showNormalShortToast("点击分享");
                                    break;
                            }
                            myArctleDialog.dismiss();
                        }
                    });
                }
                myArctleDialog.showDialog();
            }
        });
        holder1.contentView.setText(TextViewChangeUtil.getTextViewChangeContent(infoBean.getContent(), mContext, holder1.contentView));
        // The grid is shown only when the photos and their model list exist and the list is
        // non-empty. Otherwise GONE hides the grid without leaving space and also clears a grid
        // that a recycled row left visible.
        if (infoBean.getPhotos() != null && infoBean.getPhotos().getPhotoModels() != null && infoBean.getPhotos().getPhotoModels().size() > 0) {
            holder1.gridView.setData(infoBean.getPhotos().getPhotoModels(), position);
            holder1.gridView.setVisibility(View.VISIBLE);
        } else {
            holder1.gridView.setVisibility(View.GONE);
        }
        holder1.praieView.setData(infoBean.getAddress(), infoBean.getPraiseState(), infoBean.getPraiseCount(), infoBean.getCommentCount(), position);
        // The tag stores the adapter position at bind time, so the click handler reads the
        // position from the clicked view instead of capturing it, and a row rebound to a new
        // position gets a new tag.
        holder1.container.setTag(position);
        holder1.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int postion = (int) v.getTag();
                ArctleBean infoBean = (ArctleBean) items.get(postion);
                // The detail screen is started with null as the third argument, so no data about
                // the clicked item is passed to it.
                InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class, null, false);


            }
        });
    }

    /**
     * Computes the space for the photo grid as the screen width minus the left and right grid
     * margins; for example, 1080 px minus margins of 30 px and 30 px gives 1020 px.
     */
    private int getGridViewWidth() {
        return DeviceUtils.getScreenWidth(mContext)
                - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right)
                - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
    }

    /**
     * Holds the five views of one row; ButterKnife.bind in the constructor fills the annotated
     * fields through the generated binding, which throws if any of the ids is missing from the
     * layout.
     */
    static class CommunityContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info_view)
        CommunityMasterInfoView infoView;
        @BindView(R.id.content)
        TextView contentView;
        @BindView(R.id.grid_view)
        FeedGridView gridView;
        @BindView(R.id.praise_comment_view)
        CommunityPraiseAndCommentView praieView;
        @BindView(R.id.container)
        LinearLayout container;

        public CommunityContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
