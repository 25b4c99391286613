/*
 * List adapter typed to ScanBean items; its constructor passes null for both base-class arguments.
 */
package com.cyvarel.lanbaoclean;

import com.cyvarel.lanbaoclean.clean.bean.ScanBean;
import com.zennora.helper.ui.adapter.BaseListAdapter;

public class AppScanAdapter extends BaseListAdapter<ScanBean> {


    protected AppScanAdapter() {
        super(null, null);
    }

}
