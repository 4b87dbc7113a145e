package com.dordabex.mvvmhabit.base;

import java.io.Serializable;

/**
 * Superclass of the beans parsed from the server's data.
 */
public class BaseEntity implements Serializable {
}
