/*
 * Binds the ui_common_dialog layout, a RelativeLayout root holding a container LinearLayout, a
 * title TextView and left and right ShapeTextView buttons. inflate builds the tree and hands it to
 * bind. bind looks up the four children and either returns a binding with all of them set or
 * throws a NullPointerException naming the first id it could not find.
 */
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

    private UiCommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUiContainer, @NonNull ShapeTextView stvLeftButton, @NonNull ShapeTextView stvRightButton, @NonNull TextView tvUiTitle) {
        this.rootView = rootView;
        this.llUiContainer = llUiContainer;
        this.stvLeftButton = stvLeftButton;
        this.stvRightButton = stvRightButton;
        this.tvUiTitle = tvUiTitle;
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
        // The view is inflated with attachToParent false and added afterward, so parent's layout
        // params are kept while attaching stays explicit. A null parent with attachToParent true
        // would throw at addView.
        View root = inflater.inflate(R.layout.ui_common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiCommonDialogBinding bind(@NonNull View rootView) {
        // The lookups are nested, so they stop at the first failure; missingId records that id in
        // the order ll_ui_container, stv_left_button, stv_right_button, tv_ui_title.
        int missingId;
        LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, R.id.ll_ui_container);
        if (llUiContainer != null) {
            ShapeTextView stvLeftButton = ViewBindings.findChildViewById(rootView, R.id.stv_left_button);
            if (stvLeftButton != null) {
                ShapeTextView stvRightButton = ViewBindings.findChildViewById(rootView, R.id.stv_right_button);
                if (stvRightButton != null) {
                    TextView tvUiTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ui_title);
                    if (tvUiTitle != null) {
                        // The root cast requires the inflated root to be a RelativeLayout,
                        // otherwise it throws ClassCastException.
                        return new UiCommonDialogBinding((RelativeLayout) rootView, llUiContainer, stvLeftButton, stvRightButton, tvUiTitle);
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
        // The message shows the resource name of the missing id; for example, it names
        // ll_ui_container when the container is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
