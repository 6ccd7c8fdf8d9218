package app.actions;

/**
 * Receives the pause, resume and destroy calls forwarded by ActionHandlerImp.
 */
public interface ActionDelegate {
    void onPause2();
    void onResume2();
    void onDestroy2();
}
