package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (an initializer handed to rememberSaveable). */
public interface NoArgFunction extends Function0<Object> {
}
