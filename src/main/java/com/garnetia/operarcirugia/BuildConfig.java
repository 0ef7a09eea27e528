package com.garnetia.operarcirugia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
