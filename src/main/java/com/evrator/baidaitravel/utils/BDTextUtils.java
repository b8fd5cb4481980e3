/*
 * Static helpers for styling TextView content and formatting prices. Most methods wrap the text in
 * a SpannableString, attach one span over a range and replace the view's text. The setImage
 * variants instead append the spanned text after what the view already shows. The two price
 * methods format a double into a string using DecimalFormat patterns.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.text.DecimalFormat;

public class BDTextUtils {

    /**
     * One full-width space character, used as a single indent unit.
     */
    private static final String MARK ="　";

    /**
     * Prepends count indent marks and replaces the view's text: count 2 with "abc" gives two marks
     * before "abc", and count 0 or less adds none.
     */
    public static void setIndent(TextView textView,int count,String text){
        String lastText = "";
        for (int i=0;i<count;i++){
            lastText =lastText+ MARK;
        }
        lastText= lastText+text;
        textView.setText(lastText);
    }
    //设置部分文字颜色
    public static void setPartTextColor(TextView textView,String text,int start,int end,int color){
        SpannableString textColor = new SpannableString(text);
        textColor.setSpan(new ForegroundColorSpan(color),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textColor);
    }
    //设置部分文字背景颜色
    public static void setPartBackgroundColor(TextView textView,String text,int start,int end,int color){
        SpannableString backgroundColor = new SpannableString(text);
        backgroundColor.setSpan(new BackgroundColorSpan(color),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(backgroundColor);
    }
    //设置部分字体大小
    public static void setPartTextSize(TextView textView,String text,int start,int end,int size){
        SpannableString textSize = new SpannableString(text);
        textSize.setSpan(new AbsoluteSizeSpan(size),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textSize);
    }
    //在文字后面添加图片
    public static void setImage(Context context,TextView textView,String text,int resId){
        ImageSpan imageSpan = new ImageSpan(context,resId);
        SpannableString image = new SpannableString(text);
        image.setSpan(imageSpan,0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(image);
    }
    //在文字后面添加图片 设置图片宽度
    public static void setImage(Context context,TextView textView,String text,int resId,int width){
        SpannableString image = new SpannableString(text);
        Drawable d = context.getResources().getDrawable(resId);
        d.setBounds(0,0,width,width);
        ImageSpan imageSpan = new ImageSpan(d,ImageSpan.ALIGN_BASELINE);
        image.setSpan(imageSpan,0,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(image);
    }
    //在文字后面添加图片 设置图片宽度和高度
    public static void setImage(Context context,TextView textView,String text,int resId,int width,int height){
        SpannableString image = new SpannableString(text);
        Drawable d = context.getResources().getDrawable(resId);
        d.setBounds(0,0,width,height);
        ImageSpan imageSpan = new ImageSpan(d,ImageSpan.ALIGN_BASELINE);
        image.setSpan(imageSpan,0,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(image);
    }
    //设置部分文字样式
    public static void setPartTypeface(Context context,TextView textView,String text,int start,int end,int style){
        SpannableString typeface = new SpannableString(text);
        typeface.setSpan(new StyleSpan(style),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(typeface);
    }
    //设置部分加粗
    public static void setPartBold(Context context,TextView textView,String text,int start,int end){
        setPartTypeface(context, textView, text, start, end, Typeface.BOLD);
    }
    //设置部分斜体
    public static void setPartItalic(Context context,TextView textView,String text,int start,int end){
        setPartTypeface(context, textView, text, start, end, Typeface.ITALIC);
    }
    //设置部分粗体 斜体
    public static void setPartBoldAndItalic(Context context,TextView textView,String text,int start,int end){
        setPartTypeface(context, textView, text, start, end, Typeface.BOLD_ITALIC);
    }
    //删除线
    public static void setPartStrikethrough(Context context,TextView textView,String text,int start,int end){
        SpannableString strikethrough = new SpannableString(text);
        strikethrough.setSpan(new StrikethroughSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(strikethrough);
    }
    //下划线
    public static void setPartUnderLine(Context context,TextView textView,String text,int start,int end){
        SpannableString underLine = new SpannableString(text);
        underLine.setSpan(new UnderlineSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(underLine);
    }
    //设置价格格式
    public static String getPriceTextFormat(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(price);
    }
    //设置价格整数
    public static String getPriceIntTextFormat(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        return decimalFormat.format(price);
    }
}
