/*
 * Binds the expand_list_group layout, whose root must be a LinearLayout, to an object that exposes
 * its single TextView as listTitle. Either inflate overload inflates the layout and passes the
 * root to bind, which finds listTitle among the root's descendants or throws a
 * NullPointerException naming the missing ID.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class ExpandListGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listTitle;

    private ExpandListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle) {
        this.rootView = rootView;
        this.listTitle = listTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandListGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return this layout's root rather than the
        // parent. If attachToParent is true, parent must be non-null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.expand_list_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandListGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.listTitle;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after listTitle is found, so a root of another type
            // fails here with ClassCastException and not with the missing-ID error.
            return new ExpandListGroupBinding((LinearLayout) rootView, listTitle);
        }
        // getResourceName gives the full package:id/listTitle form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
