package com.zalriria.android.fun4kids.kidsshapeslite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
