/*
 * Lifecycle hooks for pause, resume and destroy, implemented by ActionHandlerImp.
 */
package app.actions;

public interface ActionHandler {
    void onPause();

    void onResume();

    void onDestroy();
}
