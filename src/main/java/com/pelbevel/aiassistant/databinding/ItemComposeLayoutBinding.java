/*
 * Exposes the views of the item_compose_layout row: a rounded cover, a name label, a description
 * and a count, under a LinearLayoutCompat root. Both inflate methods build the views from that
 * layout and call bind, which resolves the four children by id and either constructs the holder or
 * throws naming the first id not found. getRoot returns the same root view the holder was built
 * from, typed as LinearLayoutCompat.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemComposeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RoundedImageView rivComposeCover;

    @NonNull
    public final TextView tvComposeCount;

    @NonNull
    public final TextView tvComposeDes;

    /**
     * The name is a ShapeTextView while the description and count are plain TextViews, so binding
     * fails with ClassCastException unless the layout declares this class for tv_compose_name.
     */
    @NonNull
    public final ShapeTextView tvComposeName;

    private ItemComposeLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundedImageView rivComposeCover,
                                     @NonNull TextView tvComposeCount, @NonNull TextView tvComposeDes,
                                     @NonNull ShapeTextView tvComposeName) {
        this.rootView = rootView;
        this.rivComposeCover = rivComposeCover;
        this.tvComposeCount = tvComposeCount;
        this.tvComposeDes = tvComposeDes;
        this.tvComposeName = tvComposeName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is returned detached, and the caller is
        // responsible for adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComposeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComposeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: for a view where riv_compose_cover, tv_compose_count and tv_compose_des are
        // found but tv_compose_name is not, id ends as R.id.tv_compose_name, the message reports
        // that name, and the holder is never constructed.
        missingId: {
            id = R.id.riv_compose_cover;
            RoundedImageView rivComposeCover = ViewBindings.findChildViewById(rootView, id);
            if (rivComposeCover == null) {
                break missingId;
            }

            id = R.id.tv_compose_count;
            TextView tvComposeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvComposeCount == null) {
                break missingId;
            }

            id = R.id.tv_compose_des;
            TextView tvComposeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvComposeDes == null) {
                break missingId;
            }

            id = R.id.tv_compose_name;
            ShapeTextView tvComposeName = ViewBindings.findChildViewById(rootView, id);
            if (tvComposeName == null) {
                break missingId;
            }

            return new ItemComposeLayoutBinding((LinearLayoutCompat) rootView, rivComposeCover, tvComposeCount,
                    tvComposeDes, tvComposeName);
        }
        // getResourceName looks the id up in the view's own resources, so the message carries the
        // entry name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
