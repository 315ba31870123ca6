/*
 * Inflates the not-logged-in layout and makes its login link open the login screen.
 */
package com.symerio.ccrccustomerapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.LoginActivity;

/**
 * The Mine tab's profile card when nobody is logged in: a link to the login screen.
 */
public class NoLoginFragment extends BaseFragment {

    public NoLoginFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_no_login, container, false);
        // The login screen opens on top, so this fragment's activity stays underneath to return
        // to.
        view.findViewById(R.id.tv_login).setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        return view;
    }
}
