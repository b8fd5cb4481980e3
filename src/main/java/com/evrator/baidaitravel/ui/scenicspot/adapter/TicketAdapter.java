/*
 * Feeds ticket detail responses into a RecyclerView where every row uses one layout showing a
 * scenic spot's address, phone, opening time and picture, plus two nested ListViews for nearby
 * places and ticket types. onBindViewHolder reads the Deta part of each response, builds a fresh
 * adapter for each nested list and sets each list's height by hand. Taps on the address, the phone
 * and the nearby button are handled in the holder, which opens a map, the dialer or the nearby
 * screen through the Context given at construction.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.map.activity.IMapActivity;
import com.evrator.baidaitravel.ui.nearplay.activity.NearPlayActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class TicketAdapter extends BaseRecyclerAdapter<NewTicketDetailReponse> {

    /**
     * Handed to each new holder in onCreateViewHolder, so it must be set before rows are created;
     * holders made earlier keep the old value.
     */
    MyItemClickListener myItemClickListener;

    Context mContext;
    /**
     * These two adapter fields are replaced on every bind, so they hold the adapters of the most
     * recently bound row.
     */
    NearAListViewdapter nearAdapter;
    TicketItemListviewAdapter ticketItemAdapter;


    public TicketAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row inflates the same layout; attachToRoot false
        // leaves adding the view to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_detail_ticketfirst,
                parent, false);
        return new ItemFirstViewHolder(mContext, v, myItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewTicketDetailReponse ticketDetailReponse = mItems.get(position);
        final NewTicketDetailReponse.Deta data = ticketDetailReponse.getData();

        // The cast holds because onCreateViewHolder only creates ItemFirstViewHolder.
        ItemFirstViewHolder itemFirstViewHolder = (ItemFirstViewHolder) holder;
        itemFirstViewHolder.tvAdress.setText(data.getAddress());
        // Appending an empty string turns the phone value into text, so setText receives a String
        // whatever type the getter returns.
        itemFirstViewHolder.tvPhone.setText(data.getPhone() + "");
        itemFirstViewHolder.tvOpentime.setText(data.getOpenDate());
        // The product image URL must be set; Uri.parse does not accept null.
        Uri uri = Uri.parse(data.getProductImg());
        itemFirstViewHolder.sdvTitle.setImageURI(uri);


        ListView lvNear = itemFirstViewHolder.lvNear;

        nearAdapter = new NearAListViewdapter(data.getNearBy(), mContext);
        lvNear.setAdapter(nearAdapter);
        //不限尺寸的测量规格，用于测量子条目
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //获取listview的布局参数
        ViewGroup.LayoutParams params = itemFirstViewHolder.lvNear.getLayoutParams();
        //listview的高度是子条目的高度*条目总数
        View listitem = LayoutInflater.from(mContext).inflate(R.layout.item_detail_near, null);
        listitem.measure(widthSpec, heightSpec);
        int itemHeight = listitem.getMeasuredHeight();
        // The nearby list is sized to show every row at once: with a measured row of 120 px and 3
        // nearby places the height becomes 360 px. Measuring one inflated row assumes that all
        // rows share its height.
        params.height = itemHeight * (data.getNearBy().size());


        //票种列表
        ListView lvTicket = itemFirstViewHolder.lvTicket;
        ticketItemAdapter = new TicketItemListviewAdapter(data.getPrices(), mContext, data.getShId());
        lvTicket.setAdapter(ticketItemAdapter);
        // Ticket rows use a fixed dimension resource instead of measuring an inflated row.
        int ticketItemHeight = mContext.getResources().getDimensionPixelSize(R.dimen.ticket_item_height);
        ViewGroup.LayoutParams ticketparams = itemFirstViewHolder.lvTicket.getLayoutParams();

        //测量tab一行的布局，高度未计入列表
        View ticketBottom = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_tab, null);
        ticketBottom.measure(widthSpec, heightSpec);
        int bottomHeight = ticketBottom.getMeasuredHeight();
        // For example, 4 prices at 150 px each give a list height of 600 px.
        ticketparams.height = (data.getPrices().size()*ticketItemHeight);

    }


    public static class ItemFirstViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;

        //附近游玩
        @BindView(R.id.lv_near)
        ListView lvNear;
        //票种
        @BindView(R.id.lv_ticket)
        ListView lvTicket;
        //图片
        @BindView(R.id.sdv_title)
        SimpleDraweeView sdvTitle;
        //开放时间
        @BindView(R.id.tv_opentime)
        TextView tvOpentime;
        //电话
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.btn_near)
        Button tvNear;
        @BindView(R.id.tv_address)
        TextView tvAdress;



        Context mContext;

        /**
         * The whole item view also reports to onClick, where its id reaches the default branch and
         * does nothing; ButterKnife.bind then fills the fields and hooks up the three clickable
         * children.
         */
        public ItemFirstViewHolder(Context context, View view, MyItemClickListener listener) {
            super(view);
            this.mListener = listener;
            this.mContext = context;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_address, R.id.tv_phone,R.id.btn_near})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_address:
                    Bundle bundle = new Bundle();
                    // The map screen receives only a fixed placeKind value and not this row's
                    // address.
                    bundle.putString("placeKind", "17");
                    Intent intent = new Intent(mContext, IMapActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_phone:
                    ToastUtil.showNormalLongToast("拨打电话");
                    // ACTION_DIAL opens the dialer with the number shown in tvPhone filled in, and
                    // it does not place the call itself.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                    mContext.startActivity(intentPhone);
                    break;
                case R.id.btn_near:
                    mContext.startActivity(new Intent(mContext, NearPlayActivity.class));
                    break;
                default:
                    break;
            }
        }

    }

}
