/*
 * Maps each lifecycle event onto one progress-view call of its delegate: pause shows, resume
 * force-shows and destroy hides.
 */
package app.actions;

import javax.inject.Inject;

public class ActionHandlerImp implements ActionHandler {
    /**
     * Receives every lifecycle call; the handler keeps no other state.
     */
    private final ActionDelegate delegate;

    @Inject
    public ActionHandlerImp(ActionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPause() {
        delegate.showProgressView();
    }

    @Override
    public void onResume() {
        delegate.forceShowProgressView();
    }

    @Override
    public void onDestroy() {
        delegate.hideProgressView();
    }
}
