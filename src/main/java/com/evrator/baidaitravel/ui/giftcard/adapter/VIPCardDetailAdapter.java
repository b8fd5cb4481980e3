/*
 * Shows a card's detail rows in a RecyclerView, where every row inflates the same layout holding
 * both a notes widget and a consumption-record widget. onCreateViewHolder builds a
 * CardDetailHolder that looks the two widgets up once. onBindViewHolder then picks which widget to
 * show from the runtime type of the item at that position, and hands that item to it. The context
 * is kept through a WeakReference and is read again at each inflation.
 */
package com.evrator.baidaitravel.ui.giftcard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordItemBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardUseNotesBean;
import com.evrator.baidaitravel.ui.giftcard.bean.IVIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.widget.CardConsumptionRecordView;
import com.evrator.baidaitravel.ui.giftcard.widget.CardUseNotesView;

import java.lang.ref.WeakReference;

public class VIPCardDetailAdapter extends BaseRecyclerAdapter<IVIPCardDetailBean> {
    public static final int SHARE = 1;
    public static final int RAIDERS = 2;
    private WeakReference<Context> context;
    private CommunityAdapter.OnCommunityListItemClick listener;

    public VIPCardDetailAdapter(Context mContext) {
        super(mContext);
        // Only a weak reference is stored for inflation, so this field by itself does not keep the
        // context reachable.
        context=new WeakReference<Context>(mContext);
        this.mContext=mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both the reference and its target are checked, because get() returns null once the
        // context has been collected.
        if (context!=null&&context.get() != null) {
            View view = LayoutInflater.from(context.get()).inflate(R.layout.care_detail_item, parent, false);
            return new CardDetailHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on CardDetailHolder being the only holder type onCreateViewHolder
        // creates.
        CardDetailHolder cardDetailHolder = (CardDetailHolder) holder;
        if(getItem(position) instanceof CardUseNotesBean){
            // Both visibilities are set on every branch because holders are recycled: a holder
            // that last showed a record row must have its record view hidden again here.
            cardDetailHolder.notesView.setVisibility(View.VISIBLE);
            cardDetailHolder.recordView.setVisibility(View.GONE);
            // The second argument is position plus one, so the item at position 0 is given 1 and
            // the item at position 4 is given 5.
            cardDetailHolder.notesView.setData((CardUseNotesBean) getItem(position),position+1);
        }else if(getItem(position) instanceof CardConsumptionRecordItemBean){
            cardDetailHolder.notesView.setVisibility(View.GONE);
            cardDetailHolder.recordView.setVisibility(View.VISIBLE);
            cardDetailHolder.recordView.setData((CardConsumptionRecordItemBean) getItem(position));
        }else {
            // Any other item type hides both widgets, so the row shows neither view.
            cardDetailHolder.notesView.setVisibility(View.GONE);
            cardDetailHolder.recordView.setVisibility(View.GONE);
        }
    }

    class CardDetailHolder extends RecyclerView.ViewHolder {
        CardUseNotesView notesView;
        CardConsumptionRecordView recordView;

        /**
         * The widgets are looked up once per holder, so binding does not repeat findViewById for
         * every row.
         */
        CardDetailHolder(View view) {
            super(view);
            notesView = (CardUseNotesView) view.findViewById(R.id.notes_view);
            recordView = (CardConsumptionRecordView) view.findViewById(R.id.record_view);
        }
    }
}
