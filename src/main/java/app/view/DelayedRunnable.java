/*
 * Wraps a Runnable so it runs at most once after success, carrying a public duration that this
 * class never reads.
 */
package app.view;

public class DelayedRunnable implements Runnable
{
    private Runnable input;
    public long duration;

    public DelayedRunnable(Runnable input, long duration)
    {
        this.input = input;
        this.duration = duration;
    }

    @Override
    public void run()
    {
        try
        {
            if (input != null)
            {
                input.run();
                // Cleared only after a successful run; if input throws, it stays set and can run
                // again.
                input = null;
            }
        }
        catch (Throwable e)
        {
            if (!(e instanceof NoClassDefFoundError))
                e.printStackTrace();
        }
    }
}
