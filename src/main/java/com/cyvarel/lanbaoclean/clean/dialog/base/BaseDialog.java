/*
 * A Dialog built in steps. Builder.setContentView inflates a layout with the activity, and
 * setOnClickListener wires views inside that layout. create() then makes a dialog with no title,
 * the chosen width, content-sized height and the cancelable flag. setContentView must come first,
 * because the other builder calls use contentView.
 */
package com.cyvarel.lanbaoclean.clean.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * This returns null when the id is not in the content view.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    public static class Builder {
        public final Activity activity;
        public View contentView;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public boolean cancelable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(int layout) {
            // The layout is inflated with a null root, so its root layout params are dropped; the
            // width comes from the window instead.
            contentView = LayoutInflater.from(activity).inflate(layout, null);
            return this;
        }

        public Builder setOnClickListener(int id, View.OnClickListener listener) {
            contentView.findViewById(id).setOnClickListener(listener);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(activity);
            // This must run before setContentView, or the window throws because content was
            // already added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // The window layout is set after the content; the height is always wrap_content.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
