package com.evrator.baidaitravel.ui.main.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Lists the followed experts, each row with a delete (unfollow) button. Positions handed to the
 * listener and to removeData are list positions, one ahead of the data because of the list header.
 */
public class MyFriendsRecyclerViewAdapter extends RecyclerView.Adapter<MyFriendsRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<MasterFrandsBean.DataEntity> mDatas;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    /**
     * The context must implement IonSlidingViewClickListener.
     */
    public MyFriendsRecyclerViewAdapter(Context context, ArrayList<MasterFrandsBean.DataEntity> datas) {
        mContext = context;
        mDatas = datas;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    public void updata(Context context, ArrayList<MasterFrandsBean.DataEntity> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<MasterFrandsBean.DataEntity>() : datas;
        notifyDataSetChanged();
    }

    public ArrayList<MasterFrandsBean.DataEntity> getmDatas() {
        return mDatas;
    }

    public void removeData(int position) {
        mDatas.remove(position - 1);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collentsview, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MasterFrandsBean.DataEntity item = mDatas.get(position);
        if (item.getExpertIcon() != null) {
            holder.sdvPager.setImageURI(item.getExpertIcon());
        }
        holder.tvName.setText(item.getNickName());
        holder.tvDetail.setText(item.getSign());
        holder.rlMyfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, holder.getLayoutPosition());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View rlMyfriends;
        SimpleDraweeView sdvPager;
        TextView tvName;
        TextView tvDetail;
        TextView btnDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            rlMyfriends = itemView.findViewById(R.id.rl_myfriends);
            sdvPager = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pager);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            btnDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
