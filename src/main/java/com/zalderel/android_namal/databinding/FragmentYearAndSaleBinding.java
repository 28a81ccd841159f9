/*
 * Binds the year-and-sale layout's image and title views to final fields beneath a FrameLayout
 * root. Both inflate methods end in bind, which looks up the two required children by id, failing
 * on the first one missing, then casts the root and builds the object.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentYearAndSaleBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances only come from bind once both lookups have succeeded.
     */
    private FragmentYearAndSaleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYearAndSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach getRoot() and the root's layout attributes
        // are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYearAndSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached because LayoutInflater would otherwise return parent, while parent
        // still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_year_and_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYearAndSaleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; if imageView is missing, title is never looked up
        // and id still names imageView.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Cast happens only after both lookups succeed, so a wrong root type surfaces as
            // ClassCastException, not as a missing-view error.
            return new FragmentYearAndSaleBinding((FrameLayout) rootView, imageView, title);
        }
        // Converts the numeric id into its resource name for the message, of the form
        // package:id/title when the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
