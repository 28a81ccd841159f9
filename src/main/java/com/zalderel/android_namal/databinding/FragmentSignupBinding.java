/*
 * Binds the sign-up form's views, the name, email, password and confirm-password inputs and the
 * next control with its text, to final fields so callers avoid repeated lookups. Either inflate
 * method ends in bind, which checks all seven required children by id in order, casts the root to
 * FrameLayout and builds the object only when every lookup succeeds. A missing child stops bind
 * with an exception naming its resource id.
 */
package com.zalderel.android_namal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderel.android_namal.R;

public final class FragmentSignupBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; the layout's top view must be a FrameLayout for bind's
     * cast to succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText confirmPassword;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText firstName;

    @NonNull
    public final EditText lastName;

    /**
     * A LinearLayout rather than a button type; click handling set on it applies to the whole
     * container, and the separate txtbtn field holds only the label inside the layout.
     */
    @NonNull
    public final LinearLayout linearLayoutNext;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView txtbtn;

    /**
     * Private so that bind, which has already checked every view for null, is the only constructor
     * caller.
     */
    private FragmentSignupBinding(@NonNull FrameLayout rootView,
            @NonNull EditText confirmPassword, @NonNull EditText email,
            @NonNull EditText firstName, @NonNull EditText lastName,
            @NonNull LinearLayout linearLayoutNext, @NonNull EditText password,
            @NonNull TextView txtbtn) {
        this.rootView = rootView;
        this.confirmPassword = confirmPassword;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.linearLayoutNext = linearLayoutNext;
        this.password = password;
        this.txtbtn = txtbtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches getRoot() and the root's layout attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, because LayoutInflater would then return parent and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that a break out of the block reports that view.
        int id;
        // A null from any lookup breaks out here; success always returns from inside the block.
        missingId: {
            id = R.id.confirmPassword;
            EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.firstName;
            EditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.lastName;
            EditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.linearLayoutNext;
            LinearLayout linearLayoutNext = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNext == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.txtbtn;
            TextView txtbtn = ViewBindings.findChildViewById(rootView, id);
            if (txtbtn == null) {
                break missingId;
            }

            // A non-FrameLayout root passes every lookup but throws ClassCastException at this
            // cast.
            return new FragmentSignupBinding((FrameLayout) rootView, confirmPassword, email,
                    firstName, lastName, linearLayoutNext, password, txtbtn);
        }
        // Turns the missing numeric id into its resource name, so a missing email field would
        // yield a name ending in id/email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
