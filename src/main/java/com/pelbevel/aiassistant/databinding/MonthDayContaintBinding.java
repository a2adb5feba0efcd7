/*
 * Binds the month_day_containt layout to typed view fields. inflate creates the view tree, and
 * bind looks up two RecyclerViews and two ShapeTextViews under a ShapeLinearLayout root. If any
 * child id is absent, bind throws a NullPointerException naming the first one it could not find,
 * so every public field of a returned binding is non-null.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MonthDayContaintBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    @NonNull
    public final RecyclerView rvDateDay;
    @NonNull
    public final RecyclerView rvDateMonth;
    @NonNull
    public final ShapeTextView stvCancel;
    @NonNull
    public final ShapeTextView stvSure;

    private MonthDayContaintBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView rvDateDay, @NonNull RecyclerView rvDateMonth, @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSure) {
        this.rootView = rootView;
        this.rvDateDay = rvDateDay;
        this.rvDateMonth = rvDateMonth;
        this.stvCancel = stvCancel;
        this.stvSure = stvSure;
    }

    @NonNull
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MonthDayContaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthDayContaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent with attachToParent false, so parent can supply
        // layout params while attaching is left to the explicit addView below. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.month_day_containt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthDayContaintBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous one succeeded, so missingId ends up holding the
        // first absent id in the order rv_date_day, rv_date_month, stv_cancel, stv_sure.
        int missingId;
        RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, R.id.rv_date_day);
        if (rvDateDay != null) {
            RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, R.id.rv_date_month);
            if (rvDateMonth != null) {
                ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, R.id.stv_cancel);
                if (stvCancel != null) {
                    ShapeTextView stvSure = ViewBindings.findChildViewById(rootView, R.id.stv_sure);
                    if (stvSure != null) {
                        // The root cast assumes the layout's top view is a ShapeLinearLayout; any
                        // other type throws ClassCastException here.
                        return new MonthDayContaintBinding((ShapeLinearLayout) rootView, rvDateDay, rvDateMonth, stvCancel, stvSure);
                    }
                    missingId = R.id.stv_sure;
                } else {
                    missingId = R.id.stv_cancel;
                }
            } else {
                missingId = R.id.rv_date_month;
            }
        } else {
            missingId = R.id.rv_date_day;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
