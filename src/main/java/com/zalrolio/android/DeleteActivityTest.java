/*
 * Fragment that shows the delete_activity_test layout, inflating it with the parent container's
 * context and returning it unattached so the framework adds it.
 */
package com.zalrolio.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DeleteActivityTest
        extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LayoutInflater minFlater = LayoutInflater.from(container.getContext());
        return minFlater.inflate(R.layout.delete_activity_test, null);
    }
}
