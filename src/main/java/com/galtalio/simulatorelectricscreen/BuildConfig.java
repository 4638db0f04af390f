package com.galtalio.simulatorelectricscreen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
