/*
 * A Runnable that finishes the given DownActivity when run, and skips the call if the activity is
 * already finishing.
 */
package com.cyvarel.lanbaoclean;

public class FinishActivityTask implements Runnable {
    public final DownActivity activity;
    public FinishActivityTask(DownActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
