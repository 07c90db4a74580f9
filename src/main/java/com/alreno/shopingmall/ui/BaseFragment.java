package com.alreno.shopingmall.ui;

import android.support.v4.app.Fragment;

/**
 * The base of the app's support-library fragments.
 */
public class BaseFragment extends Fragment {
}
