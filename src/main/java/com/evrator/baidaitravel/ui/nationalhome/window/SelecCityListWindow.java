/*
 * Shows a full-screen popup with a transparent background that lists cities in a RecyclerView,
 * with an alphabet side bar for jumping and an "all" entry. Each constructor inflates the layout
 * and wires the close view, the side bar and the "all" view, then builds the list through
 * initRecyclerView. setData later fills the adapter, builds the side-bar letters and a
 * letter-to-row index from each city's code, and marks the current selection. Row taps and "all"
 * taps go to the OnItemClickListener, side-bar drags scroll the list through the shared
 * LinearLayoutManager, and tapping the close view dismisses the window.
 */
package com.evrator.baidaitravel.ui.nationalhome.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.adapter.SelectCityListAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SelecCityListWindow extends PopupWindow implements View.OnClickListener,
        OnQuickSideBarTouchListener{

    private WeakReference<Context> mWeakContext;
    private ArrayList<CommenConditonCityBean> cityList;
    private RecyclerView mListView;
    private OnItemClickListener onItemClickListener;
    private boolean isShowCount = true;
    private LinearLayoutManager linearLayoutManager;
    private QuickSideBarTipsView quickSideBarTipsView;
    /**
     * Maps an upper-case initial to the index in cityList of the first city with that initial;
     * setData fills it and onLetterChanged reads it.
     */
    private HashMap<String,Integer> letters = new HashMap<>();
    private QuickSideBarView quickSideBarView;
    /**
     * Distinct initials shown on the side bar, sorted alphabetically by setData.
     */
    private ArrayList<String> customLetters = new ArrayList<>();
    private TextView allView;
    private SelectCityListAdapter mSelectCityListAdapter;



    public SelecCityListWindow(Context context, boolean isShowCount) {
        super(context);
        this.isShowCount = isShowCount;
        mWeakContext = new WeakReference<>(context);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的高
        this.setFocusable(true);    //设置弹出窗口可获得焦点
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View v = LayoutInflater.from(context).inflate(R.layout.select_city_rv, null);
        mListView = (RecyclerView) v.findViewById(R.id.listview);
        v.findViewById(R.id.close_view).setOnClickListener(this);
        quickSideBarView = (QuickSideBarView) v.findViewById(R.id.quickSideBarView);
        quickSideBarTipsView = (QuickSideBarTipsView) v.findViewById(R.id.quickSideBarTipsView);
        allView = (TextView) v.findViewById(R.id.all_view);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        // Must run after allView is looked up, because it attaches the "all" click handler; it
        // also creates the adapter that setData depends on.
        initRecyclerView();
        this.setContentView(v);

    }

    public SelecCityListWindow(Context context) {
        super(context);
        mWeakContext = new WeakReference<>(context);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的高
        this.setFocusable(true);    //设置弹出窗口可获得焦点
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View v = LayoutInflater.from(context).inflate(R.layout.select_city_rv, null);
        mListView = (RecyclerView) v.findViewById(R.id.listview);
        v.findViewById(R.id.close_view).setOnClickListener(this);
        quickSideBarView = (QuickSideBarView) v.findViewById(R.id.quickSideBarView);
        quickSideBarTipsView = (QuickSideBarTipsView) v.findViewById(R.id.quickSideBarTipsView);
        allView = (TextView) v.findViewById(R.id.all_view);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        initRecyclerView();
        this.setContentView(v);
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
    }

    /**
     * Each letter maps to the first index where it appears, so jumps land correctly only when the
     * list is ordered by initial. Example with codes beijing, baoding, chengdu, shanghai at 0..3:
     * B is first met at index 0 and is not mapped, C maps to 2, S maps to 3, and the side bar
     * shows B, C, S. Cities with an empty code add no letter.
     */
    public void setData(ArrayList<CommenConditonCityBean> cityList, CommenConditonCityBean mSelectedCityTag){
        for (int i =0;i<cityList.size();i++){
            CommenConditonCityBean cityBean = cityList.get(i);
            if (!TextUtils.isEmpty(cityBean.getCode())){
                String word = String.valueOf(Character.toUpperCase(cityBean.getCode().charAt(0)));
                // Index 0 is skipped, so the first city's letter never enters the map and
                // onLetterChanged scrolls to the top for it.
                if (i > 0 && !customLetters.contains(word)){
                    letters.put(word,i);
                }
                if (!customLetters.contains(word)){
                    customLetters.add(word);
                }
            }
        }
        Collections.sort(customLetters);
        quickSideBarView.setLetters(customLetters);
        this.cityList = cityList;
        // With no selected city, or one without a name, the "all" entry is highlighted instead of
        // a row.
        if (mSelectedCityTag==null||mSelectedCityTag.getCityName()==null){
            mSelectCityListAdapter.setSelectCity("");
            allView.setSelected(true);
        }else{
            mSelectCityListAdapter.setSelectCity(mSelectedCityTag.getCityName());
            allView.setSelected(false);
        }
        mSelectCityListAdapter.updateItems(cityList);
        mSelectCityListAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        if (mListView != null) {
            linearLayoutManager = new LinearLayoutManager(mWeakContext.get());
            mListView.setLayoutManager(linearLayoutManager);
            mListView.setHasFixedSize(false);
            mListView.setAdapter(mSelectCityListAdapter == null?mSelectCityListAdapter=new SelectCityListAdapter(mWeakContext.get()):mSelectCityListAdapter);
            PinnedHeaderDecoration pinnedHeaderDecoration = new PinnedHeaderDecoration();
            // view type 1 rows stay pinned as headers
            pinnedHeaderDecoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
                @Override
                public boolean create(RecyclerView parent, int adapterPosition) {
                    return true;
                }
            });
            mListView.addItemDecoration(pinnedHeaderDecoration);
            mSelectCityListAdapter.setOnItemClickListener(new SelectCityListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes cityList, so setData must have run with the same list the
                    // adapter shows, and a listener must be set before any tap.
                    CommenConditonCityBean cityBean = cityList.get(position);
                    onItemClickListener.onClick(cityBean,position);
                }
            });
            allView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onAllViewClick();
                }
            });
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter,position,y);
        if (letters.containsKey(letter)){
            // A mapped letter scrolls its first row to DeviceUtils.dip2px(context, 20) from the
            // top; an unmapped letter, including the first city's, goes to row 0.
            linearLayoutManager.scrollToPositionWithOffset(letters.get(letter), DeviceUtils.dip2px(mWeakContext.get(),20));
        }else {
            linearLayoutManager.scrollToPositionWithOffset(0,0);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The letter bubble is visible only while the side bar is being touched.
        quickSideBarTipsView.setVisibility(touching?View.VISIBLE:View.INVISIBLE);
    }

    public interface OnItemClickListener{
        void onClick(CommenConditonCityBean tag, int position);
        void onAllViewClick();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
