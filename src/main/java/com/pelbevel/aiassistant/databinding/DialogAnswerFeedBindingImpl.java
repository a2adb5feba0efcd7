/*
 * Binds the answer-feedback dialog: a ShapeLinearLayout root and ten id'd children, namely two
 * rounded images, five text views, an edit field, a close icon and a submit control. They are
 * passed to DialogAnswerFeedBinding. At construction, mapBindings fills an eleven-slot array from
 * sViewsWithIds, and each superclass argument is cast from the slot assigned to its id. The layout
 * has no variables, so the dirty-flag methods only record whether a binding pass is pending and
 * update no view.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbevel.aiassistant.R;

/**
 * Generated implementation of the answer feedback dialog; no variables, so binding only clears
 * the dirty flag.
 */
public class DialogAnswerFeedBindingImpl extends DialogAnswerFeedBinding {

    /**
     * Null: this dialog includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.riv_ask, 2);
        sViewsWithIds.put(R.id.tv_ask, 3);
        sViewsWithIds.put(R.id.tv_ask_con, 4);
        sViewsWithIds.put(R.id.riv_reply_compose, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
        sViewsWithIds.put(R.id.tv_reply_con, 7);
        sViewsWithIds.put(R.id.et_feed_content, 8);
        sViewsWithIds.put(R.id.tv_name_count, 9);
        sViewsWithIds.put(R.id.stv_submit, 10);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView0;

    public DialogAnswerFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root and slots 1 to 10 for the ids mapped above. The count
        // has to follow any change to that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAnswerFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // the EditText comes first from slot 8 (et_feed_content), then the close ImageView from
        // slot 1, and both RoundedImageView arguments come from slots 2 and 5. If an index and its
        // id disagree, the cast throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and requests a rebind, so a binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so invalidating sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock that invalidateAll and hasPendingBindings also take.
            // No view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
