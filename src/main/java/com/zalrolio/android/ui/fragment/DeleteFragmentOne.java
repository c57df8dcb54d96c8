/*
 * Shows the fragment_delete_one layout and displays a fixed short toast each time the fragment is
 * created.
 */
package com.zalrolio.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.MyToastUtils;

public class DeleteFragmentOne extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_delete_one,null);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyToastUtils.showShortToast(getContext(),"哈哈哈");
    }
}
