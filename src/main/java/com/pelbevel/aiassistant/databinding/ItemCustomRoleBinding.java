/*
 * Holds the views of the item_custom_role layout: an edit icon, a rounded cover, title and
 * description texts and two label texts, inside a LinearLayoutCompat root. inflate creates the
 * views from that layout resource, and bind resolves all six children by id in a fixed order,
 * returning a holder only when every lookup succeeds. On the first failure, bind throws a
 * NullPointerException whose message carries the resource name of the missing id. Calling bind
 * directly builds the same holder for a row that is already inflated.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCustomRoleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivRoleEdit;

    @NonNull
    public final RoundedImageView rivHelperCover;

    @NonNull
    public final TextView tvHelperDes;

    @NonNull
    public final TextView tvHelperTitle;

    /**
     * tvLabelA and tvLabelB are two distinct views with their own ids, tv_label_a and tv_label_b;
     * both must be present in the layout for bind to succeed.
     */
    @NonNull
    public final ShapeTextView tvLabelA;

    @NonNull
    public final ShapeTextView tvLabelB;

    private ItemCustomRoleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivRoleEdit,
                                  @NonNull RoundedImageView rivHelperCover, @NonNull TextView tvHelperDes,
                                  @NonNull TextView tvHelperTitle, @NonNull ShapeTextView tvLabelA,
                                  @NonNull ShapeTextView tvLabelB) {
        this.rootView = rootView;
        this.ivRoleEdit = ivRoleEdit;
        this.rivHelperCover = rivHelperCover;
        this.tvHelperDes = tvHelperDes;
        this.tvHelperTitle = tvHelperTitle;
        this.tvLabelA = tvLabelA;
        this.tvLabelB = tvLabelB;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned binding's root is not in
        // any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Keeping the inflater's attach flag false means this call returns the layout's root
        // rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.item_custom_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomRoleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: with ivRoleEdit, rivHelperCover, tvHelperDes and tvHelperTitle found but
        // tv_label_a absent, id holds R.id.tv_label_a at the break, the message ends with
        // tv_label_a, and tv_label_b is never searched.
        missingId: {
            id = R.id.iv_role_edit;
            ImageView ivRoleEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivRoleEdit == null) {
                break missingId;
            }

            id = R.id.riv_helper_cover;
            RoundedImageView rivHelperCover = ViewBindings.findChildViewById(rootView, id);
            if (rivHelperCover == null) {
                break missingId;
            }

            id = R.id.tv_helper_des;
            TextView tvHelperDes = ViewBindings.findChildViewById(rootView, id);
            if (tvHelperDes == null) {
                break missingId;
            }

            id = R.id.tv_helper_title;
            TextView tvHelperTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHelperTitle == null) {
                break missingId;
            }

            id = R.id.tv_label_a;
            ShapeTextView tvLabelA = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelA == null) {
                break missingId;
            }

            id = R.id.tv_label_b;
            ShapeTextView tvLabelB = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelB == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null, which is why every field can be
            // marked NonNull; the cast fails if the top element is not a LinearLayoutCompat.
            return new ItemCustomRoleBinding((LinearLayoutCompat) rootView, ivRoleEdit, rivHelperCover, tvHelperDes,
                    tvHelperTitle, tvLabelA, tvLabelB);
        }
        // getResourceName gives the package:type/entry form, so the thrown message identifies the
        // missing view by name rather than by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
