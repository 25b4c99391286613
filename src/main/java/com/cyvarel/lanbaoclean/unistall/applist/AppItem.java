package com.cyvarel.lanbaoclean.unistall.applist;

/**
 * One launcher activity: its package, label and flattened component name.
 */
public class AppItem {
    public String packageName;
    public String label;
    public String component;

    public AppItem(String packageName, String label, String component) {
        this.packageName = packageName;
        this.label = label;
        this.component = component;
    }
}
