/*
 * Shows rows of plain text in a RecyclerView, each inflated from the scenery info item layout. The
 * list is filled once in the constructor and never changed later, so getItemCount is always three.
 * onBindViewHolder copies the string at the bound position into the holder's title.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.utils.DeviceUtils;

import java.util.ArrayList;

public class SceneryDetailAdapter extends BaseRecyclerAdapter<SceneryDetailAdapter.MineViewHolder> {
    private Context mContext;
    private ArrayList list=new ArrayList();
    private int deviceWidth;
    public SceneryDetailAdapter(Context context) {
        super(context);
        this.mContext=context;
        deviceWidth= DeviceUtils.getScreenWidth(mContext);
        // Fills rows 0 to 2 with a fixed label, three spaces and the index; the last row ends in "
        // 2".
        for (int i = 0; i <3 ; i++) {
            list.add("云途出行"+"   "+i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scenerys_info, parent, false);
        return new MineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MineViewHolder mineViewHolder= (MineViewHolder) holder;
        // The raw list holds only the Strings added in the constructor, so this cast succeeds for
        // every bound position.
        String titleString= (String) list.get(position);
        mineViewHolder.sceneryDescesTitle.setText(titleString);

        }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.scenery_desces_title)
        TextView sceneryDescesTitle;
        public MineViewHolder(View itemView) {
            super(itemView);
            // sceneryDescesTitle stays null until this bind call sets it through the matching
            // binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
