package com.beldatra.petsjicwu;

/**
 * The build's constants, which Android's build tools would generate; this build has none of them,
 * so the one constant the code reads is written here: a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;

    private BuildConfig() {}
}
