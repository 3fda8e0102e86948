package com.privelia.tballsaga;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
