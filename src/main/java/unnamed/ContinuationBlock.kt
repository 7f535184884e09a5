package unnamed

/** A suspending call made with an access token; its result decides whether the token is retried. */
typealias ContinuationBlock = suspend (String) -> AuthResult?
