/*
 * Builds the binding for the fragment_class layout. mapBindings walks the inflated tree once into
 * a 23-slot array, and the private constructor casts the slots into the parent's twenty-two view
 * handles plus its own root NestedScrollView. The binding is then flagged dirty. The only state it
 * keeps is one long of dirty flags, which setM leaves alone and executeBindings simply clears, so
 * a rebind changes no view.
 */
package com.meltanor.ddfxk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltanor.ddfxk.R;

public class FragmentClassBindingImpl extends FragmentClassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 22 take the views with these ids. Slot 0 is the root, so mapBindings is asked
        // for 23 slots.
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_ram_used, 3);
        sViewsWithIds.put(R.id.tv_storage, 4);
        sViewsWithIds.put(R.id.tv_cpu_title, 5);
        sViewsWithIds.put(R.id.pb_cpu, 6);
        sViewsWithIds.put(R.id.tv_cpu_percent, 7);
        sViewsWithIds.put(R.id.tv_battery_percent, 8);
        sViewsWithIds.put(R.id.tv_battery_status, 9);
        sViewsWithIds.put(R.id.v_storage_app, 10);
        sViewsWithIds.put(R.id.v_storage_media, 11);
        sViewsWithIds.put(R.id.v_storage_system, 12);
        sViewsWithIds.put(R.id.v_storage_free, 13);
        sViewsWithIds.put(R.id.tv_storage_app, 14);
        sViewsWithIds.put(R.id.tv_storage_media, 15);
        sViewsWithIds.put(R.id.tv_storage_system, 16);
        sViewsWithIds.put(R.id.feed_container, 17);
        sViewsWithIds.put(R.id.tv_device_model, 18);
        sViewsWithIds.put(R.id.tv_android_version, 19);
        sViewsWithIds.put(R.id.tv_resolution, 20);
        sViewsWithIds.put(R.id.tv_network_info, 21);
        sViewsWithIds.put(R.id.btn_clean, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order, so
        // the indices jump. btnClean comes first as bindings[22] because btn_clean was mapped to
        // 22, and headerBg comes third as bindings[1]. Fourteen of these are TextViews, so a wrong
        // index among them still compiles and runs but binds the wrong text field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.csdn.roundview.RoundFrameLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The root is cast to NestedScrollView here. If the layout's root element becomes another
        // type, this cast fails when the binding is built.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag bit in place of the all-ones initial value. Any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of M
        if (1 == variableId) {
            // Casts without a type check, so a non-BaseViewModel value for id 1 throws
            // ClassCastException. Any other id is reported as not set by returning false.
            setM((com.meltanor.ddfxk.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.meltanor.ddfxk.base.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields are tracked; the parent was
        // given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
