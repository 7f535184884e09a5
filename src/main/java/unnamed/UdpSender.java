package unnamed;

import com.pedro.common.ConnectChecker;

/** The SRT packet sender: it reports send failures to the stream's connect checker. */
public interface UdpSender {
    ConnectChecker getConnectChecker();
}
