/*
 * Click handler for the permission dialog's decline button. It first dismisses the shared dialog,
 * then calls onCancel on the listener if one was given.
 */
package com.cyvarel.lanbaoclean;

import android.view.View;

public final class PermissionDialogCancelListener implements View.OnClickListener {

    public final PermissionDialogHelper.PermissionDialogListener listener;

    public PermissionDialogCancelListener(PermissionDialogHelper.PermissionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PermissionDialogHelper.dismissPermissionDialog();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
