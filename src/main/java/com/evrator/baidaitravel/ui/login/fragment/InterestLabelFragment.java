package com.evrator.baidaitravel.ui.login.fragment;

import android.app.Fragment;

import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;

import java.util.ArrayList;

/**
 * The interest-label step of the login host, which no code of this version shows; it keeps the
 * labels handed to it.
 */
public class InterestLabelFragment extends Fragment {

    private ArrayList<InterestLabelBean> labels;

    public void addData(ArrayList<InterestLabelBean> labels) {
        this.labels = labels;
    }
}
