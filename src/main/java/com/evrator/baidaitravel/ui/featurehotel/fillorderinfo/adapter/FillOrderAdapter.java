/*
 * Binds the pricing schemes picked for an order into a RecyclerView, one row per scheme, with its
 * image, prices, a stay date range and a quantity stepper. The constructor works out today's and
 * tomorrow's dates once, and onBindViewHolder fills any missing start or end date on the bean with
 * them. Each row reports delete, date taps and quantity changes to the ChangeOrder callback,
 * passing the adapter position read at tap time. For quantity changes, the bean's count and the
 * shown total are updated here before the callback runs. setChangeOrder has to be called before
 * rows are tapped or the update methods run, because both the callback and psIdsList are used
 * directly.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PricingSchemeListBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FillOrderAdapter extends BaseRecyclerAdapter<PricingSchemeListBean> {

    private ChangeOrder changeOrder;
    List<Integer> psIdsList;

    /**
     * Both references are stored as given; the id list is the same object that updateItems and
     * updateItem clear.
     */
    public void setChangeOrder(ChangeOrder changeOrder, List<Integer> psIdsLsit) {
        this.changeOrder = changeOrder;
        this.psIdsList = psIdsLsit;

    }
    /**
     * Appends without notifying, so new rows appear only after the adapter is told the data
     * changed.
     */
    public void setData(List<PricingSchemeListBean> list){
        mItems.addAll(list);
    }

    /**
     * After construction this calendar holds the construction time plus one day, and that instant
     * is reused as the default end time in milliseconds.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final String today;
    private final String tomorrow;

    /**
     * Both default dates are fixed when the adapter is built and do not advance if it outlives
     * midnight; adding one day on the 31st rolls over into the next month, so tomorrow is always a
     * real date.
     */
    public FillOrderAdapter(Context context ) {
        super(context);
        calendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd");
        today = dateFormatter.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow = dateFormatter.format(calendar.getTime());
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_write_order,null);
        return new FillOrderHolder(view);
    }

    /**
     * Caches the row's child views so binding does not search the layout again.
     */
    public class FillOrderHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView homestayBusinssSdimage;
        TextView homestayBusinssInfo;
        TextView homestayBusinssTitle;
        TextView homestayBusinssOldprice;
        TextView homestayBusinssNewprice;
        TextView priceTotal;
        TextView today;
        TextView tomorrow;
        ImageView delete;
        RelativeLayout rlSceneryItem;
        ImageView sanjiao;
        LinearLayout llEditNumber;
        RelativeLayout time;
        TextView tvNum1;
        TextView tvReduce,tvAdd,tvNum;
        public FillOrderHolder(View inflate) {
            super(inflate);
            homestayBusinssSdimage= (SimpleDraweeView) inflate.findViewById(R.id.homestay_businss_sdimage);
            homestayBusinssInfo= (TextView) inflate.findViewById(R.id.homestay_businss_info);
            homestayBusinssTitle= (TextView) inflate.findViewById(R.id.homestay_businss_title);
            homestayBusinssOldprice= (TextView) inflate.findViewById(R.id.homestay_businss_oldprice);
            homestayBusinssNewprice= (TextView) inflate.findViewById(R.id.homestay_businss_newprice);
            priceTotal= (TextView) inflate.findViewById(R.id.price_total);
            today= (TextView) inflate.findViewById(R.id.today);
            tomorrow= (TextView) inflate.findViewById(R.id.tomorrow);
            delete= (ImageView) inflate.findViewById(R.id.delete);
            //编辑商品数量Layout
            tvReduce = (TextView)inflate.findViewById(R.id.tv_reduce);
            tvAdd = (TextView)inflate.findViewById(R.id.tv_add);
            tvNum = (TextView)inflate.findViewById(R.id.tv_num);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FillOrderHolder holder = (FillOrderHolder) viewHolder;
        // The item is read at getAdapterPosition rather than the position argument, and every
        // bound bean is flagged as checked.
        final  PricingSchemeListBean bean=mItems.get(holder.getAdapterPosition());
        bean.setChecked(true);
        // The image is requested at 80dp square, converted to pixels for this device, with a
        // placeholder drawable.
        HttpImageUtils.loadImg(holder.homestayBusinssSdimage,bean.getDetailpictures(),mContext,
                DeviceUtils.dip2px(mContext,80),DeviceUtils.dip2px(mContext,80),R.drawable.zhanweitu_120_120);
        holder.homestayBusinssTitle.setText(bean.getCommdityname());
        holder.homestayBusinssInfo.setText(bean.getDetailTitle());

        // Missing dates default to today and tomorrow. The start millis are taken at bind time,
        // while the end millis come from the constructor's calendar, one day after construction.
        if (TextUtils.isEmpty(bean.getStartTime())) {
            bean.setStartTime(today);
            bean.setStartTiemLong(new Date().getTime());
        }
        if (TextUtils.isEmpty(bean.getEndTime())) {
            bean.setEndTime(tomorrow);
            bean.setEndTiemLong(calendar.getTimeInMillis());
        }
        holder.today.setText(bean.getStartTime());
        holder.tomorrow.setText(bean.getEndTime());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, so it stays correct after earlier rows are
                // deleted. It is -1 while this row is being removed, and a tap then is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    changeOrder.delete(holder.getAdapterPosition());
            }
        });
        // The start-date callback receives both date views and the total view; the end-date
        // callback receives only the end view and the total.
        holder.today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    changeOrder.startDate(holder.today,holder.tomorrow,holder.priceTotal,holder.getAdapterPosition());
            }
        });
        holder.tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    changeOrder.endDate(holder.tomorrow,holder.priceTotal,holder.getAdapterPosition());
            }
        });
        holder.homestayBusinssOldprice.setText("¥"+bean.getHostelMinPrice()+"起");

        // The total is the sale price times the count via Arith.mul, e.g. 99.5 × 2 prints as
        // 199.0元 because the double is concatenated in its default string form.
        holder.priceTotal.setText(Arith.mul(bean.getSaleprice(), bean.getNum())+"元");
        holder.homestayBusinssNewprice.setText("VIP ¥"+bean.getHostelVIPPrice()+"起");
        //保护机制
        holder.tvNum.setText(bean.getNum()+"");
        // Add is re-enabled on every bind because the purchase limit is checked only when add is
        // tapped; reduce is disabled at a count of 1 so this row's stepper cannot go below one.
        holder.tvAdd.setEnabled(true);
        if(1 == bean.getNum()){
            holder.tvReduce.setEnabled(false);
        }else{
            holder.tvReduce.setEnabled(true);
        }
        //商品数量
        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is changed before the callback so the listener sees the new count;
                // going from 2 to 1 disables reduce, while any other result leaves both buttons
                // enabled.
                int i=bean.getNum() - 1;
                bean.setNum(i);
                if(1 == bean.getNum()){
                    holder.tvReduce.setEnabled(false);
                    holder.tvAdd.setEnabled(true);
                }else{
                    holder.tvReduce.setEnabled(true);
                    holder.tvAdd.setEnabled(true);
                }
                holder.tvNum.setText(bean.getNum()+"");
                double price= Arith.mul(bean.getSaleprice(),i);//成交价
                holder.priceTotal.setText(price + "元");
                changeOrder.reduce(holder.getAdapterPosition());

            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num =  bean.getNum() + 1;
                // A limit of 0 means no limit. With a limit of 3 and a count of 3, the next tap
                // computes 4, shows the toast and disables add without changing the count;
                // otherwise the count steps up and reduce is re-enabled.
                if(num > bean.getLimitshopnum() && bean.getLimitshopnum() != 0){
                    ToastUtil.showNormalShortToast("已超过最大购买数！");
                    holder.tvAdd.setEnabled(false);
                }else{
                    holder.tvAdd.setEnabled(true);
                    holder.tvReduce.setEnabled(true);
                    bean.setNum(num);
                    holder.tvNum.setText(bean.getNum()+"");
                    double price= Arith.mul(bean.getSaleprice(),num);//成交价
                    holder.priceTotal.setText(price + "元");
                    changeOrder.add(holder.getAdapterPosition());

                }


            }
        });


    }

    @Override
    public void updateItems(List<PricingSchemeListBean> items) {
        // The id list is cleared before the null check, so even a null argument resets it; a null
        // list otherwise leaves the current rows untouched.
        psIdsList.clear();
        if(items == null) return;
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Same replacement as updateItems but without notifying, so the caller must refresh the view
     * itself.
     */
    public void updateItem(List<PricingSchemeListBean> listItem) {
        psIdsList.clear();
        if(listItem == null) return;
        mItems.clear();
        mItems.addAll(listItem);
    }

    /**
     * Row callbacks; each receives the adapter position of the row at the moment it was tapped.
     */
    public interface ChangeOrder {
        void delete(int position);
        void startDate(TextView startTv, TextView endTv, TextView price, int position);
        void endDate(TextView endTv, TextView priceTotal, int position);
        void add(int position);
        void reduce(int position);
    }



}
