/*
 * Shows recommended experts as RecyclerView rows, each with an avatar, name, signature, up to
 * three tag chips and a follow button. The base adapter supplies mItems and mContext.
 * onCreateViewHolder inflates one row layout into a MasterHolder, and onBindViewHolder fills that
 * holder from the item at the given position. Clicks on the follow button and on the info area
 * both come to this adapter's onClick, which passes the view to one OnItemListener. Each of those
 * views carries its row position as its tag, so the listener can find the item.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.main.destination.bean.AdvertExpertsBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class RecommendExpertsAdapter extends BaseRecyclerAdapter<AdvertExpertsBean> implements View.OnClickListener {

    /**
     * Held weakly so the adapter alone does not keep the context alive.
     */
    private WeakReference<Context> context;
    /**
     * Receives every click on the follow button and info area; when it is null, clicks are
     * ignored.
     */
    private OnItemListener listener;

    public RecommendExpertsAdapter(Context context, OnItemListener listener) {
        super(context);
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (null == context || null == context.get()) {
            return null;
        }
        View v = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_master_item, parent, false);
        return new MasterHolder(v);

    }


    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat the
     * findViewById calls.
     */
    class MasterHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private SimpleDraweeView simpleDraweeView;
        private TextView name;
        private TextView content;
        private TextView followBtn;
        private TagLinearLayout typeContainer;
        private View bottomLine;
        int position;


        MasterHolder(View itemView) {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.master_info_container);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.master_logo);
            name = (TextView) itemView.findViewById(R.id.master_name);
            content = (TextView) itemView.findViewById(R.id.master_content);
            followBtn = (TextView) itemView.findViewById(R.id.master_follow);
            typeContainer = (TagLinearLayout) itemView.findViewById(R.id.master_type_container);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (null == holder) {
            return;
        }

        AdvertExpertsBean item = mItems.get(position);
        MasterHolder masterHolder = (MasterHolder) holder;

        // An empty or null icon clears the image with Uri.EMPTY, so a recycled row does not keep
        // the previous expert's avatar.
        if (!TextUtils.isEmpty(item.getExpertIcon())) {
            masterHolder.simpleDraweeView.setImageURI(Uri.parse(item.getExpertIcon()));
        } else {
            masterHolder.simpleDraweeView.setImageURI(Uri.EMPTY);
        }
        masterHolder.name.setText(item.getExpertName());
        masterHolder.content.setText(item.getSign());

        // 标签
        if (masterHolder.typeContainer.getChildCount() > 0) {
            // Rows are recycled, so chips added for an earlier item must be removed before this
            // item's tags are added.
            masterHolder.typeContainer.removeAllViews();
        }

        masterHolder.typeContainer.setSingleLine(true);
        if (item.getExpertTag() != null) {
            masterHolder.typeContainer.setVisibility(View.VISIBLE);
            // Tags arrive as one comma-separated string and only the first three pieces are
            // checked. Empty or email-like pieces are skipped without a later piece taking their
            // place, so "a,,b,c" shows a and b but never c.
            String types[] = item.getExpertTag().split(",");
            for (int i = 0; i < types.length && i < 3; i++) {
                if(TextUtils.isEmpty(types[i]) || StringUtil.isEmail(types[i]))continue;
                TextView typeItemView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.community_recommend_master_item_tag, null);
                typeItemView.setText(types[i]);
                typeItemView.setSelected(false);
                masterHolder.typeContainer.addView(typeItemView);
            }
        } else {
            // INVISIBLE rather than GONE keeps the space the tag row takes up.
            masterHolder.typeContainer.setVisibility(View.INVISIBLE);
        }

        // The position tag lets the shared click listener tell which item was tapped.
        masterHolder.followBtn.setTag(position);
        masterHolder.followBtn.setOnClickListener(this);

        masterHolder.container.setTag(position);
        masterHolder.container.setOnClickListener(this);

        // A zero attention count leaves the button unselected with the goto_follow text; any other
        // value, negatives included, selects it and shows cancle_follow.
        if (item.getPersonAttentionCount() == 0) {
            masterHolder.followBtn.setSelected(false);
            masterHolder.followBtn.setText(mContext.getResources().getString(R.string.goto_follow));
        } else {
            masterHolder.followBtn.setSelected(true);
            masterHolder.followBtn.setText(mContext.getResources().getString(R.string.cancle_follow));
        }

        masterHolder.bottomLine.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemClick(View view);
    }

    /**
     * Forwards the view unchanged, so the listener tells the follow button from the info area by
     * the view itself.
     */
    @Override
    public void onClick(View v) {

        if (listener != null) {
            listener.onItemClick(v);
        }
    }
}
