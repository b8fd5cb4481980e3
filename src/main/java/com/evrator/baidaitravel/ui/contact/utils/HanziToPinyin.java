package com.evrator.baidaitravel.ui.contact.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanziToPinyin {

	private final String TAG = "HanziToPinyin";
	private static HanziToPinyin sInstance;
	/**
	 * Lowercase, no tone marks, and ü as the Unicode letter. One format is shared by all calls.
	 */
	private HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();

	private HanziToPinyin() {
		init();
	}

	/**
	 * 初始化汉语拼音的配置
	 */
	private void init() {
		outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		outputFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
		outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * Created lazily under the class lock.
	 */
	public static HanziToPinyin getInstance() {
		synchronized (HanziToPinyin.class) {
			if (sInstance != null) {
				return sInstance;
			}
			sInstance = new HanziToPinyin();
			return sInstance;
		}
	}

	/**
	 * 获取单个字的拼音，用于将汉子字符串转换成拼音形式
	 */
	public String getSortKey(String chinese) {
		// Each character becomes its first pinyin4j reading, or stays itself if it has none,
		// joined by single spaces: "张三" gives "zhang san". Null or empty input gives "".
		if (StringUtil.isNullOrEmpty(chinese)) {
			return "";
		}

		final StringBuilder pybuf = new StringBuilder();
		try {
			final char[] chararray = chinese.trim().toCharArray();
			for (char element : chararray) {
				final String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(element, outputFormat);
				if (pinyin != null) {
					// 每个拼音之间以空格分隔
					pybuf.append(pinyin[0] + " ");
				} else {
					pybuf.append(element + " ");
				}
			}
			if (pybuf.length() > 0) {
				pybuf.deleteCharAt(pybuf.length() - 1);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// On a format error, the text built so far is returned.
			e.printStackTrace();
		}
		return pybuf.toString().trim();
	}

	/**
	 * 功能描述: 获取组排序时使用的拼音字符串
	 * 
	 * @param chinses
	 * @return
	 */
	public String getGroupSortKey(String chinses) {
		// Readings are joined without spaces, so "张三" gives "zhangsan".
		if (StringUtil.isNullOrEmpty(chinses)) {
			return "";
		}

		final StringBuilder pybuf = new StringBuilder();
		try {
			final char[] hz = chinses.trim().toCharArray();
			for (int i = 0; i < hz.length; i++) {
				final char c = hz[i];
				final String[] pys = PinyinHelper.toHanyuPinyinStringArray(c, outputFormat);
				// The last-character test compares positions, so only the final position gets a
				// space, which is removed after the loop.
				if (pys != null) {
					// 如果字符是汉字，则取其拼音
					if (i == hz.length - 1) {
						// 如果是最后一个字符，则在后面加空格
						pybuf.append(pys[0] + " ");
					} else {
						pybuf.append(pys[0]);
					}
				} else {
					// 如果字符不是汉字，则直接取得该字符
					if (i == hz.length - 1) {
						// 如果是最后一个字符，则在后面加空格
						pybuf.append(c + " ");
					} else {
						pybuf.append(c);
					}
				}
			}

			if (pybuf.length() > 0) {
				pybuf.deleteCharAt(pybuf.length() - 1);
			}

		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return pybuf.toString().trim();
	}

	/**
	 * 功能描述: 获取拼音字符串数组
	 * 
	 * @param chinese
	 * @return
	 */
	public String[] getStringArray(String chinese) {
		String pinyin = getSortKey(chinese);
		String[] pinyingArray = null;
		// getSortKey never returns null, so an array is always returned. Empty input yields one
		// empty element.
		if (pinyin != null) {
			pinyingArray = pinyin.split("\\s+");
		}
		return pinyingArray;
	}
}
