/*
 * Gathers the state of one user-management flow: result lists, a pending snapshot copy, settings
 * objects, configurations, a tracked user with a staged operation type, and a child ScreenState
 * and Flag. Reset clears or renews the flow data but keeps the screen, flag, both configurations,
 * the last and pending results, and the phase. The phase is staged here and handed to the tracker
 * by reportPhase, so a tracker must be set before that call. getPendingSnapshot throws
 * SilentException until setPendingSnapshot has stored a copy.
 */
package com.dorvibex.netcash.domain.entities.state;

import com.dorvibex.netcash.model.resume.ModificationItem2;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

import javax.inject.Inject;

public class SessionState {
    private boolean ready;
    private KeyedList<TransactionSummary> result;
    private ValidationAction request;
    private ServiceFilter snapshot;
    private ModificationItem2 step;
    private ServiceFilter pendingSnapshot;
    private TransactionSummary agreement;
    private UserSettings progress;
    private UserSettings backgroundProgress;

    private UserConfiguration savedConfiguration;
    private KeyedList<TransactionSummary> lastResult;
    private KeyedList<TransactionSummary> pendingResult;
    private ScreenState screen;
    private Flag flag;
    private OperationType phase;
    private UserConfiguration configuration;
    private User tracker;

    public void setRequest(ValidationAction request) {
        this.request = request;
    }

    public void setPhase(OperationType phase) {
        this.phase = phase;
    }

    public void setSnapshot(ServiceFilter snapshot) {
        this.snapshot = snapshot;
    }

    public void setStep(ModificationItem2 step) {
        this.step = step;
    }

    public void setAgreement(TransactionSummary agreement) {
        this.agreement = agreement;
    }

    /**
     * Stores a new ServiceFilter built from the argument through its copy constructor and returns
     * that stored copy. The caller gets the same object that getPendingSnapshot later returns.
     */
    public ServiceFilter setPendingSnapshot(ServiceFilter snapshot) {
        this.pendingSnapshot = new ServiceFilter(snapshot);
        return pendingSnapshot;
    }

    public void setTracker(User tracker) {
        this.tracker = tracker;
    }

    public void setProgress(UserSettings progress) {
        this.progress = progress;
    }

    public void setBackgroundProgress(UserSettings backgroundProgress) {
        this.backgroundProgress = backgroundProgress;
    }

    /**
     * Hands the staged phase to the tracker, then sets the field back to UNKNOWN so the same phase
     * is not reported twice. With no tracker set, the call throws NullPointerException before the
     * phase is cleared.
     */
    public void reportPhase() {
        tracker.setOperationType(phase);
        phase = OperationType.UNKNOWN;
    }

    /**
     * Unlike reportPhase, this works without a tracker. It always clears the staged phase and
     * pushes UNKNOWN to the tracker only when one is set.
     */
    public void resetPhase() {
        phase = OperationType.UNKNOWN;
        if(tracker != null) {
            tracker.setOperationType(phase);
        }
    }

    public KeyedList<TransactionSummary> getResult() { return result; }

    public KeyedList<TransactionSummary> getPendingResult() {
        return pendingResult;
    }

    public UserConfiguration getSavedConfiguration() {
        return savedConfiguration;
    }

    public KeyedList<TransactionSummary> getLastResult() {
        return lastResult;
    }

    public UserConfiguration getConfiguration() {
        return configuration;
    }

    public ValidationAction getRequest() {
        return request;
    }

    public OperationType getPhase() {
        return phase;
    }

    public ServiceFilter getSnapshot() {
        return snapshot;
    }

    public ModificationItem2 getStep() {
        return step;
    }

    public TransactionSummary getAgreement() {
        return agreement;
    }

    public ScreenState getScreen() {
        return screen;
    }

    public Flag getFlag() {
        return flag;
    }

    /**
     * Throws SilentException while no pending snapshot is stored, as after construction and after
     * reset.
     */
    public ServiceFilter getPendingSnapshot() throws SilentException {
        if (pendingSnapshot == null) {
            throw new SilentException();
        }
        return pendingSnapshot;
    }

    public UserSettings getProgress() {
        return progress;
    }

    public UserSettings getBackgroundProgress() {
        return backgroundProgress;
    }

    public User getTracker() {
        return tracker;
    }

    /**
     * Fields not assigned here, such as phase, tracker, request, step, agreement, result and
     * backgroundProgress, start as null. backgroundProgress gets a value only from reset or its
     * setter, and phase stays null until setPhase, resetPhase or reportPhase runs.
     */
    @Inject
    public SessionState() {
        ready = false;
        screen = new ScreenState();
        flag = new Flag();
        pendingSnapshot = null;
        pendingResult = null;
        configuration = null;
        lastResult= null;
        savedConfiguration = null;
        snapshot = new ServiceFilter();
        progress = new UserSettings();
    }

    /**
     * Does not rebuild the screen or flag. To clear those, call their own reset methods through
     * getScreen and getFlag.
     */
    public void reset() {
        tracker = null;
        agreement = null;
        result = null;
        pendingSnapshot = null;
        snapshot = new ServiceFilter();
        progress = new UserSettings();
        backgroundProgress = new UserSettings();
        request = null;
        step = null;
        ready = false;
    }


    public void clearResult() {
        result = null;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setResult(KeyedList<TransactionSummary> result) {
        this.result = result;
    }

    public void setPendingResult(KeyedList<TransactionSummary> pendingResult) {
        this.pendingResult = pendingResult;
    }

    public void setSavedConfiguration(UserConfiguration savedConfiguration) {
        this.savedConfiguration = savedConfiguration;
    }

    public void setLastResult(KeyedList<TransactionSummary> lastResult) {
        this.lastResult = lastResult;
    }

    public void setConfiguration(UserConfiguration configuration) {
        this.configuration = configuration;
    }
}
