package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncRepository(
    val userDao: UserDao,
    val authApi: StateGetterLambda,
    val providerDao: ProviderDao
) {
    var pendingJob: SyncJob? = null
    var lastUpdateJob: SyncJob? = null

    val chatApi = ApiClient(5.toByte())
    val homeApi: () -> Long = { System.currentTimeMillis() }

    val mutex: Mutex = Mutex()
    val _remoteState = MutableStateFlow<Any>(SyncIdle)
    val remoteState: StateFlow<Any> = _remoteState

    val _updateEvent = MutableStateFlow<Any?>(null)
    val updateEvent: StateFlow<Any?> = _updateEvent


    suspend fun submitValidation(tokens: TokenResponse) {
        val response = chatApi.fetchAccount(tokens.accessToken)
        if (response is ApiSuccess) {
            val state = authApi.invoke()
            val account = response.data as AccountInfo
            val updated = state.copy(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken,
                expiresAt = homeApi.invoke() + tokens.expiresIn * 1000L,
                userId = account.id,
                displayName = account.displayName,
                email = account.email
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
            val state = authApi.invoke()
            if (!state.isSignedIn()) {
                // withLock releases the lock on these early returns too.
                return null
            }
            val sessionHash = state.refreshToken
            // A token with more than 60,000 ms left is reused. One with 59 s left is refreshed
            // even if another caller replaced it.
            if (sessionHash != excludeSessionHash && state.expiresAt - homeApi.invoke() > 60000L) {
                return state.accessToken
            }

            when (val response = chatApi.refreshToken(sessionHash)) {
                is ApiSuccess -> {
                    val tokens = response.data as TokenResponse
                    val now = homeApi.invoke()
                    providerDao.save(
                        state.copy(
                            accessToken = tokens.accessToken,
                            refreshToken = tokens.refreshToken,
                            expiresAt = tokens.expiresIn * 1000L + now
                        )
                    )
                    tokens.accessToken
                }
                ApiUnauthorized -> {
                    // Signed out: only the stored preferences survive
                    providerDao.save(
                        ConnectionState(
                            firstPreference = state.firstPreference,
                            secondPreference = state.secondPreference,
                            thirdPreference = state.thirdPreference
                        )
                    )
                    null
                }
                // Any other failure leaves stored state untouched, so a later call can retry.
                ApiError -> null
            }
        }
    }


    suspend fun resolveName(): String? {
        val r = runUpdate(NameRequest(this, null, 1.toByte()))
        return (r as? ApiSuccess)?.data as String?
    }

    suspend fun refreshStatus() {
        if (!authApi.invoke().isSignedIn()) {
            return
        }

        val response = runUpdate(AccountRequest(this, null))
        if (response is ApiSuccess) {
            val data = response.data as AccountInfo
            val state = authApi.invoke()
            // Saves only when the name or email actually changed.
            if (data.displayName != state.displayName || data.email != state.email) {
                val updated = state.copy(
                    displayName = data.displayName,
                    email = data.email
                )
                providerDao.d(updated)
            }
        }
    }


    // Runs the request with a valid access token and retries once after a refresh when it is rejected
    suspend fun runUpdate(block: AuthorizedRequest): ApiResult {
        val state = authApi.invoke()
        // A blank API key is treated as unauthorized without sending a request.
        if (!state.isSignedIn() || chatApi.apiKey.isBlank()) {
            return ApiUnauthorized
        }

        // With under 60 s left, the current refresh token is passed, so fetchLatest refreshes
        // unless another caller already did.
        val sessionHash = if (state.expiresAt - homeApi.invoke() >= 60000L) {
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
        return block.execute(retryHash, authApi.invoke().userId)
    }
}
