package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.security.MessageDigest

/**
 * The request side of an RTSP session: where requests go (host, port, path), and the headers each
 * request carries (CSeq, the session once the server gave one, and Digest authorization once the
 * server asked for it and the URL had a user). readResponse takes the server's answer in.
 */
class RtspCommands {
    private var hostName = ""
    var port = 554
        private set
    /** The path with its leading slash. */
    var path = "/"
        private set
    private var user: String? = null
    private var password: String? = null
    private var cSeq = 0
    private var session: String? = null
    private var realm: String? = null
    private var nonce: String? = null

    /** The host as a URL writes it: an IPv6 address in brackets. */
    fun host(): String = if (hostName.contains(':')) "[$hostName]" else hostName

    fun setUrl(host: String, port: Int, path: String, user: String?, password: String?) {
        hostName = host
        this.port = port
        this.path = "/" + path.trimStart('/')
        this.user = user
        this.password = password
        cSeq = 0
        session = null
        realm = null
        nonce = null
    }

    /** Whether a request can now carry authorization (the server's Digest challenge and a user). */
    fun canAuthenticate(): Boolean = user != null && nonce != null

    /** The header lines of a method request on uri, each ending in CRLF. */
    fun headers(method: RtspMethod, uri: String): String {
        val lines = StringBuilder("CSeq: ").append(++cSeq).append("\r\n")
        session?.let { lines.append("Session: ").append(it).append("\r\n") }
        val user = user
        val nonce = nonce
        if (user != null && nonce != null) {
            val ha1 = md5("$user:$realm:${password.orEmpty()}")
            val ha2 = md5("${method.name}:$uri")
            val response = md5("$ha1:$nonce:$ha2")
            lines.append("Authorization: Digest username=\"").append(user).append("\", realm=\"").append(realm)
                .append("\", nonce=\"").append(nonce).append("\", uri=\"").append(uri)
                .append("\", response=\"").append(response).append("\"\r\n")
        }
        return lines.toString()
    }

    /** Reads one response (status line, headers, body) and returns its status code. */
    fun readResponse(reader: BufferedReader): Int {
        val status = reader.readLine() ?: throw IOException("Connection closed by the server")
        val parts = status.split(' ')
        if (parts.size < 2 || !parts[0].startsWith("RTSP/")) throw IOException("Not an RTSP response: $status")
        var contentLength = 0
        while (true) {
            val line = reader.readLine() ?: throw IOException("Connection closed by the server")
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon < 0) continue
            val value = line.substring(colon + 1).trim()
            when (line.substring(0, colon).trim().lowercase()) {
                "session" -> session = value.substringBefore(';')
                "content-length" -> contentLength = value.toIntOrNull() ?: 0
                "www-authenticate" -> if (value.startsWith("Digest", ignoreCase = true)) {
                    realm = Regex("realm=\"([^\"]*)\"").find(value)?.groupValues?.get(1)
                    nonce = Regex("nonce=\"([^\"]*)\"").find(value)?.groupValues?.get(1)
                }
            }
        }
        repeat(contentLength) { reader.read() }
        return parts[1].toIntOrNull() ?: throw IOException("Not an RTSP response: $status")
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
