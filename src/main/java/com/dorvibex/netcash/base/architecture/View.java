package com.dorvibex.netcash.base.architecture;

/**
 * (*) User Interface
 */
public interface View {
}
