/*
 * Shows the user's collected articles in rows whose root is a SlidingButtonView that can slide
 * open a delete button. onBindViewHolder fills each row from a MasterCollectBean.DataEntity and
 * sends row and delete clicks to the Context, which must implement IonSlidingViewClickListener.
 * Each view holder registers the adapter as its sliding listener, so onMenuIsOpen and onDownOrMove
 * keep mMenu pointing at the single row whose menu is open. While mMenu is set, a tap on any row
 * only closes that menu instead of opening the item.
 */
package com.evrator.baidaitravel.ui.main.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.mine.widget.SlidingButtonView;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyCollectRecyclerViewAdapter extends BaseRecyclerAdapter<MasterCollectBean.DataEntity> implements SlidingButtonView.IonSlidingButtonListener {
    //删除按钮监听回调接口。
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    // 侧滑删除需要存储打开的实例
    private SlidingButtonView mMenu = null;

    //删除的回调接口
    public interface IonSlidingViewClickListener {
        /**
         * Called with the row's current layout position when a row is tapped while no delete menu
         * is open.
         */
        void onItemClick(View view, int position);

        /**
         * Called with the row's current layout position when its delete button is pressed; the
         * adapter itself removes nothing here.
         */
        void onDeleteBtnCilck(View view, int position);
    }

    /**
     * The cast throws ClassCastException unless the given Context implements
     * IonSlidingViewClickListener, and both click callbacks go to it.
     */
    public MyCollectRecyclerViewAdapter( Context context) {
        super( context);
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         MyViewHolder mHolder = (MyViewHolder) holder;

        // The picture is loaded at 105 by 105 only when the pictures value is non-null.
        if (mItems.get(position).getPictures()!=null){
            HttpImageUtils.loadImg(mHolder.sdvPager,mItems.get(position).getPictures(),mContext,105,105);
        }
        mHolder.tvName.setText(mItems.get(position).getTitle());
        mHolder.tvDetail.setText(mItems.get(position).getIntro());
        // The rating is the character count of the star string, so a five-character string shows 5
        // and a null string shows 0.
        int starLength = 0;
        if(mItems.get(position).getStar()!=null){
            starLength = mItems.get(position).getStar().length();
        }
        mHolder.ratingBar.setRating(starLength);
        // 修该item的宽度为屏幕宽度，使item上的其他事件有效
        mHolder.layout_content.getLayoutParams().width = getScreenWidth(mContext);
        // Two steps map the type string to an index and then the index to a bracketed label. A
        // string switch throws NullPointerException on a null articleType, and an unlisted type
        // leaves type at -1, so tvType is not set in this bind.
        String articleType = mItems.get(position).getArticleType();
        int type=-1;
        switch (articleType){
            case "scenicSpot":
                type = 0;
                break;
            case "dish":
                type = 1;
                break;
            case "hotel":
                type = 2;
                break;
            case "leisure":
                type = 3;
                break;
            case "shop":
                type = 4;
                break;
        }
        switch (type){
            case 0:
                mHolder.tvType.setText("["+mContext.getString(R.string.map_jingdian)+"]");
                break;
            case 1:
                mHolder.tvType.setText("["+mContext.getString(R.string.map_food)+"]");
                break;
            case 2:
                mHolder.tvType.setText("["+mContext.getString(R.string.map_hotel)+"]");
                break;
            case 3:
                mHolder.tvType.setText("["+mContext.getString(R.string.map_hotel)+"]");
                break;
            case 4:
                mHolder.tvType.setText("["+mContext.getString(R.string.map_shopping)+"]");
                break;
        }

        // The listener is attached again on every bind. getLayoutPosition is read at click time,
        // so the reported index reflects inserts and removals made since binding.
        mHolder.rlMyfriends.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a row's menu is open, the first tap only closes it and the item click is
                // not forwarded.
                if (menuIsOpen()) {
                    closeMenu();//关闭菜单
                } else {
                        int n = mHolder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(v, n);
                     }
            }
        });
        mHolder.btn_Delete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // holder is the same object as mHolder, so this also reports the row's position at
                // the moment of the click.
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);

            }
        });
    }

    /**
     * Each row inflates item_collentsview, whose root must be a SlidingButtonView for the cast in
     * MyViewHolder to succeed.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_collentsview, parent, false);

        return new MyViewHolder(inflate);
    }

    /**
     * Only notifies RecyclerView; the new entry must already be in mItems at that position.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * The list index is one less than the notified adapter position: removeData(3) drops mItems
     * index 2 and announces a removal at position 3.
     */
    public void removeData(int position) {
        mItems.remove(position - 1);
        notifyItemRemoved(position);
    }


    /**
     * Looks up the row's views once; layout_content and rlMyfriends come from the same id and
     * refer to the same view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView btn_Delete;
        RelativeLayout rlMyfriends;
        SimpleDraweeView sdvPager;
        TextView tv_detail;
        public TextView tvType;
        TextView tvName;
        public TextView tvDetail;
        public RatingBar ratingBar;
        public ViewGroup layout_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlMyfriends = (RelativeLayout) itemView.findViewById(R.id.rl_myfriends);
            sdvPager = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pager);
            btn_Delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            // Registers the adapter as listener so the row reports menu opening and touches to the
            // shared mMenu bookkeeping.
            layout_content = (ViewGroup) itemView.findViewById(R.id.rl_myfriends);
            ((SlidingButtonView) itemView).setSlidingButtonListener(MyCollectRecyclerViewAdapter.this);

        }
    }

    /**
     * 删除菜单打开信息接收
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Records the row whose menu just opened; only one row is tracked, so a later open
        // replaces the earlier reference.
        mMenu = (SlidingButtonView) view;
    }

    /**
     * 滑动或者点击了Item监听
     * @param slidingButtonView
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            // Touching a different row closes the open menu, while touching the row that owns it
            // leaves it open.
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }
    /**
     * Closes the tracked menu and clears mMenu so menuIsOpen returns false afterwards; with
     * nothing open it does nothing.
     */
    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    public Boolean menuIsOpen() {

        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the default display's width in pixels; onBindViewHolder calls it on every bind to
     * size the row content.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

}
