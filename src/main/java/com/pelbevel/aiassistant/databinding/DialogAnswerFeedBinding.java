/*
 * Holds typed references to the ten views of the dialog_answer_feed layout: an EditText, an
 * ImageView, two RoundedImageViews, a ShapeTextView and five TextViews. Its static methods inflate
 * that layout or bind one already inflated. All of them go through the AndroidX data binding base
 * class, which builds the concrete subclass for R.layout.dialog_answer_feed. The ShapeTextView
 * type here comes from com.allen.library, not the com.hjq.shape type used in the view-binding
 * classes.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogAnswerFeedBinding extends ViewDataBinding {

    public final EditText etFeedContent;

    public final ImageView ivClose;

    public final RoundedImageView rivAsk;

    public final RoundedImageView rivReplyCompose;

    public final ShapeTextView stvSubmit;

    public final TextView tvAsk;

    public final TextView tvAskCon;

    public final TextView tvNameCount;

    public final TextView tvReply;

    public final TextView tvReplyCon;

    /**
     * A subclass must pass the views in exactly this parameter order. Swapping two views of the
     * same type, such as tvAsk and tvAskCon, would compile but put them in the wrong fields.
     */
    protected DialogAnswerFeedBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final EditText etFeedContent, final ImageView ivClose,
            final RoundedImageView rivAsk, final RoundedImageView rivReplyCompose,
            final ShapeTextView stvSubmit, final TextView tvAsk, final TextView tvAskCon,
            final TextView tvNameCount, final TextView tvReply, final TextView tvReplyCon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedContent = etFeedContent;
        this.ivClose = ivClose;
        this.rivAsk = rivAsk;
        this.rivReplyCompose = rivReplyCompose;
        this.stvSubmit = stvSubmit;
        this.tvAsk = tvAsk;
        this.tvAskCon = tvAskCon;
        this.tvNameCount = tvNameCount;
        this.tvReply = tvReply;
        this.tvReplyCon = tvReplyCon;
    }

    @NonNull
    public static DialogAnswerFeedBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnswerFeedBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the returned view.
        return ViewDataBinding.<DialogAnswerFeedBinding>inflateInternal(inflater, R.layout.dialog_answer_feed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAnswerFeedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnswerFeedBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // With a null parent and attach set to false, layout parameters on the root element are
        // not applied.
        return ViewDataBinding.<DialogAnswerFeedBinding>inflateInternal(inflater, R.layout.dialog_answer_feed, null, false, component);
    }

    @NonNull
    public static DialogAnswerFeedBinding bind(@NonNull final View view) {
        // Uses the default binding component. The view must be a dialog_answer_feed root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAnswerFeedBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The base class looks up the binding by the layout id and attaches it to view, so the
        // cast holds only for a view from this layout.
        return (DialogAnswerFeedBinding)bind(component, view, R.layout.dialog_answer_feed);
    }
}
