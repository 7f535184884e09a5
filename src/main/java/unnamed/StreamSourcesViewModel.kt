/*
 * Holds the app's streaming settings as one AppSettings value in an observable holder, replaces
 * that value whole on each edit, and writes it to settings.json. At construction the saved
 * settings are read on an IO thread and replace the defaults. Every save first waits for that read
 * and runs on a dispatcher that allows one task at a time. The Twitch and Kick helpers fetch
 * account data, and their results come back through setters that save. The add, upsert, remove and
 * merge methods edit the server, profile, widget and scene lists, and each one ends with a save.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.brix.core.Scene
import app.brix.core.SceneWidget
import app.brix.core.ServerProfile
import app.brix.core.StreamProfile
import app.brix.core.AppearanceSettings
import app.brix.core.QuickButtonConfig
import app.brix.core.MoblinkSettings

class StreamSourcesViewModel(
  application: Application
) : ScopedViewModel() {

  var job: Job? = null

  /** The job that saves the settings after the server selection changed (see DispatchLambda2). */
  @JvmField
  var pollJob: Job? = null

  /**
   * The file is in the app's private files directory. It is read once at start and rewritten by
   * every persist.
   */
  private val settingsFile = File(application.filesDir, "settings.json")
  private val settingsStore = TypedDelegate(settingsFile)
  /**
   * The defaults are shown until the read finishes. They stay in place when the file yields no
   * AppSettings.
   */
  private val initialSettings = StreamDefaults.createDefaultStream()
  /**
   * persist joins this job, so no save can run before the saved settings have been read.
   */
  private var loadJob: Job? = null

  /** The settings; every change goes through here and is then saved. */
  @JvmField
  val state = Indicator(initialSettings)

  /**
   * This is the same object as state, exposed read-only. stream below is a third name for it.
   */
  @JvmField
  val stateFlow: StateFlow<Any?> = state
  val stream = stateFlow
  private val loadingState = MutableStateFlow(false)
  val loading = loadingState.asStateFlow()
  private val selectedSourceState = MutableStateFlow<UUID?>(null)
  val selectedSource = selectedSourceState.asStateFlow()
  /**
   * Reads the twitch part of the current settings and writes changes back through setAdvanced,
   * which also saves.
   */
  @JvmField
  val streamKeyFetcher = SyncRepository(
    viewModelScope,
    { current().twitch },
    { setAdvanced(it) }
  )

  /** The live viewer count of the Twitch account (null while unknown), polled while the model lives. */
  val viewerCount: StateFlow<Any?> = streamKeyFetcher.updateEvent

  /**
   * Every method assumes the holder contains AppSettings. This holds because the load only assigns
   * a value that passes the AppSettings check.
   */
  private fun current(): AppSettings = state.value as AppSettings

  /**
   * Saved settings replace the defaults once the IO read completes. An unreadable file keeps the
   * defaults.
   */
  init {
    loadJob = viewModelScope.launch(Dispatchers.IO) {
      val loaded = settingsStore.load()
      if (loaded is AppSettings) state.value = loaded
    }
    streamKeyFetcher.startViewerPolling(StateGetterLambda(this, 3))
  }

  /**
   * Declared after the init block, so it is still unset while init runs. It reads the kick part
   * and writes back through setEncoder with commit set, which saves.
   */
  @JvmField
  val kickAuthFetcher = KickAuthClient(
    viewModelScope,
    { current().kick },
    { setEncoder(it, true) }
  )

  // Single-threaded dispatcher so saves run one after another
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

  /** The settings with the given parts replaced. */
  private fun AppSettings.with(
    audio: AudioSettings = this.audio,
    streamProfiles: List<Any?> = this.streamProfiles,
    serverProfiles: List<Any?> = this.serverProfiles,
    selectedStreamProfileId: String? = this.selectedStreamProfileId,
    appearance: AppearanceSettings = this.appearance,
    cameraDefaults: CameraDefaults = this.cameraDefaults,
    advanced: AdvancedSettings = this.advanced,
    quickButtons: QuickButtonConfig = this.quickButtons,
    hud: HudSettings = this.hud,
    widgets: List<Any?> = this.widgets,
    moblink: MoblinkSettings = this.moblink,
    chat: ChatSettings = this.chat,
    scenes: List<Any?> = this.scenes,
    selectedSceneId: String? = this.selectedSceneId,
    twitch: ConnectionState = this.twitch,
    kick: KickSettings = this.kick,
  ) = AppSettings(
    audio, streamProfiles, serverProfiles, selectedStreamProfileId, appearance, cameraDefaults, advanced, quickButtons, hud,
    widgets, overlays, browserWidgets, customPresets, moblink, chat, scenes, selectedSceneId, onboardingDone, twitch, kick,
    overlayUrl, overlayEnabled, overlayPosX, overlayPosY, overlayWidth, overlayHeight, overlayAudioOnDevice, overlayAudioInStream
  )

  /**
   * Casts each entry. An entry that is not a ServerProfile throws here and stops the calling edit.
   */
  private fun servers(): List<ServerProfile> = current().serverProfiles.map { it as ServerProfile }

  /**
   * Gives a copy with the given enabled flag. updateSource and mergeImported use it to switch
   * every stream off or on at once.
   */
  private fun ServerProfile.withEnabled(enabled: Boolean): ServerProfile =
    ServerProfile.copy(this, null, null, null, null, 0, false, enabled, 0xFE)

  /**
   * Returns false and leaves the settings untouched when no user info is fetched. An RTMP entry
   * named "Kick" is updated in place with the fetched URL and key. Otherwise a new entry is
   * created, enabled only when no stream is enabled yet. For example, with one stream already
   * enabled, the new Kick entry starts disabled.
   */
  suspend fun addKickSource(): Boolean {
    val auth = kickAuthFetcher.fetchUserInfo() ?: return false
    val streams = servers()
    val existing = streams.firstOrNull {
      it.type == ServerType.RTMP && it.name == "Kick"
    }
    val updatedServer = if (existing != null) {
      ServerProfile.copy(existing, null, null, auth.serverUrl, auth.streamKey, 0, false, false, 0x1CE)
    } else {
      ServerProfile(
        UUID.randomUUID().toString(), "Kick", ServerType.RTMP, null, auth.serverUrl, auth.streamKey, 2000, false,
        streams.none { it.enabled }
      )
    }
    upsertSource(updatedServer)
    return true
  }

  /**
   * Works like addKickSource, but matches the entry by its Twitch ingest URL instead of its name.
   * A renamed Twitch entry is therefore still found and gets only the new stream key.
   */
  suspend fun addTwitchSource(): Boolean {
    val streamKey = streamKeyFetcher.fetchStreamKey() ?: return false
    val streams = servers()
    val existing = streams.firstOrNull {
      it.type == ServerType.RTMP && it.baseUrl == "rtmp://live.twitch.tv/app"
    }
    val updatedServer = if (existing != null) {
      ServerProfile.copy(existing, null, null, null, streamKey, 0, false, false, 0x1DE)
    } else {
      ServerProfile(
        UUID.randomUUID().toString(), "Twitch", ServerType.RTMP, null, "rtmp://live.twitch.tv/app", streamKey, 2000, false,
        streams.none { it.enabled }
      )
    }
    upsertSource(updatedServer)
    return true
  }

  /**
   * A null argument leaves that part unchanged. A non-null selection disables every stream and
   * puts the selection in, enabled, so it is the only enabled stream.
   */
  fun updateSource(
    selectedStream: ServerProfile?,
    updatedResolution: SourceUpdate?
  ) {
    val current = current()
    val updatedStreams = if (selectedStream == null) {
      current.serverProfiles
    } else {
      // The selection is moved to the end of the list. For example, [A on, B off] with A selected
      // becomes [B off, A on].
      servers().filter { it.id != selectedStream.id }.map { it.withEnabled(false) } + selectedStream.withEnabled(true)
    }
    val updatedPresets = if (updatedResolution == null) {
      current.streamProfiles
    } else {
      // Only the selected stream profile gets the new size, frame rate and bitrate, and it keeps
      // its codec and keyframe interval. When no profile is selected, or none has that id, no
      // profile changes.
      current.streamProfiles.map { item ->
        val profile = item as StreamProfile
        if (profile.id != current.selectedStreamProfileId) {
          profile
        } else {
          val video = profile.video
          StreamProfile.copy(
            profile, null,
            VideoConfig(
              updatedResolution.width,
              updatedResolution.height,
              updatedResolution.fps,
              updatedResolution.bitrate,
              video.codec,
              video.keyframeIntervalSec
            ),
            null, null, null, 0x3A
          )
        }
      }
    }
    state.value = current.with(serverProfiles = updatedStreams, streamProfiles = updatedPresets)
    persist()
  }

  /**
   * Existing servers are all disabled and the imported ones are appended after them. The first
   * enabled imported server is switched on, or the first imported server when none is enabled.
   * With no imported servers, every stream ends up disabled.
   */
  fun mergeImported(imported: SharedConfig) {
    val current = current()
    val resolvedStreams = imported.serverProfiles.map { it as ServerProfile }
    val selectedServer = resolvedStreams.firstOrNull { it.enabled }
      ?: resolvedStreams.firstOrNull()
    val selectedServerId = selectedServer?.id
    // Imported profiles replace the current ones only when there are some. The selection moves to
    // the first imported profile, otherwise it stays as it was.
    val presets = imported.streamProfiles.ifEmpty { current.streamProfiles }
    val selectedPresetId = (imported.streamProfiles.firstOrNull() as StreamProfile?)?.id ?: current.selectedStreamProfileId
    val mergedStreams = servers().map { it.withEnabled(false) } +
      resolvedStreams.map { server -> server.withEnabled(server.id == selectedServerId) }
    state.value = current.with(
      streamProfiles = presets,
      serverProfiles = mergedStreams,
      selectedStreamProfileId = selectedPresetId,
      quickButtons = imported.quickButtons ?: current.quickButtons
    )
    persist()
  }

  /**
   * An unknown id leaves the list as it is, but the settings are still saved.
   */
  fun removeSource(id: String) {
    state.value = current().with(serverProfiles = servers().filterNot { it.id == id })
    persist()
  }

  /** Removes a stream profile; when it was the selected one, the first profile left is selected. */
  fun removeProfile(id: String) {
    // For example, with [P1, P2] and P1 selected, removing P1 selects P2. Removing the last
    // profile leaves the selection null.
    val current = current()
    val profiles = current.streamProfiles.filterNot { (it as StreamProfile).id == id }
    state.value = current.with(
      streamProfiles = profiles,
      selectedStreamProfileId =
        if (current.selectedStreamProfileId == id) (profiles.firstOrNull() as StreamProfile?)?.id else current.selectedStreamProfileId
    )
    persist()
  }

  /** Removes a scene; a removed selected scene leaves none selected. */
  fun removeScene(id: String) {
    val current = current()
    state.value = current.with(
      scenes = current.scenes.filterNot { (it as Scene).id == id },
      selectedSceneId = current.selectedSceneId.takeUnless { it == id }
    )
    persist()
  }

  /** Removes a widget, and its id from the scenes that list it. */
  fun removeWidget(id: String) {
    val current = current()
    // Every scene is copied, including scenes that do not list the widget.
    state.value = current.with(
      widgets = current.widgets.filterNot { (it as SceneWidget).id == id },
      scenes = current.scenes.map { Scene.copy(it as Scene, null, null, null, null, null, it.widgetIds - id, 2 or 4 or 8 or 16 or 32 or 128 or 256) }
    )
    persist()
  }

  /**
   * Unlike mergeImported, this keeps all current entries and their enabled flags and appends the
   * imported lists. The current profile selection wins, and the first imported profile is used
   * only when none is selected.
   */
  fun mergeSources(imported: SharedConfig) {
    val current = current()
    val importedPresets = imported.streamProfiles
    state.value = current.with(
      streamProfiles = current.streamProfiles + importedPresets,
      serverProfiles = current.serverProfiles + imported.serverProfiles,
      selectedStreamProfileId = current.selectedStreamProfileId
        ?: (importedPresets.firstOrNull() as StreamProfile?)?.id,
      quickButtons = imported.quickButtons ?: current.quickButtons
    )
    persist()
  }

  /**
   * The value saved is whatever current() returns when the task runs, not when persist was called.
   * Several quick calls can therefore write the same latest settings, and with one task at a time
   * an older value never lands after a newer one.
   */
  fun persist() {
    viewModelScope.launch(dispatcher) {
      loadJob?.join()
      settingsStore.save(current())
    }
  }

  /**
   * A matching id is replaced where it stands, keeping the list order. Otherwise the server is
   * appended.
   */
  fun upsertSource(server: ServerProfile) {
    val id = server.id
    val current = servers()
    state.value = current().with(
      serverProfiles =
        if (current.any { it.id == id }) current.map { if (it.id == id) server else it }
        else current + server
    )
    persist()
  }

  /** Like upsertSource, for a stream profile; a new profile is appended. */
  fun upsertProfile(profile: StreamProfile) {
    val current = current().streamProfiles.map { it as StreamProfile }
    state.value = current().with(
      streamProfiles =
        if (current.any { it.id == profile.id }) current.map { if (it.id == profile.id) profile else it }
        else current + profile
    )
    persist()
  }

  /**
   * The same replace-or-append rule as upsertSource, applied to the widget list.
   */
  fun upsertRoute(route: SceneWidget) {
    val id = route.id
    val current = current().widgets.map { it as SceneWidget }
    state.value = current().with(
      widgets =
        if (current.any { it.id == id }) current.map { if (it.id == id) route else it }
        else current + route
    )
    persist()
  }

  /** Like upsertRoute, for a scene. */
  fun upsertScene(scene: Scene) {
    val current = current().scenes.map { it as Scene }
    state.value = current().with(
      scenes =
        if (current.any { it.id == scene.id }) current.map { if (it.id == scene.id) scene else it }
        else current + scene
    )
    persist()
  }

  /**
   * Sets the selected scene id. A null clears the selection.
   */
  fun setLabel(label: String?) {
    state.value = current().with(selectedSceneId = label)
    persist()
  }

  fun setAuth(advanced: AdvancedSettings) {
    state.value = current().with(advanced = advanced)
    persist()
  }

  fun setOutputFormat(appearance: AppearanceSettings) {
    state.value = current().with(appearance = appearance)
    persist()
  }

  /**
   * With commit false, only the observers see the change. The next save of any kind writes it,
   * because every save writes the whole settings.
   */
  fun setVideo(audio: AudioSettings, commit: Boolean) {
    state.value = current().with(audio = audio)
    if (commit) persist()
  }

  fun setAudioConfig(cameraDefaults: CameraDefaults) {
    state.value = current().with(cameraDefaults = cameraDefaults)
    persist()
  }

  fun setPreset(chat: ChatSettings, commit: Boolean) {
    state.value = current().with(chat = chat)
    if (commit) persist()
  }

  fun setLimits(hud: HudSettings) {
    state.value = current().with(hud = hud)
    persist()
  }

  /**
   * Called by the Kick helper with commit true. Passing false skips the save, as in setVideo.
   */
  fun setEncoder(kick: KickSettings, commit: Boolean) {
    state.value = current().with(kick = kick)
    if (commit) persist()
  }

  fun setOverlay(moblink: MoblinkSettings, commit: Boolean) {
    state.value = current().with(moblink = moblink)
    if (commit) persist()
  }

  fun setLayout(quickButtons: QuickButtonConfig) {
    state.value = current().with(quickButtons = quickButtons)
    persist()
  }

  /**
   * Called by the Twitch helper on each change it reports, so each of those changes is saved.
   */
  fun setAdvanced(twitch: ConnectionState) {
    state.value = current().with(twitch = twitch)
    persist()
  }
}
