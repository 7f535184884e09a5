/*
 * Samples the SRTLA links and the SRT socket for status reporting. logStatus snapshots each
 * connection under its own lock, reads the socket figures under the socket's monitor and the ABR
 * bitrate under its config's monitor. It then logs one line to logcat and feeds the two gauge
 * callbacks. When the CSV writer is open, it also appends a row with battery, power and thermal
 * readings. With no connections it returns the input map and reports nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class StatusLogger {
    /** Receives the per-link snapshots of each sample. */
    public final Function1 primaryGauge;
    /** Receives the SRT send rate (Mbps) of each sample. */
    public final Function1 secondaryGauge;
    /**
     * Owns the session CSV writer; rows are written only while its writer is non-null, and disable
     * is called after a failed write.
     */
    public final BatteryWriter csvLog;
    public final Context context;
    public final ConnectionManager registry;
    public final SrtSender3 probeController;
    public final CoroutineScope scope;
    public final Function0 phaseSupplier;
    public final Function0 reconnSupplier;
    /** The "# " header line of the session CSV. */
    public final Function0 headerProvider;
    public volatile boolean enabled;
    public Job job;
    public volatile boolean closed;

    public StatusLogger(Context context,
                           ConnectionManager connectionRegistry,
                           SrtSender3 probeController,
                           CoroutineScope clock,
                           Function0 phaseSupplier,
                           Function0 reconnCountSupplier,
                           Function0 rateSupplier,
                           Function1 primaryGauge,
                           Function1 secondaryGauge) {
        this.context = context;
        this.registry = connectionRegistry;
        this.probeController = probeController;
        this.scope = clock;
        this.phaseSupplier = phaseSupplier;
        this.reconnSupplier = reconnCountSupplier;
        this.headerProvider = rateSupplier;
        this.primaryGauge = primaryGauge;
        this.secondaryGauge = secondaryGauge;
        this.csvLog = new BatteryWriter(context);
    }

    /**
     * tuneConfigByCtx is handed to SnapshotFormatter together with a new map, and that new map is
     * returned. The input map itself is returned only when no connection exists.
     */
    public final Map logStatus(Map tuneConfigByCtx) {
        ConnectionManager connectionRegistry = this.registry;
        // Reads the clock once so every sinceLastSeen value shares the same reference time.
        long nowMs = Time.now();
        CopyOnWriteArrayList connections = connectionRegistry.connections;
        int capacityHint = Collections2.capacity(connections, 10);
        ArrayList result = new ArrayList(capacityHint);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so connections added or removed
        // meanwhile are neither seen nor cause a ConcurrentModificationException.
        for (SrtlaConnection connection : (CopyOnWriteArrayList<SrtlaConnection>) connections) {
            ConnectionSnapshot candidate;
            // All fields of one connection are read under its lock, so each snapshot is consistent
            // with itself though not with other connections.
            synchronized (connection.lock) {
                String type = connection.type;
                int ordinal = connection.registrationState.ordinal();
                String stateTag;
                // Ordinal 0 becomes IDLE, 1 PREREG, 2 WAITREG and 3 REG. Any higher ordinal throws
                // UnmatchedBranchException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new UnmatchedBranchException();
                            }
                            stateTag = "REG";
                        } else {
                            stateTag = "WAITREG";
                        }
                    } else {
                        stateTag = "PREREG";
                    }
                } else {
                    stateTag = "IDLE";
                }
                int weight = connection.weight;
                int attempts = connection.attempts;
                int inFlight = connection.stats.inFlight;
                long bytesSent = connection.bytesSent;
                // This is the age of the last contact in Time.now() units; for example, now 10500
                // and lastSeen 10000 give 500.
                long sinceLastSeen = nowMs - connection.lastSeenMs;
                int pending = connection.pendingCount();
                candidate = new ConnectionSnapshot(type, stateTag, weight, attempts, inFlight, bytesSent, sinceLastSeen, pending);
            }
            result.add(candidate);
        }
        // An empty list skips the log line, both gauges and the CSV row.
        if (result.isEmpty()) {
            return tuneConfigByCtx;
        }
        SrtSender3 probeController = this.probeController;
        boolean srtConnected = probeController.socket.isOpen();
        SrtSocketState rttSource = probeController.socket;
        double endToEndRtt;
        // Each socket figure is read in its own synchronized block, so the four values may come
        // from slightly different moments. rttMicros of 45300 becomes 45.3 here and 45 once
        // truncated.
        synchronized (rttSource) {
            endToEndRtt = rttSource.rttMicros / 1000.0;
        }
        SrtSocketState inflightSource = probeController.socket;
        int inflight;
        synchronized (inflightSource) {
            inflight = inflightSource.sendStats.inflight;
        }
        SrtSocketState dropSource = probeController.socket;
        long dropCount;
        synchronized (dropSource) {
            dropCount = dropSource.dropCount;
        }
        SrtSocketState rateSource = probeController.socket;
        double rateMbps;
        synchronized (rateSource) {
            rateMbps = rateSource.rateMbps;
        }
        BitrateConfig abr = probeController.bitrateLimits;
        long abrKbps;
        synchronized (abr) {
            // Integer division drops the remainder, so a bitrate of 2500999 is reported as 2500.
            abrKbps = abr.bitrate / 1000L;
        }
        boolean abrEnabled = probeController.adaptiveEnabled;
        int size = result.size();
        HashMap nextConfigByCtx = new HashMap(size);
        String connectionSummary = CollectionsKt.joinToString(result, " | ", null, null, new SnapshotFormatter(tuneConfigByCtx, nextConfigByCtx, (byte) 8), 30);
        Object connectionPhase = this.phaseSupplier.invoke();
        int rttRounded = (int) endToEndRtt;
        Object reconnCount = this.reconnSupplier.invoke();
        // Locale.US keeps a dot as the decimal separator whatever the device locale, which matters
        // because the same text feeds CSV columns.
        String formattedRate = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rateMbps)}, 1));
        String abrState = abrEnabled ? String.valueOf(abrKbps) : "off";
        Object thermalState;
        // Thermal status 0 to 4 maps to none, light, moderate, severe and critical, and anything
        // higher maps to emergency+. Any Throwable, including an Error, makes the status "?".
        try {
            Object powerService = this.context.getSystemService("power");
            int thermalStatus = ((PowerManager) powerService).getCurrentThermalStatus();
            if (thermalStatus != 0) {
                if (thermalStatus != 1) {
                    if (thermalStatus != 2) {
                        if (thermalStatus != 3) {
                            thermalState = thermalStatus != 4 ? "emergency+" : "critical";
                        } else {
                            thermalState = "severe";
                        }
                    } else {
                        thermalState = "moderate";
                    }
                } else {
                    thermalState = "light";
                }
            } else {
                thermalState = "none";
            }
        } catch (Throwable thrown) {
            thermalState = new Failure(thrown);
        }
        String thermalSnapshot = (String) (thermalState instanceof Failure ? "?" : thermalState);
        Set taskEntries = TaskRegistry.map.entrySet();
        // Task entries are sorted with KeyComparator so the order is stable between lines, and
        // they are joined with single spaces.
        String taskSnapshot = CollectionsKt.joinToString(CollectionsKt.sortedWith((Iterable) taskEntries, new KeyComparator((byte) 15)), " ", null, null, new EntryFormatter((byte) 13), 30);
        StringBuilder statusLine = new StringBuilder();
        statusLine.append("phase=");
        statusLine.append(connectionPhase);
        statusLine.append(" srtconn=");
        statusLine.append(srtConnected);
        statusLine.append(" srtrtt=");
        BitUtil.appendFields(statusLine, rttRounded, " srtinf=", inflight, " srtdrop=");
        statusLine.append(dropCount);
        statusLine.append(" reconn=");
        statusLine.append(reconnCount);
        statusLine.append(" rate=").append(formattedRate).append("Mbps abr=").append(abrState);
        statusLine.append(" therm=").append(thermalSnapshot).append(" | tasks=[").append(taskSnapshot);
        // The line reads as phase, socket and rate figures, then therm, then "| tasks=[...] |",
        // then the per-connection summary.
        Log.i("BrixStat", statusLine.append("] | ").append(connectionSummary).toString());
        // The gauges get the full snapshot list and the same rateMbps shown in the log line.
        primaryGauge.invoke(result);
        secondaryGauge.invoke(rateMbps);
        BatteryWriter batteryWriter = this.csvLog;
        // The phase and reconnect suppliers are called a second time here, so the CSV can differ
        // from the logged line. The reconnect supplier must return a Number, or the cast throws
        // ClassCastException.
        if (batteryWriter.writer != null) {
            String phase = String.valueOf(this.phaseSupplier.invoke());
            int reconn = ((Number) this.reconnSupplier.invoke()).intValue();
            // These are seven columns. ABR is empty rather than "off" when disabled. The summary
            // is quoted, with commas turned into semicolons and double quotes into single ones, so
            // it stays one field: a,b"c becomes "a;b'c".
            String srtColumns = CollectionsKt.joinToString(ListUtils.listOf(new String[]{String.valueOf(srtConnected), String.valueOf(rttRounded), String.valueOf(inflight), String.valueOf(dropCount), String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rateMbps)}, 1)), abrEnabled ? String.valueOf(abrKbps) : "", "\"" + Strings.replace(Strings.replace(connectionSummary, ",", ";"), "\"", "'") + "\""}), ",", null, null, null, 62);
            Context batteryContext = (Context) batteryWriter.context;
            BufferedWriter writer = (BufferedWriter) batteryWriter.writer;
            if (writer != null) {
                // Passing a null receiver returns the sticky battery-changed intent without
                // registering anything; a null result leaves every battery field at its fallback.
                Intent batteryIntent = batteryContext.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                int level = batteryIntent != null ? batteryIntent.getIntExtra("level", -1) : -1;
                int scale = batteryIntent != null ? batteryIntent.getIntExtra("scale", -1) : -1;
                // Level 45 on scale 50 gives 90; a missing level or a non-positive scale gives -1.
                int batteryPercent = (level >= 0 && scale > 0) ? level * 100 / scale : -1;
                int temperatureRaw = batteryIntent != null ? batteryIntent.getIntExtra("temperature", Integer.MIN_VALUE) : Integer.MIN_VALUE;
                // The temperature arrives in tenths of a degree, so 312 becomes 31.2. A missing
                // value becomes NaN and leaves the column empty.
                float temperatureC = temperatureRaw != Integer.MIN_VALUE ? temperatureRaw / 10.0f : Float.NaN;
                int voltageMv = batteryIntent != null ? batteryIntent.getIntExtra("voltage", -1) : -1;
                boolean pluggedIn = (batteryIntent != null ? batteryIntent.getIntExtra("plugged", 0) : 0) != 0;
                Object currentResult;
                try {
                    Object batteryService = batteryContext.getSystemService("batterymanager");
                    // property 2 is BATTERY_PROPERTY_CURRENT_NOW
                    currentResult = ((BatteryManager) batteryService).getIntProperty(2);
                } catch (Throwable thrown) {
                    currentResult = new Failure(thrown);
                }
                // A failed read becomes the Integer.MIN_VALUE sentinel, which later empties the
                // current column and suppresses the watts figure.
                int currentNow = ((Number) (currentResult instanceof Failure ? Integer.valueOf(Integer.MIN_VALUE) : currentResult)).intValue();
                double currentAbs = Math.abs((double) currentNow);
                // small readings are taken as milliamps and scaled to microamps
                if (currentAbs < 20000.0d) {
                    currentAbs *= 1000.0d;
                }
                double dischargeWatts;
                if (!pluggedIn && currentNow != Integer.MIN_VALUE && voltageMv > 0) {
                    // Microamps times millivolts over 1e9 gives watts; 1,200,000 times 3,900 gives
                    // 4.68. This is computed only when unplugged with a known current and a
                    // positive voltage; otherwise NaN leaves the column empty.
                    dischargeWatts = currentAbs * voltageMv / 1.0E9d;
                } else {
                    dischargeWatts = Double.NaN;
                }
                Object thermalState2;
                try {
                    Object powerService2 = batteryContext.getSystemService("power");
                    int thermalStatus2 = ((PowerManager) powerService2).getCurrentThermalStatus();
                    if (thermalStatus2 != 0) {
                        if (thermalStatus2 != 1) {
                            if (thermalStatus2 != 2) {
                                if (thermalStatus2 != 3) {
                                    thermalState2 = thermalStatus2 != 4 ? "emergency+" : "critical";
                                } else {
                                    thermalState2 = "severe";
                                }
                            } else {
                                thermalState2 = "moderate";
                            }
                        } else {
                            thermalState2 = "light";
                        }
                    } else {
                        thermalState2 = "none";
                    }
                } catch (Throwable thrown) {
                    thermalState2 = new Failure(thrown);
                }
                String thermalSnapshot2 = (String) (thermalState2 instanceof Failure ? "?" : thermalState2);
                // Whole seconds since the writer's startMillis, truncated by integer division.
                long elapsedSecs = (System.currentTimeMillis() - batteryWriter.startMillis) / 1000L;
                String timeOfDay = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
                // The columns are elapsed seconds, time, phase, thermal status, battery percent,
                // temperature, raw current (not the scaled value), voltage, watts, plugged 1 or 0,
                // reconnect count, then the seven SRT columns, for eighteen columns in total.
                String line = CollectionsKt.joinToString(ListUtils.listOf(new String[]{String.valueOf(elapsedSecs), timeOfDay, phase, thermalSnapshot2, String.valueOf(batteryPercent), Float.isNaN(temperatureC) ? "" : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(temperatureC)}, 1)), currentNow == Integer.MIN_VALUE ? "" : String.valueOf(currentNow), String.valueOf(voltageMv), !Double.isNaN(dischargeWatts) ? String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(dischargeWatts)}, 1)) : "", pluggedIn ? "1" : "0", String.valueOf(reconn), srtColumns}), ",", null, null, null, 62);
                Object writeResult;
                // Write, newline and flush are attempted together. Any Throwable is captured,
                // logged with its message, and the writer is disabled.
                try {
                    writer.write(line);
                    writer.newLine();
                    writer.flush();
                    writeResult = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    writeResult = new Failure(throwable);
                }
                Throwable exception = ResultChecks.exceptionOrNull(writeResult);
                if (exception != null) {
                    Log.w("BrixSession", "строка записи потеряна: " + exception.getMessage());
                    batteryWriter.disable();
                }
            }
        }
        return nextConfigByCtx;
    }
}
