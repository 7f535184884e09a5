package unnamed;

public final class IntegerHolder
{
    /**
     * Boxed, so it stays null until assigned.
     */
    public Integer value;
}
