package com.evrator.baidaitravel.ui_ver4.news.fragment;

import android.app.Fragment;

/**
 * 资讯 tab of the v4 home. MainActivity creates it but this version shows no such tab.
 */
public class NewsFragmentV41 extends Fragment {
}
