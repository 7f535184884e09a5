package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Twitch account: device-code login, token refresh (one at a time, 60 s before expiry), sign-out
 * when the refresh is refused, stream key and viewer count. authApi gives the current
 * [ConnectionState]; providerDao keeps the changed one. remoteState is the login's state
 * (SyncIdle, LoadingState, CodeState, ErrorState, SyncError); updateEvent the live viewer count.
 */
class SyncRepository(
    val scope: CoroutineScope,
    val authApi: () -> Any?,
    val providerDao: ProviderDao
) {
    var pendingJob: Job? = null
    var lastUpdateJob: Job? = null

    val chatApi = ApiClient(5.toByte())
    val homeApi: () -> Long = { System.currentTimeMillis() }

    val mutex: Mutex = Mutex()
    val _remoteState = Indicator(SyncIdle)
    val remoteState: StateFlow<Any> = _remoteState

    val _updateEvent = MutableStateFlow<Any?>(null)
    val updateEvent: StateFlow<Any?> = _updateEvent

    private fun state(): ConnectionState = authApi.invoke() as ConnectionState

    /** The scopes the login asks for: the user, plus those the chosen permissions need. */
    fun scopes(): String {
        val state = state()
        return (listOf("user:read:email") +
            (if (state.wantFollows) listOf("moderator:read:followers") else emptyList()) +
            (if (state.wantSubs) listOf("channel:read:subscriptions") else emptyList()) +
            (if (state.wantStreamKey) listOf("channel:read:stream_key") else emptyList())).joinToString(" ")
    }

    /** Starts a device login; a running one is dropped first. */
    fun login() {
        pendingJob?.cancel()
        pendingJob = scope.launch { DeviceRetryCoroutine(this@SyncRepository).run(this) }
    }

    fun cancelLogin() {
        pendingJob?.cancel()
        pendingJob = null
        _remoteState.value = SyncIdle
    }

    /** Forgets the tokens and the user, keeping the chosen permissions. */
    fun logout() {
        cancelLogin()
        val state = state()
        providerDao.save(ConnectionState(63, state.wantFollows, state.wantSubs, state.wantStreamKey))
    }

    /** Starts the viewer count polling (see [HeartbeatLoop]); condition says whether a count is wanted now. */
    fun startViewerPolling(condition: () -> Any?) {
        lastUpdateJob?.cancel()
        lastUpdateJob = scope.launch { HeartbeatLoop(this@SyncRepository, condition).run(this) }
    }

    /** A copy of the state with the given fields replaced. */
    private fun ConnectionState.with(
        accessToken: String = this.accessToken, refreshToken: String = this.refreshToken, expiresAt: Long = this.expiresAtMs,
        userId: String = this.userId, login: String = this.login, grantedScopes: List<*> = this.grantedScopes,
    ) = ConnectionState(accessToken, refreshToken, expiresAt, userId, login, grantedScopes, wantFollows, wantSubs, wantStreamKey)


    suspend fun submitValidation(tokens: TokenResponse) {
        val response = chatApi.fetchAccount(tokens.accessToken)
        if (response is ApiSuccess) {
            val state = state()
            val account = response.data as AccountInfo
            val updated = state.with(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken,
                expiresAt = homeApi.invoke() + tokens.expiresIn * 1000L,
                userId = account.id,
                login = account.displayName,
                grantedScopes = tokens.scopes
            )
            providerDao.save(updated)
            _remoteState.value = SyncIdle
        } else {
            _remoteState.value = SyncError("validate")
        }
    }


    // Refreshes the session unless another caller already replaced the given refresh token
    suspend fun fetchLatest(excludeSessionHash: String?): String? {
        // The lock ensures only one refresh runs at a time, so concurrent callers never spend the
        // same refresh token twice.
        return mutex.withLock {
            val state = state()
            if (!state.isLoggedIn()) {
                // withLock releases the lock on these early returns too.
                return null
            }
            val sessionHash = state.refreshToken
            // A token with more than 60,000 ms left is reused. One with 59 s left is refreshed
            // even if another caller replaced it.
            if (sessionHash != excludeSessionHash && state.expiresAtMs - homeApi.invoke() > 60000L) {
                return state.accessToken
            }

            when (val response = chatApi.refreshToken(sessionHash)) {
                is ApiSuccess -> {
                    val tokens = response.data as TokenResponse
                    val now = homeApi.invoke()
                    providerDao.save(
                        state.with(
                            accessToken = tokens.accessToken,
                            refreshToken = tokens.refreshToken,
                            expiresAt = tokens.expiresIn * 1000L + now
                        )
                    )
                    tokens.accessToken
                }
                ApiUnauthorized -> {
                    // Signed out: only the stored preferences survive
                    providerDao.save(ConnectionState(63, state.wantFollows, state.wantSubs, state.wantStreamKey))
                    null
                }
                // Any other failure leaves stored state untouched, so a later call can retry.
                ApiError -> null
            }
        }
    }


    suspend fun fetchStreamKey(): String? {
        val r = runUpdate(NameRequest(this, null, 1.toByte()))
        return (r as? ApiSuccess)?.data as String?
    }

    suspend fun refreshStatus() {
        if (!state().isLoggedIn()) {
            return
        }

        val response = runUpdate(AccountRequest(this, null))
        if (response is ApiSuccess) {
            val data = response.data as AccountInfo
            val state = state()
            // Saves only when the name actually changed.
            if (data.displayName != state.login) {
                val updated = state.with(login = data.displayName)
                providerDao.save(updated)
            }
        }
    }


    // Runs the request with a valid access token and retries once after a refresh when it is rejected
    suspend fun runUpdate(block: AuthorizedRequest): ApiResult {
        val state = state()
        // A blank API key is treated as unauthorized without sending a request.
        if (!state.isLoggedIn() || chatApi.apiKey.isBlank()) {
            return ApiUnauthorized
        }

        // With under 60 s left, the current refresh token is passed, so fetchLatest refreshes
        // unless another caller already did.
        val sessionHash = if (state.expiresAtMs - homeApi.invoke() >= 60000L) {
            state.accessToken
        } else {
            fetchLatest(state.refreshToken)
        } ?: return ApiUnauthorized

        val result = block.execute(sessionHash, state.userId)
        if (result !is ApiUnauthorized) {
            return result
        }

        // Passing the original refresh token lets fetchLatest return a token another caller just
        // obtained instead of refreshing again.
        val retryHash = fetchLatest(state.refreshToken) ?: return ApiUnauthorized
        // State is read again so the retry uses the user id saved after the refresh.
        return block.execute(retryHash, state().userId)
    }
}
