/*
 * Pages through nearby map items in a ViewPager, with one inflated card per entry. Each card shows
 * the image, name, address and a favourites-and-distance line with coloured figures, plus a
 * navigation button and, when the item has audio, a voice button. update swaps in a new list and
 * location, and because getItemPosition always returns POSITION_NONE, every page is rebuilt. Taps
 * on the card or its buttons carry the page position in the view tag and go to the OnItemClock
 * listener.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MapAdapter extends PagerAdapter implements View.OnClickListener {
    private List<IMapBean.DataEntity> dataEntities;
    /**
     * instantiateItem reads its coordinates to decide whether a real fix exists, so it must be
     * non-null whenever pages are built.
     */
    private EvratorLocationInfo location;

    public MapAdapter(EvratorLocationInfo location) {
        this.location = location;
    }

    /**
     * Empties the list object held so far, then keeps a reference to the caller's list (no copy)
     * and the new location before telling the pager that the data changed.
     */
    public void update(List<IMapBean.DataEntity> dataEntities, EvratorLocationInfo location) {
        if (this.dataEntities != null) {
            this.dataEntities.clear();
        }
        this.dataEntities = dataEntities;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first update, gives zero pages.
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated without attaching so it can be added explicitly. The view itself is
        // returned as the page key that isViewFromObject matches and destroyItem removes.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_map_detail, container, false);
        container.addView(inflate);
        SimpleDraweeView img = (SimpleDraweeView) inflate.findViewById(R.id.sdv_img);
        // The position stored in this tag is what onClick reports for taps on the card itself.
        inflate.setTag(position);
        inflate.setOnClickListener(this);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);

        TextView tvAddress = (TextView) inflate.findViewById(R.id.tv_address);

        TextView wechatScan = (TextView) inflate.findViewById(R.id.tv_voice);
        View lines = inflate.findViewById(R.id.lines);
        // The two parameter sets differ only in layout weight, 0 or 1, and the audio flag below
        // picks which one the buttons receive.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        LinearLayout.LayoutParams showParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        TextView tvNavigation = (TextView) inflate.findViewById(R.id.tv_navigation);
        tvNavigation.setTag(position);
        tvNavigation.setOnClickListener(this);

        // Each image or text field is set only when the entry's value is non-empty; otherwise the
        // layout's default stays.
        if (!TextUtils.isEmpty(dataEntities.get(position).getImgUrl())) {
            img.setImageURI(dataEntities.get(position).getImgUrl());
        }

        if (!TextUtils.isEmpty(dataEntities.get(position).getProductName())) {
            tvTitle.setText(dataEntities.get(position).getProductName());
        }

        if (!TextUtils.isEmpty(dataEntities.get(position).getAddress())) {
            tvAddress.setText(dataEntities.get(position).getAddress());
        }

        if (!TextUtils.isEmpty(dataEntities.get(position).getHasAudio() + "")) {
            // With audio (flag 1), the voice button becomes clickable, it and the navigation
            // button both get weight 1, and the divider shows. Any other value hides the divider
            // and gives the navigation button weight 0.
            if (dataEntities.get(position).getHasAudio() == 1) {
                wechatScan.setTag(position);
                wechatScan.setOnClickListener(this);
                wechatScan.setLayoutParams(showParams);
                tvNavigation.setLayoutParams(showParams);
                lines.setVisibility(View.VISIBLE);
            } else {
                lines.setVisibility(View.GONE);
                tvNavigation.setLayoutParams(layoutParams);
            }
        } else {
            lines.setVisibility(View.GONE);
            tvNavigation.setLayoutParams(layoutParams);
        }

        String distance;
        // With no user fix, meaning an empty or "0" longitude or latitude, the distance shows as
        // 0.0km whatever the item reports.
        if (TextUtils.isEmpty(location.getLongitude()) || "0".equals(location.getLongitude()) || TextUtils.isEmpty(location.getLatitude()) || "0".equals(location.getLatitude())) {
            distance = "0.0km";
        } else {
            if (TextUtils.isEmpty(dataEntities.get(position).getDistance())) {
                distance = "0.0km";
            } else {
                // A non-numeric distance string would make parseDouble throw NumberFormatException
                // here.
                double aDouble = Double.parseDouble(dataEntities.get(position).getDistance());
                distance = DistanceUtils.getInMapDistance(aDouble);
            }
        }

        TextView tvCollectAndDistance = (TextView) inflate.findViewById(R.id.tv_collect_and_distance);
        String finalData;
        // A missing favourites count is shown as "0".
        if (TextUtils.isEmpty(dataEntities.get(position).getCollections())) {
            finalData = "0";
        } else {
            finalData = dataEntities.get(position).getCollections();
        }
        // Example: 12 favourites with no fix gives "12人收藏 / 距您0.0km".
        String s = String.format("%s人收藏 / 距您%s", finalData, distance);

        //收藏数和距离设为橙色
        int[] span = {s.indexOf(finalData), s.indexOf(distance)};
        // Because s starts with finalData, span[0] is 0 and finalData's length also serves as the
        // end index. The second span runs from the distance to the end, so for "12人收藏 / 距您0.0km"
        // it covers indices 10 to 15.
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#ff4b2e"));
        style.setSpan(greenSpan, span[0], finalData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan greenSpanX = new ForegroundColorSpan(Color.parseColor("#ff4b2e"));
        style.setSpan(greenSpanX, span[1], s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置给TextView
        tvCollectAndDistance.setText(style);
        return inflate;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view works because instantiateItem returned the view itself as the page
        // object.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the pager's full width.
        return 1f;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the notifyDataSetChanged call in update destroy and
        // re-create all live pages, so no stale cards remain.
        return POSITION_NONE;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set. The card root and both buttons carry their
        // page position as an Integer tag.
        if (onItemClock != null) {

            switch (v.getId()) {
                case R.id.tv_voice:
                    onItemClock.OnVoiceCLick((Integer) v.getTag());
                    break;
                case R.id.tv_navigation://导航功能
                    onItemClock.OnNavigation((Integer) v.getTag());
                    break;
                default:
                    //两个按钮以外的其他区域都是条目点击
                    onItemClock.OnItemClick((Integer) v.getTag());
                    break;
            }
        }
    }

    /**
     * Null until setOnItemClock is called.
     */
    private OnItemClock onItemClock;

    public void setOnItemClock(OnItemClock onItemClock) {
        this.onItemClock = onItemClock;
    }

    /**
     * 条目点击、导航点击和语音点击的监听
     */
    public interface OnItemClock {
        void OnVoiceCLick(int position);

        void OnItemClick(int position);

        void OnNavigation(int position);
    }
}
