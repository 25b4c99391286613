/*
 * An empty class with no fields, methods or constructors of its own.
 */
package com.cyvarel.lanbaoclean.clean.bean;

public class ScanBean {
}
