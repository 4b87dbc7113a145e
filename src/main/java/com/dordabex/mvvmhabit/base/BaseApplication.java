package com.dordabex.mvvmhabit.base;

/**
 * Holds the login token in memory; RequestHeaderInjector falls back to it when none is stored.
 */
public class BaseApplication {
    public static String Token;
}
