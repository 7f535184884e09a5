package unnamed

class KickAuthClient(
    val clientConfig: ClientConfig,
    val tokenProvider: StateGetterLambda,
    val tokenStore: TokenStore,
) {
    var session: Session? = null
    val httpClient: ClientHolder = ClientHolder(2.toByte())
    val clock: Content = { android.os.SystemClock.elapsedRealtime() }
    val refreshGate: ex0 = RefreshGate(2, null, 0.toByte())
    val json: hd1 = xz0.f(JsonConfig(11.toByte()))
    val mutex: fy1 = d01.Y()

    val authState = gv3.e(AuthStates)
    val authStateFlow = authState

    /**
     * A 401 maps to AuthUnauthorized, which withValidToken treats as a rejected token and retries
     * once; any other failure is AuthFailed.
     */
    suspend fun fetchChannels(token: String): AuthResult {
        val request = ah(
            ii(5.toByte()).apply {
                o("https://api.kick.com/public/v1/channels")
                k("Authorization", "Bearer $token")
            },
        )

        val response = httpClient.execute(request) ?: return AuthFailed

        return when (response.code) {
            200 -> {
                try {
                    val channels = json.a(TokenInfo.serializer(), response.body)
                    // An empty channel list makes first() throw, which the catch below turns into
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

    suspend fun exchangeAuthCode(code: String, verifier: String, scopes: List<String>) {
        val (id, secret) = tokenProvider()
        val body = h81(20.toByte()).apply {
            F("grant_type", "authorization_code")
            F("client_id", id)
            F("client_secret", secret)
            F("redirect_uri", "http://127.0.0.1:58123/callback")
            F("code_verifier", verifier)
            F("code", code)
        }.H()

        val request = ah(
            ii(5.toByte()).apply {
                o("https://id.kick.com/oauth/token")
                m("POST", body)
            },
        )

        val response = httpClient.execute(request)
        val payload = response?.takeIf { it.code == 200 }?.let {
            runCatching { json.a(TokenPayload.serializer(), it.body) }.getOrNull()
        }
        if (payload == null) {
            // The message carries the HTTP status, or "network" when no response came back at all.
            authState.j(null, TokenFailure("token ${response?.code ?: "network"}"))
            return
        }
        val parts = payload.scope.split(' ').filter { it.isNotBlank() }
        // A blank or empty granted scope string falls back to the scopes that were requested.
        val grantedScopes = if (parts.isEmpty()) scopes else parts

        // Aplikuj access token na session
        var currentSession = tokenProvider()
        // The expiry uses the elapsedRealtime scale: expiresIn 3600 gives now + 3,600,000 ms.
        val now = clock()
        val updated = currentSession.copy(
            accessToken = payload.accessToken,
            refreshToken = payload.refreshToken,
            accessTokenExpiresAtMillis = now + payload.expiresIn * 1000L,
            scopes = grantedScopes
        )

        // Použi fetchChannels na získanie avatar a email
        val authResult = fetchChannels(payload.accessToken)
        // A failed channel lookup still saves the new tokens, just without the channel fields.
        currentSession = if (authResult is AuthSuccess) {
            val channel = authResult.value as Channel
            updated.copy(email = channel.id.toString(), avatar = channel.name)
        } else {
            updated
        }

        tokenStore.save(currentSession)
        authState.j(null, AuthStates)
    }

    suspend fun refreshToken(triggeredFor: String?): String? {
        // Every return below, early ones included, releases the lock in the finally block.
        mutex.d()
        try {
            val snapshot = tokenProvider()
            if (!snapshot.isSignedIn()) return null
            // Another caller may already have refreshed the token while this one waited for the lock.
            if (snapshot.refreshToken != triggeredFor &&
                snapshot.accessTokenExpiresAtMillis - clock() > 60_000L
            ) {
                return snapshot.accessToken
            }
            val (id, secret) = snapshot
            val body = h81(20.toByte()).apply {
                F("grant_type", "refresh_token")
                F("client_id", id)
                F("client_secret", secret)
                F("refresh_token", snapshot.refreshToken)
            }.H()
            val request = ah(
                ii(5.toByte()).apply {
                    o("https://id.kick.com/oauth/token")
                    m("POST", body)
                },
            )
            // Without a response the stored session is left as is, so a later call can retry.
            val response = httpClient.execute(request) ?: return null
            when (response.code) {
                200 -> {
                    val payload = try {
                        json.a(TokenPayload.serializer(), response.body)
                    } catch (e: Throwable) {
                        null
                    }
                    if (payload != null) {
                        val now = clock()
                        tokenStore.save(
                            snapshot.copy(
                                accessToken = payload.accessToken,
                                refreshToken = payload.refreshToken,
                                accessTokenExpiresAtMillis = now + payload.expiresIn * 1000L,
                            )
                        )
                        return payload.accessToken
                    }
                    return null
                }

                // A rejected refresh drops all tokens but keeps the client id, secret and enabled
                // flag, which signs the user out.
                400, 401 -> {
                    tokenStore.save(
                        AuthSession(
                            clientId = snapshot.clientId,
                            clientSecret = snapshot.clientSecret,
                            enabled = snapshot.enabled,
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
        val authResult = withValidToken { token ->
            fetchChannels(token)
        }
        val details = ((authResult as? AuthSuccess)?.value as Channel?)?.details ?: return null
        val email = details.email
        val avatar = details.avatar
        // Both the email and the avatar must be non-blank, otherwise there is no result.
        return if (email.isNotBlank() && avatar.isNotBlank()) {
            UserInfo(email, avatar)
        } else null
    }

    suspend fun withValidToken(fn: ContinuationBlock): AuthResult? {
        val snapshot = tokenProvider()
        // Returns before any network call when there is no session or no credentials.
        if (!snapshot.isSignedIn() || !snapshot.hasCredentials())
            return AuthUnauthorized

        // The token is refreshed once it has under 60 s left, matching the 60 s margin in
        // refreshToken.
        val token = if (snapshot.accessTokenExpiresAtMillis - clock() < 60_000L) {
            refreshToken(snapshot.refreshToken) ?: return AuthUnauthorized
        } else {
            snapshot.accessToken ?: return AuthUnauthorized
        }

        val result = fn(token)
        if (result !is AuthUnauthorized) return result
        // The access token was rejected: refresh once and retry.
        val refreshed = refreshToken(snapshot.refreshToken) ?: return AuthUnauthorized
        // The second result is returned as is, so there is at most one retry.
        return fn(refreshed)
    }
}
