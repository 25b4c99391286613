package com.cyvarel.lanbaoclean.unistall.applist.reciver;

/**
 * Posted on EventBus when a listed app is removed.
 */
public class AppRemoveEvent {
}
