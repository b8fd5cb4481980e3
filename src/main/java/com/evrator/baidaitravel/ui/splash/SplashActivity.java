package com.evrator.baidaitravel.ui.splash;

/**
 * 启动页 (launcher); the work is done by SplashActivityJump.
 */
public class SplashActivity extends SplashActivityJump {
}
