/*
 * Progress-view callbacks that ActionHandlerImp invokes on lifecycle events.
 */
package app.actions;

public interface ActionDelegate {
    void showProgressView();
    void forceShowProgressView();
    void hideProgressView();
}
