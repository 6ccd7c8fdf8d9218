/*
 * Stand-in (stubs/) for an outside in-app alert library that no registry serves: shows one alert
 * at a time, and the alerts given meanwhile one after another, in order.
 */
package lib.alerts.gesture;

import java.util.ArrayDeque;
import java.util.Deque;

public class AlertQueue implements AlertManager {

    private final Deque<GestureHandler> waiting = new ArrayDeque<>();
    private GestureHandler current;

    @Override
    public void show(GestureHandler alert) {
        if (alert == current || waiting.contains(alert)) {
            return;
        }
        if (current == null) {
            display(alert);
        } else {
            waiting.addLast(alert);
        }
    }

    private void display(GestureHandler alert) {
        current = alert;
        alert.show((removed, voluntary) -> {
            if (removed == current) {
                current = null;
                GestureHandler next = waiting.pollFirst();
                if (next != null) {
                    display(next);
                }
            }
        });
    }

    @Override
    public void dismiss(GestureHandler alert) {
        if (alert == current) {
            alert.dismiss(true);
        } else {
            waiting.remove(alert);
        }
    }

    @Override
    public GestureHandler getCurrentAlert() {
        return current;
    }
}
