/*
 * Contract for a pull-to-zoom view that exposes its root view of type T, its header and zoom
 * views, its mode flags and its styled-attribute handling.
 */
package com.evrator.baidaitravel.widget;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View>
{
	T getPullRootView();

	View getHeaderView();

	View getZoomView();

	boolean isParallax();

	boolean isPullToZoomEnabled();

	boolean isHideHeader();

	boolean isZooming();

	void handleStyledAttributes(TypedArray typedArray);

}
