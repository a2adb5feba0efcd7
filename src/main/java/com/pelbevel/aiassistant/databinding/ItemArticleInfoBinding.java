/*
 * Gives typed access to the item_article_info layout: a rounded cover image, a detail label, and
 * date and title texts inside a RelativeLayout root. inflate turns the layout into views, and bind
 * looks up the four children by id in turn, constructing the holder only when all are present.
 * bind can also wrap a view that already exists, since it only searches and does not inflate.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticleInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView sivCover;

    @NonNull
    public final ShapeTextView stvDetail;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    private ItemArticleInfoBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView sivCover,
                                   @NonNull ShapeTextView stvDetail, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sivCover = sivCover;
        this.stvDetail = stvDetail;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false is passed as the inflater's attach flag even when attachToParent is true, because
        // with true the inflater would return the parent instead of the layout's own top view, and
        // bind needs that top view; attaching happens on the next line.
        View root = inflater.inflate(R.layout.item_article_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if the view has siv_cover and stv_detail but no tv_date, id is R.id.tv_date
        // when the break runs, so the exception names tv_date and tv_title is never searched.
        missingId: {
            id = R.id.siv_cover;
            RoundedImageView sivCover = ViewBindings.findChildViewById(rootView, id);
            if (sivCover == null) {
                break missingId;
            }

            id = R.id.stv_detail;
            ShapeTextView stvDetail = ViewBindings.findChildViewById(rootView, id);
            if (stvDetail == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the passed view to be a RelativeLayout; binding a view of another
            // type fails here with ClassCastException.
            return new ItemArticleInfoBinding((RelativeLayout) rootView, sivCover, stvDetail, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
