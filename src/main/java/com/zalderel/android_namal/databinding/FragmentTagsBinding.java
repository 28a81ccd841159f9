/*
 * Wraps the tags layout, which has no views bound by id, so the binding only exposes its
 * LinearLayout root. The inflate methods end in bind, which checks the root for null and casts it.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalderel.android_namal.R;

public final class FragmentTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes only the root because the layout declares no child views this class binds.
     */
    private FragmentTagsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root instead of parent.
        View root = inflater.inflate(R.layout.fragment_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTagsBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null root would otherwise pass the cast silently and
        // give a binding whose getRoot returns null; this check makes it fail at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new FragmentTagsBinding((LinearLayout) rootView);
    }
}
