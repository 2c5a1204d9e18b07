package com.obvario.plastaquariumlwp.premium;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
