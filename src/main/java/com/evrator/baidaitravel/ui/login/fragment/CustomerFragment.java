package com.evrator.baidaitravel.ui.login.fragment;

import android.app.Fragment;

/**
 * A screen of the login host that no code of this version shows; it has no content.
 */
public class CustomerFragment extends Fragment {
}
