/*
 * Fills a list of product parameters, one row per parameter, each showing a name and its value.
 * getView reuses a recycled row and takes its ViewHolder from the tag. Otherwise it inflates a new
 * row and stores the holder on it. It then writes the name and value text, shortened when too
 * long.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.bean.SchemParameterBean;

import java.util.List;

public class FoodGoodsProductadapter extends BaseAdapter{
	
	/**
	 * Kept as the caller passed it, so getCount and getView read the caller's list directly.
	 */
	private List<SchemParameterBean> listdata;
    //根据context上下文加载布局
	private LayoutInflater mInflater;
	private Context mContext;
    public FoodGoodsProductadapter(List<SchemParameterBean> listData,Context mContext){
        this.listdata = listData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);

    }
    
	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		 return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position itself serves as the id.
		return position;
	}

	
	
	 class ViewHolder{
	        public TextView tv_product_name;
	        public TextView tv_product_name_value ;
	    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
        //判断是否有缓存
		if(convertView == null){
            //没有缓存则生成一个holder赋给他
			holder = new ViewHolder();
            // With a null parent, the root view's layout_ attributes are not applied.
            convertView = mInflater.inflate(R.layout.foodgoods_detail_productinfo_item,null);
            //将获得的控件都放到holder中

			
			holder.tv_product_name =(TextView)convertView.findViewById(R.id.food_product_name);
			holder.tv_product_name_value =(TextView)convertView.findViewById(R.id.food_product_name_value);

            //然后将holder设置为ConvertView的Tag
            convertView.setTag(holder);
        }else{
            //有缓存就取出来
			holder = (ViewHolder)convertView.getTag();
        }
		
		 //获取list中的实体元素
        SchemParameterBean bean = listdata.get(position);
        
        String parameterName = bean.getParameterName();
        // A name over 8 characters is cut to 8 plus "...", so "ABCDEFGHIJ" becomes "ABCDEFGH...".
        // An empty or null name sets "" so that a reused row does not keep the previous text.
        if(!TextUtils.isEmpty(parameterName)){
        	if (parameterName.length()<=8) {
        		holder.tv_product_name .setText(parameterName);
			}else
                holder.tv_product_name .setText(parameterName.substring(0,8).toString()+"...");
        }else{
        	holder.tv_product_name .setText("");
        }
        
        String parameterValue = bean.getParameterValue();
        if(!TextUtils.isEmpty(parameterValue)){
        	// Values follow the same rule with a limit of 13 characters: a 15-character value
        	// shows its first 13 characters followed by "...".
        	if (parameterValue.length()<=13) {
        		holder.tv_product_name_value.setText(parameterValue);
			}else
                holder.tv_product_name_value.setText(parameterValue.substring(0,13).toString()+"...");
        }else{
        	holder.tv_product_name_value.setText("");
        }

        return convertView;		
	}

}
