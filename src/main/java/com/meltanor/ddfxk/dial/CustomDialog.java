/*
 * Shows a dialog whose content is the layout resource id given at construction, set once in
 * onCreate.
 */
package com.meltanor.ddfxk.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 自定义对话框
 */
public class CustomDialog extends Dialog {
    private Context context;
    private int resId;

    public CustomDialog(Context context, int resId) {
        // Passing theme 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0, resId);
    }

    public CustomDialog(Context context, int theme, int resId) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is only set here, so resId must name a valid layout.
        setContentView(resId);
    }


}
