package unnamed;

import java.util.Map;
import java.util.logging.Logger;

public abstract class AppLogging
{
    public final static Logger logger;

    public static volatile DevicePlatform instance;

    static
    {

        // Failures are printed and swallowed so the static initializer still completes; otherwise
        // the class would fail to load.
        try
        {
            // registers every known logger tag with the Android log
            for (Object item : AndroidLog.loggerTags.entrySet())
            {
                Map.Entry entry = (Map.Entry) item;
                AndroidLog.enable((String) entry.getKey(), (String) entry.getValue());
            }

        }
        catch (RuntimeException e)
        {
            System.err.println(
                    "Possibly running android unit test without robolectric");
            e.printStackTrace();
        }
        catch (UnsatisfiedLinkError e)
        {
            System.err.println(
                    "Possibly running android unit test without robolectric");
            e.printStackTrace();
        }

        // Assigned after the try, so both fields are set even when tag registration failed.
        instance = new DevicePlatform();
        logger = Logger.getLogger(HttpClient.class.getName());
    }

    @Override
    public final String toString()
    {
        return getClass().getSimpleName();
    }

}
