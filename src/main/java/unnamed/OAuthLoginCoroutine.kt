/*
 * Runs an OAuth authorization-code login with PKCE. It creates a random verifier, its challenge
 * and a random state, and publishes the authorize URL through client.authState. It then waits for
 * the redirect callback and checks it. The code is exchanged only when the callback carries no
 * error, echoes the same state and includes a code. Each failure ends the login with a
 * LoginErrorState. The awaitAnimatorScale extension keeps a content observer registered while it
 * re-reads and emits the animator duration scale on every channel signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

class OAuthLoginCoroutine(val settings: KickSettings, val client: KickAuthClient, val uri: String) {

    suspend operator fun invoke() {
        // PKCE: random verifier and its SHA-256 challenge, both base64url without padding
        val verifierRandom = SecureRandom()
        // 32 random bytes give 256 bits, which base64url without padding encodes as 43 characters.
        val verifierBytes = ByteArray(32)
        verifierRandom.nextBytes(verifierBytes)
        val verifier: String = Base64.getUrlEncoder().withoutPadding().encodeToString(verifierBytes)
        // The challenge hashes the verifier's encoded text, not its raw bytes, which is what the
        // S256 method requires.
        val digest = MessageDigest.getInstance("SHA-256")
        val challengeBytes = digest.digest(verifier.toByteArray(Charsets.UTF_8))
        val challenge: String = Base64.getUrlEncoder().withoutPadding().encodeToString(challengeBytes)
        val pkce = PkcePair(verifier, challenge)

        // The state is drawn independently of the verifier, so the check against the callback does
        // not depend on the PKCE values.
        val stateRandom = SecureRandom()
        val stateBytes = ByteArray(32)
        stateRandom.nextBytes(stateBytes)
        val state: String = Base64.getUrlEncoder().withoutPadding().encodeToString(stateBytes)

        // The two base scopes always come first, and duplicates from requiredScopes are kept.
        val scopes = listOf("user:read", "channel:read") + (settings.requiredScopes() as List<String>)
        val clientId = settings.clientId
        val builder = UrlBuilder()
        builder.parse(null, "https://id.kick.com/oauth/authorize")
        val query = builder.build().newBuilder()
        query.addQueryParameter("response_type", "code")
        query.addQueryParameter("client_id", clientId)
        query.addQueryParameter("redirect_uri", "http://127.0.0.1:58123/callback")
        // Scopes are space-joined, for example "user:read channel:read".
        query.addQueryParameter("scope", scopes.joinToString(" "))
        query.addQueryParameter("code_challenge", challenge)
        query.addQueryParameter("code_challenge_method", "S256")
        query.addQueryParameter("state", state)
        val authorizeUrl = query.build().url

        // The URL is published before waiting so that observers of authState can open it while the
        // callback is pending.
        client.authState.updateState(null, AuthorizeUrlState(authorizeUrl))

        // Any exception from awaitCallback becomes null here and is therefore reported as
        // "timeout".
        val result = runCatching { client.awaitCallback(uri) }.getOrNull()
        if (result == null) {
            client.authState.updateState(null, LoginErrorState("timeout"))
            return
        }

        // An error from the provider is reported before the state and code are checked.
        result.error?.let { error ->
            client.authState.updateState(null, LoginErrorState(error))
            return
        }

        val code = result.code
        // A state mismatch and a missing code are both reported as "state".
        if (result.state != state || code == null) {
            client.authState.updateState(null, LoginErrorState("state"))
            return
        }

        // The verifier proves that this client created the challenge, and the same scope list is
        // passed along.
        client.exchangeAuthCode(code, pkce.verifier, scopes)
    }
}

suspend fun ValueCollector.awaitAnimatorScale(
    resolverArg: ContentResolver,
    uriArg: Uri,
    handler: AnimationScaleObserver,
    channel: SignalChannel,
    context: Context
) {
    // With false, only changes to this exact URI notify the handler, not changes to its
    // descendants.
    resolverArg.registerContentObserver(uriArg, false, handler)
    try {
        val updates = SignalChannelIterator(channel)

        // Each signal re-reads the system animator duration scale and emits it.
        while (updates.hasNext()) {
            updates.next()

            // 1.0f is used when the setting is absent.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
            )

            emit(scale)
        }
    } finally {
        // The observer is unregistered even when collection is cancelled or emit throws.
        resolverArg.unregisterContentObserver(handler)
    }
}
