/*
 * Signs a user in with OAuth, keeps the access token fresh and reads the user's channel, always
 * reading KickSettings from tokenProvider and writing changes through tokenStore. login launches
 * OAuthLoginCoroutine with this client and a loopback redirect URI. awaitCallback waits for the
 * browser redirect, and exchangeAuthCode turns the returned code into tokens plus a user id and
 * login. withValidToken wraps API calls such as fetchChannels, refreshing before expiry and once
 * more when the call returns AuthUnauthorized. refreshToken runs between mutex.d() and
 * mutex.f(null), and authState reports login progress and token-exchange failures.
 */
package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kick account: OAuth login (PKCE, redirect to a loopback listener), token refresh, logout, and
 * the signed-in user's channel (stream ingest URL and key). tokenProvider gives the current
 * [KickSettings]; tokenStore keeps the changed ones.
 */
class KickAuthClient(
    val scope: CoroutineScope,
    val tokenProvider: () -> Any?,
    val tokenStore: TokenStore,
) {
    /** The running login, if any. */
    var session: Job? = null
    /**
     * Shared by every request; each caller treats a null from execute as failure, and
     * exchangeAuthCode reports it as network.
     */
    val httpClient: ClientHolder = ClientHolder(2.toByte())
    /**
     * Expiry times are computed on this clock, so expiresAtMs is on the same time base.
     */
    val clock: () -> Long = { android.os.SystemClock.elapsedRealtime() }
    /**
     * Decodes token and channel replies; callers catch decoding errors and turn them into
     * failures.
     */
    val json: StringDecodingFormat = KickParser.json
    val mutex: fy1 = fy1()

    /** The roots of Kick's OAuth and API hosts. */
    var authBase = "https://id.kick.com"
    /**
     * Both roots are vars, and each request builds its URL from the current value.
     */
    var apiBase = "https://api.kick.com"

    /**
     * cancelLogin and a successful code exchange set this back to AuthStates; a failed exchange
     * sets TokenFailure.
     */
    val authState = Indicator(AuthStates)
    val authStateFlow = authState

    /**
     * Reads the provider on every call instead of caching; the cast throws if it returns null or
     * another type.
     */
    private fun settings(): KickSettings = tokenProvider() as KickSettings

    /** Starts a login in the browser for the app in settings; a running one is dropped first. */
    fun login(settings: KickSettings) {
        session?.cancel()
        // Under OAuth the token request must repeat this redirect URI, which is why
        // exchangeAuthCode sends the same string.
        session = scope.launch { OAuthLoginCoroutine(settings, this@KickAuthClient, "http://127.0.0.1:58123/callback")() }
    }

    fun cancelLogin() {
        session?.cancel()
        session = null
        // Resets the state even when no login was running.
        authState.updateState(null, AuthStates)
    }

    /** Forgets the tokens and the user, keeping the app's client id and secret. */
    fun logout() {
        // The pending login coroutine is cancelled before the tokens are cleared.
        cancelLogin()
        val s = settings()
        // Blank strings, a 0L expiry and an empty scope list replace the tokens, user and scopes.
        tokenStore.save(KickSettings(s.clientId, s.clientSecret, "", "", 0L, "", "", emptyList<String>(), s.wantStreamKey))
    }

    /**
     * Waits (up to five minutes) for the browser's redirect to redirectUri on the loopback
     * interface and answers it with a short page.
     */
    suspend fun awaitCallback(redirectUri: String): CallbackResult = withContext(Dispatchers.IO) {
        // The redirect URI's port and host decide where to listen, and its path decides which
        // request counts.
        val uri = URI.create(redirectUri)
        val deadline = clock() + 5 * 60_000L
        // A backlog of one, bound only to the redirect host's address.
        ServerSocket(uri.port, 1, InetAddress.getByName(uri.host)).use { server ->
            server.soTimeout = 1000
            var result: CallbackResult? = null
            while (result == null) {
                ensureActive()
                if (clock() > deadline) throw SocketTimeoutException("no OAuth redirect")
                // An accept timeout just starts the next pass.
                val socket = try { server.accept() } catch (e: SocketTimeoutException) { continue }
                socket.use {
                    it.soTimeout = server.soTimeout
                    // The same one-second limit applies to reading the request line; a silent
                    // client is closed and the loop goes on.
                    val line = try { it.getInputStream().bufferedReader().readLine() ?: "" } catch (e: SocketTimeoutException) { return@use }
                    // For a request line such as GET /callback?code=abc&state=xyz HTTP/1.1, the
                    // second token is the target; a missing one falls back to / and gets a 404. A
                    // malformed target makes URI.create throw, ending the wait.
                    val target = URI.create(line.split(' ').getOrElse(1) { "/" })
                    val page = "<html><body>You can return to the app now.</body></html>"
                    // Requests to other paths, such as a browser's favicon fetch, get an empty 404
                    // and the wait continues.
                    if (target.rawPath != uri.rawPath) {
                        it.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    } else {
                        // Each &-separated pair splits at its first =; a pair without = gets an
                        // empty value, and a repeated key keeps its last value.
                        val query = (target.rawQuery ?: "").split('&').filter { p -> p.isNotEmpty() }.associate { p ->
                            URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8")
                        }
                        // page.length counts chars, which equals the byte count because the page
                        // is ASCII.
                        it.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " +
                            page.length + "\r\nConnection: close\r\n\r\n" + page).toByteArray())
                        // A matching path ends the loop even without a code, so an error parameter
                        // still reaches the caller.
                        result = CallbackResult(query["code"], query["state"], query["error"])
                    }
                }
            }
            result!!
        }
    }

    /**
     * Returns AuthSuccess with the first channel on a parsed 200 and AuthUnauthorized on 401; no
     * response, other codes and parse errors give AuthFailed.
     */
    suspend fun fetchChannels(token: String): AuthResult {
        val request = Connection(
            WebSocketClient(5.toByte()).apply {
                url("$apiBase/public/v1/channels")
                header("Authorization", "Bearer $token")
            },
        )

        val response = httpClient.execute(request) ?: return AuthFailed

        return when (response.code) {
            200 -> {
                try {
                    val channels = json.a(KickChannelsReply.serializer(), response.body) as KickChannelsReply
                    // first() throws on an empty data list, and the catch turns that into
                    // AuthFailed.
                    AuthSuccess(channels.data.first())
                } catch (e: Throwable) {
                    AuthFailed
                }
            }

            401 -> AuthUnauthorized
            else -> AuthFailed
        }
    }

    /**
     * Trades the code and PKCE verifier for tokens, saves them, and sets authState; scopes is used
     * only when the reply's scope is blank.
     */
    suspend fun exchangeAuthCode(code: String, verifier: String, scopes: List<String>) {
        val settings = settings()
        val body = formBody(
            "grant_type" to "authorization_code",
            "client_id" to settings.clientId,
            "client_secret" to settings.clientSecret,
            "redirect_uri" to "http://127.0.0.1:58123/callback",
            "code_verifier" to verifier,
            "code" to code,
        )

        val request = Connection(
            WebSocketClient(5.toByte()).apply {
                url("$authBase/oauth/token")
                method("POST", body)
            },
        )

        val response = httpClient.execute(request)
        // Anything but a 200 that parses counts as failure, reported as, for example, token 400,
        // or token network when there was no response.
        val payload = response?.takeIf { it.code == 200 }?.let {
            runCatching { json.a(TokenPayload.serializer(), it.body) as TokenPayload }.getOrNull()
        }
        if (payload == null) {
            authState.updateState(null, TokenFailure("token ${response?.code ?: "network"}"))
            return
        }
        // With scope "a b", the parts are [a, b]; an empty or blank scope falls back to the
        // requested scopes.
        val parts = payload.scope.split(' ').filter { it.isNotBlank() }
        val grantedScopes = if (parts.isEmpty()) scopes else parts

        // Aplikuj access token na session
        var currentSession = settings()
        // expiresIn is in seconds: with now 10_000 and expiresIn 3600, the expiry is 3_610_000.
        val now = clock()
        // Mask 355 keeps the client id and secret, user id, login and stream-key wish.
        val updated = KickSettings.copy(
            currentSession, null, null, payload.accessToken, payload.refreshToken,
            now + payload.expiresIn * 1000L, null, null, grantedScopes, false, 355
        )

        // Použi fetchChannels na získanie avatar a email
        val authResult = fetchChannels(payload.accessToken)
        // A failed channel fetch still saves the tokens; only the user id and login keep their old
        // values.
        currentSession = if (authResult is AuthSuccess) {
            val channel = authResult.value as KickChannel
            // Mask 415 replaces only the user id and login.
            KickSettings.copy(updated, null, null, null, null, 0L, channel.id.toString(), channel.name, null, false, 415)
        } else {
            updated
        }

        // Saved once, after both steps, so the store gets tokens and the channel's user in a
        // single write.
        tokenStore.save(currentSession)
        authState.updateState(null, AuthStates)
    }

    /**
     * triggeredFor is the refresh token the caller saw. Passing the stored one forces a request
     * even before expiry, which withValidToken does after a rejected token.
     */
    suspend fun refreshToken(triggeredFor: String?): String? {
        // Every later path passes through finally, so mutex.f(null) follows this call even on
        // early return or an exception.
        mutex.d()
        try {
            val snapshot = settings()
            if (!snapshot.isLoggedIn()) return null
            // Another caller may already have refreshed the token while this one waited for the lock.
            if (snapshot.refreshToken != triggeredFor &&
                snapshot.expiresAtMs - clock() > 60_000L
            ) {
                return snapshot.accessToken
            }
            val body = formBody(
                "grant_type" to "refresh_token",
                "client_id" to snapshot.clientId,
                "client_secret" to snapshot.clientSecret,
                "refresh_token" to snapshot.refreshToken,
            )
            val request = Connection(
                WebSocketClient(5.toByte()).apply {
                    url("$authBase/oauth/token")
                    method("POST", body)
                },
            )
            // No response leaves the stored tokens unchanged.
            val response = httpClient.execute(request) ?: return null
            when (response.code) {
                200 -> {
                    val payload = try {
                        json.a(TokenPayload.serializer(), response.body) as TokenPayload
                    } catch (e: Throwable) {
                        null
                    }
                    // An unparsable 200 body returns null without touching the store.
                    if (payload != null) {
                        val now = clock()
                        tokenStore.save(
                            KickSettings.copy(
                                snapshot, null, null, payload.accessToken, payload.refreshToken,
                                // Mask 483 replaces only the tokens and their expiry.
                                now + payload.expiresIn * 1000L, null, null, null, false, 483,
                            )
                        )
                        return payload.accessToken
                    }
                    return null
                }

                // The stored session is cleared the same way logout clears it, but authState and
                // any running login are left alone.
                400, 401 -> {
                    tokenStore.save(
                        KickSettings(
                            snapshot.clientId, snapshot.clientSecret, "", "", 0L, "", "",
                            emptyList<String>(), snapshot.wantStreamKey,
                        )
                    )
                    return null
                }

                else -> return null
            }
        } finally {
            mutex.f(null)
        }
    }

    suspend fun fetchUserInfo(): UserInfo? {
        // withValidToken does the refresh and one retry; any result other than AuthSuccess with
        // channel details gives null.
        val authResult = withValidToken { token ->
            fetchChannels(token)
        }
        val details = ((authResult as? AuthSuccess)?.value as KickChannel?)?.details ?: return null
        val url = details.url
        val key = details.key
        // Both the ingest URL and the key must be non-blank, otherwise there is no result.
        return if (url.isNotBlank() && key.isNotBlank()) {
            UserInfo(url, key)
        } else null
    }

    /**
     * When fn answers AuthUnauthorized, this refreshes once and returns fn's second result,
     * whatever it is.
     */
    suspend fun withValidToken(fn: ContinuationBlock): AuthResult? {
        val snapshot = settings()
        // fn is never called when the settings are not logged in or not configured.
        if (!snapshot.isLoggedIn() || !snapshot.isConfigured())
            return AuthUnauthorized

        // Example: expiresAtMs 100_000 with clock 50_000 leaves 50_000 ms, under a minute, so a
        // refresh comes first.
        val token = if (snapshot.expiresAtMs - clock() < 60_000L) {
            refreshToken(snapshot.refreshToken) ?: return AuthUnauthorized
        } else {
            snapshot.accessToken ?: return AuthUnauthorized
        }

        val result = fn(token)
        if (result !is AuthUnauthorized) return result
        // The access token was rejected: refresh once and retry.
        val refreshed = refreshToken(snapshot.refreshToken) ?: return AuthUnauthorized
        return fn(refreshed)
    }
}

/** A form-encoded request body of the fields. */
internal fun formBody(vararg fields: kotlin.Pair<String, String>): Connection.Body =
    Connection.Body(
        "application/x-www-form-urlencoded",
        fields.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") },
    )
