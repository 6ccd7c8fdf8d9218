package com.dorvibex.netcash.ui.helpers;

import app.core.log.LoggerImp;
import com.dorvibex.netcash.config2.AppConfig;

/**
 * Static entry point to the application's logger, used to record details of the
 * application's internal state and of failure causes.
 */
public class Logger {

    /**
     * One shared logger is built when the class is first used. Its caching flag is read from
     * AppConfig only at that moment.
     */
    private static final app.core.log.Logger logger = new LoggerImp(AppConfig.cacheEnabled);

    /**
     * This method tries to log given text and related tag to logger instance in order to keep
     * details of logging operation register.
     *
     * @param tag  An assigned tag for the logging message.
     * @param text An string to be logged.
     */
    public static void info(final Object tag, final String text) {
        logger.logMessage(tag, text);
    }

    /**
     * This method tries to log given text and related tag to logger instance in order to keep
     * details of logging operation register.
     *
     * @param tag     An assigned tag for the logging message.
     * @param message An string to be logged. The string supports String.format(String, Object...) placeholders
     * @param args    Variadic arguments for the String.format method
     */
    public static void infoFormatted(final Object tag, final String message, final Object... args) {
        // The message is formatted before it is handed to the logger. A stray '%' or a missing
        // argument makes String.format throw here.
        final String formattedMessage = String.format(message, (Object[]) args);
        logger.logMessage(tag, formattedMessage);
    }

    public static void error(final Object tag, final Throwable throwable) {
        logger.logError(tag, throwable);
    }

}
