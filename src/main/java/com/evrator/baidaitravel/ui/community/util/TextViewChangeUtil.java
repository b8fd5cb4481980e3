/*
 * Turns #topic# markers in text into clickable MyClickableSpan ranges. Half-width '#' and
 * full-width '＃' both count as delimiters, in any combination. Matching is lazy, so "#a# b #c#"
 * yields two markers, not one.
 */
package com.evrator.baidaitravel.ui.community.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewChangeUtil {
	/**
	 * All alternatives sit inside one capturing group, so group(1) is the whole marker.
	 */
	private final static String REGEX = "((#.+?#)|(＃.+?＃)|(#.+?＃)|(＃.+?#))";
	private final static String TOPIC = "(#.+?#)|(＃.+?＃)|(#.+?＃)|(＃.+?#)";

	public static SpannableString getTextViewChangeContent(String str, Context context, TextView textView) {
		SpannableString styledStr = new SpannableString(str);
		Pattern p = Pattern.compile(REGEX);
		Matcher m = p.matcher(styledStr);
		// This first find only decides whether to set LinkMovementMethod, which the spans need to
		// receive taps. reset rewinds the matcher so the loop starts from the beginning.
		if (m.find()) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			m.reset();
		}
		while (m.find()) {
			String string = m.group(1);
			if (string != null) {
				int start = m.start(1);// 获取计算好的下标
				int end = start + string.length();
				styledStr.setSpan(new MyClickableSpan(context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		return styledStr;
	}

	/**
	 * Wraps the single id in a list, so only the first marker found carries it.
	 */
	public static SpannableString getTextViewChangeToActivity(Context context, String str, TextView textView, Class<?> cla, Integer talkId) {
		List<Integer> talkIdList = new ArrayList<Integer>();
		talkIdList.add(talkId);
		return getTextViewChangeToActivity(context, str, textView, cla, talkIdList);
	}

	public static SpannableString getTextViewChangeToActivity(Context context, String str, TextView textView, Class<?> cla, List<Integer> talkId) {
		// Returns null rather than an empty span for null or empty text.
		if (TextUtils.isEmpty(str))
			return null;
		SpannableString styledStr = new SpannableString(str);
		Pattern p = Pattern.compile(REGEX);
		Matcher m = p.matcher(styledStr);
		if (m.find()) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			m.reset();
		}
		// index counts markers in order, and the n-th marker gets the n-th id. Markers beyond the
		// list's end get no id but still get the target class.
		int index = 0;
		while (m.find()) {
			String string = m.group();
			if (string != null) {
				int start = m.start();// 获取计算好的下标
				int end = start + string.length();
				MyClickableSpan mcs = new MyClickableSpan(context);
				if (talkId != null && talkId.size() > 0 && index < talkId.size()) {
					mcs.setTalkId(talkId.get(index));
				}
				mcs.setCla(cla);
				styledStr.setSpan(mcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				index++;
			}
		}

		return styledStr;
	}

}
