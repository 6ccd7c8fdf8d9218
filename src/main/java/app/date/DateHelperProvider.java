/*
 * Supplies DateHelperImpl instances. getInstance returns one shared provider, created on first
 * access, while get and create return a new DateHelperImpl on every call.
 */
package app.date;

import javax.inject.Provider;

public final class DateHelperProvider implements Provider
{
    // Initialization-on-demand holder idiom
    private static final class InstanceHolder
    {
        private static final DateHelperProvider INSTANCE = new DateHelperProvider();
    }

    public static DateHelperProvider getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public DateHelperProvider()
    {
    }

    public static DateHelperImpl create()
    {
        return new DateHelperImpl();
    }

    @Override
    public DateHelperImpl get()
    {
        return create();
    }
}
