package unnamed;

import com.pedro.common.ConnectChecker;

/** The RTMP packet sender: it reports send failures to the stream's connect checker. */
public interface RtmpSender {
    ConnectChecker getConnectChecker();
}
