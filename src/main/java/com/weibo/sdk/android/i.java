package com.weibo.sdk.android;

/**
 * 授权对话框出错。
 */
public class i extends Exception {
}
