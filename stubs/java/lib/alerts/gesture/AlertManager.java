/*
 * Stand-in (stubs/) for an outside in-app alert library that no registry serves: what shows and
 * removes alerts for a screen.
 */
package lib.alerts.gesture;

public interface AlertManager {

    void show(GestureHandler alert);

    /** Removes the alert, on screen or still waiting; the removal counts as the user's. */
    void dismiss(GestureHandler alert);

    /** The alert on screen, or null. */
    GestureHandler getCurrentAlert();
}
