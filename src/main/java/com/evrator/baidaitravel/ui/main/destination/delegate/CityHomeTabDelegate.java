/*
 * Renders a city home row of hot tags as a horizontal strip of tappable labels for a RecyclerView
 * built from adapter delegates. isForViewType claims CityHomeHotTagsBean rows, and
 * onBindViewHolder rebuilds the tab container's children from the bean's small picture list.
 * Tapping a tag hands its target data to one shared NationDestinationClickModel. A delegate-wide
 * open flag chooses between showing the first two tags plus a button that sets the flag, or every
 * tag plus a button that clears it; each button flips the flag and re-runs the bind on the same
 * holder.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeHotTagsBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeTabDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private BackBaseActivity activity;
    private boolean first = true;
    /**
     * One flag for the whole delegate, not per holder, so expanding one row leaves every hot-tag
     * row bound afterwards expanded until clearOpen or the collapse button resets it.
     */
    private boolean open = false;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;
    public CityHomeTabDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        // The base view is attached once here, and every tag click in every row reuses this same
        // model instance.
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }
    /**
     * Takes effect only at the next bind, since it redraws no holder.
     */
    public void clearOpen(){
        this.open = false;
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        return items.get(position) instanceof CityHomeHotTagsBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_home_hot_tag, null, false);
        return new CityHomeTabHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull final List<ICityHomeBean> items, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        final CityHomeHotTagsBean tagsBean = (CityHomeHotTagsBean) items.get(position);
        CityHomeTabHolder viewHolder = (CityHomeTabHolder) holder;
        // The cast requires tabContainer to sit inside a LinearLayout; its width is forced to the
        // full screen width on every bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.tabContainer.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(activity);
        viewHolder.tabContainer.setLayoutParams(params);
        if (tagsBean != null) {
            // Clearing the children first lets this method run again on the same holder, from
            // recycling or from the toggle buttons, without stacking duplicate labels.
            viewHolder.tabContainer.removeAllViews();
            if (tagsBean.getSmallPicList() != null && tagsBean.getSmallPicList().size() > 0) {
                for (int i = 0; i < tagsBean.getSmallPicList().size(); i++) {
                    // Example with five tags and open false: indices 0 and 1 become labels, index
                    // 2 takes the else branch, adds the expand button and breaks, giving three
                    // children. With open true all five become labels and the block after the loop
                    // adds the collapse button, giving six.
                    if (i < 2 || (i >= 2 && open)) {
                        TextView textView = (TextView) inflater.inflate(R.layout.city_home_hot_tag_item, viewHolder.tabContainer, false);
                        // A null entry adds no view, but each label's tag is still its list index
                        // i, so later labels map back to their own entries.
                        if (tagsBean.getSmallPicList().get(i) != null) {
                            textView.setText(tagsBean.getSmallPicList().get(i).getTitle());
                            textView.setTag(i);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = (int) v.getTag();
                                    // The three setters run before onClick so the shared model
                                    // holds this tag's target value, value type and merchant id
                                    // when onClick gets its target type.
                                    destinationClickModel.setTargetValue(tagsBean.getSmallPicList().get(position).getTargetValue());
                                    destinationClickModel.setTargetvalueType(tagsBean.getSmallPicList().get(position).getTargetValueType());
                                    destinationClickModel.setMerchantId(tagsBean.getSmallPicList().get(position).getMerchantId());
                                    destinationClickModel.onClick(tagsBean.getSmallPicList().get(position).getTargetType());
                                }
                            });
                            viewHolder.tabContainer.addView(textView);
                        }
                    } else {
                        View operation = inflater.inflate(R.layout.city_home_hot_tag_item_operation, viewHolder.tabContainer, false);
                        TextView textView = (TextView) operation.findViewById(R.id.tv_operation);
                        textView.setText("展开");
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                open = true;
                                // Re-binding with the captured items, position and holder rebuilds
                                // the strip in its expanded form.
                                onBindViewHolder(items,position,holder);
                            }
                        });
                        // The label's direct parent from the inflated operation layout is added,
                        // not the bare label.
                        viewHolder.tabContainer.addView((View) textView.getParent());
                        break;
                    }
                }
                // This collapse button appears whenever open is true, even when the list has two
                // or fewer tags and nothing was hidden.
                if(open){
                    View operation = inflater.inflate(R.layout.city_home_hot_tag_item_operation, viewHolder.tabContainer, false);
                    TextView textView = (TextView) operation.findViewById(R.id.tv_operation);
                    textView.setText("收起");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            open = false;
                            onBindViewHolder(items,position,holder);
                        }
                    });
                    viewHolder.tabContainer.addView((View) textView.getParent());
                }
            }
        }
    }

    public class CityHomeTabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_container)
        LinearLayout tabContainer;

        public CityHomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
