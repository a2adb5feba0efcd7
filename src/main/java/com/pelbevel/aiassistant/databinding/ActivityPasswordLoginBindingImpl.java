/*
 * Gives typed access to the password-login layout for data binding. A static table assigns each
 * view id a slot in a ten-element binding array, and slot 1 holds an included toolbar layout. The
 * constructor fills that array through mapBindings and hands the views to the superclass. Dirty
 * flags record whether the toolbar reported a change (bit 0) or the whole binding was invalidated
 * (bit 1). invalidateAll sets bit 1 and also invalidates the toolbar; executeBindings clears the
 * flags and rebinds only the toolbar. setVariable returns true for every id and stores nothing.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbevel.aiassistant.BR;

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to 9 are the
        // id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root at index 0 includes a single layout, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_white_toolbar"},
            new int[] {1},
            new int[] {com.pelbevel.aiassistant.R.layout.common_white_toolbar});
        // Each value is a slot index into the bindings array, and it must match the index cast in
        // the private constructor. For example, bt_login maps to 7 and is read as bindings[7], the
        // ShapeButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.et_phone, 2);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.et_mobile_code, 3);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.tv_get_code, 4);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.iv_show_pwd, 5);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.tv_forget_password, 6);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.bt_login, 7);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.tv_other_login_way, 8);
        sViewsWithIds.put(com.pelbevel.aiassistant.R.id.tv_agreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a ten-element array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields: one, the toolbar, watched as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pelbevel.aiassistant.databinding.CommonWhiteToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers the toolbar as a child binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been captured in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the toolbar is bound even if nothing is ever invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with bit 1 alone; the toolbar's own bit is not
                // needed here because the next line invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's flags or the included toolbar still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so that the included toolbar observes under the same owner.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.pelbevel.aiassistant.databinding.CommonWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.pelbevel.aiassistant.databinding.CommonWhiteToolbarBinding LlToolbar, int fieldId) {
        // Only a whole-binding invalidation of the toolbar (BR._all) sets bit 0; any other field
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives while
            // the toolbar rebinds sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
