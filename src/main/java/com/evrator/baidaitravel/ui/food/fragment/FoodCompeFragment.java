/*
 * A support-library fragment that only forwards onCreate to its superclass and adds no view or
 * state.
 */
package com.evrator.baidaitravel.ui.food.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FoodCompeFragment extends Fragment{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
