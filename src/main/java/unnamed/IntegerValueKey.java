package unnamed;

import java.math.BigInteger;

public final class IntegerValueKey extends AsymmetricKey
{
    public final BigInteger value;
    
    /**
     * base constructor.
     *
     * @param value value representing the key data.
     * @param params the parameters for the key
     */
    public IntegerValueKey(BigInteger value, DomainParameters params)
    {
        super(true, params);
        
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object o)
    {
        // Keys are equal only when both the value and the base-key state match; hashCode combines
        // the same two parts.
        if (o instanceof IntegerValueKey)
        {
            IntegerValueKey other = (IntegerValueKey)o;
            
            return other.value.equals(value) && super.equals(other);
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public final int hashCode()
    {
        return value.hashCode() ^ super.hashCode();
    }
}
