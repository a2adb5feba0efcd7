package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binds the common dialog layout; its root must be a RelativeLayout for the cast in bind to
 * succeed.
 */
public final class UiCommonDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llUiContainer;
    @NonNull
    public final ShapeTextView stvLeftButton;
    @NonNull
    public final ShapeTextView stvRightButton;
    @NonNull
    public final TextView tvUiTitle;

    private UiCommonDialogBinding(@NonNull RelativeLayout rootView2, @NonNull LinearLayout llUiContainer2, @NonNull ShapeTextView stvLeftButton2, @NonNull ShapeTextView stvRightButton2, @NonNull TextView tvUiTitle2) {
        this.rootView = rootView2;
        this.llUiContainer = llUiContainer2;
        this.stvLeftButton = stvLeftButton2;
        this.stvRightButton = stvRightButton2;
        this.tvUiTitle = tvUiTitle2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UiCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ui_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiCommonDialogBinding bind(@NonNull View rootView2) {
        // Holds the id of the first required child that was not found.
        int missingId;
        // The order of checks is container, left button, right button, title. Only the first
        // missing view is reported.
        LinearLayout llUiContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_ui_container);
        if (llUiContainer2 != null) {
            ShapeTextView stvLeftButton2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.stv_left_button);
            if (stvLeftButton2 != null) {
                ShapeTextView stvRightButton2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.stv_right_button);
                if (stvRightButton2 != null) {
                    TextView tvUiTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_ui_title);
                    if (tvUiTitle2 != null) {
                        return new UiCommonDialogBinding((RelativeLayout) rootView2, llUiContainer2, stvLeftButton2, stvRightButton2, tvUiTitle2);
                    }
                    missingId = R.id.tv_ui_title;
                } else {
                    missingId = R.id.stv_right_button;
                }
            } else {
                missingId = R.id.stv_left_button;
            }
        } else {
            missingId = R.id.ll_ui_container;
        }
        // The resource name of the missing id goes into the message, which points at the layout
        // that no longer matches.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(missingId)));
    }
}
