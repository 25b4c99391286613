package com.cyvarel.lanbaoclean;

import com.cyvarel.lanbaoclean.clean.bean.ScanBean;
import com.cyvarel.lanbaoclean.clean.scan.app.com.BaseListAdapter;

public class AppScanAdapter extends BaseListAdapter<ScanBean> {


    protected AppScanAdapter() {
        // Passes null for both base constructor arguments.
        super(null, null);
    }

}
