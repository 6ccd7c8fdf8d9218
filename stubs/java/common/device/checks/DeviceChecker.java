/*
 * Stand-in (stubs/) for the outside device-check library common.device.checks, which no registry
 * serves and whose rules the tree does not hold: a device-integrity verdict read once at start-up
 * (DeviceCapabilityImpl). The app's start-up stops on the splash when this answers true, and goes
 * on to the login when it answers false (SessionPresenter.checkAndNavigate); the stand-in flags no
 * device, so it answers false and start-up goes on.
 */
package common.device.checks;

public final class DeviceChecker {

    private DeviceChecker() {
    }

    public static boolean isSupportedDevice() {
        return false;
    }
}
