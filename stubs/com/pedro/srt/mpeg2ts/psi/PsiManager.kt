// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.psi.PsiManager.
package com.pedro.srt.mpeg2ts.psi

import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.service.Mpeg2TsService

/** Holds the tables describing the service and their version numbers. */
class PsiManager(private var service: Mpeg2TsService) {
    private var patVersion = 0
    private var sdtVersion = 0
    private var pmtVersion = 0

    val pat: Pat get() = Pat(TRANSPORT_STREAM_ID, patVersion, service.id, Mpeg2TsService.PMT_PID)
    val sdt: Sdt get() = Sdt(TRANSPORT_STREAM_ID, sdtVersion, service.id, service.providerName, service.name)
    var pmt: Pmt? = null
        private set

    fun upgradePatVersion() {
        patVersion = (patVersion + 1) and 0x1F
    }

    fun upgradeSdtVersion() {
        sdtVersion = (sdtVersion + 1) and 0x1F
    }

    /** Takes the service's current PMT under a new version number, so receivers notice the change. */
    fun updateService(service: Mpeg2TsService) {
        this.service = service
        pmt = service.pmt?.withVersion(pmtVersion)
        pmtVersion = (pmtVersion + 1) and 0x1F
    }

    /** The PID of the service's video or audio track, null when it has none. */
    fun pidOf(type: MpegType): Int? = service.tracks.firstOrNull { it.codec.isVideo == (type == MpegType.VIDEO) }?.pid

    fun reset() {
        pmt = null
    }

    companion object {
        const val TRANSPORT_STREAM_ID = 1
    }
}
