/*
 * Wraps the item_answers_reply layout, whose LinearLayoutCompat root contains a copy icon, a lock
 * container, ask-count and feedback texts, and the reply text. The inflate overloads build the
 * views from the resource and pass the root to bind, which fetches the five children by id and
 * either returns a filled holder or throws naming the missing id. Every public field is final and
 * set once in the private constructor.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemAnswersReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivCopy;

    /**
     * This ShapeLinearLayout is the com.allen.library.shape class, not the com.hjq.shape one used
     * by other bindings in this package, so the layout must declare that exact class or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout layoutLock;

    @NonNull
    public final TextView tvAskCount;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final ShapeTextView tvReply;

    private ItemAnswersReplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCopy,
                                    @NonNull ShapeLinearLayout layoutLock, @NonNull TextView tvAskCount,
                                    @NonNull TextView tvFeedback, @NonNull ShapeTextView tvReply) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.layoutLock = layoutLock;
        this.tvAskCount = tvAskCount;
        this.tvFeedback = tvFeedback;
        this.tvReply = tvReply;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswersReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching; the returned root
        // has no parent, and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswersReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_answers_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswersReplyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before searching, so when a search returns null the break leaves
        // id pointing at that resource; the return at the end of the block skips the throw, which
        // is therefore reached only on failure.
        missingId: {
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.layout_lock;
            ShapeLinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
            if (layoutLock == null) {
                break missingId;
            }

            id = R.id.tv_ask_count;
            TextView tvAskCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAskCount == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            ShapeTextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            return new ItemAnswersReplyBinding((LinearLayoutCompat) rootView, ivCopy, layoutLock, tvAskCount,
                    tvFeedback, tvReply);
        }
        // getResourceName yields the full name in package:type/entry form, so a missing
        // tv_feedback gives a message ending in id/tv_feedback.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
