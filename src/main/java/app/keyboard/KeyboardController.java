package app.keyboard;

public interface KeyboardController {
    /**
     * Sets the window's soft input mode so that the keyboard is shown when the window gets focus.
     */
    void setAdjustResize();

    void showKeyboard();

    void hideKeyboard();

    /**
     * Hides the keyboard after a short, platform-defined delay.
     */
    void hideKeyboardDelayed();
}
