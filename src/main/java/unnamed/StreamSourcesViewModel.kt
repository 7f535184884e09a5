package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.brix.core.SceneWidget
import app.brix.core.ServerProfile
import app.brix.core.AppearanceSettings
import app.brix.core.QuickButtonConfig
import app.brix.core.MoblinkSettings

class StreamSourcesViewModel(
  application: Application
) : ScopedViewModel() {

  var job: Job? = null

  private val settingsStore = TypedDelegate<AppSettings>(
    File(application.filesDir, "settings.json")
  )
  private val initialSettings = StreamDefaults.createDefaultStream()
  private val state = MutableStateFlow(initialSettings)
  val stream = state.asStateFlow()
  private val loadingState = MutableStateFlow(false)
  val loading = loadingState.asStateFlow()
  private val selectedSourceState = MutableStateFlow<UUID?>(null)
  val selectedSource = selectedSourceState.asStateFlow()
  private val streamKeyFetcher = SyncRepository(
    viewModelScope,
    { loadingState.value = it },
    { loading.value }
  )

  /**
   * Saved settings replace the defaults once the IO read completes. A null result keeps the
   * defaults.
   */
  init {
    viewModelScope.launch {
      getServerDefaults(application)
    }
    viewModelScope.launch(Dispatchers.IO) {
      settingsStore.get()?.let { state.value = it }
    }
    viewModelScope.launch {
      observeSources()
    }
  }

  private val kickAuthFetcher = KickAuthClient(
    viewModelScope,
    { loadingState.value = it },
    { loading.value }
  )
  // Single-threaded dispatcher so saves run one after another
  private val dispatcher = Dispatchers.IO.limitedParallelism(1)

  /**
   * Returns false and leaves state untouched when no user info is fetched. An RTMP source named
   * "Kick" is updated in place, keeping its id and enabled flag. Otherwise a new source is added,
   * enabled only if no source is enabled yet.
   */
  suspend fun addKickSource(): Boolean {
    val auth = kickAuthFetcher.fetchUserInfo() ?: return false
    val streams = state.value.streams
    val existing = streams.firstOrNull {
      it.type == ServerType.RTMP && it.name == "Kick"
    }
    val updatedServer = existing?.copy(
      baseUrl = auth.serverUrl,
      url = auth.streamKey
    ) ?: ServerProfile(
      id = UUID.randomUUID().toString(),
      name = "Kick",
      type = ServerType.RTMP,
      baseUrl = auth.serverUrl,
      url = auth.streamKey,
      enabled = streams.isNullOrEmpty() || streams.none { it.enabled }
    )
    upsertSource(updatedServer)
    return true
  }

  /**
   * Works like the Kick case, but the existing source is matched by its Twitch base URL and only
   * its stream key changes.
   */
  suspend fun addTwitchSource(): Boolean {
    val streamKey = streamKeyFetcher.fetchStreamKey() ?: return false
    val streams = state.value.streams
    val existing = streams.firstOrNull {
      it.type == ServerType.RTMP && it.baseUrl == "rtmp://live.twitch.tv/app"
    }
    val updatedServer = existing?.copy(
      url = streamKey
    ) ?: ServerProfile(
      id = UUID.randomUUID().toString(),
      name = "Twitch",
      type = ServerType.RTMP,
      baseUrl = "rtmp://live.twitch.tv/app",
      url = streamKey,
      enabled = streams.isNullOrEmpty() || streams.none { it.enabled }
    )
    upsertSource(updatedServer)
    return true
  }

  /**
   * A null argument leaves that part unchanged. A non-null selection disables every stream and
   * appends the selection enabled, so it is the only enabled stream.
   */
  fun updateSource(
    selectedStream: ServerProfile?,
    updatedResolution: SourceUpdate?
  ) {
    val current = state.value
    val updatedStreams = if (selectedStream == null) {
      current.streams
    } else {
      current.streams.map { it.copy(enabled = false) } +
        selectedStream.copy(enabled = true)
    }
    val updatedPresets = if (updatedResolution == null) {
      current.profiles
    } else {
      // Only the profile matching selectedStreamProfileId gets the new size, fps and bitrate.
      // Codec and keyframe interval are kept.
      current.profiles.map { profile ->
        if (profile.id != current.selectedStreamProfileId) {
          profile
        } else {
          val video = profile.video
          profile.copy(
            video = VideoConfig(
              updatedResolution.width,
              updatedResolution.height,
              updatedResolution.fps,
              updatedResolution.bitrate,
              video.codec,
              video.keyframeInterval
            )
          )
        }
      }
    }
    state.value = current.copy(
      streams = updatedStreams,
      profiles = updatedPresets,
      overlayEnabled = true
    )
    persist()
  }

  /**
   * All current streams are disabled. Among imported ones, only the first enabled one stays
   * enabled, or the first one if none is. For example, imported [A off, B on, C on] leaves only B
   * enabled. Profiles are replaced only by a non-empty import, and the first one becomes selected.
   */
  fun mergeImported(imported: ImportedSources) {
    val current = state.value
    val resolvedStreams = imported.streams
    val selectedServer = resolvedStreams.firstOrNull { it.enabled }
      ?: resolvedStreams.firstOrNull()
    val selectedServerId = selectedServer?.id
    val presets = imported.profiles.ifEmpty { current.profiles }
    val selectedPresetId = presets.firstOrNull()?.id ?: current.selectedStreamProfileId
    val mergedStreams = current.streams.map { it.copy(enabled = false) } +
      resolvedStreams.map { server -> server.copy(enabled = server.id == selectedServerId) }
    state.value = current.copy(
      profiles = presets,
      streams = mergedStreams,
      selectedStreamProfileId = selectedPresetId,
      quickButtons = imported.quickButtons ?: current.quickButtons,
      overlayEnabled = true
    )
    persist()
  }

  fun removeSource(id: String) {
    val current = state.value
    state.value = current.copy(
      streams = current.streams.filterNot { it.id == id }
    )
    persist()
  }

  /**
   * Appends imported streams and profiles as they are, keeping their enabled flags. The existing
   * profile selection is kept, and the first imported profile is chosen only when none is
   * selected.
   */
  fun mergeSources(imported: ImportedSources) {
    val current = state.value
    val importedServers = imported.streams
    val importedPresets = imported.profiles
    val importedLayout = imported.quickButtons

    state.value = current.copy(
      profiles = current.profiles + importedPresets,
      streams = current.streams + importedServers,
      selectedStreamProfileId = current.selectedStreamProfileId
        ?: importedPresets.firstOrNull()?.id,
      quickButtons = importedLayout ?: current.quickButtons
    )
    persist()
  }

  fun persist() {
    // state.value is read when the save runs, so each queued save writes the latest state. The
    // one-at-a-time dispatcher keeps writes from overlapping.
    viewModelScope.launch(dispatcher) { settingsStore.set(state.value) }
  }

  /**
   * An entry with the same id is replaced in place, keeping list order. Otherwise the server is
   * appended.
   */
  fun upsertSource(server: ServerProfile) {
    val id = server.id
    val current = state.value.streams
    state.value = state.value.copy(
      streams =
        if (current.any { it.id == id }) current.map { if (it.id == id) server else it }
        else current + server
    )
    persist()
  }

  fun upsertRoute(route: SceneWidget) {
    val id = route.id
    val current = state.value.widgets
    state.value = state.value.copy(
      widgets =
        if (current.any { it.id == id }) current.map { if (it.id == id) route else it }
        else current + route
    )
    persist()
  }

  fun setLabel(label: String?) {
    state.value = state.value.copy(selectedSceneId = label)
    persist()
  }

  fun setAuth(kick: AdvancedSettings) {
    state.value = state.value.copy(kick = kick)
    persist()
  }

  fun setOutputFormat(appearance: AppearanceSettings) {
    state.value = state.value.copy(appearance = appearance)
    persist()
  }

  /**
   * When commit is false the change stays in memory until the next persist call writes it.
   */
  fun setVideo(audio: AudioConfig, commit: Boolean) {
    state.value = state.value.copy(audio = audio)
    if (commit) persist()
  }

  fun setAudioConfig(cameraDefaults: CameraDefaults) {
    state.value = state.value.copy(cameraDefaults = cameraDefaults)
    persist()
  }

  fun setPreset(chat: ToggleState, commit: Boolean) {
    state.value = state.value.copy(chat = chat)
    if (commit) persist()
  }

  fun setLimits(hud: HudSettings) {
    state.value = state.value.copy(hud = hud)
    persist()
  }

  fun setEncoder(overlays: KickSettings, commit: Boolean) {
    state.value = state.value.copy(overlays = overlays)
    if (commit) persist()
  }

  fun setOverlay(moblink: MoblinkSettings, commit: Boolean) {
    state.value = state.value.copy(moblink = moblink)
    if (commit) persist()
  }

  fun setLayout(quickButtons: QuickButtonConfig) {
    state.value = state.value.copy(quickButtons = quickButtons)
    persist()
  }

  fun setAdvanced(advanced: ConnectionState) {
    state.value = state.value.copy(advanced = advanced)
    persist()
  }

  /** Replaces the settings as a whole (a page that edits a nested list); commit saves them. */
  fun replaceSettings(settings: AppSettings, commit: Boolean) {
    state.value = settings
    if (commit) persist()
  }
}
