/*
 * A presenter bound to one View type, attached first and detached later.
 */
package com.dorvibex.netcash.base.architecture;

public interface Presenter<T extends View> {
    void attach(T view);
    void detach();
}
