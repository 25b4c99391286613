package com.cyvarel.lanbaoclean.utils;

/**
 * 占位用类
 */
public class PlaceholderArg {
}
