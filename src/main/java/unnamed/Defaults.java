package unnamed;

public abstract class Defaults {

   /**
    * Built once in the static initializer when the class is first initialized.
    */
   public static final FlagHolder defaultKey;

   /** The empty text an editing state starts with. */
   public static final LifecycleValue lifecycle = new LifecycleValue("");

   static {
      LocalDefaultValueProvider provider = new LocalDefaultValueProvider((byte) 16);
      defaultKey = new FlagHolder(provider, (byte) 1);
   }
}
