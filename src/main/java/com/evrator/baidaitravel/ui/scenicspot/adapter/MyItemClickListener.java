/*
 * Callback for a click on a list row and for a separate pay action on a row; each call gets the
 * view and the row's position.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View v, int postion);
    void onItemClickGoPay(View v,int postion);
}
