/*
 * Contract for objects that build their own SpannableString from a Context.
 */
package com.evrator.baidaitravel.ui.community.util;

import android.content.Context;
import android.text.SpannableString;

public interface ISpannable {
	
	public SpannableString makeSpannableString(Context context);

}
