/*
 * Turns one SrtClient accessor into a no-argument function: tag 0 returns SrtClient.d(client), tag
 * 1 returns SrtClient.a(client) and any other tag returns SrtClient.b(client).
 */
package unnamed;

import com.pedro.srt.srt.SrtClient;

public final class ClientSupplier implements ZeroArgFunction
{
    public final byte tag;
    public final SrtClient client;
    
    @Override
    public final Object invoke() {
        switch (this.tag) {
            default: {
                return SrtClient.b(this.client);
            }
            case 1: {
                return SrtClient.a(this.client);
            }
            case 0: {
                return SrtClient.d(this.client);
            }
        }
    }
    
    public ClientSupplier(final SrtClient client, final byte tag) {
        this.tag = tag;
        this.client = client;
    }
}
